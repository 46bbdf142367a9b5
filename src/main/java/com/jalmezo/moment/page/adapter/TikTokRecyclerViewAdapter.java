/*
 * Binds a moment feed in which each row shows one of four layouts (empty, picture pager, video,
 * album video), chosen from the first resource of the moment. onBindViewHolder picks the bind
 * method by the binding's class. Each typed bind fills the shared author/content block
 * (bindBaseInfo) and the side action panel (bindRightPanel), and sends taps to childClickListener.
 * After the host handles a tap, the update methods (updateFollowState, togglePraise,
 * updateCommentCount, updateGiftCount) change the matching mData entry and that row's views in
 * place instead of rebinding. Payload binds refresh only the call button or the comment count, and
 * video rows replay received-gift effects over the player.
 */
package com.jalmezo.moment.page.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.base.adapter.BaseMultiItemAdapter;
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder;
import com.jalmezo.commonmodule.entity.GiftListItem;
import com.jalmezo.commonmodule.entity.TranslateEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;
import cn.jzvd.Jzvd;
import com.jalmezo.commonmodule.jzvd.JzvdPrintln;
import com.jalmezo.commonmodule.manager.MysteryStatusManager;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DataUtil;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.effect.EffectManager;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.MNViewPager;
import com.jalmezo.commonmodule.widget.RawPagImageView;
import com.jalmezo.commonmodule.widget.giftlayout.Gift;
import com.jalmezo.commonmodule.widget.giftlayout.GiftControlLayout;
import com.jalmezo.commonmodule.widget.photoview.OnScaleChangedListener;
import com.jalmezo.commonmodule.widget.photoview.PhotoView;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity;
import com.jalmezo.commonmodule.xdialog.entity.ReceiveGiftInfoEntity;
import com.jalmezo.moment.MomentPlaybackManager;
import com.jalmezo.moment.R;
import com.jalmezo.moment.databinding.ItemTiktokAlbumVideoBinding;
import com.jalmezo.moment.databinding.ItemTiktokBaseBinding;
import com.jalmezo.moment.databinding.ItemTiktokBinding;
import com.jalmezo.moment.databinding.ItemTiktokPictureBinding;
import com.jalmezo.moment.databinding.ItemTiktokRightBinding;
import com.jalmezo.moment.dialog.MomentSendGiftManager;
import com.jalmezo.shortvideo.callback.OnVideoViewListener;
import com.jalmezo.videochat.utils.FastMatchManager;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import effectcache.EffectCacheConfig;

import navigation.UserProfileNavigator;

import videosize.VideoSize;

import reactive.ReactiveSource;

import mainscheduler.MainSchedulerProvider;

import schedulers.SchedulerProvider;

import focus.FocusChecker;

public class TikTokRecyclerViewAdapter extends BaseMultiItemAdapter<MomentListEntity> {
    /**
     * Values returned by getItemViewType and mapped to layouts in the constructor; itemTypeEmpty
     * also covers out-of-range positions, moments without resources and unknown resource types.
     */
    public final int itemTypeEmpty = 0;
    public final int itemTypePicture = 1;
    public final int itemTypeVideo = 2;

    public final int itemTypeAlbumVideo = 3;

    /**
     * Used to build the per-row MomentImageAdapter in bindPictureItem.
     */
    public Context context;
    /**
     * Read in bindBaseInfo: the value 5 turns on the city and language labels and turns off the
     * own-moment play count.
     */
    public int sourceType;

    /**
     * Screen size in pixels, taken once per adapter; bindAlbumVideoItem uses it as the resize
     * target for the blurred locked cover.
     */
    public final int screenWidth = ScreenUtils.getScreenWidth(Utils.getApp());
    public final int screenHeight = ScreenUtils.getScreenHeight(Utils.getApp());

    /**
     * onBindViewHolder dispatches on the generated binding class of each layout, so every layout
     * registered here must inflate to the binding type its bind method expects. The empty layout
     * has no bind method and is left as inflated.
     */
    public TikTokRecyclerViewAdapter(Context context, int sourceType) {
        this.context = context;
        this.sourceType = sourceType;
        addItemType(itemTypeEmpty, R.layout.item_tiktok_empty);
        addItemType(itemTypeVideo, R.layout.item_tiktok);
        addItemType(itemTypePicture, R.layout.item_tiktok_picture);
        addItemType(itemTypeAlbumVideo, R.layout.item_tiktok_album_video);

    }

    /**
     * Fills the author block and side panel, then sets up the player only when the first resource
     * has resource type 2; any other type leaves the player views as the previous bind left them.
     */
    private void bindVideoItem(ItemTiktokBinding binding, MomentListEntity entity, int position) {
        bindBaseInfo(binding.include, itemTypeVideo, entity, position);
        bindRightPanel(binding.includeRight, itemTypeVideo, entity, position);
        if (entity.getResources() != null && entity.getResources().size() != 0) {
            MomentResourceEntity resourceEntity = entity.getResources().get(0);
            if (resourceEntity != null) {
                if (resourceEntity.getResourceType() == 2) {
                    // The poster stays visible over the player until playback covers it, so the
                    // row shows the cover frame while idle.
                    ImageView ivCoverHolder = binding.videoPlayer.posterImageView;
                    ivCoverHolder.setVisibility(View.VISIBLE);
                    binding.videoPlayer.setNewSeekBar(binding.seekBar);
                    // A static Jzvd setting, so it applies to every player in the process, not
                    // just this row.
                    Jzvd.setVideoImageDisplayType(0);
                    // The cover image URL is derived from the video URL by ResourceUtils rather
                    // than read from the entity.
                    String url = ResourceUtils.getVideoCoverUrl(resourceEntity.getResourceUrl());
                    JzvdPrintln.doPrintln("videoCoverUrl:"+url);
                    ImageUtil.getInstance().loadFitCenterImage(Utils.getApp(), url, ivCoverHolder);
                    // onView forwards the player itself as the clicked view, so the host can tell
                    // it apart from panel taps. Each replay shows the received-gift effect again
                    // through bindGiftEffect.
                    binding.videoPlayer.setOnVideoViewListener(new OnVideoViewListener() {
                        @Override
                        public void onView() {
                            childClickListener.onItemChildClick(binding.videoPlayer, position, entity);
                        }

                        @Override
                        public void onClickPlay() {

                        }

                        @Override
                        public void replay() {
                            bindGiftEffect(resourceEntity,binding);
                        }
                    });
                }
            }
        }
    }

    /**
     * Called from the 240 ms timer in updateGiftCount once the send animation has run; the tick
     * value is ignored and the unselected icon is switched to the sent-gift drawable.
     */
    public static void setGiftIcon(ImageView ivGiftUnSelect, Long aLong) {
        ivGiftUnSelect.setImageResource(R.drawable.all_icon_tiktok_gift);
    }

