/*
 * Binds discover-page recommendation cards in a paged RecyclerView, where the card at
 * selectedPosition counts as the current one. onPageSelected passes each page change to an
 * optional pageChangeListener, records the new position and asks the presenter's view model to
 * load that user's info. onBindViewHolder fills every card's cover, name, age, country, price,
 * voice bar and call button. Only for the card at selectedPosition does it also report exposure,
 * bind the live/busy/party/rate status and start or stop the voice intro. Holders share the
 * adapter's activity, animationListener, one SVGAParser and the single AudioPlayer instance.
 */
package com.jalmezo.chat.recommend.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import tracking.DiscoverGiftSource;

import audio.AudioPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.jalmezo.chat.databinding.LayoutItemCardPopularNewBinding;
import com.jalmezo.chat.entity.PopularEntity;
import com.jalmezo.chat.recommend.view.CardVideoLayout;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.RawSvgaImageView;
import com.jalmezo.commonmodule.widget.VipDrawable;
import com.jalmezo.commonmodule.widget.card.PagerLayoutManager;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.RxLife;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.videochat.utils.FastMatchManager;

import io.reactivex.Observable;
import launcher.ChatLauncher;
import navigation.UserProfileNavigator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import discover.RecommendPresenter;

/**
 * 适合于发现页的新版卡片流，带动画和曝光位置变化
 */
