/*
 * Profile screen for one user, which may be the viewer's own profile or someone else's. onCreate
 * reads the target id and context flags from the "KEY_BUNDLE" extras, initView builds the header,
 * tabs and a floating small-video view, and bindViewModel picks own-or-other controls, starts
 * loads and observes the view model. The observer callbacks fill the shared fields selfDetail,
 * homePage, videoChatStatus and roomPosInfo, which later clicks and poster sharing read. While
 * resumed on another user's profile it polls that user's home info every 5 seconds and times the
 * stay for analytics, and onPause stops both.
 */
package com.jalmezo.chat.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalmezo.chat.databinding.ActivityUserDetailBinding;
import com.jalmezo.chat.databinding.ItemBannerPosterBinding;
import com.jalmezo.chat.entity.UserDetailByMyselfEntity;
import com.jalmezo.chat.mine.page.ProfileActivity;
import com.jalmezo.chat.mine.vm.UserInfolVM;
import com.jalmezo.chat.recommend.view.VideoLayout;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.Cover;
import com.jalmezo.commonmodule.entity.JoinRoomLiveInfo;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserHistoryCoverEntity;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.VideoChatStatus;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity;
import com.jalmezo.commonmodule.manager.MysteryStatusManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.CMGlideUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.util.log.PageIds;
import com.jalmezo.commonmodule.util.track.ChametTracker;
import com.jalmezo.commonmodule.util.track.extra.BaseExtra;
import com.jalmezo.commonmodule.util.track.extra.UserExtra;
import com.jalmezo.commonmodule.util.track.param.TrackButtonType;
import com.jalmezo.commonmodule.util.track.param.TrackScene;
import com.jalmezo.commonmodule.widget.banner.ViewPagerAdapter;
import com.jalmezo.commonmodule.widget.dialog.report.MenuMoreDialog;
import com.jalmezo.commonmodule.widget.viewpager.TabFragmentPagerAdapter;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.rxjava.rxlife.RxLife;
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.entity.SimultaneousCallListBean;
import com.jalmezo.videochat.utils.FastMatchManager;
import com.jalmezo.videochat.view.ChatSliderLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import callback.ChatCallback;
import launcher.ChatLauncher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import focus.FocusChecker;
import navigation.MomentNavigator;
import router.RouterHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import tracking.DiscoverGiftSource;
import tracking.GuestTrackIdentity;

/**
 * The screen can also be opened by this router path. The static launch helpers below start it
 * directly with the same extras bundle.
 */