    /**
     * Hides the translate button and shows a spinner, requests the translation on the io scheduler
     * and handles the result on the main thread. A failure restores the button and hides the
     * spinner; a result goes to showTranslation, which may hide the button's frame for good.
     */
    public static void translateMomentText(ItemTiktokBaseBinding bind, MomentListEntity entity, View v) {
        bind.tvTranslate.setVisibility(View.GONE);
        bind.progressBar.setVisibility(View.VISIBLE);
        // The source language comes from the moment's author language number and the text is the
        // raw content.
        HttpCommonWrapper.translateMomentText(entity.getUserLanguageNo(), entity.getContent(),
                8)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulerProvider.mainThread())
                .subscribe(translateEntity -> {
                    showTranslation(bind, translateEntity);
                }, throwable -> {
                    bind.tvTranslate.setVisibility(View.VISIBLE);
                    bind.progressBar.setVisibility(View.GONE);
                });
    }

    /**
     * The view argument is unused; the profile screen gets the author id and sex plus the request
     * id, scene and moment id carried by the entity.
     */
    public static void openUserDetail(MomentListEntity entity, View view) {
        UserProfileNavigator.openMomentUserProfile(entity.getUserId(),
                entity.getSex(),entity.getRequest_id(),
                entity.getScene(),
                entity.getMomentId());
    }

    /**
     * A null result or an empty translation only restores the translate button and hides the
     * progress bar.
     */
    public static void showTranslation(ItemTiktokBaseBinding bind, TranslateEntity entity) {
        if (entity == null || TextUtils.isEmpty(entity.getTargetText())) {
            bind.tvTranslate.setVisibility(View.VISIBLE);
            bind.progressBar.setVisibility(View.GONE);
            return;
        }
        // Hiding flTranslate removes the clickable frame, so a translated row cannot start a
        // second request until it is rebound.
        bind.flTranslate.setVisibility(View.GONE);
        bind.tvTranslate.setVisibility(View.VISIBLE);
        bind.progressBar.setVisibility(View.GONE);
        bind.tvTranslateContent.setText(entity.getTargetText());
        bind.tvTranslateContent.setVisibility(View.VISIBLE);
        bind.tvTranslateLine.setVisibility(View.VISIBLE);
    }

    /**
     * Builds a new MomentImageAdapter for every bind, wires zoom handling to the pager swipe flag,
     * and switches between single-image and multi-image layouts. Nothing is set up when the
     * resource list is null or empty.
     */
    public final void bindPictureItem(ItemTiktokPictureBinding binding, MomentListEntity entity, int position) {
        bindBaseInfo(binding.include, itemTypePicture, entity, position);
        bindRightPanel(binding.includeRight, itemTypePicture, entity, position);

        if (entity.getResources() != null && entity.getResources().size() > 0) {
            MomentImageAdapter imageAdapter = new MomentImageAdapter(context, entity.getResources());
            // MNViewPager.isTouch2 is a static flag shared by every pager: it is set while a pinch
            // is in progress and stays set until the image scale returns close to 1.
            imageAdapter.setScaleListener(new OnScaleChangedListener() {
                @Override
                public void onScaleBegin() {
                    MNViewPager.isTouch2 = true;
                }

                @Override
                public void onScaleChange(float scaleFactor, float focusX, float focusY) {
                    PhotoView photoView = (PhotoView) imageAdapter.getPrimaryItem().findViewById(R.id.mn_ib_photoview);
                    // Only a scale in (0.98, 1] counts as unzoomed: 0.99 clears the flag, while
                    // 0.98 or 1.5 keep it set. onScaleEnd does nothing, so the flag holds whatever
                    // the last scale change left.
                    if (photoView.getScale() > 0.98 && photoView.getScale() <= 1f) {
                        MNViewPager.isTouch2 = false;
                    } else {
                        MNViewPager.isTouch2 = true;
                    }
                }

                @Override
                public void onScaleEnd() {

                }
            });
            binding.viewPagerBrowser.setAdapter(imageAdapter);
            // Recycled rows keep their pager, so old listeners (including counters bound to an
            // earlier entity) are cleared before the indicator is attached and the new counter
            // listener is added.
            binding.viewPagerBrowser.clearOnPageChangeListeners();
            binding.circleIndicator.setViewPager(binding.viewPagerBrowser);
            Context context = binding.circleIndicator.getContext();
            // These casts assume the include roots sit in a LinearLayout and a RelativeLayout
            // respectively; a different parent layout would throw ClassCastException.
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) binding.include.getRoot().getLayoutParams();
            RelativeLayout.LayoutParams layoutParams1 =
                    (RelativeLayout.LayoutParams) binding.includeRight.getRoot().getLayoutParams();
            // One image: no indicator, with 30dp under the author block and 20dp under the side
            // panel. Several images: the indicator shows, the author block drops to 0 and the side
            // panel rises to 70dp.
            if (entity.getResources().size() == 1) {
                layoutParams.setMargins(0, 0, 0,
                        context.getResources().getDimensionPixelSize(R.dimen.dp_30));
                layoutParams1.setMargins(0, 0, 0,
                        context.getResources().getDimensionPixelSize(R.dimen.dp_20));
                binding.rlIndicator.setVisibility(View.GONE);
            } else {
                layoutParams.setMargins(0, 0, 0,
                        context.getResources().getDimensionPixelSize(R.dimen.dp_0));
                layoutParams1.setMargins(0, 0, 0,
                        context.getResources().getDimensionPixelSize(R.dimen.dp_70));
                binding.rlIndicator.setVisibility(View.VISIBLE);
            }
            // Lets the circle indicator redraw its dots if the image adapter reports a data
            // change.
            imageAdapter.registerDataSetObserver(binding.circleIndicator.getDataSetObserver());
            // The numeric counter is hidden here, but its text is still kept current by the page
            // listener below.
            binding.numberIndicator.setVisibility(View.GONE);
            binding.viewPagerBrowser.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int page) {
                    // Pages are zero-based, so the second of three images gives "2/3".
                    String text = "" + (page + 1) + "/" + entity.getResources().size();
                    binding.numberIndicator.setText(text);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * 动态基本信息
     */
    public final void bindBaseInfo(ItemTiktokBaseBinding baseBinding, int itemTypeVideo, MomentListEntity momentInfoItem, int position) {
        ImageUtil.getInstance().loadImage(Utils.getApp(), momentInfoItem.getCountryFlagUrl(), baseBinding.ivCountry, R.drawable.live_nav_icon_unknow);
        // The follow control is hidden for the viewer's own moments and for authors FocusChecker
        // reports as followed.
        boolean isCurrentUser = momentInfoItem.getUserId() == User.get().getUserId();
        boolean hiddenFollow = isCurrentUser || FocusChecker.INSTANCE.isFollowed(momentInfoItem.getIsFocus(), momentInfoItem.getUserId());
        baseBinding.flState.setVisibility(hiddenFollow ? View.GONE : View.VISIBLE);
        // Alpha is reset because updateFollowState fades flState out with an animator, and a
        // recycled row would otherwise stay invisible.
        baseBinding.flState.setAlpha(1);
        // The two stacked icons switch by alpha, not visibility; updateFollowState checks for an
        // alpha of exactly 1 on ivUnFollow to choose the animation direction, so only 0 and 1 may
        // be set here.
        baseBinding.ivFollow.setAlpha(momentInfoItem.getIsFocus() == 1 ? 1 : 0);
        baseBinding.ivUnFollow.setAlpha(momentInfoItem.getIsFocus() == 1 ? 0 : 1);

        baseBinding.flState.setOnClickListener(v -> {
            onFollowClick(position, momentInfoItem, v);
        });
        //VIP、用户等级显示
        if (momentInfoItem.currentVipLevel > 0) {
            baseBinding.ivVipLevel.setVisibility(View.GONE);
            baseBinding.sVipLevel.setVisibility(View.VISIBLE);
            baseBinding.sVipLevel.setLevel(momentInfoItem.currentVipLevel);
        } else {
            baseBinding.sVipLevel.setVisibility(View.GONE);
            baseBinding.ivVipLevel.setVisibility(View.VISIBLE);
            baseBinding.ivVipLevel.setLevel(momentInfoItem.getSex(), momentInfoItem.getUserLev(), true);
        }

        baseBinding.tvUsername.setText(momentInfoItem.getUsername());
        baseBinding.tvUsername.setOnClickListener(v -> {
            openUserDetail(momentInfoItem, v);
        });
        // Sex 0 gets the female icon; every other value gets the male icon.
        baseBinding.ivSexIcon.setImageResource(momentInfoItem.getSex() == 0 ? R.drawable.personal_icon_female : R.drawable.personal_icon_male);

        //动态内容
        baseBinding.tvContent.setVisibility(View.GONE);
        baseBinding.tvAlbumTitle.setVisibility(View.GONE);
        // Album rows always show the content as a title, even when it is empty; other rows show
        // the content view only when there is text.
        if (itemTypeVideo == itemTypeAlbumVideo) {

            baseBinding.tvAlbumTitle.setVisibility(View.VISIBLE);
            baseBinding.tvAlbumTitle.setText(momentInfoItem.getContent());
        } else if (!TextUtils.isEmpty(momentInfoItem.getContent())) {
            baseBinding.tvContent.setVisibility(View.VISIBLE);
            baseBinding.tvContent.setText(momentInfoItem.getContent());
        }
        // sourceType 5 is the only case that shows the city and language rows, each only when its
        // name is non-empty; all other sources hide both.
        if (sourceType == 5) {
            if (!TextUtils.isEmpty(momentInfoItem.getCommonCityName())) {
                baseBinding.gpsLocationLayout.setVisibility(View.VISIBLE);
                baseBinding.textGpsLocation.setText(momentInfoItem.getCommonCityName());
            } else {
                baseBinding.gpsLocationLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(momentInfoItem.getCommonLanguageName())) {
                baseBinding.languageLayout.setVisibility(View.VISIBLE);
                String languageName = momentInfoItem.getCommonLanguageName();
                baseBinding.textLanguage.setText(languageName);
            } else {
                baseBinding.languageLayout.setVisibility(View.GONE);
            }

        } else {
            baseBinding.languageLayout.setVisibility(View.GONE);
            baseBinding.gpsLocationLayout.setVisibility(View.GONE);
        }
        // Only the viewer's own moments show the audit banner; status 1 shows the review icon with
        // no reason, status 2 adds the failure reason and red tip icon.
        if (User.get().isCurrentUser(momentInfoItem.getUserId()) //判断是否是自己
                && momentInfoItem.getAuditStatus() == 1) { //1审核中，2审核未通过
            baseBinding.llAuditFail.setVisibility(View.VISIBLE);
            baseBinding.tvAuditFailReason.setVisibility(View.GONE);
            baseBinding.ivIconFailed.setImageResource(R.drawable.ic_moment_review);
            baseBinding.tvFailedTitle.setText(
                    Utils.getApp().getResources().getString(R.string.in_review)
            );

        } else if (User.get().isCurrentUser(momentInfoItem.getUserId())
                && momentInfoItem.getAuditStatus() == 2) {
            baseBinding.llAuditFail.setVisibility(View.VISIBLE);
            baseBinding.tvAuditFailReason.setVisibility(View.VISIBLE);
            baseBinding.tvAuditFailReason.setText(momentInfoItem.getAuditFailReason());
            baseBinding.ivIconFailed.setImageResource(R.drawable.all_icon_red_tip_2);

            baseBinding.tvFailedTitle.setText(
                    Utils.getApp().getResources().getString(R.string.label_failed_to_post)
            );
        } else {
            baseBinding.llAuditFail.setVisibility(View.GONE);
            baseBinding.tvAuditFailReason.setVisibility(View.GONE);
            //不是通过话题列表进来的并且是自己的动态，添加播放量的显示
            if (sourceType != 5
                    && User.get().isCurrentUser(momentInfoItem.getUserId())
                    && !MomentPlaybackManager.isHiddenMoment(momentInfoItem.getMomentId())) {
                baseBinding.llVideoInfo.setVisibility(View.VISIBLE);
                // Reads the first resource unguarded; this holds because only the typed layouts
                // reach bindBaseInfo, and getItemViewType gives those only to moments with
                // resources. Videos (type 2) show the view count, all others the exposure count.
                long playNum = momentInfoItem.getResources().get(0).getResourceType() == 2
                        ? momentInfoItem.getViewCount() : momentInfoItem.getExposureNum();
                baseBinding.tvPlayNum.setText(StringUtils.formatDotString(playNum));
            } else {
                baseBinding.llVideoInfo.setVisibility(View.GONE);
            }

        }
        // Album rows get no content click and no translate control, so their flTranslate keeps
        // whatever state it had before.
        if (itemTypeVideo != itemTypeAlbumVideo) {
            baseBinding.llContent.setOnClickListener(v -> {
                onContentClick(momentInfoItem, baseBinding, position, v);
            });
            //翻译功能
            boolean isNeedShowTranslate = MomentPlaybackManager.needShowTranslate(momentInfoItem);
            baseBinding.flTranslate.setVisibility(isNeedShowTranslate ? View.VISIBLE : View.GONE);
            baseBinding.tvTranslateContent.setVisibility(View.GONE);
            baseBinding.tvTranslateLine.setVisibility(View.GONE);
            baseBinding.flTranslate.setOnClickListener(v -> {
                translateMomentText(baseBinding, momentInfoItem, v);
            });
        }
    }

    /**
     * 右侧信息
     */
    public final void bindRightPanel(ItemTiktokRightBinding rightBinding, int itemTypeVideo, MomentListEntity momentInfoItem, int position) {

        // Re-enables the praise button that onPraiseClick disables, in case the row was rebound
        // before togglePraise ran.
        rightBinding.llZan.setEnabled(true);

        // Avatar and status are hidden only when the moment is the viewer's own and
        // MomentPlaybackManager marks it hidden.
        boolean momentShouldHide = User.get().isCurrentUser(momentInfoItem.getUserId())
                && MomentPlaybackManager.isHiddenMoment(momentInfoItem.getMomentId());
        if (!momentShouldHide) {
            rightBinding.flUserHead.setVisibility(View.VISIBLE);
            ImageUtil.getInstance().loadHeadPicImage(Utils.getApp(),
                    StringUtils.getScaleImageUrl(momentInfoItem.getUserPic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    rightBinding.ivAvatar, ResourceUtils.getDefaultHead(momentInfoItem.getSex()));

            MysteryStatusManager.INSTANCE.showUserStatus(rightBinding.ivUserState, momentInfoItem.getUserShowStatus());
            // The user show status is also stored as the avatar's tag.
            rightBinding.ivAvatar.setTag(momentInfoItem.getUserShowStatus());
        } else {
            rightBinding.flUserHead.setVisibility(View.GONE);
        }
        // The call button, its animations, its price and its click listener are only set up for
        // other users' moments.
        rightBinding.rlCall.setVisibility(momentInfoItem.getUserId() == User.get().getUserId() ? View.GONE : View.VISIBLE);
        //拨打电话的动画
        boolean isSelf = momentInfoItem.getUserId() == User.get().getUserId();
        if (momentInfoItem.getUserId() != User.get().getUserId()) {
            // A call already under way with this author shows the looping loading animation
            // instead of the call button; isPlaying checks stop a rebind from restarting an
            // animation midway.
            if(FastMatchManager.getInstance().isCalling(momentInfoItem.getUserId())){
                rightBinding.svgCallLoading.setVisibility(View.VISIBLE);
                rightBinding.svgCallStatus.setVisibility(View.GONE);
                if(!rightBinding.svgCallLoading.isPlaying()){
                    rightBinding.svgCallLoading.startAnimation();
                }
            }else{
                rightBinding.svgCallLoading.setVisibility(View.GONE);
                rightBinding.svgCallStatus.setVisibility(View.VISIBLE);
                // chatCardFlag 1 picks the free-call animation. The chosen name is also kept as
                // the view's tag so onViewAttachedToWindow can load it again.
                String source = momentInfoItem.getChatCardFlag() == 1 ? "disvover_motion_but_call_free.pag" : "disvover_motion_but_call.pag";
                rightBinding.svgCallStatus.setSource(source, false);
                rightBinding.svgCallStatus.setTag(source);
                if(!rightBinding.svgCallStatus.isPlaying()){
                    rightBinding.svgCallStatus.startAnimation();
                }
            }

            // The price label is hidden at zero or below, but its text is still set, with a
            // diamond span added by SpanStringUtils.
            rightBinding.tvChatPrice.setVisibility(momentInfoItem.getChatPrice() > 0 ? View.VISIBLE : View.GONE);
            String moneyText = Utils.getApp().getString(R.string.chat_price, StringUtils.formatString(momentInfoItem.getChatPrice()));
            rightBinding.tvChatPrice.setText(SpanStringUtils.INSTANCE.makeDiamondBSp(new SpannableString(moneyText), 10));

            rightBinding.rlCall.setOnClickListener(v -> {
                onCallClick(momentInfoItem, position, v);
            });
        }
        //礼物
        boolean isShowGift = momentInfoItem.isShowSentGift();
        if (isShowGift) {
            rightBinding.llGift.setVisibility(View.VISIBLE);
            rightBinding.tvGiftNum.setVisibility(View.VISIBLE);
            // The unselected gift icon shows only when the viewer has not sent a gift (flag other
            // than 1) and the moment is someone else's; own moments always show the sent state.
            // updateGiftCount reads the unselected icon's alpha to choose its animation.
            if (momentInfoItem.getIsSendGift() != 1 && !isSelf) {
                rightBinding.ivGiftUnSelect.setImageResource(R.drawable.all_icon_tiktok_un_gift);
                rightBinding.ivGiftUnSelect.setAlpha(1f);
                rightBinding.ivGiftSelect.setAlpha(0f);
            } else {
                rightBinding.ivGiftUnSelect.setAlpha(0);
                rightBinding.ivGiftUnSelect.setImageResource(R.drawable.all_icon_tiktok_gift);
                rightBinding.ivGiftSelect.setAlpha(1f);
            }
            boolean isHiddenGiftNum = MomentPlaybackManager.isHiddenMoment(momentInfoItem.getMomentId());
            // The count hides when the moment is hidden or the stored gift count is zero.
            rightBinding.tvGiftNum.setVisibility(!isHiddenGiftNum && mData.get(position).getGiftNum() > 0 ? View.VISIBLE : View.GONE);
            rightBinding.tvGiftNum.setText(StringUtils.formatDotString(momentInfoItem.getGiftNum()));

            rightBinding.llGift.setOnClickListener(v -> {
                onGiftClick(isSelf, position, momentInfoItem, v);
            });
        } else {
            rightBinding.llGift.setVisibility(View.GONE);
            rightBinding.tvGiftNum.setVisibility(View.GONE);
        }
        // Like the gift and follow icons, praise state is two stacked images switched by alpha;
        // togglePraise depends on these exact values.
        rightBinding.ivZanUnSelect.setAlpha(momentInfoItem.getIsPraised() == 1 ? 0f : 1f);
        rightBinding.ivZanSelect.setAlpha(momentInfoItem.getIsPraised() == 1 ? 1f : 0f);
        // Praise and comment counts are hidden for hidden moments and for counts of zero or less.
        rightBinding.tvZanNum.setVisibility(!MomentPlaybackManager.isHiddenMoment(momentInfoItem.getMomentId()) && mData.get(position).getPraiseNum() > 0 ? View.VISIBLE : View.GONE);
        rightBinding.tvZanNum.setText("" + momentInfoItem.getPraiseNum());
        rightBinding.tvCommentNum.setText("" + momentInfoItem.getCommentNum());
        rightBinding.ivAvatar.setOnClickListener(v -> {
            onAvatarClick(position, momentInfoItem, v);
        });
        rightBinding.ivComment.setOnClickListener(v -> {
            onCommentClick(position, momentInfoItem, v);
        });
        rightBinding.tvCommentNum.setVisibility(!MomentPlaybackManager.isHiddenMoment(momentInfoItem.getMomentId()) && mData.get(position).getCommentNum() > 0 ? View.VISIBLE : View.GONE);

        rightBinding.llZan.setOnClickListener(v -> {
            onPraiseClick(position, momentInfoItem, v);
        });
        rightBinding.ivMore.setOnClickListener(v -> {
            onMoreClick(position, momentInfoItem, v);
        });

        // Hidden moments lose more, praise, comment and gift; otherwise gift comes back only when
        // the moment allows sent gifts, so the earlier gift choice is kept.
        if (!MomentPlaybackManager.isHiddenMoment(momentInfoItem.getMomentId())) {
            rightBinding.ivMore.setVisibility(View.VISIBLE);
            rightBinding.llZan.setVisibility(View.VISIBLE);
            rightBinding.ivComment.setVisibility(View.VISIBLE);
            if (momentInfoItem.isShowSentGift()) {
                rightBinding.llGift.setVisibility(View.VISIBLE);
            }
        } else {
            rightBinding.ivMore.setVisibility(View.GONE);
            rightBinding.llZan.setVisibility(View.GONE);
            rightBinding.ivComment.setVisibility(View.GONE);
            rightBinding.llGift.setVisibility(View.GONE);
        }


        // Runs last so it overrides the block above: album rows and hidden moments never show
        // albumHideGroup or the gift controls.
        if (itemTypeVideo == itemTypeAlbumVideo || MomentPlaybackManager.isHiddenMoment(momentInfoItem.getMomentId())) {
            rightBinding.albumHideGroup.setVisibility(View.GONE);
            rightBinding.llGift.setVisibility(View.GONE);
            rightBinding.tvGiftNum.setVisibility(View.GONE);

        }
    }

    public final void onFollowClick(int position, MomentListEntity momentInfoItem, View v) {
        childClickListener.onItemChildClick(v, position, momentInfoItem);
    }

    /**
     * For hidden moments a tap only sets the content text again and is not forwarded to the host.
     */
    public final void onContentClick(MomentListEntity momentInfoItem, ItemTiktokBaseBinding baseBinding, int position, View v) {
        if (MomentPlaybackManager.isHiddenMoment(momentInfoItem.getMomentId())) {
            baseBinding.tvContent.setText(momentInfoItem.getContent());
        } else {
            childClickListener.onItemChildClick(v, position, momentInfoItem);
        }
    }

    /**
     * Taps are ignored while a call with this author is in progress, matching the loading
     * animation shown in bindRightPanel.
     */
    public final void onCallClick(MomentListEntity momentInfoItem, int position, View v) {
        if (FastMatchManager.getInstance().isCalling(momentInfoItem.getUserId())) {
            return;
        }
        childClickListener.onItemChildClick(v, position, momentInfoItem);
    }

    /**
     * Tapping the gift button on your own moment only shows a toast; the host is not notified.
     */
    public final void onGiftClick(boolean isSelf, int position, MomentListEntity momentInfoItem, View v) {
        if (isSelf) {
            ToastUtils.showCenterTost(Utils.getApp().getString(R.string.label_can_not_send_myself_gift));
        } else {
            childClickListener.onItemChildClick(v, position, momentInfoItem);
        }
    }

    public final void onAvatarClick(int position, MomentListEntity momentInfoItem, View v) {
        childClickListener.onItemChildClick(v, position, momentInfoItem);
    }

    public final void onCommentClick(int position, MomentListEntity momentInfoItem, View v) {
        childClickListener.onItemChildClick(v, position, momentInfoItem);
    }

    /**
     * Disabling first blocks repeat taps until togglePraise or the next bind enables the button
     * again.
     */
    public final void onPraiseClick(int position, MomentListEntity momentInfoItem, View v) {
        v.setEnabled(false);
        childClickListener.onItemChildClick(v, position, momentInfoItem);
    }

    public final void onMoreClick(int position, MomentListEntity momentInfoItem, View v) {
        childClickListener.onItemChildClick(v, position, momentInfoItem);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, MomentListEntity entity, int position) {
        if (binding instanceof ItemTiktokBinding) {
            bindVideoItem((ItemTiktokBinding) binding, entity, position);
        } else if (binding instanceof ItemTiktokPictureBinding) {
            bindPictureItem((ItemTiktokPictureBinding) binding, entity, position);
        }
        if (binding instanceof ItemTiktokAlbumVideoBinding) {
            bindAlbumVideoItem((ItemTiktokAlbumVideoBinding) binding, entity, position);
        }
    }

    @Override
    public void onViewAttachedToWindow(BindingViewHolder holder) {
        // PAG sources are loaded again each time a row reattaches, using the name that
        // bindRightPanel left in the status view's tag.
        super.onViewAttachedToWindow(holder);
        try{
            RawPagImageView svgCallStatus = holder.itemView.findViewById(R.id.svg_call_status);
            RawPagImageView svgCallLoading = holder.itemView.findViewById(R.id.svg_call_loading);
            // Rows without the call views, or without a tag (such as own moments, where
            // bindRightPanel never sets one), throw here, and the error is only logged.
            if(!TextUtils.isEmpty(svgCallStatus.getTag().toString())){
                svgCallStatus.setSource(svgCallStatus.getTag().toString(),true);
            }
            svgCallLoading.setSource("popular_motion_icon_calling.pag",true);
        }catch (Exception e){
            Log.e("TikTokRecyclerView",e.getMessage());
        }

    }

    /**
     * Hides all three effect views, then plays exactly one: a customized PAG when isCustomized is
     * 1, otherwise a remote PAG when its URL is set, otherwise a full-screen SVGA. Nothing happens
     * when the resource has no received-gift info.
     */
    public void bindGiftEffect(MomentResourceEntity resourceEntity,ItemTiktokBinding binding){
        ReceiveGiftInfoEntity receiveGiftInfoEntity = resourceEntity.getReceiveGiftInfo();
        binding.commonPagImageView.setVisibility(View.GONE);
        binding.customPagImageView.setVisibility(View.GONE);
        binding.svgaImageView.setVisibility(View.GONE);
        if(receiveGiftInfoEntity!= null){
            if (receiveGiftInfoEntity.isCustomized() == 1) {
                binding.customPagImageView.setVisibility(View.VISIBLE);
                binding.customPagImageView.setScaleMode(3);
                binding.customPagImageView.playCustomizedPag(receiveGiftInfoEntity.getCustomizedPag(), receiveGiftInfoEntity.getChooseCustonInfo());
            } else if (!TextUtils.isEmpty(receiveGiftInfoEntity.getGiftSpecialEffectUrlPag())) {
                binding.commonPagImageView.setVisibility(View.VISIBLE);
                binding.commonPagImageView.setScaleMode(3);
                binding.commonPagImageView.playRemoteSource(receiveGiftInfoEntity.getGiftSpecialEffectUrlPag(), 1);

            } else {
                SVGAParser parser = SVGAParser.Companion.shareParser();
                try {
                    // The SVGA path runs only for a non-empty full-screen URL, and any exception
                    // while building the file, stream or URL is swallowed, leaving the effect
                    // views hidden.
                    if (!TextUtils.isEmpty(resourceEntity.getReceiveGiftInfo().getGiftSpecialEffectUrlFullScreen())) {
                        String fileName = EffectManager.getInstance().getFileName(resourceEntity.getReceiveGiftInfo().getGiftSpecialEffectUrlFullScreen());
                        // The cache file name comes from EffectManager for this URL and is looked
                        // up in the effect cache directory.
                        File file = new File(EffectCacheConfig.INSTANCE.getEffectDir() + "/" + fileName);
                        if (file.exists()) {
                            parser.decodeFromInputStream(new FileInputStream(file), fileName, new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                    // Parsing finishes through a callback, so a row rebound in the
                                    // meantime can still show this effect.
                                    showSvgaEffect(binding,videoItem);
                                }

                                @Override
                                public void onError() {
                                }
                            },true,null,null);
                        } else {
                            // When the file is not cached, the URL is registered with
                            // EffectManager and this playback decodes straight from the network.
                            EffectManager.getInstance().addEffectEntity(resourceEntity.getReceiveGiftInfo().getGiftSpecialEffectUrlFullScreen());
                            parser.decodeFromURL(new URL(resourceEntity.getReceiveGiftInfo().getGiftSpecialEffectUrlFullScreen()), new SVGAParser.ParseCompletion() {
                                @Override
                                public void onComplete(SVGAVideoEntity videoItem) {
                                   showSvgaEffect(binding,videoItem);
                                }

                                @Override
                                public void onError() {
                                }
                            }, null);
                        }

                    }
                } catch (Exception e) {
                    System.out.println("");
                }
            }
            // Whichever effect branch ran, a gift banner is built from the sender fields of the
            // received-gift info and added to clGift, with the count hidden.
            UserInfo fromUser = new UserInfo();
            fromUser.setName(resourceEntity.getReceiveGiftInfo().getSendGiftUserName());
            fromUser.setVlevel(resourceEntity.getReceiveGiftInfo().getSendGiftUserLev());
            fromUser.setSex(resourceEntity.getReceiveGiftInfo().getSendGiftUserSex());
            fromUser.setUserPic(resourceEntity.getReceiveGiftInfo().getSendGiftUserPic());
            fromUser.setUserId(resourceEntity.getReceiveGiftInfo().getSendGiftUserId());
            fromUser.setDynamicResource(resourceEntity.getReceiveGiftInfo().getDynamicResource());

            UserInfo toUser = new UserInfo();
            toUser.setName(resourceEntity.getReceiveGiftInfo().getReceiveGiftUserName());

            GiftListItem giftListItem = new GiftListItem();
            giftListItem.setPic_url(resourceEntity.getReceiveGiftInfo().getGiftUrl());

            Gift gift = new Gift(fromUser, toUser, giftListItem,resourceEntity.getReceiveGiftInfo().getGiftNum());
            gift.setHideGiftNum(true);

            binding.clGift.addGift(gift);
            // Only the first banner child gets the tap that opens the sender's profile.
            if (binding.clGift.getChildCount() > 0) {
                View child = binding.clGift.getChildAt(0);
                if (child != null) {
                    child.findViewById(R.id.rl_head).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserProfileNavigator.openUserProfile(gift.getFromUserId(),gift.getFromUserSex());
                        }
                    });
                }
            }
        }
    }

    /**
     * Runs after the host handles a follow tap. It ignores invalid positions, animates between the
     * two icons, stores the follow flag FocusChecker gives back, fades the whole control out and
     * shows the success toast.
     */
    public void updateFollowState(View view, int position) {
        if (position != -1 && mData.size() > position) {
            ImageView ivFollow = view.findViewById(R.id.iv_follow);
            ImageView ivUnFollow = view.findViewById(R.id.iv_un_follow);
            FrameLayout flState = view.findViewById(R.id.flState);
            // The initial values are always replaced by the branch below, which swaps direction
            // based on which icon is now fully opaque.
            ImageView showIcon = ivUnFollow, hideIcon = ivFollow;
            if (ivUnFollow.getAlpha() == 1) {
                showIcon = ivUnFollow;
                hideIcon = ivFollow;
            } else {
                showIcon = ivFollow;
                hideIcon = ivUnFollow;
            }
            AnimatorUtil.INSTANCE.momentClickAnimator(showIcon, hideIcon);
            // The stored flag becomes 1 or 0 from FocusChecker.isFollowed on the current flag and
            // user id, so later binds use whatever FocusChecker reports.
            mData.get(position).setIsFocus(FocusChecker.INSTANCE.isFollowed(mData.get(position).getIsFocus(), mData.get(position).getUserId()) ? 1 : 0);
            AnimatorUtil.INSTANCE.momentScaleHideAnimator(flState);
            com.blankj.utilcode.util.ToastUtils.showShort(Utils.getApp().getString(R.string.label_focus_success));
        }
    }

    /**
     * Switches the liked state of the entry at position and updates the row's counter and icons;
     * view must be the row root, since its children are looked up by id.
     */
    public void togglePraise(View view, int position) {
        if (position != -1 && mData.size() > position) {
            ImageView ivUnSelect = view.findViewById(R.id.ivZan_unSelect);
            FrameLayout llZan = view.findViewById(R.id.ll_zan);
            ImageView ivSelect = view.findViewById(R.id.ivZan_select);
            TextView tvNumber = view.findViewById(R.id.tvZanNum);
            // Unliked entries are animated to liked and their count goes up by one. Anything else
            // (including a null entry) goes to the unlike branch, which resets the icons at once
            // without animation.
            if (null != mData.get(position) && mData.get(position).getIsPraised() == 0) {
                AnimatorUtil.INSTANCE.momentClickAnimator(ivUnSelect, ivSelect);
                mData.get(position).setPraiseNum(mData.get(position).getPraiseNum() + 1);
                mData.get(position).setIsPraised(1);
                tvNumber.setVisibility(mData.get(position).getPraiseNum() > 0 ? View.VISIBLE : View.GONE);
                tvNumber.setText(StringUtils.formatDotString(mData.get(position).getPraiseNum()));
                llZan.setEnabled(true);
            } else {
                ivUnSelect.setScaleX(1);
                ivUnSelect.setScaleY(1);
                ivUnSelect.setAlpha(1);
                ivSelect.setAlpha(0);
                // The stored count can go below zero, but the label clamps: a stored count of 0
                // that is unliked becomes -1, the text reads "0" and the label is hidden because
                // -1 is not above 0.
                mData.get(position).setPraiseNum(mData.get(position).getPraiseNum() - 1);
                mData.get(position).setIsPraised(0);
                tvNumber.setVisibility(mData.get(position).getPraiseNum() > 0 ? View.VISIBLE : View.GONE);
                tvNumber.setText(StringUtils.formatDotString(Math.max(0, mData.get(position).getPraiseNum())));
                llZan.setEnabled(true);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 0 && position < getData().size()) {
            MomentListEntity recommendEntity = getData().get(position);
            List<MomentResourceEntity> mainList = recommendEntity.getResources();
            if (CollectionUtils.isEmpty(mainList)) {
                return itemTypeEmpty;
            }
            //假设list都为一个类型，取第一个值判断就行了
            MomentResourceEntity momentResourceEntity = mainList.get(0);
            if (MomentPlaybackManager.isAlbumVideo(
                    recommendEntity,
                    momentResourceEntity
            )) {
                return itemTypeAlbumVideo;
            }
            // Resource type 1 is a picture and type 2 a video; any other type falls through to the
            // empty layout.
            if (momentResourceEntity.getResourceType() == 1) {
                return itemTypePicture;
            } else if (momentResourceEntity.getResourceType() == 2) {
                return itemTypeVideo;
            }
        }
        return itemTypeEmpty;
    }

    /**
     * Picks a scale type from the SVGA frame ratio, restarts the animation with the new item, and
     * hides the view when playback finishes.
     */
    public final void showSvgaEffect(ItemTiktokBinding binding ,SVGAVideoEntity videoItem) {
        VideoSize entityVideoSize = videoItem.r();
        double viewWeightHeight = entityVideoSize.getWidth() * 1.0 / entityVideoSize.getHeight();
        // The limit is 16/9 rounded to float, which is a little above the exact ratio: 1920x1080
        // (1.7777…) still gets FIT_CENTER, while 2000x1000 (2.0) gets CENTER_CROP.
        if (viewWeightHeight > 1.7777777910232544) {
            //宽高比大于16：9，按居中裁剪
            binding.svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            binding.svgaImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // Stopping first makes a replay start the new item from its first frame.
        binding.svgaImageView.stopAnimation();
        binding.svgaImageView.setVideoItem(videoItem);
        binding.svgaImageView.startAnimation();
        // The empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching the player underneath.
        binding.svgaImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.svgaImageView.setVisibility(View.VISIBLE);
        binding.svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {
                binding.svgaImageView.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    /**
     * The inserted range is count up to the list size after DataUtil.removeDuplicate, so it is
     * only correct if that call appends new items to the end of getData(); for example growing
     * from 10 to 14 items notifies 4 items at 10.
     */
    public void addUniqueItems(List<MomentListEntity> uniqueItems) {
        int count = getItemCount();
        DataUtil.removeDuplicate(getData(), uniqueItems);
        //增加数据,原来显示位置开始增加
        notifyItemRangeInserted(count, getData().size() - count);
    }

    /**
     * 更新评论数量
     *
     * @param position
     * @param type     true 自增   false 自减
     */
    public void updateCommentCount(View view, int position, boolean type) {
        // Invalid positions are ignored. Decrementing a count of 0 stores -1, which hides the
        // label because only counts above zero are shown.
        if (position != -1 && mData.size() > position) {
            TextView tvCommentNum = view.findViewById(R.id.tvCommentNum);

            long commentNum = type ? mData.get(
                    position).getCommentNum() + 1 :
                    mData.get(position).getCommentNum() - 1;
            mData.get(position).setCommentNum(commentNum);
            tvCommentNum.setVisibility(mData.get(position).getCommentNum() > 0 ? View.VISIBLE : View.GONE);
            tvCommentNum.setText(StringUtils.formatDotString(mData.get(position).getCommentNum()));
        }
    }

    /**
     * Runs after a gift is sent from this row. Rows whose moment does not allow sent gifts just
     * hide the gift controls; others animate the icon, add the count from MomentSendGiftManager,
     * mark the moment as gifted and show a banner from the current user.
     */
    public void updateGiftCount(View view, int position) {
        if (position != -1 && mData.size() > position) {

            View llGift = view.findViewById(R.id.ll_gift);
            TextView tvGiftNum = view.findViewById(R.id.tv_gift_num);
            if (mData.get(position).isShowSentGift()) {
                llGift.setVisibility(View.VISIBLE);
                tvGiftNum.setVisibility(View.VISIBLE);

                ImageView ivGiftUnSelect = view.findViewById(R.id.iv_gift_un_select);
                ImageView ivGiftSelect = view.findViewById(R.id.iv_gift_select);
                GiftControlLayout clGift = view.findViewById(R.id.cl_gift);


                if (null != mData.get(position)) {
                    ImageView showIcon = ivGiftUnSelect, hideIcon = ivGiftSelect;
                    // The animation direction depends on which icon is fully opaque, set by
                    // bindRightPanel or an earlier run.
                    if (ivGiftUnSelect.getAlpha() == 1) {
                        showIcon = ivGiftUnSelect;
                        hideIcon = ivGiftSelect;
                    } else {
                        showIcon = ivGiftSelect;
                        hideIcon = ivGiftUnSelect;
                    }
                    AnimatorUtil.INSTANCE.momentClickAnimator(showIcon, hideIcon);
                    // The sent amount is read from the shared MomentSendGiftManager instance, so
                    // it must still hold the just-sent gift when this runs.
                    mData.get(position).setGiftNum(mData.get(position).getGiftNum() + MomentSendGiftManager.Companion.getInstance().getGiftCount());
                    mData.get(position).setIsSendGift(1);
                    tvGiftNum.setVisibility(mData.get(position).getGiftNum() > 0 ? View.VISIBLE : View.GONE);
                    tvGiftNum.setText(StringUtils.formatDotString(mData.get(position).getGiftNum()));
                    // After 240 ms the unselected icon's image is switched to the sent-gift
                    // drawable on the main thread, once the click animation has had time to run.
                    ReactiveSource.timer(240, TimeUnit.MILLISECONDS).subscribeOn(SchedulerProvider.io())
                            .observeOn(MainSchedulerProvider.
                                    mainThread()).subscribe(aLong -> setGiftIcon(ivGiftUnSelect, aLong));
                    // The banner sender is built from the current user's profile and the recipient
                    // is the moment's author.
                    UserInfo fromUser = new UserInfo();
                    fromUser.setName(User.get().getMe().getName());
                    fromUser.setVlevel(User.get().getMe().getVlevel());
                    fromUser.setSex(User.get().getMe().getSex());
                    fromUser.setUserPic(User.get().getMe().getUserPic());
                    fromUser.setUserId(User.get().getMe().getUserId());
                    fromUser.setDynamicResource(User.get().getMe().getDynamicResource());

                    UserInfo toUser = new UserInfo();
                    toUser.setName(mData.get(position).getUsername());

                    GiftListItem giftListItem = new GiftListItem();
                    giftListItem.setPic_url(MomentSendGiftManager.Companion.getInstance().getGiftPicUrl());

                    Gift gift = new Gift(fromUser, toUser, giftListItem, MomentSendGiftManager.Companion.getInstance().getGiftCount());
                    clGift.setVisibility(View.VISIBLE);
                    clGift.addGift(gift);
                }
            } else {
                llGift.setVisibility(View.GONE);
                tvGiftNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Resolves the first resource's URL through AlbumManager, then shows either the poster (when
     * canBrowser is true) or a blurred, locked cover sized to the screen. Nothing is drawn when
     * there are no resources or the URL is empty.
     */
    public final void bindAlbumVideoItem(ItemTiktokAlbumVideoBinding binding, MomentListEntity entity, int position) {
        bindBaseInfo(binding.includeBase, itemTypeAlbumVideo, entity, position);
        bindRightPanel(binding.includeRight, itemTypeAlbumVideo, entity, position);

        if (CollectionUtils.isNotEmpty(entity.getResources())) {
            MomentResourceEntity resourceEntity = entity.getResources().get(0);
            if (!TextUtils.isEmpty(resourceEntity.getResourceUrl())) {
                String url = AlbumManager.resolveAlbumUrl(resourceEntity.getResourceUrl());
                // The lock icons are hidden or shown explicitly in both branches because rows are
                // recycled.
                if (entity.canBrowser()) {
                    binding.ivLock.setVisibility(View.GONE);
                    binding.ivLockExpand.setVisibility(View.GONE);
                    ImageView imageView = binding.videoPlayer.posterImageView;
                    imageView.setVisibility(View.VISIBLE);
                    binding.videoPlayer.setNewSeekBar(binding.seekBar);
                    ImageUtil.getInstance().loadFitCenterImage(Utils.getApp(), url, imageView);
                } else {
                    binding.ivLock.setVisibility(View.VISIBLE);
                    binding.ivLockExpand.setVisibility(View.VISIBLE);
                    ImageUtil.getInstance().loadCardImageBlur(Utils.getApp(), binding.ivCover,
                            ImageUtil.getInstance().getResizeUrl(Utils.getApp(), url, screenWidth, screenHeight),
                            15,
                            R.drawable.card_private_cover_bg);
                    // Only the locked state gets a tap target, and it forwards to the host like
                    // other child clicks.
                    binding.ivLockExpand.setOnClickListener(v -> {
                        childClickListener.onItemChildClick(v, position, entity);
                    });
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position, List payloads) {
        if (payloads.isEmpty()) {
            // fall back to full bind if no payload
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        if (mData.size() <= position) {
            return;
        }
        MomentListEntity entity = mData.get(position);
        if (null == entity) {
            return;
        }
        for (Object payload : payloads) {
            // Repeats the call-button logic of bindRightPanel, but only on video and picture rows;
            // album rows and rows with no binding leave here. Every return exits the method, so
            // later payloads in the same batch are skipped.
            if (TextUtils.equals(String.valueOf(payload), "refreshCallStatus")) {
                // payload接收单独控件刷新string的话 需要先判断有没有创建出viewholder
                if (null == holder.getBinding()) {
                    return;
                }
                // binding layout
                ItemTiktokRightBinding rightBinding = null;
                if (holder.getBinding() instanceof ItemTiktokBinding) {
                    rightBinding = ((ItemTiktokBinding) holder.getBinding()).includeRight;
                } else if (holder.getBinding() instanceof ItemTiktokPictureBinding) {
                    rightBinding = ((ItemTiktokPictureBinding) holder.getBinding()).includeRight;
                }
                if (rightBinding == null) {
                    return;
                }
                // 自己的不显示
                if(User.get().isCurrentUser(entity.getUserId())){
                    rightBinding.rlCall.setVisibility(View.GONE);
                    return;
                }else{
                    rightBinding.rlCall.setVisibility(View.VISIBLE);
                    if(FastMatchManager.getInstance().isCalling(entity.getUserId())){
                        rightBinding.svgCallLoading.setVisibility(View.VISIBLE);
                        rightBinding.svgCallStatus.setVisibility(View.GONE);
                        if(!rightBinding.svgCallLoading.isPlaying()){
                            rightBinding.svgCallLoading.startAnimation();
                        }
                    }else{
                        rightBinding.svgCallLoading.setVisibility(View.GONE);
                        rightBinding.svgCallStatus.setVisibility(View.VISIBLE);
                        String source = entity.getChatCardFlag() == 1 ? "disvover_motion_but_call_free.pag" : "disvover_motion_but_call.pag";
                        rightBinding.svgCallStatus.setSource(source, false);
                        rightBinding.svgCallStatus.setTag(source);
                        if(!rightBinding.svgCallStatus.isPlaying()){
                            rightBinding.svgCallStatus.startAnimation();
                        }
                    }
                }

            } else if (TextUtils.equals(String.valueOf(payload), "refreshCommentNum")) {
                if (null == holder.getBinding()) {
                    return;
                }
                ItemTiktokRightBinding rightBinding = null;
                if (holder.getBinding() instanceof ItemTiktokBinding) {
                    rightBinding = ((ItemTiktokBinding) holder.getBinding()).includeRight;
                } else if (holder.getBinding() instanceof ItemTiktokPictureBinding) {
                    rightBinding = ((ItemTiktokPictureBinding) holder.getBinding()).includeRight;
                }
                if (rightBinding == null) {
                    return;
                }
                rightBinding.tvCommentNum.setText("" + entity.getCommentNum());
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }
}