public class CardNewAdapter extends RecyclerView.Adapter
        implements PagerLayoutManager.OnPageChangeListener {

    /**
     * Declares no methods; the adapter only null-checks it and casts it to RecommendPresenter to
     * reach the fragment.
     */
    public interface CardListener {
    }

    /**
     * Read by index in both onBindViewHolder and onPageSelected, so every position handed in must
     * be inside this list; its size is the item count.
     */
    public List<PopularEntity> entities;
    public Activity activity;
    /**
     * Attached to the guide animation in showGuide and may be null, in which case no callbacks
     * fire.
     */
    public Animation.AnimationListener animationListener;

    /**
     * Optional; each pager event reaches it before the adapter does its own work.
     */
    public PagerLayoutManager.OnPageChangeListener pageChangeListener;
    /**
     * When true, binding the selected card plays its voice intro; when false, binding it stops
     * playback.
     */
    public boolean autoPlay = false;
    /**
     * Starts at 0, so the first card gets the selected-card treatment before any page change
     * arrives.
     */
    public int selectedPosition = 0;
    /**
     * User id of the last exposure report. Objects.equals copes with the initial null, so the
     * first selected bind always reports.
     */
    private Long lastExposureUserId;
    public CardListener cardListener;
    /**
     * One parser is shared by all holders for decoding status animations from assets.
     */
    public SVGAParser svgaLoader = new SVGAParser(Utils.getApp());

    public CardNewAdapter(List<PopularEntity> entities, Activity activity) {
        this.entities = entities;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.caltaro.chamet.R.layout.layout_item_card_popular_new, parent, false);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final CardHolder cardHolder = (CardHolder) holder;
        PopularEntity item = entities.get(position);
        if (position == selectedPosition) {
            if (cardListener != null) {
                // the listener is always the recommend presenter
                RecommendPresenter presenter = (RecommendPresenter) cardListener;
                // A different user always reports. The same user reports again only when
                // DoubleClickUtil.isDoubleClick(500) returns false, which cuts down repeat reports
                // when one card is bound several times in quick succession.
                if (!Objects.equals(lastExposureUserId, item.getUserid()) || !DoubleClickUtil.isDoubleClick(500)) {
                    lastExposureUserId = item.getUserid();
                    // The gift source scene and request id are set before the report, so later
                    // gift actions carry this card's context.
                    DiscoverGiftSource.setScene(item.getScene());
                    DiscoverGiftSource.setRequestId(item.getRequest_id());
                    AnalyticsLog.INSTANCE.reportPopularExposure(item.getUserid(), item.getVideoState(), item.getExpId(), item.getRequest_id(), String.valueOf(item.getUserShowStatus()), -1, 0);
                }
            }
        }

        if (position == 0) {
            // Skips the guide while an animation is already on the view, such as the guide itself
            // running when the card is rebound.
            if (cardHolder.itemView.getAnimation() == null) {

                if (SPUtils.getInstance().getBoolean("IS_CARD_GUIDE", true)) {
                    // The one-second timer is tied to the item view through RxLife and delivers on
                    // the main thread. showGuide then clears the preference flag, so the guide is
                    // scheduled at most until it first runs.
                    Observable.timer(1L, TimeUnit.SECONDS)
                            .as(RxLife.<Long>asOnMain(cardHolder.itemView)).subscribe(aLong -> cardHolder.showGuide());
                }
            }
        } else {
            // Holders are recycled, so one that showed position 0 could still carry the guide
            // animation; clearing it keeps the nudge on the first card only.
            cardHolder.itemView.setAnimation(null);
        }

        Context context = cardHolder.itemView.getContext();
        // The resize query is added to the cover URL, and the placeholder depends on the user's
        // sex.
        ImageUtil.getInstance().loadImage(context, StringUtils.getScaleImageUrl(item.getCoverUrl(), "x-oss-process=image/resize,m_lfit,w_1200,h_1200"), cardHolder.coverImage,
                ResourceUtils.getDiscoverDefaultVideo(item.getSex()));

        LogUtils.d("setInfo " + item.getNickName() + "aaa" + position);
        if (position == selectedPosition) {
            // Status views are bound only for the selected card.
            cardHolder.bindStatus(item, position);
        }
        cardHolder.vipDrawable.setLevel(item.getSex(), item.getVlevel());
        cardHolder.nickNameText.setText(item.getNickName());
        cardHolder.ageText.setText(String.valueOf(item.getYear()));
        ImageUtil.getInstance().loadImage(context, item.getNationalFlagUrl(), cardHolder.flagImage, R.drawable.live_nav_icon_unknow);

        String country = item.getCountryNameAbbr();
        // Example: an abbreviation of "US" with the language "English" gives "US | English"; an
        // empty language leaves just "US".
        if (!TextUtils.isEmpty(item.getCommonLanguageName())) {
            country += " | " + item.getCommonLanguageName();
        }
        cardHolder.countryText.setText(country);

        // The price row shows only when config "m2186" is exactly "1" and the price is not -1. A
        // missing key reads as "", which hides it.
        if ("1".equals(ConfigManager.getInstance().getString("m2186", "")) && item.getChatPrice() != -1) {
            cardHolder.priceLayout.setVisibility(View.VISIBLE);
        } else {
            cardHolder.priceLayout.setVisibility(View.GONE);
        }

        // The price text is set even when its row is hidden.
        cardHolder.priceText.setText(StringUtils.formatString(item.getChatPrice()));

        cardHolder.coverImage.setOnClickListener(v -> cardHolder.onCardClick(item, 0));

        String audioIntro = item.getAudioIntro();
        long audioTime = item.getAudioTime();
        cardHolder.binding.durationText.setText(audioTime + "s");
        // A zero duration hides the voice bar completely.
        cardHolder.binding.voiceLayout.setVisibility(audioTime != 0 ? View.VISIBLE : View.GONE);
        // The width scales linearly, reaching dp_200 at 45 seconds, with dp_100 as a floor and no
        // ceiling. Example with dp_100 = 200px and dp_200 = 400px: 15s gives 133px, raised to
        // 200px; 45s gives 400px; 90s gives 800px.
        cardHolder.binding.voiceLayout.getLayoutParams().width = Math.max(cardHolder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_100), (int) (audioTime * 1d / 45
                * cardHolder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_200)));
        cardHolder.binding.voiceLayout.setOnClickListener(v -> {
            // A tap stops the clip that plays, or plays it.
            if (cardHolder.binding.svgaStatus.getVisibility() == View.VISIBLE) {
                cardHolder.stopAudioIntro();
            } else {
                cardHolder.playAudioIntro(audioIntro);
            }
        });

        LogUtils.d(item.getNickName(), audioTime, autoPlay);
        // Only the selected card touches the shared player on bind; binding an off-screen
        // neighbour must not start or stop audio.
        if (position == selectedPosition) {
            if (autoPlay) {
                LogUtils.d("自动播放");
                cardHolder.playAudioIntro(audioIntro);
            } else {
                cardHolder.stopAudioIntro();
            }
        }

        // A chat card flag of 1 selects the free-call look. The click handler passes target 1,
        // which starts a call.
        cardHolder.updateCallState(item.getChatCardFlag() == 1, item.getUserid());
        cardHolder.callLayout.setOnClickListener(v -> cardHolder.onCardClick(item, 1));
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Caches the card's child views once per holder. The voice controls are reached through the
     * data binding, the rest through findViewById.
     */
    public class CardHolder extends RecyclerView.ViewHolder {
        public final static int NO_STATUS = 0;
        public final LayoutItemCardPopularNewBinding binding;
        public CardVideoLayout cardVideoLayout;
        public ImageView coverImage;
        public ImageView statusIcon;
        public SVGAImageView statusSvga;
        public TextView statusText;
        public TextView nickNameText;
        public TextView ageText;
        public ImageView flagImage;
        public TextView countryText;
        public TextView priceText;
        public FrameLayout videoContainer;
        public LinearLayout priceLayout;
        public VipDrawable vipDrawable;

        public RawSvgaImageView callSvga;
        public RawSvgaImageView freeCallSvga;
        public RawSvgaImageView callLoadingSvga;
        public RelativeLayout callLayout;
        /**
         * Asset name last requested for statusSvga. It lets a rebind skip reloading the same
         * animation and lets a late parse result be dropped.
         */
        private String statusAsset;


        public CardHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            coverImage = itemView.findViewById(com.caltaro.chamet.R.id.coverIv);
            LinearLayout llStatus = itemView.findViewById(R.id.ll_status);
            statusIcon = itemView.findViewById(com.caltaro.chamet.R.id.iv_status);
            statusSvga = itemView.findViewById(R.id.svga_status);
            statusText = itemView.findViewById(R.id.tv_status);
            nickNameText = itemView.findViewById(R.id.nickNameTv);
            ageText = itemView.findViewById(com.caltaro.chamet.R.id.ageTv);
            flagImage = itemView.findViewById(R.id.nationalFlagIv);
            countryText = itemView.findViewById(R.id.countryTv);
            priceText = itemView.findViewById(R.id.priceTv);
            cardVideoLayout = itemView.findViewById(com.caltaro.chamet.R.id.cardVideoLayout);
            videoContainer = itemView.findViewById(R.id.videoContainerFl);
            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
            priceLayout = itemView.findViewById(R.id.priceLl);
            vipDrawable = itemView.findViewById(R.id.vipdrawable);
            callSvga = itemView.findViewById(R.id.callSVG);
            freeCallSvga = itemView.findViewById(com.caltaro.chamet.R.id.freeCallSVG);
            callLoadingSvga = itemView.findViewById(com.caltaro.chamet.R.id.svg_call_loading);
            callLayout = itemView.findViewById(com.caltaro.chamet.R.id.rl_call);

        }


        //通话状态控制逻辑
        public void updateCallState(boolean isFree, Long toUid) {
            // Shows exactly one of three animations: loading while a call to this user is in
            // progress, free call, or paid call. Each starts only if it is not already running, so
            // rebinding does not restart it.
            callLayout.setVisibility(View.VISIBLE);
            if (FastMatchManager.getInstance().isCalling(toUid)) {
                //忙碌中
                callLoadingSvga.setVisibility(View.VISIBLE);
                freeCallSvga.setVisibility(View.INVISIBLE);
                callSvga.setVisibility(View.INVISIBLE);
                if (!callLoadingSvga.isAnimating()) {
                    callLoadingSvga.startAnim();
                }
            } else {
                // The loading animation is set GONE, but the other two only INVISIBLE, so they
                // keep their space in the layout.
                callLoadingSvga.setVisibility(View.GONE);
                // Free mode needs both the card's free flag and config "m1011" not being "1";
                // otherwise the paid animation shows.
                if (!"1".equals(ConfigManager.getInstance().getString("m1011", "")) && isFree) {
                    //免费未关闭
                    freeCallSvga.setVisibility(View.VISIBLE);
                    callSvga.setVisibility(View.INVISIBLE);
                    if (!freeCallSvga.isAnimating()) {
                        freeCallSvga.startAnim();
                    }
                } else {
                    //付费或者免费开关关闭
                    freeCallSvga.setVisibility(View.INVISIBLE);
                    callSvga.setVisibility(View.VISIBLE);
                    if (!callSvga.isAnimating()) {
                        callSvga.startAnim();
                    }
                }
            }
        }

        public final void playAudioIntro(String url) {
            // stopAudioIntro is passed to the player as its callback, so the card's controls can
            // be reset from the player side as well as by a tap.
            AudioPlayer.getInstance().play(url, this::stopAudioIntro);
            binding.svgaStatus.setVisibility(View.VISIBLE);
            binding.playStatusIcon.setVisibility(View.GONE);
            binding.playButtonIcon.setVisibility(View.VISIBLE);
            binding.svgaStatus.startAnimation();
        }

        /**
         * Resets the card's voice controls to the idle icon and then stops the shared player
         * instance.
         */
        public final void stopAudioIntro() {
            binding.svgaStatus.setVisibility(View.GONE);
            binding.playStatusIcon.setVisibility(View.VISIBLE);
            binding.playButtonIcon.setVisibility(View.GONE);
            AudioPlayer.getInstance().stop();
        }

        public void bindStatus(PopularEntity popularEntity, int position) {
            LogUtils.d("setInfo " + position);
            int status = popularEntity.getUserShowStatus();

            // statuses 1, 2 and 9 show the video layout with the live animation
            if (status == 1 || status == 2 || status == 9) {
                videoContainer.setVisibility(View.VISIBLE);
                cardVideoLayout.setVisibility(View.VISIBLE);
                cardVideoLayout.bindData(popularEntity, position);
                int currentStatus = popularEntity.getUserShowStatus();
                statusIcon.setVisibility(View.GONE);
                statusSvga.setVisibility(View.VISIBLE);
                statusSvga.setBackground(null);
                // Status 1 uses online_icon.svga; statuses 2 and 9 use the live animation.
                String asset = currentStatus == 1 ? "online_icon.svga" : "popular_motion_icon_live.svga";
                // Decoding happens only if nothing is animating or the wanted asset changed, so
                // rebinding the same status leaves a running animation untouched.
                if (!statusSvga.isAnimating() || !asset.equals(statusAsset)) {
                    LogUtils.d("svgaStatus.isAnimating() = false ,加载动画");
                    statusAsset = asset;
                    svgaLoader.decodeFromAssets(asset, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            // Example: a bind for status 1 and then one for status 2 before the
                            // first decode finishes. The first result no longer matches
                            // statusAsset and is discarded, so the older animation cannot
                            // overwrite the newer one.
                            if (!asset.equals(statusAsset)) return;
                            statusSvga.setVideoItem(videoItem);
                            statusSvga.startAnimation();
                        }

                        @Override
                        public void onError() {
                        }
                    }, null);
                } else {
                    LogUtils.d("svgaStatus.isAnimating() = true");
                }
                // All three live-type statuses show the same live text, status 1 included.
                statusText.setText(itemView.getResources().getString(R.string.online_status_live));
                LogUtils.d("CardNewAdapter", "坐等和直播 cardVideoLayout== View.VISIBLE ");
            } else if (status == 3) {
                videoContainer.setVisibility(View.INVISIBLE);
                cardVideoLayout.setVisibility(View.INVISIBLE);
                LogUtils.d("CardNewAdapter", "忙碌 cardVideoLayout== View.INVISIBLE ");
                showOnlineDot();
                statusIcon.setImageResource(R.drawable.bg_online_status_busy);
                statusText.setText(itemView.getResources().getString(R.string.online_status_busy));
            } else if (status == 4) {
                // A status-4 card shows video only at position 0 or 1, and only with a non-empty
                // pair stream URL; anywhere else the video area is hidden.
                if ((position == 0 || position == 1) && !TextUtils.isEmpty(popularEntity.getVideoPairStreamUrl())) {
                    videoContainer.setVisibility(View.VISIBLE);
                    cardVideoLayout.setVisibility(View.VISIBLE);
                    cardVideoLayout.bindData(popularEntity, position);
                    LogUtils.d("CardNewAdapter", "交友房 cardVideoLayout== View.VISIBLE ");

                } else {
                    videoContainer.setVisibility(View.INVISIBLE);
                    cardVideoLayout.setVisibility(View.INVISIBLE);
                    LogUtils.d("CardNewAdapter", "交友房 cardVideoLayout== View.INVISIBLE ");
                }
                statusSvga.setVisibility(View.VISIBLE);
                // The animation is cleared and a static party background is shown instead, so an
                // animation left from an earlier bind does not show through.
                statusSvga.clear();
                statusSvga.setBackgroundResource(com.caltaro.chamet.R.drawable.live_personal_label_icon_party_red);
                statusIcon.setVisibility(View.GONE);
                statusText.setText(itemView.getResources().getString(R.string.online_status_party));
            } else {
                // Video data is still bound even though the video views are hidden here.
                cardVideoLayout.bindData(popularEntity, position);
                videoContainer.setVisibility(View.INVISIBLE);
                cardVideoLayout.setVisibility(View.INVISIBLE);
                // An active state of 1 shows the 6dp online dot. Otherwise the 10dp rate icon
                // shows with the call completion rate, for example 85 shown as "85%".
                if (popularEntity.getActiveState() == 1) {
                    showOnlineDot();
                    statusIcon.setImageResource(R.drawable.bg_online_status_online);
                    statusText.setText(itemView.getResources().getString(R.string.online_status_active));
                } else {
                    statusIcon.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(10), SizeUtils.dp2px(10));
                    lp.gravity = Gravity.CENTER_VERTICAL;
                    lp.leftMargin = SizeUtils.dp2px(5);
                    statusIcon.setLayoutParams(lp);
                    statusSvga.setVisibility(View.GONE);

                    statusIcon.setImageResource(R.drawable.popular_icon_jietonglv);
                    statusText.setText(popularEntity.getCallCompleteRate() + "%");
                }
            }
        }

        /**
         * A tap on the cover (target 0) opens the host's page; one on the call button (target 1)
         * calls the host, with the free card when the host offers one.
         */
        public final void onCardClick(PopularEntity item, int target) {
            // Any target other than 0 starts a call.
            if (target == 0) {
                UserProfileNavigator.openUserProfile(item.getUserid(), item.getSex());
            } else {
                // Requires the adapter's activity to be a FragmentActivity, because it is cast
                // here.
                ChatLauncher.startChat((androidx.fragment.app.FragmentActivity) activity, item.getChatPrice(), item.getUserid(), 1, 1,
                        item.getChatCardFlag(), true, false);
            }
        }

        /**
         * The first card nudges up and back once, to show that the cards swipe; it is shown once.
         */
        public final void showGuide() {
            // The flag is cleared before the animation runs, so the guide is not offered again
            // even if the animation is cut short.
            SPUtils.getInstance().put("IS_CARD_GUIDE", false);
            // The card moves up 80dp over 600ms. One reverse repeat brings it back, for about
            // 1200ms in all.
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -SizeUtils.dp2px(80));
            animation.setDuration(600);
            animation.setRepeatCount(1);
            animation.setRepeatMode(Animation.REVERSE);
            animation.setAnimationListener(animationListener);
            itemView.startAnimation(animation);
        }

        /**
         * Layout params are replaced rather than edited, because the same icon is sized 10dp on
         * the rate branch and 6dp here, and holders are reused.
         */
        public final void showOnlineDot() {
            statusIcon.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(SizeUtils.dp2px(6), SizeUtils.dp2px(6));
            lp.gravity = Gravity.CENTER_VERTICAL;
            lp.leftMargin = SizeUtils.dp2px(5);
            statusIcon.setLayoutParams(lp);
            statusSvga.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLastPageSelected(int itemPosition, View itemView) {
        if (pageChangeListener != null) {
            pageChangeListener.onLastPageSelected(itemPosition, itemView);
        }
    }

    @Override
    public void onPageAttachedToWindow(int itemPosition, View itemView) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageAttachedToWindow(itemPosition, itemView);
        }
    }

    @Override
    public void onPageSelected(int itemPosition, View itemView) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(itemPosition, itemView);
        }

        // onBindViewHolder relies on this for exposure, status and audio decisions. Setting it
        // does not by itself rebind any card.
        selectedPosition = itemPosition;
        PopularEntity item = entities.get(itemPosition);
        RecommendPresenter presenter = (RecommendPresenter) cardListener;
        // Throws if cardListener was never set, so the presenter must be assigned before paging
        // starts.
        Objects.requireNonNull(presenter);
        LogUtils.d("fetchRecommendUserInfos mDatas.size() =" + presenter.fragment.popularList.size());
        // User info is loaded only while the fragment's popular list is non-empty. The adapter
        // passed along is the one currently set on the fragment's card RecyclerView.
        if (presenter.fragment.popularList.size() > 0) {
            presenter.fragment.getViewModel().loadUserInfos((CardNewAdapter) presenter.fragment.binding.recyclerDiscoverCard.getAdapter(), item.getUserid(), itemPosition);
        }
        LogUtils.e("CardNewAdapter", " onPageSelected itemPosition= " + itemPosition);

    }
}