@Route(path = "/oversea/userinfo")
public class UserDetailsActivity extends BaseAppActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    /**
     * Assigned in onCreate before anything else runs; every other method dereferences it without a
     * null check.
     */
    public ActivityUserDetailBinding binding;
    public UserInfolVM viewModel;
    public MenuMoreDialog moreDialog;
    /**
     * Filled only by bindSelfDetail, so it stays null on another user's profile.
     */
    public UserDetailByMyselfEntity selfDetail;
    /**
     * Set by bindHomePage and by every poll through refreshHomePage. Many handlers return early
     * while it is null.
     */
    public UserHomePageEntity homePage;
    /**
     * Last status received; the line-status event handler replays it to recompute the calling
     * flag.
     */
    public VideoChatStatus videoChatStatus;
    /**
     * Set by onLiveRoomChanged and attached as live info when a poster is shared.
     */
    public EventUserLiveRoomEntity.RoomPosInfoBean roomPosInfo;
    public TabFragmentPagerAdapter pagerAdapter;
    /**
     * Resolved from application resources when the activity object is created. Index i matches tab
     * i, and updateMomentCount rewrites the moments entry in place.
     */
    public String[] tabTitles = {Utils.getApp().getResources().getString(R.string.label_user_detail_info),
                                    Utils.getApp().getResources().getString(R.string.home_moment_tab_moments)};

    public boolean fromScene = false, isPk = false;
    /**
     * Stays 0 until onCreate reads the bundle; compared with the current user's id to choose
     * own-or-other behaviour.
     */
    public Long userId = 0L;
    public int sex = 0;
    /**
     * An empty value means the screen was not opened with a request id; a non-empty one changes
     * how startVideoChat starts the chat and sets isFromDisCover for posters.
     */
    public String requestId = "";
    public boolean liveSource = false;
    public String scene = "";
    /**
     * Updated from the block result and from each home page refresh, and passed to the more-menu
     * dialog.
     */
    public boolean blocked = false;
    /**
     * Holds the 5-second home info poll started in onResume.
     */
    public Disposable disposable;
    public final List fragments = new ArrayList();
    /**
     * Index of the selected tab. Tab styling uses it again whenever titles are rebuilt.
     */
    public int currentTab = 0;
    /**
     * Both are created in initView; the slider carrying the video view is attached straight to the
     * window's decor view.
     */
    public ChatSliderLayout sliderLayout = null;
    public VideoLayout videoLayout = null;
    /**
     * Set by the cover-pin event and cleared in bindPosterCovers; onResume reloads covers only
     * while it is true.
     */
    public boolean needRefresh = false;
    /**
     * elapsedRealtime when the stay began; 0 means no stay is being timed.
     */
    public long stayStartTime = 0L;
    /**
     * Kept so that rebinding covers can remove the previous counter listener before adding one for
     * the new size.
     */
    private ViewPager.OnPageChangeListener posterPageListener = null;

    /**
     * All launch helpers wrap their values in a Bundle under "KEY_BUNDLE", which onCreate unpacks.
     * A key left out falls back to onCreate's default (false, 0 or "").
     */
    public static void launch(Context context, long userId, int sex) {
        Bundle extras = new Bundle();
        extras.putLong("key_userid", userId);
        extras.putInt("key_sex", sex);
        Intent intent = new Intent(context, UserDetailsActivity.class);
        intent.putExtra("KEY_BUNDLE", extras);
        context.startActivity(intent);
    }

    public static void launchWithScene(Context context, long userId, int sex, String requestId, String scene) {
        Bundle extras = new Bundle();
        extras.putLong("key_userid", userId);
        extras.putInt("key_sex", sex);
        extras.putString("requestId", requestId);
        extras.putString("key_scene", scene);
        Intent intent = new Intent(context, UserDetailsActivity.class);
        intent.putExtra("KEY_BUNDLE", extras);
        context.startActivity(intent);
    }

    /**
     * Adds the pk and from-scene flags to the fields that launchWithScene sets.
     */
    public static void launchWithPk(Context context, long userId, int sex, boolean isPk, boolean fromScene, String requestId, String scene) {
        Bundle extras = new Bundle();
        extras.putLong("key_userid", userId);
        extras.putInt("key_sex", sex);
        extras.putString("requestId", requestId);
        extras.putString("key_scene", scene);
        extras.putBoolean("key_is_pk", isPk);
        extras.putBoolean("key_from_scene", fromScene);
        Intent intent = new Intent(context, UserDetailsActivity.class);
        intent.putExtra("KEY_BUNDLE", extras);
        context.startActivity(intent);
    }

    /**
     * Sets liveSource but no scene, so scene ends up as "".
     */
    public static void launchFromLive(Context context, long userId, int sex, boolean isPk, boolean fromScene, String requestId, boolean liveSource) {
        Bundle extras = new Bundle();
        extras.putLong("key_userid", userId);
        extras.putInt("key_sex", sex);
        extras.putBoolean("key_is_pk", isPk);
        extras.putBoolean("key_from_scene", fromScene);
        extras.putString("requestId", requestId);
        extras.putBoolean("key_live_source", liveSource);
        Intent intent = new Intent(context, UserDetailsActivity.class);
        intent.putExtra("KEY_BUNDLE", extras);
        context.startActivity(intent);
    }

    /**
     * Reports the time since startStayTimer and resets the start to 0, so a second call without a
     * new resume reports nothing. E.g. started at 10,000 ms and paused at 25,000 ms reports 15,000
     * ms. The reported id comes from selfDetail, else homePage, else 0.
     */
    private void reportPageStay() {
        if (stayStartTime > 0) {
            long stayDuration = SystemClock.elapsedRealtime() - stayStartTime;
            stayStartTime = 0;
            long userIdForReport = 0;
            if (selfDetail != null) {
                userIdForReport = selfDetail.userid;
            } else if (homePage != null) {
                userIdForReport = homePage.getUserid();
            }
            AnalyticsLog.reportPageStayDuration(PageIds.USERDETAILS.getPageId(), stayDuration, userIdForReport);
        }
    }

    /**
     * Called only at the end of onResume, after the own-profile early return, so stays on one's
     * own profile are never timed.
     */
    private void startStayTimer() {
        stayStartTime = SystemClock.elapsedRealtime();
    }

    private void initView() {
        // The slider is added to the decor view so it floats above the page, anchored top-right
        // with 86dp and 18dp margins. The 80x141dp video view inside it stays GONE until
        // onLiveRoomChanged shows it.
        FrameLayout rootView = (FrameLayout) getWindow().getDecorView();
        sliderLayout = new ChatSliderLayout(this);
        videoLayout = new VideoLayout(this);
        videoLayout.setTrackScene(TrackScene.USER_HOMEPAGE.getSceneId());
        int width = SizeUtils.dp2px(80f);
        int height = SizeUtils.dp2px(141f);
        ConstraintLayout.LayoutParams clParams = new ConstraintLayout.LayoutParams(width, height);
        videoLayout.setVisibility(View.GONE);
        sliderLayout.addView(videoLayout, clParams);
        int vfLl = ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(vfLl, vfLl);
        flParams.gravity = Gravity.RIGHT;
        flParams.topMargin = SizeUtils.dp2px(86f);
        flParams.rightMargin = SizeUtils.dp2px(18f);
        rootView.addView(sliderLayout, flParams);
        // Header views are as tall as the screen width plus 50dp
        ConstraintLayout.LayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) binding.posterBanner.getLayoutParams();
        // E.g. a 1080 px wide screen at density 3 gives 1080 + 150 = 1230 px for each of these
        // four views.
        bannerLayoutParams.height = ScreenUtils.getScreenWidth(this) + SizeUtils.dp2px(50);
        binding.posterBanner.setLayoutParams(bannerLayoutParams);
        ConstraintLayout.LayoutParams chipLayoutParams = (ConstraintLayout.LayoutParams) binding.llHeadDelete.getLayoutParams();
        chipLayoutParams.height = ScreenUtils.getScreenWidth(this) + SizeUtils.dp2px(50);
        binding.llHeadDelete.setLayoutParams(chipLayoutParams);

        ConstraintLayout.LayoutParams headLayoutParams = (ConstraintLayout.LayoutParams) binding.ivHeadDefault.getLayoutParams();
        headLayoutParams.height = ScreenUtils.getScreenWidth(this) + SizeUtils.dp2px(50);
        binding.ivHeadDefault.setLayoutParams(headLayoutParams);
        CoordinatorLayout.LayoutParams appLayoutParams = (CoordinatorLayout.LayoutParams) binding.appLayout.getLayoutParams();
        appLayoutParams.height = ScreenUtils.getScreenWidth(this) + SizeUtils.dp2px(50);
        binding.appLayout.setLayoutParams(appLayoutParams);

        binding.ivBackDelete.setOnClickListener(v -> {
            onBackDeleteClick(v);
        });
        int tabHeight = SizeUtils.dp2px(74);
        // Distance over which the header fades. With 1080 px width and 74dp = 222 px it is 858 px;
        // onAppBarOffsetChanged divides the offset by it.
        float scrollRange = ScreenUtils.getScreenWidth(this) - tabHeight;
        // Starting alphas match an expanded app bar at offset 0, so the white bar is hidden and
        // the coloured head fully shown.
        binding.clHeadBarWhite.setAlpha(0f);
        binding.clHead.setAlpha(1f);

        binding.appLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(scrollRange, appBarLayout, verticalOffset));

        // The fragment takes the id and context flags already read from the bundle, which is why
        // onCreate unpacks extras before calling initView.
        fragments.add(UserDetailsFragment.newInstance(userId, sex, liveSource, requestId, scene));
        pagerAdapter = new TabFragmentPagerAdapter(this.getSupportFragmentManager(), fragments);
        // The offscreen limit equals the page count, so every page is kept alive.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.addOnPageChangeListener(this);
        // setupWithViewPager creates the tabs from the pager adapter; the loop below then replaces
        // each tab's view with a custom one.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // Selected tabs become 18dp bold dark text and unselected ones 16dp regular grey.
        // currentTab changes only when the tab has a custom view.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(net.aihelp.R.id.text);
                    textView.setTextColor(Color.parseColor("#272727"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
                    textView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
                    currentTab = tab.getPosition();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view != null) {
                    TextView textView = view.findViewById(net.aihelp.R.id.text);
                    textView.setTextColor(Color.parseColor("#96909E"));
                    textView.getPaint().setTypeface(Typeface.DEFAULT);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Custom tab views sized to their bold title text
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            // Each tab gets its own inflated view; tabs the TabLayout cannot return are skipped.
            View indicatorView = LayoutInflater.from(this)
                    .inflate(2131559503, null);
            TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
            if (tabAt != null) {
                TextView textView = indicatorView.findViewById(net.aihelp.R.id.text);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f);
                Paint paint = textView.getPaint();
                paint.setTypeface(Typeface.DEFAULT_BOLD);
                ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                // The width is measured at 22dp bold before an unselected tab is shrunk to 16dp,
                // so the label is always wide enough for the title in its largest style.
                float tabTextWidth = paint.measureText(tabTitles[i]);
                layoutParams.width = (int) tabTextWidth;
                // Only the current tab is selected and drawn dark; every other tab is switched to
                // the smaller regular style.
                if (i == currentTab) {
                    textView.setTextColor(Color.parseColor("#272727"));
                    tabAt.select();
                } else {
                    textView.setTextColor(Color.parseColor("#96909E"));
                    paint.setTypeface(Typeface.DEFAULT);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                }
                textView.setText(tabTitles[i]);
                tabAt.setCustomView(indicatorView);
            }
        }
        // Moves the pager to the current tab without animation, so the page matches the tab chosen
        // above.
        binding.viewpager.setCurrentItem(currentTab, false);
        binding.imgGoBackBtn.setOnClickListener(this);
        binding.imgReportBtn.setOnClickListener(this);
        binding.imgMoreBtn.setOnClickListener(this);
        binding.llSendMessage.setOnClickListener(this);
        binding.llGoVideoChat.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.imgEditBtn.setOnClickListener(this);
        binding.ivSendMoment.setOnClickListener(this);

        // In right-to-left layouts both back arrows are mirrored.
        if (LanguageUtil.isNeedRtl()) {
            binding.imgGoBackBtn.setRotationY(180);
            binding.ivBack.setRotationY(180);
        }
    }

    private void onBackDeleteClick(View v) {
        finish();
    }

    private void bindViewModel() {
        // On one's own profile the more, report and bottom action controls are hidden and the edit
        // button is shown; for other users it is the reverse.
        if (userId == User.get().getMe().getUserId()) {
            binding.ivMore.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.imgMoreBtn.setVisibility(View.GONE);
            binding.imgReportBtn.setVisibility(View.GONE);
            binding.imgEditBtn.setVisibility(View.VISIBLE);
        } else {
            binding.ivMore.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.imgMoreBtn.setVisibility(View.VISIBLE);
            binding.imgReportBtn.setVisibility(View.VISIBLE);
            binding.imgEditBtn.setVisibility(View.GONE);
        }

        // Covers load first, and observePosterCovers registers the observer that fills the banner.
        viewModel.loadHistoryCover(userId);
        observePosterCovers();

        // Every observer uses this activity as lifecycle owner, so callbacks only arrive while it
        // is active and end when it is destroyed.
        viewModel.getVideoChatStatus().observe(this, this::onVideoChatStatusChanged);
        viewModel.getLiveRoomInfo().observe(this, this::onLiveRoomChanged);
        viewModel.getBlockResult().observe(this, this::onBlockStatusChanged);
        viewModel.getMyInfo().observe(this, this::bindSelfDetail);
        viewModel.getOtherHomeInfo().observe(this, this::bindHomePage);
        viewModel.getViewHomeInfo().observe(this, this::refreshHomePage);
        // Tapping the floating video view starts a video chat the same way the bottom chat button
        // does.
        videoLayout.setCallBack(new ChatCallback() {
            @Override
            public void onChatClick() {
                startVideoChat();
            }
        });

        viewModel.getFollowResult().observe(this, this::onFollowResult);
        // Exactly one profile load starts here, and its result arrives through the observers
        // registered above.
        if (userId == User.get().getMe().getUserId()) {
            viewModel.loadMyInfo();
        } else {
            viewModel.loadVisitorHomeInfo(userId);
        }
    }

    /**
     * Only status 1 counts as blocked; any other value clears the flag. The FOLLOW_STATUS event
     * posted here is handled by this activity's own onUserEvent, which reloads the home info.
     */
    public final void onBlockStatusChanged(Integer status) {
        blocked = status == 1;
        EventBus.getDefault().post(new EventCenter(EventConstant.FOLLOW_STATUS));
    }

    /**
     * Binds the viewer's own profile. A mystery SVIP profile shows its overlay with the report
     * icon hidden and stops, so the moment count and VIP background are skipped.
     */
    public final void bindSelfDetail(UserDetailByMyselfEntity entity) {
        selfDetail = entity;
        sex = entity.sex;
        binding.clHeadDelete.setVisibility(View.GONE);

        binding.tvName.setText(entity.name);
        if (entity.isSVipMystery == 1) {
            showMysteryProfile(sex, entity.userShowStatus, entity.name, entity.userPic, entity.currentVipLevel,
                    entity.getUserPicFrameUrl(), entity.currentVipLevel, false);
            binding.ivReportMystery.setVisibility(View.GONE);
            return;
        }

        if (entity.getMomentCount() > 0) {
            updateMomentCount(entity.getMomentCount());
        }

        updateVipBackground(entity.currentVipLevel);
    }

    /**
     * Binds another user's profile. A deleted account shows the deleted overlay and stops all
     * further binding, and a mystery profile stops before the room check and the love level.
     */
    public final void bindHomePage(UserHomePageEntity entity) {
        homePage = entity;
        sex = entity.getSex();

        if (entity.getIsAccountDelete() == 1) {
            binding.clHeadDelete.setVisibility(View.VISIBLE);
            binding.clHeadDelete.setOnClickListener(v -> {
                onDeletedHeadClick(v);
            });
            return;
        } else {
            binding.clHeadDelete.setVisibility(View.GONE);
        }

        if (entity.isSVipMystery == 1) {
            showMysteryProfile(sex, entity.getUserShowStatus(), entity.getName(), entity.getUserPic(),
                    entity.currentVipLevel, entity.getUserPicFrameUrl(), entity.currentVipLevel, entity.isBlack());
            return;
        }

        updateVipBackground(entity.currentVipLevel);

        binding.tvName.setText(entity.getName());

        // The room check comes after homePage is assigned, because onLiveRoomChanged hides
        // everything while homePage is null.
        viewModel.checkInRoom(userId);
        updateLoveLevel(entity.getSweetstars());

        if (entity.getMomentCount() > 0) {
            updateMomentCount(entity.getMomentCount());
        }
    }

    public static void onDeletedHeadClick(View v) {

    }

    /**
     * Applied on every 5-second poll. It refreshes the cached page and block flag and, unless the
     * profile is a mystery one, re-checks the room and the video chat status so the live view and
     * call button stay current.
     */
    public final void refreshHomePage(UserHomePageEntity entity) {
        homePage = entity;
        sex = entity.getSex();
        blocked = entity.isBlack();
        if (entity.isSVipMystery == 1) {
            return;
        }
        viewModel.checkInRoom(userId);
        viewModel.checkVideoChatStatus(userId);
        updateLoveLevel(entity.getSweetstars());
    }

    /**
     * The offset is 0 when fully expanded and negative while collapsing. E.g. with scrollRange
     * 858, an offset of -429 gives alpha 0.5, so the white bar and the coloured head are both half
     * visible. clHeadBar shows only at exactly 0.
     */
    public final void onAppBarOffsetChanged(float scrollRange, AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset <= 0) {
            float alpha = (float) Math.abs(verticalOffset) / scrollRange;
            binding.clHeadBarWhite.setAlpha(alpha);
            Log.d("clHeadBarWhite", alpha + "");
            binding.clHead.setAlpha(1f - alpha);
            if (verticalOffset == 0) {
                binding.clHeadBar.setAlpha(1.0f);
            } else {
                binding.clHeadBar.setAlpha(0f);
            }
        }
    }

    /**
     * Room type 1 picks the party-room audience route and any other type the single-live route.
     * hasJoined is true because the join request has already succeeded, and the profile closes
     * after navigating.
     */
    public final void navigateToLiveAudience(EventUserLiveRoomEntity.RoomPosInfoBean bean, LiveListEntity entity, Long it) {
        String router = "/oversea/live_audience";
        if (bean.getType() == 1) {
            router = "/oversea/liveroom_audience";
        }
        RouterHelper.getInstance().build(router)
                .withSerializable("data", entity)
                .withBoolean("hasJoined", true)
                .withInt("source", 2)
                .navigation();
        finish();
    }

    /**
     * Combines the bean's address and owner fields with the join response's RTC flag and codec
     * into the entity the audience screen receives.
     */
    public final void startLiveRoom(EventUserLiveRoomEntity.RoomPosInfoBean bean,
                                    JoinRoomLiveInfo joinRoomLiveInfo) {
        LiveListEntity liveListEntity = new LiveListEntity();
        liveListEntity.setBizCode(bean.getBizCode());
        liveListEntity.setPullUrl(bean.getPullUrl());
        liveListEntity.setRtcRoom(joinRoomLiveInfo.getIsRtcRoom());
        liveListEntity.setEncodeCodec(joinRoomLiveInfo.getEncodeCodec());
        liveListEntity.setStreamId(bean.streamId);
        liveListEntity.setRoomId(bean.getRoomId());
        liveListEntity.setYxRoomId(bean.getYxRoomId());
        liveListEntity.setOwnerPic(bean.getOwnerPic());
        liveListEntity.setOwnerId(bean.getOwnerId());

        // Navigation waits 500 ms. The timer is bound to ON_PAUSE, so leaving the screen within
        // that time cancels it.
        Observable.timer(500,
                        TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(it -> {
                    navigateToLiveAudience(bean, liveListEntity, it);
                });
    }

    public final void showBottomButtons(Long it) {
        binding.llBottomBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 0 hides every love view. 1 and any value from 5 up (and any negative value, which falls to
     * the last branch) show a static image, and 2 to 4 play an animation file.
     */
    public final void updateLoveLevel(int sweetstars) {
        if (sweetstars == 0) {
            binding.imgLove.setVisibility(View.GONE);
            binding.svgaLove.setVisibility(View.GONE);
            binding.tvLoveLevel.setVisibility(View.GONE);
            binding.tvLoveLevel.setVisibility(View.GONE);
        } else if (sweetstars == 1) {
            binding.imgLove.setVisibility(View.VISIBLE);
            binding.imgLove.setBackgroundResource(R.drawable.personal_love_1);
            binding.svgaLove.setVisibility(View.GONE);
            binding.tvLoveLevel.setVisibility(View.VISIBLE);
        } else if (sweetstars > 1 && sweetstars < 5) {
            // Levels 2 to 4 play an animation instead of a static image
            binding.imgLove.setVisibility(View.GONE);
            binding.tvLoveLevel.setVisibility(View.VISIBLE);
            binding.svgaLove.setVisibility(View.VISIBLE);
            String url = "";
            if (sweetstars == 2) {
                url = "personal_motion_2.pag";

            } else if (sweetstars == 3) {
                url = "personal_motion_3.pag";

            } else {
                url = "personal_motion_4.pag";
            }
            binding.svgaLove.setSourceAndPlay(url, true);
        } else {
            binding.imgLove.setVisibility(View.VISIBLE);
            binding.imgLove.setBackgroundResource(R.drawable.personal_love_5);
            binding.svgaLove.setVisibility(View.GONE);
            binding.tvLoveLevel.setVisibility(View.VISIBLE);
        }

        // The label is capped, e.g. 150 is shown as "99+".
        if (sweetstars > 99) {
            binding.tvLoveLevel.setText("99+");
        } else {
            binding.tvLoveLevel.setText(sweetstars + "");
        }

    }

    /**
     * Both level parameters receive currentVipLevel from both callers. The report icon is hidden
     * when the visited id equals the viewer's mysteryId, and the SVIP badge appears only for
     * levels above 0.
     */
    public final void showMysteryProfile(int sex, int userShowStatus,
                                         String userName, String userPic, int vipLevel, String userPicFrameUrl, int sVipLevel, boolean isBlack) {

        binding.clMystery.setVisibility(View.VISIBLE);
        binding.ivMystery.setSourceAndPlay("svip_mystery.pag", true);

        if (User.get().getMe().mysteryId == userId) {
            binding.ivReportMystery.setVisibility(View.GONE);
        }

        binding.ivReportMystery.setOnClickListener(this);
        binding.ivBackMystery.setOnClickListener(this);

        if (sVipLevel > 0) {
            binding.sVipLevel.setVisibility(View.VISIBLE);
            binding.sVipLevel.setLevel(sVipLevel);
            binding.sVipLevel.click(userId);
        }

        MysteryStatusManager.INSTANCE.bindStatus(userShowStatus,
                binding.ivMysteryStatus, binding.llMysteryStatus, binding.tvMysteryStatus);

        // The typeface is loaded from assets on every call.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/Galano.ttf");
        binding.tvMysteryName.setTypeface(font);

        binding.tvMysteryName.setText(userName);
        binding.tvMysteryName.setGradientColor(Color.parseColor("#FAE9D4"),
                Color.parseColor("#FFBB31"), 0);
        binding.ivMysteryHead.setUserInfo(userPic, vipLevel, sex, userPicFrameUrl)
                .hideUserLevelInfo().widthScale(81).show();

        // The more button on the overlay is shown only when isBlack is true; bindSelfDetail always
        // passes false.
        if (isBlack) {
            binding.ivMysteryMore.setVisibility(View.VISIBLE);
            binding.ivMysteryMore.setOnClickListener(this);
        }
    }

    /**
     * A level above 0 gets the SVIP background and wings: blue for 2, purple for 3, pink for 1 or
     * anything above 3. Level 0 or below restores the plain background and hides the wings.
     */
    public final void updateVipBackground(int vipLevel) {
        if (vipLevel > 0) {
            binding.llScrollContent.setBackgroundResource(R.drawable.bg_svip_fff4e4_white_top_18);
            binding.ivSVipWings.setVisibility(View.VISIBLE);
            int imgRes = R.drawable.icon_svip_wings_pink;
            if (vipLevel == 2) {
                imgRes = R.drawable.icon_svip_wings_blue;
            } else if (vipLevel == 3) {
                imgRes = R.drawable.icon_svip_wings_purple;
            }
            binding.ivSVipWings.setImageResource(imgRes);
        } else {
            binding.llScrollContent.setBackgroundResource(R.drawable.bg_white_top_cir12);
            binding.ivSVipWings.setVisibility(View.GONE);
        }
    }

    /**
     * The calling flag is true only if this profile's id appears in FastMatchManager's current
     * calling-user list, found by a linear scan.
     */
    public final void bindVideoChatStatus(VideoChatStatus status) {
        List<SimultaneousCallListBean.UserInfosBean> data = FastMatchManager.getInstance().getCallingUsers();
        boolean found = false;
        for (SimultaneousCallListBean.UserInfosBean entity : data) {
            if (entity.getUserid() == userId) {
                found = true;
                break;
            }
        }

        if (found) {
            binding.profileVc.bindData(status, true);
        } else {
            binding.profileVc.bindData(status, false);
        }
    }

    /**
     * Does nothing until homePage has loaded. The UserInfo given to the dialog is a snapshot of
     * the follow state and level at the moment it opens.
     */
    public final void showMoreMenu() {
        if (homePage == null) {
            return;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        userInfo.setSex(sex);
        userInfo.setUserPic(homePage.getUserPic());
        userInfo.setIsFollow(homePage.getIsfocus());
        userInfo.setVlevel(homePage.getVlevel());

        moreDialog = new MenuMoreDialog(this, userInfo, blocked, new MenuMoreDialog.MenuCallBack() {
            @Override
            public void showReportDialog() {
                // Taps within 500 ms of the previous one are ignored, so the report dialog is not
                // opened twice.
                if (DoubleClickUtil.isDoubleClick(500)) {
                    return;
                }
                // Source type 0 together with this user's id is what the BaseReportEntity event
                // handler matches to close this screen.
                final BaseReportEntity entity = new BaseReportEntity();
                entity.setSourceType(0);
                entity.setToUserId(userId);
                entity.setUserName(homePage.getName());
                entity.setRequestId(requestId);
                entity.setScene(scene);
                CommonDialogManage.showReportTypeDialog(entity);
            }

            @Override
            public void addFollow() {
                viewModel.follow(userId);
            }

            @Override
            public void unFollow() {
                viewModel.unfollow(userId);
            }


            @Override
            public void clearBg() {
            }

            @Override
            public void removeFromBlak() {
                // The toast appears as soon as the request is made, without waiting for its
                // result.
                viewModel.unblockUser(userId);
                ToastUtils.showCenterTost(Utils.getApp().getString(R.string.label_remove_backlist_hint));
            }

            /**
             * move this user to blacklist
             */
            @Override
            public void pullToBlck() {
                // Blocking needs confirmation first; confirmBlock runs only if the user confirms.
                CustomDialog.Companion.showBlockUserConfirm(getSupportFragmentManager(),
                        homePage.getName(), this::confirmBlock);
            }

            // Returns Unit because the confirm dialog takes a Kotlin function.
            public final Unit confirmBlock() {
                viewModel.blockUser(userId);
                ToastUtils.showCenterTost(Utils.getApp().getString(R.string.label_move_to_backlist_hint));
                return Unit.INSTANCE;
            }

            @Override
            public void toUserInfo() {
                moreDialog.dismiss();
            }
        });
        moreDialog.show(getSupportFragmentManager());
    }

    /**
     * With a request id, the source is first recorded in GuestTrackIdentity (when liveSource is
     * set) or in DiscoverGiftSource, then the chat starts with matching flags. With no request id,
     * the shorter startChat overload is used. Every path reads homePage.
     */
    public void startVideoChat() {
        if (!TextUtils.isEmpty(requestId)) {
            if (liveSource) {
                GuestTrackIdentity.INSTANCE.setBizCode(homePage.getBizCode());
                GuestTrackIdentity.INSTANCE.setRequestId(requestId);
                ChatLauncher.startChat(this, 0, userId, 1, 3, homePage.getChatCardFlag(), false, liveSource);
            } else {
                DiscoverGiftSource.INSTANCE.setScene(scene);
                DiscoverGiftSource.INSTANCE.setRequestId(requestId);
                DiscoverGiftSource.INSTANCE.setBizCode(homePage.getBizCode());
                ChatLauncher.startChat(this, 0, userId, 1, 3, homePage.getChatCardFlag(), true, false);
            }
        } else  {
            LogUtils.d("VideoChatNewRxHttp", " checkVideoChatHasPermission" + " startVideoChat ");
            ChatLauncher.startChat(this, 0, userId, 1, 3, homePage.getChatCardFlag());
        }
    }

    /**
     * Sends a small-video click for the profile scene with the visited user id.
     */
    public final void trackSmallVideoClick() {
        BaseExtra extra = new UserExtra();
        extra.setTouserid(userId + "");
        extra.setButton(TrackButtonType.CLICK_SMALL_VIDEO.getType());
        ChametTracker.trackClick(TrackScene.USER_HOMEPAGE.getSceneId(), extra);
    }

    public boolean isContainViewModel() {
        return true;
    }

    /**
     * Ignores line-status events until a video chat status has arrived. Errors are printed and
     * swallowed so an event cannot crash the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FastMatchManager.LineStatusEvent event) {
        if (videoChatStatus == null) {
            return;
        }
        try {
            bindVideoChatStatus(videoChatStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers reload only when a cover-pin event arrived since the last bind.
        if (needRefresh) {
            viewModel.loadHistoryCover(userId);
        }
        if (binding != null) {
            videoLayout.updateRenderView();
        }
        // On one's own profile there is no polling and no stay timer.
        if (User.get().isCurrentUser(userId)) {
            return;
        }
        // Poll the visited user's home page every 5 seconds while resumed
        if (disposable != null && !disposable.isDisposed()) {
            // Any earlier poll is disposed first so only one poll runs at a time.
            disposable.dispose();
        }
        // interval(0, 5) fires at once and then every 5 seconds. It is bound to ON_PAUSE and also
        // disposed in onPause.
        disposable = Observable.interval(0, 5, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this, Lifecycle.Event.ON_PAUSE))
                .subscribe(it -> {
                    viewModel.loadViewHomeInfo(userId);
                });
        startStayTimer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        // Event codes other than these two are ignored.
        switch (event.getEventCode()) {
            case EventConstant.REFRESH_COVER_PIN:
                // The cover reload is deferred until the next onResume rather than done here.
                needRefresh = true;
                break;
            case EventConstant.FOLLOW_STATUS:
                viewModel.loadViewHomeInfo(userId);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(BaseReportEntity entity) {
        if (entity == null) {
            return;
        }
        // A report filed from this screen or its menu (source type 0) against this same user
        // closes the page.
        if (entity.getSourceType() == 0
                && entity.getToUserId() == userId) {
            this.finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared directly with resource id values. Each branch stands for one group of
        // buttons, as the inline notes say.
        int id = v.getId();
        if (id == 2131363417 || id == R.id.iv_back || id == 2131363567) {
            // back buttons
            videoLayout.exiting = true;
            finish();
        } else if (id == 2131363440 || id == 2131364090 || id == 2131363711) {
            // more buttons
            showMoreMenu();
        } else if (id == 2131363458 || id == 2131363755) {
            // report buttons
            if (homePage == null) {
                return;
            }
            final BaseReportEntity entity = new BaseReportEntity();
            entity.setSourceType(0);
            entity.setToUserId(userId);
            entity.setUserName(homePage.getName());
            entity.setRequestId(requestId);
            entity.setScene(scene);
            CommonDialogManage.showReportTypeDialog(entity);
        } else if (id == 2131364816) {
            // send message
            viewModel.checkSendPrivateMsg(userId).subscribe(it -> openChat(it),
                    (OnError) error -> handleError(error));
        } else if (id == 2131364691) {
            // video chat
            if (homePage == null) {
                return;
            }
            // The chat tap is logged to both analytics channels, with the user's show status,
            // before the chat starts.
            AnalyticsLog.INSTANCE.reportDiscoverClick(userId, -1, "", requestId, "4", homePage.getUserShowStatus() + "");
            UserExtra extra = new UserExtra();
            extra.setTouserid(String.valueOf(userId));
            extra.setUserShowStatus(homePage.getUserShowStatus() + "");
            extra.setButton(TrackButtonType.CLICK_CHAT.getType());
            ChametTracker.trackClick(TrackScene.USER_HOMEPAGE.getSceneId(), extra);
            startVideoChat();
        } else if (id == 2131363409) {
            // edit own profile
            if (selfDetail == null) {
                // Editing waits until the own-profile details have loaded.
                return;
            }

            ProfileActivity.Companion.start(this);
        } else if (id == 2131364224) {
            // send moment
            if (DoubleClickUtil.isDoubleClick(500)) {
                return;
            }
            MomentCustomDialogManage.INSTANCE
                    .showMomentDialog(this, 0);
        }
    }

    /**
     * Needs homePage. It opens the chat page with a UserInfo built from the cached home page and a
     * null contact entry.
     */
    public final void openChat(String blackPop) {
        if (homePage == null) {
            return;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(userId);
        userInfo.setSex(homePage.getSex());
        userInfo.setName(homePage.getName());
        userInfo.setIsFollow(homePage.getIsfocus());
        userInfo.setUserPic(homePage.getUserPic());
        userInfo.setDynamicResource(homePage.getDynamicResource());
        RouterHelper.getInstance().build("/oversea/chat")
                .withParcelable("otherUserInfo", userInfo)
                .withParcelable("contactPersonInfoBean", null)
                .withBoolean("key_from_scene", true)
                .navigation();
    }

    public final void handleError(ErrorInfo error) {
        // This one error code is turned into an event for sending a greeting message to this user
        // instead of showing the error.
        if (error.getErrorCode() == 2187) {
            EventBus.getDefault().post(new EventCenter(EventConstant.SEND_MY_GREETING_WORDS_MESSAGE_TO_SINGLE, userId));
        } else {
            error.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The floating video view is hidden on every pause, and onLiveRoomChanged shows it again
        // if the room is still live.
        videoLayout.setVisibility(View.GONE);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Runs after the poll is stopped. It reports nothing on one's own profile because the
        // timer was never started there.
        reportPageStay();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        immersiveStatusBar = false;
        super.onCreate(savedInstanceState);
        // binding and viewModel must exist before initView and bindViewModel, which use both.
        binding = DataBindingUtil.setContentView(this, 2131558560);
        viewModel = new ViewModelProvider(this).get(UserInfolVM.class);
        Bundle bundle = getIntent().getBundleExtra("KEY_BUNDLE");
        // Without the bundle every field keeps its default, including userId 0.
        if (bundle != null) {
            userId = bundle.getLong("key_userid");
            isPk = bundle.getBoolean("key_is_pk");
            fromScene = bundle.getBoolean("key_from_scene");
            sex = bundle.getInt("key_sex");
            requestId = bundle.getString("requestId", "");
            liveSource = bundle.getBoolean("key_live_source");
            scene = bundle.getString("key_scene", "");
        }
        initView();
        bindViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the overlay animation and the poll, then releases the player. Player errors are
        // logged rather than thrown.
        binding.ivMystery.stopAnimation();
        if (disposable != null) {
            disposable.dispose();
        }
        try {
            videoLayout.destroyPlayer();
            videoLayout = null;
        } catch (Exception e) {
            Log.e("UserDetailsActivity", e.getMessage());
        }
    }

    /**
     * Rewrites the moments title to include the count, then restyles every tab as initView does.
     * E.g. a count of 12 formats the plural moments string with "12".
     */
    public final void updateMomentCount(int count) {
        if (count > 0) {
            for (int i = 0; i < tabTitles.length; i++) {
                if (tabTitles[i].contains(Utils.getApp().getResources().getString(R.string.home_moment_tab_moments))) {
                    tabTitles[i] = Utils.getApp().getResources().getString(R.string.home_moment_tab_moments_s, count + "");
                }
            }

            for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                if (tabAt != null) {
                    // The custom tab view is cast to FrameLayout, and tabs without a view or text
                    // field are skipped.
                    FrameLayout view = (FrameLayout) tabAt.getCustomView();
                    if (view != null) {
                        TextView textView = view.findViewById(net.aihelp.R.id.text);
                        if (textView != null) {

                            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22.0f);
                            Paint paint = textView.getPaint();
                            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                            paint.setTypeface(Typeface.DEFAULT_BOLD);
                            float tabTextWidth = paint.measureText(tabTitles[i]);
                            layoutParams.width = (int) tabTextWidth;
                            if (i == currentTab) {
                                textView.setTextColor(Color.parseColor("#272727"));
                                tabAt.select();
                            } else {
                                textView.setTextColor(Color.parseColor("#96909E"));
                                paint.setTypeface(Typeface.DEFAULT);
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                            }
                            textView.setText(tabTitles[i]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Always false, so sharing with an empty cover list always returns early.
     */
    public final boolean hasPosterPermission() {
        return false;
    }

    /**
     * Builds a moment-like entity with the fixed id "user_poster" from the viewer's own details
     * and opens the poster viewer at index. Follow state is always 1 here.
     */
    public final void shareSelfPoster(List<Cover> covers, int index) {
        if (selfDetail == null) {
            return;
        }

        if (covers.isEmpty() && !hasPosterPermission()) {
            return;
        }

        MomentListEntity entity = new MomentListEntity();
        entity.setMomentId("user_poster");
        entity.setUserId(userId);
        entity.setUserPic(selfDetail.userPic);
        entity.setUserLev(selfDetail.vlevel);
        entity.setUsername(selfDetail.name);
        entity.setIsFocus(1);
        entity.setSex(selfDetail.sex);
        entity.setCountryFlagUrl(selfDetail.countryFlagUrl);
        entity.setCountryNo(selfDetail.countryNo);
        entity.setUserLanguageName(selfDetail.userLanguageName);
        entity.setUserLanguageNo(selfDetail.userLanguageNo);
        entity.setContent(selfDetail.introduce);
        // Show status 2 with the pk flag 1 is sent as 9; every other status is passed through
        // unchanged.
        if (selfDetail.userShowStatus == 2
                && selfDetail.isPk == 1) {
            entity.setUserShowStatus(9);
        } else {
            entity.setUserShowStatus(selfDetail.userShowStatus);
        }

        // Live room details are attached only when the status is a live one and a room has been
        // seen by onLiveRoomChanged.
        if (isLiveStatus(selfDetail.userShowStatus) && roomPosInfo != null) {
            LivePartyInfoEntity livePartyInfo = new LivePartyInfoEntity();
            livePartyInfo.setSex(selfDetail.sex);
            livePartyInfo.setUserid(selfDetail.userid);
            livePartyInfo.setRoomType(roomPosInfo.getType());
            livePartyInfo.setBizCode(roomPosInfo.getBizCode());
            livePartyInfo.setOwnerPic(roomPosInfo.getOwnerPic());
            livePartyInfo.setRoomId(roomPosInfo.getRoomId());
            livePartyInfo.setYxRoomId(roomPosInfo.getYxRoomId());
            livePartyInfo.setPullUrl(roomPosInfo.getPullUrl());
            entity.setLivePartyInfo(livePartyInfo);
        }
        // A non-empty request id marks the poster as opened from discover.
        boolean isFromDisCover = !TextUtils.isEmpty(requestId);
        MomentNavigator.INSTANCE.openMomentPoster(1,
                entity, isFromDisCover, liveSource, covers, index);
    }

    /**
     * Statuses 2, 4, 9 and 10 count as live, the same set onLiveRoomChanged checks.
     */
    public final boolean isLiveStatus(int status) {
        return status == 2 || status == 4
                || status == 9
                || status == 10;
    }

    /**
     * Same as shareSelfPoster but built from the cached home page, which also supplies the real
     * follow state, chat card flag and chat price.
     */
    public final void shareHomePagePoster(List<Cover> covers, int index) {
        if (homePage == null) {
            return;
        }

        if (covers.isEmpty() && !hasPosterPermission()) {
            return;
        }

        MomentListEntity entity = new MomentListEntity();
        entity.setMomentId("user_poster");
        entity.setUserId(userId);
        entity.setUserPic(homePage.getUserPic());
        entity.setUserLev(homePage.getVlevel());
        entity.setUsername(homePage.getName());
        entity.setIsFocus(homePage.getIsfocus());
        entity.setSex(homePage.getSex());
        entity.setCountryFlagUrl(homePage.getCountryFlagUrl());
        entity.setCountryNo(homePage.getCountryNo());
        entity.setChatCardFlag(homePage.getChatCardFlag());
        entity.setChatPrice(homePage.getChatPrice());
        entity.setUserLanguageName(homePage.getUserLanguageName());
        entity.setUserLanguageNo(homePage.getUserLanguageNo());
        entity.setContent(homePage.getIntroduce());
        if (homePage.getUserShowStatus() == 2
                && homePage.getIsPk() == 1) {
            entity.setUserShowStatus(9);
        } else {
            entity.setUserShowStatus(homePage.getUserShowStatus());
        }

        if (isLiveStatus(homePage.getUserShowStatus()) && roomPosInfo != null) {
            LivePartyInfoEntity livePartyInfo = new LivePartyInfoEntity();
            livePartyInfo.setSex(homePage.getSex());
            livePartyInfo.setUserid(homePage.getUserid());
            livePartyInfo.setRoomType(roomPosInfo.getType());
            livePartyInfo.setBizCode(roomPosInfo.getBizCode());
            livePartyInfo.setOwnerPic(roomPosInfo.getOwnerPic());
            livePartyInfo.setRoomId(roomPosInfo.getRoomId());
            livePartyInfo.setYxRoomId(roomPosInfo.getYxRoomId());
            livePartyInfo.setPullUrl(roomPosInfo.getPullUrl());
            entity.setLivePartyInfo(livePartyInfo);
        }

        boolean isFromDisCover = !TextUtils.isEmpty(requestId);

        MomentNavigator.INSTANCE.openMomentPoster(1,
                entity, isFromDisCover, liveSource, covers, index);
    }


    public final void observePosterCovers() {
        viewModel.getHistoryCover().observe(this, this::bindPosterCovers);
    }

    /**
     * Each page loads its cover at screen-width square size, with default images for loading and
     * failure. Taps are debounced and share the full cover list starting at position % count, e.g.
     * count 3 and position 5 start at cover 2.
     */
    public final View createPosterView(UserHistoryCoverEntity entity, int count, Cover it, int position) {
        ItemBannerPosterBinding posterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), 2131559132, null, false);
        CMGlideUtils.loadResizeImg(it.getCoverUrl(), posterBinding.imgHeadPic,
                ScreenUtils.getScreenWidth(Utils.getApp()),
                ScreenUtils.getScreenWidth(Utils.getApp()),
                ResourceUtils.getPopularDefaultVideo(0), R.drawable.popular_default,
                null, 1);
        posterBinding.getRoot().setOnClickListener(new OnMultiClickListener(DoubleClickUtil.doubleClickTime, v -> {
            if (User.get().isCurrentUser(userId)) {
                shareSelfPoster(entity.getCoverList(), position % count);
            } else {
                shareHomePagePoster(entity.getCoverList(), position % count);
            }
            return Unit.INSTANCE;
        }));
        return posterBinding.getRoot();
    }

    /**
     * Clears needRefresh first. An empty list shows the default head image and leaves the banner
     * as it was.
     */
    public final void bindPosterCovers(UserHistoryCoverEntity entity) {
        needRefresh = false;
        if (entity.getCoverList().isEmpty()) {
            binding.ivHeadDefault.setVisibility(View.VISIBLE);
        } else {
            binding.ivHeadDefault.setVisibility(View.GONE);
            int size = entity.getCoverList().size();
            ViewPagerAdapter<Cover> viewPagerAdapter = new ViewPagerAdapter<>(this, entity.getCoverList(), size > 1,
                    (it, position) -> {
                        return createPosterView(entity, size, it, position);
                    });
            binding.posterBanner.setViewPagerAdapter(viewPagerAdapter);
            binding.posterBanner.getViewPager().setCurrentItem(0);
            // With several covers the banner turns automatically, the counter starts at "1/size",
            // and the previous counter listener is swapped for one sized to the new list.
            if (size > 1) {
                binding.tvPosterProgress.setVisibility(View.VISIBLE);
                String progress = "1/" + size;
                binding.tvPosterProgress.setText(progress);
                binding.posterBanner.startTurning();

                if (posterPageListener != null) {
                    binding.posterBanner.getViewPager().removeOnPageChangeListener(posterPageListener);
                }
                posterPageListener = new PosterPageListener(this, size);
                binding.posterBanner.getViewPager().addOnPageChangeListener(posterPageListener);
            } else {
                // A single cover disables both automatic and manual scrolling and shows no
                // counter.
                binding.posterBanner.setCanAutoScroll(false);
                binding.posterBanner.setCanManualScroll(false);
                binding.posterBanner.stopTurning();
            }
        }
    }

    /**
     * 1 means followed and any other value unfollowed. The cached page and FocusChecker are
     * updated and the moment follow refresh is posted; the menu event is posted in both cases. It
     * dereferences homePage.
     */
    public final void onFollowResult(Integer it) {
        if (it == 1) {
            ToastUtils.showShort(R.string.label_focus_success);
            homePage.setIsfocus(1);
            FocusChecker.INSTANCE.updateFollowState(userId, 1);
            EventBus.getDefault().post(new EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, userId));
        } else {
            ToastUtils.showShort(R.string.label_title_unfollow);
            homePage.setIsfocus(0);
            FocusChecker.INSTANCE.updateFollowState(userId, 0);
            EventBus.getDefault().post(new EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, userId));
        }
        EventBus.getDefault().post(new EventCenter(EventConstant.MENU_FOLLOW_STATUS));
    }

    /**
     * On one's own profile the calling flag comes from selfDetail and nothing is bound until it
     * loads. For other users it comes from homePage, or is false before the home page arrives.
     */
    public final void onVideoChatStatusChanged(VideoChatStatus it) {
        videoChatStatus = it;
        if (User.get().isCurrentUser(userId)) {
            if (selfDetail != null) {
                binding.profileVc.bindData(it, selfDetail.isCalling == 1);
            }
        } else {
            if (homePage == null) {
                binding.profileVc.bindData(it, false);
                return;
            }
            binding.profileVc.bindData(it, homePage.getIsCalling() == 1);
        }

        // The bottom buttons appear 300 ms after a status arrives, and only while they are still
        // hidden.
        if (binding.llBottomBtn.getVisibility() == View.GONE) {
            // Show the bottom buttons after a short delay
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(e -> showBottomButtons(e));
        }
    }

    /**
     * With no room, no room position or no home page yet, both live views are hidden and the
     * stream is stopped.
     */
    public final void onLiveRoomChanged(EventUserLiveRoomEntity it) {
        if (it == null || it.getRoomPosInfo() == null || homePage == null) {
            videoLayout.setVisibility(View.GONE);
            binding.liveIcon.setVisibility(View.GONE);
            videoLayout.stopStream();
            return;
        }
        roomPosInfo = it.getRoomPosInfo();
        if (homePage.getUserShowStatus() == 2
                || homePage.getUserShowStatus() == 4
                || homePage.getUserShowStatus() == 9
                || homePage.getUserShowStatus() == 10) {
            // The small video is used when the camera is on and either an auth pull URL or a
            // stream id exists; otherwise the static live icon is shown.
            if ((!TextUtils.isEmpty(it.getRoomPosInfo().getAuthPullUrl())
                    || !TextUtils.isEmpty(it.getRoomPosInfo().streamId)) && it.isOpenCamera == 1) {
                // Camera is on and a stream is available: show the small live video
                videoLayout.setDiscoverInfo(requestId, scene);
                videoLayout.setIsFromLive(fromScene);
                // Playback starts only when the view is not yet visible, so repeated polls do not
                // restart a running stream.
                if (videoLayout.getVisibility() != View.VISIBLE) {
                    videoLayout.playStream(it.getRoomPosInfo().getAuthPullUrl(), -1, userId, it.getRoomPosInfo(),
                            it.getRoomPosInfo().getType(), homePage.getUserShowStatus());
                    videoLayout.setVisibility(View.VISIBLE);
                    binding.liveIcon.setVisibility(View.GONE);
                }
            } else {
                videoLayout.setVisibility(View.GONE);
                binding.liveIcon.setVisibility(View.VISIBLE);
                bindLiveIcon(it.getRoomPosInfo());
            }
            return;
        }
        // A user whose status is not a live one gets neither the video nor the icon.
        videoLayout.setVisibility(View.GONE);
        binding.liveIcon.setVisibility(View.GONE);
    }

    public final void bindLiveIcon(EventUserLiveRoomEntity.RoomPosInfoBean bean) {
        binding.liveIcon.setStatusType(bean.getType());
        // A new listener replaces the old one on every bind, so a tap always joins the latest
        // room.
        binding.liveIcon.setOnClickListener(new LiveIconClickListener(this, bean));
    }

    @Override
    public void onPageSelected(int position) {
        // The send-moment button shows only on the second page (index 1), and only on one's own
        // profile.
        if (position == 1 && User.get().isCurrentUser(userId)) {
            binding.ivSendMoment.setVisibility(View.VISIBLE);
        } else {
            binding.ivSendMoment.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        // Flags the video view as exiting before the back navigation, like the back buttons in
        // onClick.
        videoLayout.exiting = true;
        super.onBackPressed();
    }
}
