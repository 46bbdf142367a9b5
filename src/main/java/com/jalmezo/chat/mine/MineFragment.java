/*
 * Builds the user's own profile screen and keeps it current. initView creates the view binding,
 * sets up the collapsing header and pull-to-zoom header, and fills llWrap with entry rows in an
 * order that depends on the user's sex. It binds the cached Me straight away and then starts the
 * first network requests. After that, fetchMeInfo runs on every resume, on a pull-down and after
 * some EventBus events, and each non-null result passes through bindMeInfo. bindMeInfo spreads the
 * profile across counters, level and badge icons, red dots, the sign-in timer, trade count, task
 * reward and SVIP entry. Handlers read shared fields such as binding, me and the row layouts, so
 * initView must run before any of them.
 */
package com.jalmezo.chat.mine;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jalmezo.chat.databinding.ActivityMineNewBinding;
import com.jalmezo.chat.entity.MassMsgTemplateListEntity;
import com.jalmezo.chat.entity.PassWordSetEntity;
import com.jalmezo.chat.hometab.dialog.AppDialogManage;
import com.jalmezo.chat.mine.page.ProfileActivity;
import com.jalmezo.chat.mine.page.ProfileLanguageListActivity;
import com.jalmezo.chat.mine.repo.ProfileRedDotRepo;
import com.jalmezo.commonmodule.album.AlbumManager;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.databinding.ViewMineChangeLanguageBinding;
import com.jalmezo.commonmodule.entity.AIMassConfigEntity;
import com.jalmezo.commonmodule.entity.AppJsCallbackData;
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity;
import com.jalmezo.commonmodule.entity.HideInfoEntity;
import com.jalmezo.commonmodule.entity.InviteDetailInfo;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.profile.UserBindInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventUnReadCount;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.AnimatorUtil;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.HttpCommonRequest;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.OnMultiClickListener;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ShuMeiUtils;
import com.jalmezo.commonmodule.util.SpanStringUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.commonmodule.util.TimeUtil;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.ZoomScrollView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.nim.R;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import environment.AppEnvironment;
import tracker.LiveTaskTracker;
import navigation.UserProfileNavigator;

import rxhttp.wrapper.param.RxHttp;

import prefs.PreferenceUtil;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import router.RouterHelper;

import drawable.BackgroundDrawableFactory;

import url.WebNavigator;

/**
 * The fragment is its own click target in two ways: onClick serves the data-binding click variable
 * and the listeners set on views, and onClickItem serves the entry rows created in initView.
 */
public class MineFragment extends BaseAppFragment implements ItemClickListener, View.OnClickListener {
    /**
     * Starts as the cached profile from User.get(). fetchMeInfo replaces it only with non-null
     * results. onClick reads it for the language and album-subscription branches.
     */
    public Me me;

    public ActivityMineNewBinding binding;
    /**
     * The row fields are created in initView and are non-null from then on. massMessageLayout is
     * created for every user but only added to llWrap for non-male users.
     */
    public ItemMineCommLayout messageLayout;
    public ItemMineCommLayout invitationLayout;
    public ItemMineLevelLayout levelLayout;
    public ItemMineCommLayout profileLayout;
    public ItemMineCommLayout massMessageLayout;
    public ItemMineCommLayout taskLayout;
    /**
     * Last answer from getHasTaskReward. It stays null until the first response, and onClickItem
     * treats null the same as "no new reward".
     */
    public HaseTaskRewardEntity taskReward;
    /**
     * Filled only by handleAiMassConfig, whose request is sent only for non-male users. It is
     * passed unchanged to the greeting-word routes.
     */
    public AIMassConfigEntity aiMassConfig;
    /**
     * Non-null exactly while the language tip is attached to llWrap. showLanguageTip uses it as a
     * guard so a second tip is not added.
     */
    public View languageTipView;

    /**
     * Appended to the invitation URL. It keeps the default of 2 until handleInviteDetail stores
     * the server's value.
     */
    public int rewardType = 2;
    /**
     * Sliding window of the last 5 tap times. A burst counts when the oldest of them is no older
     * than shortClickWindow milliseconds.
     */
    public long[] shortClickTimes = new long[5];
    public long shortClickWindow = 3000L;
    /**
     * Same scheme with 6 slots and a 4000 ms window. It is checked independently on the same taps
     * that feed the short window.
     */
    public long[] longClickTimes = new long[6];
    public long longClickWindow = 4000L;

    /**
     * Non-null while the periodic sign-in animation runs. bindMeInfo checks it so repeated binds
     * do not start a second interval.
     */
    public Disposable signInTimer;
    /**
     * Created on the first tick and reused. stopSignInTimer cancels it and clears it.
     */
    public Animation signInAnimation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_new;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    /**
     * Wiring order matters: the binding and row fields are set first, because bindMeInfo and the
     * request callbacks started at the end all dereference them.
     */
    @Override
    public void initView(View view) {
        binding = ActivityMineNewBinding.bind(view);
        binding.setClick(this);
        me = User.get().getMe();
        // The collapse range is the expanded header height minus the toolbar height, 197dp - 64dp
        // = 133dp.
        int minHeight = SizeUtils.dp2px(64);
        int maxHeight = SizeUtils.dp2px(197);

        int scrollHeight = maxHeight - minHeight;
        binding.toolbar.setAlpha(0.0f);
        binding.infoRl.setAlpha(1.0f);
        // For example, an offset of -66.5dp gives an alpha of 0.5, so the toolbar and info block
        // are each half visible. At -133dp the toolbar is fully shown and infoRl is hidden.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Every offset reaches the zoom scroll view before the alpha update, including offsets
            // the branch below skips.
            binding.zoomScrollView.setOffset(verticalOffset);
            // AppBarLayout reports 0 when expanded and negative values while collapsing, so
            // Math.abs turns the offset into the distance scrolled.
            if (verticalOffset <= 0) {
                float alpha = (float) Math.abs(verticalOffset) / scrollHeight;
                binding.toolbar.setAlpha(alpha);
                binding.infoRl.setAlpha(1 - alpha);
            }
        });
        // Posted so it runs after the view is attached. It then sets the spacer's height to the
        // system status-bar height so content starts below it.
        binding.statusBar.post(() -> {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.statusBar.getLayoutParams();
            params.height = ScreenUtils.getStatusBarHeight(Utils.getApp());
            binding.statusBar.setLayoutParams(params);
        });
        // zoomImageView is the header image that the scroll view enlarges while the user pulls
        // down.
        binding.zoomScrollView.setmZoomView(binding.zoomImageView);
        binding.zoomScrollView.setOnZoomScrollListener(new ZoomScrollView.OnZoomScrollListener() {
            // Moves the user info block and the edit button down by the header's extra height. For
            // example, 40px of growth gives each a top margin of 50dp plus 40px.
            @Override
            public void onHeightChange(int height) {
                //朋友，关注，粉丝 根据headview的高变化移动位置
                ((RelativeLayout.LayoutParams) binding.userInfoLl.getLayoutParams()).topMargin = SizeUtils.dp2px(50) + height;
                ((RelativeLayout.LayoutParams) binding.editFl.getLayoutParams()).topMargin = SizeUtils.dp2px(50) + height;
            }

            @Override
            public void onZoomLoading() {
                //下拉操作触发，刷新 me
                fetchMeInfo();
            }
        });


        // Clearing first means the rows are not stacked twice if initView runs again on a reused
        // view.
        binding.llWrap.removeAllViews();
        // onClickItem casts the clicked row's tag to an int and compares it with these R.string
        // ids, so the label ids given here decide where each click goes.
        messageLayout = new ItemMineCommLayout(getContext()).setIconAndLabel(R.drawable.me_icon_message_red, R.string.label_message, R.string.label_message).setOnItemClick(this); // 私信
        invitationLayout = new ItemMineCommLayout(getContext()).setIconAndLabel(R.drawable.me_icon_invitation, R.string.my_invitation, R.string.my_invitation).setOnItemClick(this); // 邀请
        levelLayout = new ItemMineLevelLayout(getContext()).setIconAndLabel(R.drawable.me_icon_level, R.string.mine_label_level, R.string.mine_label_level).setItemClickListener(this); // 等级
        massMessageLayout = new ItemMineCommLayout(getContext()).setIconAndLabel(R.drawable.personal_icon_words, R.string.mine_label_mass_message, R.string.mine_label_mass_message).setOnItemClick(this); // 自动问候语
        ItemMineCommLayout settingsLayout = new ItemMineCommLayout(getContext()).setIconAndLabel(R.drawable.personal_icon_setting, R.string.mine_label_settings, R.string.mine_label_settings).setOnItemClick(this); // 设置
        profileLayout = new ItemMineCommLayout(getContext()).setIconAndLabel(R.drawable.personal_icon_profile, R.string.my_profile, R.string.my_profile).setOnItemClick(this); //  我的经历
        taskLayout = new ItemMineCommLayout(getContext()).setIconAndLabel(R.drawable.personal_icon_tasks, R.string.mine_label_tasks, R.string.mine_label_tasks).setOnItemClick(this); // 任务
        // Male users get message, level, invitation, an optional task row, profile and settings.
        // Other users also get the mass-message row after invitation, and their AI greeting config
        // is loaded.
        if (User.get().isMale()) {

            binding.llWrap.addView(messageLayout);
            binding.llWrap.addView(levelLayout);
            binding.llWrap.addView(invitationLayout);

            // The task row needs both the remote switch from isTaskEntryEnabled and the per-user
            // flag equal to 1.
            if (isTaskEntryEnabled() && User.get().getMe().getIsShowTask() == 1) {
                binding.llWrap.addView(taskLayout);
            }
            binding.llWrap.addView(profileLayout);
            binding.llWrap.addView(settingsLayout);
        } else {

            binding.llWrap.addView(messageLayout);
            binding.llWrap.addView(levelLayout);//等级

            binding.llWrap.addView(invitationLayout);
            binding.llWrap.addView(massMessageLayout);
            //vlevel< showGreetLevelMin 时 隐藏自动问候
            if (User.get().getMe().showGreetLevelMin > User.get().getMe().getVlevel()) {
                massMessageLayout.setVisibility(View.GONE);
            }
            if (isTaskEntryEnabled() && User.get().getMe().getIsShowTask() == 1) {
                binding.llWrap.addView(taskLayout);
            }
            binding.llWrap.addView(profileLayout);
            binding.llWrap.addView(settingsLayout);
            loadAiMessage();
        }
        // Binds the cached profile right away so the screen has data before fetchMeInfo answers.
        bindMeInfo(me);
        requestMotherLanguageNotice();
        binding.llWrap.setOnClickListener(this);
        refreshReturnEnergy();
        loadInviteDetail();
        updateProfileDot();
        fetchUserBindInfo();
    }

    /**
     * The password check runs only while the preference is false. The tvInvisibility branch of
     * onClick sets it to true once the red point has been shown and tapped.
     */
    @Override
    public void onFragmentFirstVisible() {
        boolean isSetPassword = SPUtils.getInstance().getBoolean("key_setpassward_reddot");
        if (!isSetPassword) {
            checkPasswordSet();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.vipdrawable) {//跳转到等级图标
            // The config key is chosen by sex, and the default is an empty string, which is passed
            // to openUrl as it is.
            String vip = ConfigManager.getInstance().getString(User.get().isMale() ? "m2046" : "m2047", "");
            WebNavigator.openUrl(mActivity, vip);
        } else if (id == R.id.llFans) {
            FansRankActivity.launch(mContext, Utils.getApp().getResources().getString(R.string.mine_label_followers));

        } else if (id == R.id.llFollowing) {
            FansRankActivity.launch(mContext, Utils.getApp().getResources().getString(R.string.mine_label_following));
        } else if (id == R.id.llFriends) {
            FansRankActivity.launch(mContext, Utils.getApp().getResources().getString(R.string.mine_label_friends));
        } else if (id == R.id.ivSvipEntry) {//svip
            // The double-click guard is keyed on this class, so the ivSvipEntry, rl_setting and
            // clSVip branches share one window. A tap on one can suppress a tap on another that
            // follows within DoubleClickUtil.doubleClickTime.
            if (DoubleClickUtil.isDoubleClick(MineFragment.class, DoubleClickUtil.doubleClickTime)) return;
            AnalyticsLog.reportInvisibilityInfo(User.get().getMe().getVlevel(), 2, 0, 0);
            // The dialog's callback updates the icon from the returned switches at once, then
            // fires getMeInfo without handling its result here.
            AppDialogManage.instance.showSVipInvisibilityPrivilegeDialog(ActivityUtils.getTopActivity(), (hideSwitch, mystery) -> {
                updateInvisibilityIcon(hideSwitch, mystery);
                HttpCommonWrapper.getMeInfo().subscribe();
                return Unit.INSTANCE;
            });
        } else if (id == com.jalmezo.shortvideo.R.id.ll_language) {
            // Without a second language, the language list opens with argument 1. Otherwise the
            // profile page opens.
            if (me.userSecondLanguageName == null) {
                ProfileLanguageListActivity.Launcher.start(ActivityUtils.getTopActivity(), 1);
            } else {
                ProfileActivity.Companion.start(ActivityUtils.getTopActivity());
            }
        } else if (id == R.id.ivAlbumVip) {
            // With no jump URL the tap does nothing and nothing is reported.
            if (TextUtils.isEmpty(me.getAlbumSubscriptionJumpUrl())) return;
            AnalyticsLog.INSTANCE.reportRechargeSubsInfo("2", 2, 0, "");
            String url = WebNavigator.appendParam(me.getAlbumSubscriptionJumpUrl(), "rechargeType", "2");
            WebNavigator.openUrl(mActivity, url);
        } else if (v.getId() == R.id.tvInvisibility) {
            // The red point is hidden for good by storing the same flag that
            // onFragmentFirstVisible checks before calling checkPasswordSet.
            if (binding.ivRedPoint.getVisibility() == View.VISIBLE) {
                binding.ivRedPoint.setVisibility(View.GONE);
                SPUtils.getInstance().put("key_setpassward_reddot", true);
            }
            ProfileActivity.Companion.start(ActivityUtils.getTopActivity());
        } else if (id == R.id.tv_total_income) {
            UserProfileNavigator.openIncomePage();
        } else if (id == R.id.tv_monthly_return) {
            UserProfileNavigator.openDiamondPage();
            // Records today's date under the tip key and hides tipDot.
            String today = TimeUtil.getTodayTime();
            SPUtils.getInstance().put("key_show_return_diamond_tip_at_mine", today);
            binding.tipDot.setVisibility(View.GONE);
        } else if (id == R.id.rl_setting) {
            if (DoubleClickUtil.isDoubleClick(MineFragment.class, DoubleClickUtil.doubleClickTime))
                return;
            // Only posts the event. This fragment's own EventCenter handler has no branch for
            // SHOW_SIGN_DIALOG.
            EventBus.getDefault().post(new EventCenter(EventConstant.SHOW_SIGN_DIALOG));
        } else if (id == 2131364879) {
            handleContinuousClick();
        } else if (id == R.id.clSVip) {
            if (DoubleClickUtil.isDoubleClick(MineFragment.class, DoubleClickUtil.doubleClickTime))
                return;
            WebNavigator.openSVipPage(ActivityUtils.getTopActivity(), User.get().getUserId());
        } else if (v.getId() == R.id.toolbar || v.getId() == R.id.userNameTv || v.getId() == R.id.rlHead) {
            long uid = User.get().getUserId();
            int sex = User.get().getSex();
            UserDetailsActivity.launch(mContext, uid, sex);
        }
    }

    @Override
    public void onClickItem(View v) {
        // The tag must be a non-null Integer, because the cast unboxes it.
        final int tag = (int) v.getTag();
        switch (tag) {
            case R.string.label_message:
                AnalyticsLog.INSTANCE.reportPrivateMessageInfo(0);
                RouterHelper.getInstance().build("/oversea/CENTER").navigation(mActivity);
                break;
            case R.string.my_invitation: //邀请
                // The reward type is appended only to a non-empty URL. An empty one is still
                // passed to openUrl.
                String invitationUrl = ConfigManager.getInstance().getString("m2201", "");
                if (!TextUtils.isEmpty(invitationUrl)) {
                    invitationUrl = WebNavigator.appendParam(invitationUrl, "rewardType", rewardType + "");
                }
                WebNavigator.openUrl(ActivityUtils.getTopActivity(), invitationUrl);
                break;
            case R.string.mine_label_tasks:
                // With no reward data, or no new reward, the task page opens with (0, false).
                // Otherwise it opens with (1, true).
                if (taskReward == null || taskReward.getHasTaskRewardNew() == 0) {
                    LiveTaskTracker.openTaskPage(0, false, -1L);
                } else {
                    LiveTaskTracker.openTaskPage(1, true, -1L);
                }
                break;
            case R.string.my_profile: //我的经历
                // For male users with the warning flag, the key is written as userId followed by
                // the formatted day. The fallback branch of bindMeInfo compares the same string,
                // so the dot stays hidden for the rest of that day.
                if (me.isShowProfileWarnFlag() && User.get().isMale()) {
                    String key = "key_profile_warn_flag_time";
                    String key_value = PreferenceUtil.getString(key, "");
                    String current = me.getUserId() + TimeHelper.getTime(System.currentTimeMillis(), Utils.getApp().getResources().getString(R.string.yearDayFormat));
                    if (!TextUtils.equals(key_value, current)) {
                        PreferenceUtil.putString(key, current);
                        profileLayout.setDot(View.GONE);
                    }
                }
                // Also stores today's date under the key that updateProfileDot compares, which
                // hides the dot until the date changes.
                if (profileLayout != null) {
                    String today = TimeUtil.getTodayTime();
                    SPUtils.getInstance().put("key_bind_phone_google_tip", today);
                    profileLayout.setDot(View.GONE);
                }
                ProfileActivity.Companion.start(ActivityUtils.getTopActivity());

                break;
            case R.string.mine_label_level:
                String vip = ConfigManager.getInstance().getString(User.get().isMale() ? "m2046" : "m2047", "");
                WebNavigator.openUrl(mActivity, vip);
                break;
            case R.string.mine_label_settings:
                UserProfileNavigator.openSettings();
                break;
            // The query string is added directly after prepareUrl's result, carrying the user's
            // integral earn value and entry=mine.
            case R.string.mine_label_my_price://我的定价

                String price = ConfigManager.getInstance().getString("m2031", "");
                String vipUrl = WebNavigator.prepareUrl(price);
                price = vipUrl + "chatPrice=" + User.get().getMe().getIntegralEarn() + "&entry=mine";
                WebNavigator.openUrl(ActivityUtils.getTopActivity(), price);
                break;
            case R.string.trade_account:
                UserProfileNavigator.openTradeAccount();
                break;
            case R.string.mine_label_mass_message:
                onMassMessageClick();
                break;
        }
    }

    /**
     * A sign-in success stops the sign-in animation. A language change clears the per-user flag so
     * the mother-language check runs again. A claimed return-diamond reward refetches the profile.
     * A level update can show the mass-message row, but this branch does not hide it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        if (eventCenter.getEventCode() == EventConstant.MANUAL_SIGN_IN_SUCCESS || eventCenter.getEventCode() == EventConstant.SHOW_AUTO_SIGN_DIALOG_SUCCESS) {
            stopSignInTimer();
        } else if (eventCenter.getEventCode() == EventConstant.USER_LANGUAGE_CHANGE) {
            PreferenceUtil.putBoolean("is_request_same_language" + User.get().getUserId(), false);
            requestMotherLanguageNotice();
        } else if (eventCenter.getEventCode() == EventConstant.RETURN_DIAMOND_CLAIM_SUCCESS) {
            fetchMeInfo();
        } else if (eventCenter.getEventCode() == EventConstant.USER_LEVEL_UPDATE) {
            // Mirrors the hide rule in initView. The row becomes visible once vlevel reaches
            // showGreetLevelMin.
            if (!User.get().isMale() && User.get().getMe().showGreetLevelMin <= User.get().getMe().getVlevel()) {
                massMessageLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(AppJsCallbackData appJsCallbackData) {
        // A successful phone or mail binding reported from the web page hides the bind tip that
        // handleUserBindInfo showed.
        if ("bindPhone".equals(appJsCallbackData.getMsg()) ||
                "bindMail".equals(appJsCallbackData.getMsg())) {
            binding.vBindPhoneTip.hide();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onFragmentResume() {
        fetchMeInfo();
        HttpCommonRequest.INSTANCE.getDiamondSVipKeepInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the interval here stops ticks that would keep restarting the animation after
        // the fragment is destroyed.
        stopSignInTimer();
    }

    public final void fetchMeInfo() {
        // RxLife ties the subscription to this fragment's lifecycle. The lambda's me shadows the
        // field and is copied into it only when non-null.
        HttpCommonWrapper.getMeInfo()
                .as(RxLife.as(this))
                .subscribe(me -> {
                    if (me != null) {
                        this.me = me;
                        bindMeInfo(me);
                    }
                });
    }

    public final void fetchHideInfo() {
        // Runs on every bindMeInfo, through updateSvipEntry. A show flag of 1 reports the event,
        // shows the icon and picks its image. Any other value hides it.
        HttpCommonWrapper.getHideInfo().as(RxLife.as(this))
                .subscribe(entity -> {
                    if (entity.getShowHideFlag() == 1) {//显示
                        AnalyticsLog.reportInvisibilityInfo(User.get().getMe().getVlevel(), 1, 0, 0);
                        binding.ivInvisibilityInfoTop.setVisibility(View.VISIBLE);
                        updateInvisibilityIcon(entity.getHideSwitch() == 1, entity.getMysterySwitch() == 1);
                    } else {
                        binding.ivInvisibilityInfoTop.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * A user id of zero or below is treated as no profile, and nothing is bound.
     */
    public final void bindMeInfo(Me me) {
        if (me.getUserId() <= 0) {
            return;
        }

        binding.viewTradeCount.getRoot().setVisibility(me.isShowAgencyEnergy ? View.VISIBLE : View.GONE);
        // The sign-in icon shows when the flag is 1. If today's status is 0 the periodic animation
        // starts, unless it is already running. Otherwise it is stopped.
        if (me.getIsShowSignFlag() == 1) {
            binding.ivSignInfoTop.setVisibility(View.VISIBLE);
            if (me.getTodaySignStatus() == 0) {
                // The interval emits at once and then every 3 seconds on the main thread. Each
                // tick restarts the shared rotation animation.
                if (signInTimer == null) {
                    //每3秒转一圈
                    signInTimer = Flowable.interval(0, 3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> startSignInAnimation(aLong));
                }
            } else {
                stopSignInTimer();
            }
        } else {
            stopSignInTimer();
            binding.ivSignInfoTop.setVisibility(View.GONE);
        }

        binding.llUserLabel.setVisibility(View.VISIBLE);
        binding.setMeBean(me);
        binding.friendsNumTv.setText(StringUtils.formatString(me.getSweetCounts()));
        binding.followingNumTv.setText(StringUtils.formatString(me.getFocusCounts()));
        binding.followersNumTv.setText(StringUtils.formatString(me.getFansCounts()));

        // Measures the language and city texts at size 12. TextPaint sizes are in pixels.
        Paint llength = new TextPaint();
        llength.setTextSize(12);
        float languageWidth = llength.measureText(me.getUserLanguageName() + (TextUtils.isEmpty(me.userSecondLanguageName) ? "" : ("·" + me.userSecondLanguageName)));

        Paint clength = new TextPaint();
        clength.setTextSize(12);
        float cityWidth = clength.measureText(TextUtils.isEmpty(me.cityName) ? me.getCountryName() : me.cityName);
        // The language budget is 340dp minus 88dp minus the city width. For example, at density 3
        // with a 100px city, 756 - 100 = 656px. The label is capped only when it is wider than
        // that.
        int maxWidth = (int) (ScreenUtils.dp2px(mContext, 340) - ScreenUtils.dp2px(mContext, 88) - cityWidth);
        if (maxWidth < languageWidth) {
            binding.tvLanguage.setMaxWidth(maxWidth);
        }

        // The label is the primary language, followed by a middle dot and the second language when
        // one is set.
        String label = "" + me.getUserLanguageName() + (TextUtils.isEmpty(me.userSecondLanguageName) ? "" : ("·" + me.userSecondLanguageName));
        binding.tvLanguage.setText(label);

        if (!TextUtils.isEmpty(me.getName())) {
            binding.userNameTv.setText(String.valueOf(me.getName()));
            binding.toolbarTitleTv.setText(String.valueOf(me.getName()));
        }
        ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(me.getCountryFlagUrl(), "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding.nationalFlagIv, R.drawable.live_nav_icon_unknow);
        binding.tvCountryname.setText(TextUtils.isEmpty(me.cityName) ? me.getCountryName() : me.cityName);

        // Sex 1 uses vlevel and every other sex uses redLev. A level of 0 hides the icon.
        // Otherwise the icon is drawn at that level.
        if ((me.getSex() == 1 && me.getVlevel() == 0) || (me.getSex() != 1 && me.getRedLev() == 0)) {
            binding.vipdrawable.setVisibility(View.GONE);
        } else {
            binding.vipdrawable.setVisibility(View.VISIBLE);
            binding.vipdrawable.setLevel(me.getSex(), me.getSex() == 1 ? me.getVlevel() : me.getRedLev());
        }

        if (!TextUtils.isEmpty(me.getBadgePicUrl())) {
            binding.ivBadge.setVisibility(View.VISIBLE);
            Glide.with(Utils.getApp()).load(me.getBadgePicUrl()).into(binding.ivBadge);
        } else {
            binding.ivBadge.setVisibility(View.GONE);
        }

        // Once ProfileRedDotRepo has loaded, its reminders alone decide the dot. Before that, the dot
        // shows at most once per user per day, keyed by userId plus the formatted date.
        if (ProfileRedDotRepo.isStatusLoaded()) {
            // Any one of the nickname, avatar or interest-tag reminders is enough to show the dot.
            if (ProfileRedDotRepo.isNickNameRedDotShown() || ProfileRedDotRepo.isAvatarRedDotShown() || ProfileRedDotRepo.isInterestTagRedDotShown()) {
                profileLayout.setDot(View.VISIBLE);
            } else {
                profileLayout.setDot(View.GONE);
            }
        } else if (me.isShowProfileWarnFlag()) {
            // When neither branch applies, the dot is left as it was.
            String key = "key_profile_warn_flag_time";
            String key_value = PreferenceUtil.getString(key, "");
            String current = me.getUserId() + TimeHelper.getTime(System.currentTimeMillis(), Utils.getApp().getResources().getString(R.string.yearDayFormat));
            if (!TextUtils.equals(key_value, current)) {
                profileLayout.setDot(View.VISIBLE);
            } else {
                profileLayout.setDot(View.GONE);
            }
        }
        // The trade count and level row are redrawn from the same Me passed in.
        refreshTradeCount(me);
        levelLayout.setUserBean(me);
        // Both money counters and the diamond title shrink between 12sp and 14sp to fit their
        // width.
        int[] textSizes = new int[]{12, 14};//最小和最大字体

        binding.tvCoinCount.setAutoSizeTextTypeUniformWithPresetSizes(textSizes, TypedValue.COMPLEX_UNIT_SP);
        binding.tvDiamondCount.setAutoSizeTextTypeUniformWithPresetSizes(textSizes, TypedValue.COMPLEX_UNIT_SP);
        binding.tvDiamondCountTitle.setAutoSizeTextTypeUniformWithPresetSizes(textSizes, TypedValue.COMPLEX_UNIT_SP);
        binding.tvDiamondCount.setText(StringUtils.formatString(me.getEnergycounts()));
        binding.tvCoinCount.setText(StringUtils.formatString(me.getIntegralcounts()));
        // In right-to-left layouts the two background views are mirrored horizontally.
        if (LanguageUtil.isNeedRtl()) {
            binding.vDiamondBg.setRotationY(180);
            binding.vBeanBg.setRotationY(180);
        }
        binding.clCoinCount.setOnClickListener(this);
        binding.clDiamondCount.setOnClickListener(this);
        // The avatar level uses redLev for sex 0 and vlevel for every other sex. This differs from
        // the sex 1 test used for vipdrawable above.
        binding.rlHead.setUserInfo(StringUtils.getScaleImageUrl(me.getUserPic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), me.getSex() == 0 ? me.getRedLev() : me.getVlevel(), me.getSex(), me.getUserPicFrameUrl())
                .hideUserLevelInfo()//隐藏等级
                .widthScale(75)//控制单独动画大小
                .show();
        // The task reward is requested again on every bind.
        loadTaskReward();
        binding.ivAlbumVip.setVisibility(AlbumManager.hasAlbumSubscription() ? View.VISIBLE : View.GONE);
        // The subscription report is sent only when the fragment is resumed, so binds from cached
        // data in the background do not log it.
        if (isResumed() && AlbumManager.hasAlbumSubscription()) {
            AnalyticsLog.INSTANCE.reportRechargeSubsInfo("1", 2, 0, "");
        }
        refreshReturnEnergy();
        // Runs last, so the profile dot that remains is the one updateProfileDot derives from the
        // cached User.get().getMe(). This overrides the choice made above.
        updateProfileDot();
        updateSvipEntry(me);
    }

    public final void fetchUserBindInfo() {
        // Sends the device id with scene 3. The response goes to handleUserBindInfo on the main
        // thread.
        RxHttp.postEncryptJson("/userEdit/getUserBindInfo")
                .add("idfaShuMei", ShuMeiUtils.getDeviceId())
                .add("scene", 3)
                .toObservableResponse(UserBindInfo.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBindInfo -> {
                    handleUserBindInfo(userBindInfo);
                });
    }

    public final void handleUserBindInfo(UserBindInfo userBindInfo) {
        // Only shows the tip. It is hidden by the AppJsCallbackData handler.
        if (userBindInfo.getShowMobileRemind() == 1) {
            binding.vBindPhoneTip.show();
        }
    }

    public final void requestMotherLanguageNotice() {
        // The per-user flag is set after the user closes or confirms the tip. Until a
        // language-change event clears it, no more requests are sent.
        boolean isRequest = PreferenceUtil.getBoolean("is_request_same_language" + User.get().getUserId(), false);
        if (isRequest) {//已经请求过接口
            return;
        }
        // An empty motherLanguage removes any visible tip. A non-empty one shows the tip. An empty
        // response body does nothing.
        HttpCommonRequest.INSTANCE.getUserMotherLanguageNotice(data -> {
            if (!TextUtils.isEmpty(data)) {
                String language = JsonUtils.getString(data, "motherLanguage");
                if (TextUtils.isEmpty(language) && languageTipView != null) {
                    binding.llWrap.removeView(languageTipView);
                    languageTipView = null;
                } else {
                    if (!TextUtils.isEmpty(language)) {
                        showLanguageTip(language);
                    }
                }
            }
            return Unit.INSTANCE;
        });
    }

    public final void showLanguageTip(String language) {
        // At most one tip at a time. A new language from a later response does not replace an
        // existing tip.
        if (languageTipView != null) {
            return;
        }
        languageTipView = LayoutInflater.from(Utils.getApp()).inflate(R.layout.view_mine_change_language, null, false);
        // The tip spans the screen width minus 36dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth(mActivity) - ScreenUtils.dp2px(36), LinearLayout.LayoutParams.WRAP_CONTENT);
        languageTipView.setLayoutParams(params);
        ViewMineChangeLanguageBinding mBinding = ViewMineChangeLanguageBinding.bind(languageTipView);
        String content = getResources().getString(R.string.label_change_language_tip, language);
        // Colors the language's first occurrence in the formatted text. For example, "English" at
        // index 10 gets a span from 10 to 17. If indexOf returns -1, no span is set.
        int startIndex = content.indexOf(language);
        int endIndex = startIndex + language.length();
        SpannableString spannableString = new SpannableString(content);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD));
        if (startIndex >= 0 && endIndex >= 0) {
            spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvTipContent.setText(spannableString);
        // Close sends 2 and confirm sends 1, each behind a 500ms repeat-tap guard. Only after the
        // server callback is the flag stored and the tip removed. Confirm also refetches the
        // profile.
        mBinding.btnClose.setOnClickListener(new OnMultiClickListener(500, v -> {
            HttpCommonRequest.INSTANCE.handleLanguageNotice(2, () -> {
                PreferenceUtil.putBoolean("is_request_same_language" + User.get().getUserId(), true);
                binding.llWrap.removeView(languageTipView);
                languageTipView = null;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));

        mBinding.btnConfirm.setOnClickListener(new OnMultiClickListener(500, v -> {
            HttpCommonRequest.INSTANCE.handleLanguageNotice(1, () -> {
                PreferenceUtil.putBoolean("is_request_same_language" + User.get().getUserId(), true);
                binding.llWrap.removeView(languageTipView);
                languageTipView = null;
                fetchMeInfo();
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }));
        // Added at the end of llWrap, below the rows present at that moment.
        binding.llWrap.addView(languageTipView);
    }


    public final void startSignInAnimation(Long aLong) {
        // The animation is created on the first tick and reused by later ticks.
        if (signInAnimation == null) {
            signInAnimation = AnimatorUtil.INSTANCE.joggleRotateAnimation();
        }
        binding.ivSignInfoTop.startAnimation(signInAnimation);
    }

    public final void stopSignInTimer() {
        // The animation is cancelled and cleared only when a timer existed.
        if (signInTimer != null) {
            signInTimer.dispose();
            signInTimer = null;
            if (signInAnimation != null) {
                signInAnimation.cancel();
                signInAnimation = null;
                binding.ivSignInfoTop.clearAnimation();
            }
        }
    }

    public final void loadAiMessage() {
        // The dot stays visible until onMassMessageClick stores this per-user flag.
        if (!SPUtils.getInstance().getBoolean(User.get().getUserId() + "key_my_greeting_show_red_flag", false)) {
            massMessageLayout.setDot(View.VISIBLE);
        }
        HttpCommonWrapper.getHasAIMessage().subscribe(data -> handleAiMassConfig(data));
    }

    public final void loadTaskReward() {
        // The result is handled without lifecycle binding. handleTaskReward writes to taskLayout.
        HttpCommonWrapper.getHasTaskReward().subscribe(this::handleTaskReward);
    }

    public final void loadInviteDetail() {
        // The callback returns Unit, which is why handleInviteDetail returns Unit.INSTANCE.
        HttpCommonRequest.INSTANCE.getMyInviteDetail(this::handleInviteDetail);
    }

    public final void handleAiMassConfig(AIMassConfigEntity result) {
        aiMassConfig = result;
        //AI生成自动问候的入口
        if (!PreferenceUtil.getBoolean(User.get().getUserId() + "key_show_ai_flag", false)) {
            // The AI flag is appended only when the per-user key_show_ai_flag is false, the server
            // returns 1, and the red dot is not showing. A visible dot takes precedence over the
            // flag.
            if (aiMassConfig != null && aiMassConfig.getShowAIMass() == 1 && !massMessageLayout.isDotVisible()) {//根据服务端返回是否展示
                massMessageLayout.apendFlag();
            }
        }
    }

    public final void handleTaskReward(HaseTaskRewardEntity result) {
        taskReward = result;
        // No new reward shows the point total without a dot. A new reward shows the dot and the
        // "new reward" text.
        if (taskReward == null || taskReward.getHasTaskRewardNew() == 0) {
            taskLayout.setDot(View.GONE);
            taskLayout.setPointContent(taskReward.getTaskPoints());
        } else {
            taskLayout.setDot(View.VISIBLE);
            taskLayout.setEarnContent(getString(R.string.label_new_reward));
        }
    }

    public final Unit handleInviteDetail(InviteDetailInfo data) {
        // Stores the server's reward type for the invitation URL. Users who have invited get the
        // detailed data, others get the reward hint.
        rewardType = data.getRewardType();
        if (data.getHasInvite() == 1) {
            invitationLayout.setInvitationData(data);
        } else {
            invitationLayout.setEarnContent(Utils.getApp().getResources().getString(R.string.label_invite_get_reward));
        }
        return Unit.INSTANCE;
    }

    public final void handlePasswordSet(PassWordSetEntity passWordSetEntity) {
        // The red point shows only when the mobile status is 1 and the password flag is 0.
        if (passWordSetEntity.getMobileStatus() == 1 && passWordSetEntity.isSetPassword() == 0) {
            binding.ivRedPoint.setVisibility(View.VISIBLE);
        } else {
            binding.ivRedPoint.setVisibility(View.GONE);
        }
    }

    public final void refreshReturnEnergy() {
        // All three values come from the cached User profile, not from the fragment's me field.
        // The boolean is passed as 1 or 0.
        binding.viewReturnDiamondLayout.updateDiamondView(User.get().getMe().returnEnergy, User.get().getMe().pendingEnergy, User.get().getMe().isShowReturnEnergy ? 1 : 0);
    }

    public final void refreshTradeCount(Me me) {
        binding.viewTradeCount.ivBg.setBackground(BackgroundDrawableFactory.createTradeBackground());
        // The diamond marker in the text is turned into an icon span sized 14. A 300ms repeat-tap
        // guard protects the trade-account click.
        binding.viewTradeCount.tvDiamondCount.setText(SpanStringUtils.makeDiamondSpToSize(new SpannableString("[diamond] " + StringUtils.formatString(me.agencyEnergy)),
                14f));
        binding.viewTradeCount.getRoot().setOnClickListener(new OnMultiClickListener(300, MineFragment::openTradeAccount));
    }

    public final void checkPasswordSet() {
        // asOnMain delivers the result on the main thread and ends the subscription with the
        // fragment's lifecycle.
        RxHttp.postEncryptJson("/userEdit/isSetPasswordAndMobile")
                .toObservableResponse(PassWordSetEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(MineFragment.this))
                .subscribe(this::handlePasswordSet);
    }

    /**
     * An empty config returns false, and malformed JSON returns false after printing the stack
     * trace. Otherwise the "mine" value decides: {"mine":1} gives true, while {"mine":0} or {}
     * gives false.
     */
    public final boolean isTaskEntryEnabled() {
        String m2186 = ConfigManager.getInstance().getString("m2186", "");
        boolean taskEntryEnabled = false;
        JSONObject jsonObject = null;
        if (!TextUtils.isEmpty(m2186)) {
            try {
                jsonObject = new JSONObject(m2186);
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        if (jsonObject != null) {
            int mineTaskSwitch = jsonObject.optInt("mine", 0);
            if (mineTaskSwitch == 1) {
                taskEntryEnabled = true;
            }
        }
        return taskEntryEnabled;
    }

    /**
     * Static, so that it can be used as the method reference in refreshTradeCount.
     */
    public static Unit openTradeAccount(View it) {
        UserProfileNavigator.openTradeAccount();
        return Unit.INSTANCE;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventUnReadCount eventUnReadCount) {
        //更新消息数
        messageLayout.setMessageNum(eventUnReadCount);
    }

    /**
     * With the AI switch set to 1, both branches open the new list with the templates and AI
     * config. Otherwise an empty template list opens the editor with a blank template and the face
     * audit status, and a non-empty list opens the older list page.
     */
    public final void navigateGreetingWords(MassMsgTemplateListEntity greetingWordInfo) {
        if (greetingWordInfo.getMassTemplateInfoList().isEmpty()) {
            if (User.get().getMe().aiGreetFlag == 1) {//问候语AI开关
                RouterHelper.getInstance()
                        .build("/oversea/my_greeting_words_list_new")
                        .withSerializable("greetingWordInfo", greetingWordInfo)
                        .withSerializable("aiMassConfig", this.aiMassConfig)
                        .navigation();
            } else {
                RouterHelper.getInstance()
                        .build("/oversea/edit_my_greeting_words")
                        .withString("templateNo", "")
                        .withString("itemGreetingWordInfo", "")
                        .withInt("faceAuditStatus", greetingWordInfo.getFaceAuditStatus())
                        .navigation();
            }
        } else {
            if (User.get().getMe().aiGreetFlag == 1) {//问候语AI开关
                RouterHelper.getInstance()
                        .build("/oversea/my_greeting_words_list_new")
                        .withSerializable("greetingWordInfo", greetingWordInfo)
                        .withSerializable("aiMassConfig", this.aiMassConfig)
                        .navigation();
            } else {
                RouterHelper.getInstance()
                        .build("/oversea/my_greeting_words_list")
                        .withSerializable("greetingWordInfo", greetingWordInfo)
                        .withSerializable("aiMassConfig", this.aiMassConfig)
                        .navigation();
            }
        }
    }

    public final void onMassMessageClick() {
        AnalyticsLog.INSTANCE.reportPrivateMessageInfo(2);
        // The row's dot is cleared for good for this user, and its AI flag is hidden before
        // navigating.
        SPUtils.getInstance().put(User.get().getUserId() + "key_my_greeting_show_red_flag", true);
        massMessageLayout.setDot(View.GONE);
        massMessageLayout.hideAiMassFlag();
        // When the server offers AI mass messages and the user's AI switch is not 1, the list
        // opens without fetching templates. Otherwise templates are fetched with queryType 2, and
        // errors are shown.
        if (aiMassConfig != null && aiMassConfig.getShowAIMass() == 1 && User.get().getMe().aiGreetFlag != 1) {//问候语AI开关
            RouterHelper.getInstance()
                    .build("/oversea/my_greeting_words_list")
                    .withSerializable("aiMassConfig", this.aiMassConfig)
                    .navigation();
        } else {
            RxHttp.postEncryptJson("/mass/getUserTempList")
                    .add("queryType", 2)
                    .toObservableResponse(MassMsgTemplateListEntity.class)
                    .as(RxLife.asOnMain(MineFragment.this))
                    .subscribe(this::navigateGreetingWords, (OnError) ErrorInfo::show);
        }
    }

    public final void handleContinuousClick() {
        // 连续快速点击：5次弹出调试对话框，6次复制日志
        System.arraycopy(shortClickTimes, 1, shortClickTimes, 0, shortClickTimes.length - 1);
        // Each tap shifts the window left and writes the current uptime into the last slot. For
        // example, taps at 0, 500, 1000, 1500 and 2000 ms leave 0 in slot 0, and 0 >= 2000 - 3000,
        // so the burst counts. The zeros at the start keep the window from triggering until it is
        // full of recent taps.
        shortClickTimes[shortClickTimes.length - 1] = SystemClock.uptimeMillis();
        if (shortClickTimes[0] >= (SystemClock.uptimeMillis() - shortClickWindow)) {
            // The reset means the next burst needs a full set of new taps. The dialog opens only
            // outside release builds and while the fragment has an activity.
            shortClickTimes = new long[5];//重置
            if (!AppEnvironment.isRelease && getActivity() != null) {
                CustomDialog.instance.showWebTest(getActivity());
            }
        }
        System.arraycopy(longClickTimes, 1, longClickTimes, 0, longClickTimes.length - 1);
        longClickTimes[longClickTimes.length - 1] = SystemClock.uptimeMillis();
        // A sixth tap within 4 seconds of the first copies the log. This works in every build, and
        // the short window is checked separately on the same taps.
        if (longClickTimes[0] >= (SystemClock.uptimeMillis() - longClickWindow)) {
            longClickTimes = new long[6];//重置
            FileExtraUtils.copyLog();
        }
    }

    /**
     * 未读消息
     */
    public void updateMessageNum(EventUnReadCount eventUnReadCount) {
        // The guard lets callers use this before initView has created the row.
        if (messageLayout != null) {
            messageLayout.setMessageNum(eventUnReadCount);
        }
    }

    public final void updateInvisibilityIcon(Boolean hideSwitch, Boolean mysterySwitch) {
        // hideSwitch wins over mysterySwitch. With neither set, the plain SVIP icon is shown.
        if (hideSwitch) {
            binding.ivInvisibilityInfoTop.setImageResource(R.drawable.icon_svip_invisibility_on);
        } else if (mysterySwitch) {
            binding.ivInvisibilityInfoTop.setImageResource(R.drawable.icon_svip_mystery_on);
        } else {
            binding.ivInvisibilityInfoTop.setImageResource(R.drawable.icon_svip_on);
        }
    }

    public final void updateSvipEntry(Me me) {
        // Every call also refreshes the invisibility icon through fetchHideInfo. The clSVip click
        // listener is set only while the entry is visible.
        fetchHideInfo();
        if (me.showDiamondVipFlag == 1) {
            binding.clSVip.setVisibility(View.VISIBLE);
            binding.clSVip.setOnClickListener(this);
        } else {
            binding.clSVip.setVisibility(View.GONE);
        }
    }

    public final void updateProfileDot() {
        if (profileLayout == null) return;
        // The dot shows until the stored date equals today. The profile row click and this method
        // share the key, so tapping the row hides the dot until the date changes.
        if (User.get().getMe().isShowProfileWarnFlag()) {
            String today = TimeUtil.getTodayTime();
            String key_value = SPUtils.getInstance().getString("key_bind_phone_google_tip", "");
            if (!TextUtils.equals(key_value, today)) {
                profileLayout.setDot(View.VISIBLE);
            } else {
                profileLayout.setDot(View.GONE);
            }
        } else {
            profileLayout.setDot(View.GONE);
        }
    }
}
