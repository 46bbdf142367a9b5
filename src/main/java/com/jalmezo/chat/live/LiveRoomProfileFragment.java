/*
 * Shows a user's profile as a bottom dialog inside a live room and offers actions on that user:
 * follow, gift, @-mention, private message, call, report, mute and remove. onCreate reads the
 * arguments and starts requests for the profile, moments, mute status and video-chat status, and
 * each result is stored in LiveRoomVM LiveData. onViewCreated observes that LiveData, so results
 * that arrive before the view exists are still applied once it does. initView decides which
 * buttons show from the viewer's role, the target's role and whether the profile is the current
 * user's own. The shared field userHomePage stays null until the profile arrives, and until then
 * the observers and most click actions do nothing.
 */
package com.jalmezo.chat.live;

import com.rxjava.rxlife.RxLife;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import analytics.AnalyticsParams;

import callstate.CallStateManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.databinding.FragmentLiveProfileBinding;
import com.jalmezo.chat.live.vm.LiveRoomVM;
import com.jalmezo.chat.rn.page.UserInfoPageOption;
import com.jalmezo.chat.rn.page.mine.UserInfoActivity;
import com.jalmezo.chat.singleLive.LiveAudienceActivity;
import com.jalmezo.commonmodule.constant.LiveRole;
import com.jalmezo.commonmodule.entity.LiveRoomMuteEntity;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.entity.VideoChatStatus;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAtHer;
import com.jalmezo.commonmodule.eventbus.EventMutiCallFloatView;
import com.jalmezo.commonmodule.rn.entity.PageBaskInfo;
import com.jalmezo.commonmodule.rn.page.RnWebViewActivity;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.jalmezo.commonmodule.widget.dialog.report.VideoChatReportDialog;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;
import com.jalmezo.commonmodule.xdialog.expression.adapter.ExpressionItemAdapter;
import com.jalmezo.commonmodule.xdialog.expression.viewmodel.ExpressionVM;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.entity.SimultaneousCallListBean;

import com.jalmezo.commonmodule.manager.ConfigManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import lifecycle.LifecycleBinder;

import me.jessyan.autosize.utils.AutoSizeUtils;

import navigator.ChatPriceNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import util.ColorHelper;

public class LiveRoomProfileFragment extends BaseDataBindingDialog<FragmentLiveProfileBinding> implements View.OnClickListener {
    /**
     * Id of the profile being shown. Many branches compare it with User.get().getUserId() to tell
     * a self-view from viewing someone else.
     */
    public long userId;
    /**
     * role picks the first branch in initView. targetRole is only consulted when role equals the
     * host code.
     */
    public int role;
    public int targetRole;
    public String bizCode;
    public ExpressionVM expressionVM;
    public ExpressionItemAdapter expressionAdapter;
    public LiveRoomVM liveRoomVM;
    /**
     * Only forwarded to UserInfoActivity as key_from_scene when the full profile is opened.
     */
    public boolean fromScene;
    /**
     * When true, onCreate copies the analytics scene and request ids. The flag is also passed to
     * followUser and startChat.
     */
    public boolean fromDiscoverSource = false;
    /**
     * Sentinel compared against speakingFlag (0 means followable) and dialogState (0 means close
     * the dialog).
     */
    public static final int defaultValue = 0;
    /**
     * Read from key_show_emoji, which neither factory below writes, so through them it reads as
     * false and no expressions are loaded.
     */
    public boolean showEmoji = false;
    /**
     * Last known call status, replayed by onEvent. It is set from the network result, or rebuilt
     * from LiveRoomActivity's static flags when the host activity sees a speakingFlag change.
     */
    public VideoChatStatus videoChatStatus;

    /**
     * 1-based expression page. Page 1 replaces the adapter contents and any higher page appends.
     * The scroll listener increments it before each load.
     */
    public int pageNo = 1;


    /**
     * Arguments for the plain case. key_from_scene and key_dicover_source are not written, so
     * onCreate reads both as false.
     */
    public static LiveRoomProfileFragment newInstance(long userId, int role, String bizCode, int targetRole) {
        LiveRoomProfileFragment fragment = new LiveRoomProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("key_userid", userId);
        bundle.putInt("key_role", role);
        bundle.putInt("key_target_role", targetRole);
        bundle.putString("key_bizCode", bizCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same keys as newInstance plus the two source flags, which control analytics ids and the
     * scene extra for the full profile.
     */
    public static LiveRoomProfileFragment newInstanceWithFlags(long userId, int role, String bizCode, int targetRole, boolean fromScene, boolean fromDiscoverSource) {
        LiveRoomProfileFragment fragment = new LiveRoomProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("key_userid", userId);
        bundle.putInt("key_role", role);
        bundle.putInt("key_target_role", targetRole);
        bundle.putString("key_bizCode", bizCode);
        bundle.putBoolean("key_from_scene", fromScene);
        bundle.putBoolean("key_dicover_source", fromDiscoverSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null until the first non-null profile is observed. It gates the expression list and every
     * click case that reads profile data.
     */
    public UserHomePageEntity userHomePage;
    /**
     * Pixel size of dp_18, subtracted from scrollY when testing whether the scroll view has
     * reached its bottom.
     */
    public int headerOffset = 0;
    /**
     * Set when the full profile page is opened, so onResume refetches the profile once the user
     * returns.
     */
    public boolean needsUserInfoRefresh;
    /**
     * Mirrors muteInfo. When it is 1, the label reads Unmute and tv_mute sends operation 6; any
     * other value shows mute and sends 5.
     */
    public int muteState;
    /**
     * Both ids stay empty unless fromDiscoverSource is set. They go to the report dialog and the
     * full profile page.
     */
    public String sceneId = "";
    public String requestId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getLong("key_userid");
            role = getArguments().getInt("key_role");
            bizCode = getArguments().getString("key_bizCode");
            targetRole = getArguments().getInt("key_target_role");
            fromScene = getArguments().getBoolean("key_from_scene");
            fromDiscoverSource = getArguments().getBoolean("key_dicover_source");
            showEmoji = getArguments().getBoolean("key_show_emoji");
        }
        // The ViewModel is scoped to this dialog, so the requests below outlive view recreation
        // but not the dialog itself.
        liveRoomVM = new ViewModelProvider(this).get(LiveRoomVM.class);
        liveRoomVM.fetchUserHomeInfo(userId);
        // First page of up to four moments for the target, fetched on the io scheduler and written
        // to momentList on the main thread.
        RxHttp.postEncryptJson("/moment/userMomentList")
                .add("pageNo", 1)
                .add("pageSize", 4)
                .add("rankType", 0)
                .add("toUserId", userId)
                .asResponseList(MomentListEntity.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> liveRoomVM.momentList.setValue(response),
                        throwable -> LogUtils.e(throwable));
        // Mute state of the target in this room (bizCode). The request is tied to liveRoomVM's
        // lifecycle, and only getMuteStatus() is kept.
        LifecycleBinder.bindLife(RxHttp.postEncryptJson("/live/user/isMute")
                        .add("bizCode", bizCode)
                        .add("toUserId", userId)
                        .asResponse(LiveRoomMuteEntity.class), liveRoomVM)
                .subscribe(response -> liveRoomVM.muteInfo.setValue(response.getMuteStatus()),
                        throwable -> LogUtils.e(throwable));
        // The target's video-chat status feeds the call button through the videoChatStatus
        // observer in onViewCreated.
        LifecycleBinder.bindLife(RxHttp.postEncryptJson("/videoChat/checkVideoChatStatus")
                        .add("touserid", userId)
                        .asResponse(VideoChatStatus.class), liveRoomVM)
                .subscribe(response -> liveRoomVM.videoChatStatus.setValue(response),
                        throwable -> LogUtils.e(throwable));
        // Expressions are requested only for a self-view with a non-empty bizCode and showEmoji
        // set, starting at pageNo 1.
        expressionVM = new ViewModelProvider(this).get(ExpressionVM.class);
        // 查看自己且bizCode存在时加载表情
        if (userId == User.get().getUserId() && !TextUtils.isEmpty(bizCode) && showEmoji) {
            expressionVM.loadExpressions(1, pageNo);
        }
        if (fromDiscoverSource){
            sceneId = AnalyticsParams.scene;
            requestId = AnalyticsParams.requestId;
        }
        // For example, on a 2.0 density screen this resolves to 36 px.
        headerOffset = getResources().getDimensionPixelSize(R.dimen.dp_18);
    }

    @Override
    public int getLayoutRes() {
        return com.caltaro.chamet.R.layout.fragment_live_profile;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public int setTheme() {
        return R.style.BottomDialog;
    }

    @Override
    public float getDimAmount() {
        return 0;
    }

    /**
     * Fixed width of 355 dp, no background dim and wrap-content height, anchored to the screen
     * bottom by the BottomDialog theme and Gravity.BOTTOM.
     */
    @Override
    public int getWidth() {
        return AutoSizeUtils.dp2px(Utils.getApp(), 355);
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView() {
        mBinding.setClickListener(this);
        // The string always starts with "@", so indexOf gives 0 and only that first character is
        // tinted. For example "@Her" gets the colour span over [0,1).
        String her = "@" + getResources().getString(R.string.Her);
        SpannableString h = new SpannableString(her);
        int end = her.indexOf("@");
        if(end != -1) {
            h.setSpan(new ForegroundColorSpan(ColorHelper.getColor(R.color.color_9B44FD)), end, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mBinding.tvAtHer.setText(h);
        // Host viewer: a self-view hides all actions. Otherwise the call button is hidden and
        // private message is shown; further controls are trimmed by target role.
        if (role == LiveRole.HOST.getCode()) {
            // 查看自己不显示底部按钮
            if (userId==User.get().getUserId()) {
                hideActionViews();
            }
            // 查看观众
            else if (targetRole == LiveRole.AUDIENCE.getCode()) {
                mBinding.callView.setVisibility(View.GONE);
                mBinding.layoutMute.setVisibility(View.GONE);
                mBinding.viewAtHerDivider.setVisibility(View.GONE);
                mBinding.rlSendMessage.setVisibility(View.VISIBLE);
            }
            else if (targetRole == LiveRole.GUEST.getCode()) {
                // 显示私聊
                mBinding.callView.setVisibility(View.GONE);
                mBinding.rlSendMessage.setVisibility(View.VISIBLE);
            }
            else if (targetRole == LiveRole.HOST.getCode()) {
                // 隐藏关注按钮，显示私聊
                mBinding.layoutFollow.setVisibility(View.INVISIBLE);
                mBinding.ivFollow.setVisibility(View.GONE);
                mBinding.callView.setVisibility(View.GONE);
                mBinding.rlSendMessage.setVisibility(View.VISIBLE);
            }
        } else {
            // 查看自己不显示底部按钮
            if (userId==User.get().getUserId()) {
                hideActionViews();
            }else {
                mBinding.layoutFollow.setVisibility(View.VISIBLE);
                mBinding.viewAtHerDivider.setVisibility(View.GONE);
                mBinding.layoutMute.setVisibility(View.GONE);
                mBinding.layoutRemove.setVisibility(View.GONE);
            }
            // A guest viewer also loses the call button, and sees private message only for other
            // users.
            if (role == LiveRole.GUEST.getCode()) {
                mBinding.callView.setVisibility(View.GONE);
                // 如果不是本人，看他人信息，显示私聊
                if (userId!=User.get().getUserId()){
                    mBinding.rlSendMessage.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Used for self-views. It hides every action control and the @-mention, and shows
     * viewSelfSpace in their place.
     */
    public final void hideActionViews() {
        mBinding.layoutActions.setVisibility(View.GONE);
        mBinding.viewActionDivider.setVisibility(View.GONE);
        mBinding.callView.setVisibility(View.GONE);
        mBinding.viewSelfSpace.setVisibility(View.VISIBLE);
        mBinding.layoutFollow.setVisibility(View.GONE);
        mBinding.viewAtHerDivider.setVisibility(View.GONE);
        mBinding.layoutGift.setVisibility(View.GONE);
        mBinding.layoutMute.setVisibility(View.GONE);
        mBinding.layoutRemove.setVisibility(View.GONE);
        mBinding.tvAtHer.setVisibility(View.GONE);
        mBinding.layoutVip.setVisibility(View.GONE);
        mBinding.rlSendMessage.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The expression section only makes sense for a self-view in a room, so it is removed when
        // either condition fails.
        if (userId != User.get().getUserId() || TextUtils.isEmpty(bizCode)) {
            mBinding.rvExpression.setVisibility(View.GONE);
            mBinding.tvExpressionTitle.setVisibility(View.GONE);
        }
        liveRoomVM.momentList.observe(getViewLifecycleOwner(), response -> {
            if (userHomePage == null) {
                return;
            }
        });

        // The adapter is created here, so it exists before the observers below can push data into
        // it.
        expressionAdapter = new ExpressionItemAdapter();
        mBinding.rvExpression.setAdapter(expressionAdapter);
        ((SimpleItemAnimator) mBinding.rvExpression.getItemAnimator()).setSupportsChangeAnimations(false);
        // Grid of four columns, scrolling vertically inside the NestedScrollView.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false);
        mBinding.rvExpression.setLayoutManager(layoutManager);
        expressionVM.expressionList.observe(getViewLifecycleOwner(), expMomentListEntityResponseList -> {
            // A list delivered before the profile arrives is ignored here. It is applied once
            // userHomePage is set.
            if (userHomePage == null) {
                return;
            }
            // An empty first page removes the grid. Empty later pages append nothing and leave it
            // as is.
            if (pageNo == 1 && expMomentListEntityResponseList.getData().isEmpty()) {
                mBinding.rvExpression.setVisibility(View.GONE);
            }

            if (pageNo == 1) {
                expressionAdapter.setNewInstance(expMomentListEntityResponseList.getData());
            } else {
                expressionAdapter.addData(expMomentListEntityResponseList.getData());
            }

        });
        // 滚动到底部时加载下一页
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when the offset-adjusted scroll exactly equals the scrollable range.
                // For example, with child 2000, view 800 and headerOffset 36, it fires at scrollY
                // 1236 and requests page 2, then 3 on the next hit.
                if (scrollY - headerOffset == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    expressionVM.loadExpressions(1, ++pageNo);
                }
            }
        });

        // On the first non-null profile, any expression list already cached in expressionVM is
        // applied, because its own observer skipped it while userHomePage was null.
        liveRoomVM.userHomePage.observe(getViewLifecycleOwner(), response -> {
            if (response == null) {
                return;
            }
            boolean firstProfile = userHomePage == null;
            userHomePage = response;
            if (firstProfile && expressionVM.expressionList.getValue() != null) {
                expressionAdapter.setNewInstance(expressionVM.expressionList.getValue().getData());
            }
        });

        // The follow icon's selected state always tracks the flag: selected when it is non-zero.
        // The follow layout is toggled only once the profile has loaded.
        liveRoomVM.speakingFlag.observe(getViewLifecycleOwner(), integerResponse -> {
            mBinding.ivFollow.setSelected(!integerResponse.equals(defaultValue));
            if (userHomePage == null) {
                return;
            }
            // 监听是否可关注
            mBinding.layoutFollow.setVisibility(integerResponse.equals(defaultValue) ? View.VISIBLE : View.GONE);
            // In the host activity, the status is rebuilt from LiveRoomActivity's static fields.
            // freevideochat ends up 1 only when isConnectWheat is false; for example, a connected
            // guest gets 0.
            if(getActivity() instanceof LiveRoomHostActivity) {
                // 用于接通后free更新按钮数据
                videoChatStatus = new VideoChatStatus();
                videoChatStatus.setOthervideochat(LiveRoomActivity.onpenSpeakStatus);
                if (role == LiveRole.GUEST.getCode() && LiveRoomActivity.isConnectWheat){
                    videoChatStatus.setFreevideochat(0);
                } else {
                    videoChatStatus.setFreevideochat((!LiveRoomActivity.isConnectWheat) ? 1 : 0);
                }
            }
            bindCallStatus(videoChatStatus);

        });

        // For example, a response of 1 sets muteState to 1 and shows the Unmute string.
        liveRoomVM.muteInfo.observe(getViewLifecycleOwner(), integerResponse -> {
            muteState = integerResponse;
            mBinding.tvMute.setText(getString(integerResponse == 1 ? R.string.Unmute : R.string.mute));
        });

        // The ViewModel signals closing by posting 0. Other values leave the dialog open.
        liveRoomVM.dialogState.observe(getViewLifecycleOwner(), response -> {
            if (response.equals(defaultValue)) {
                dismiss();
            }
        });

        // Binds the call view with the inCall flag true if userId appears in
        // CallStateManager.callUsers, else false.
        liveRoomVM.videoChatStatus.observe(getViewLifecycleOwner(), response -> {
            // Same membership check as bindCallStatus. The status is cached whether or not the
            // user is currently in a call.
            videoChatStatus = response;
            for (int i = 0; i < CallStateManager.getInstance().callUsers.size(); i++) {
                if (CallStateManager.getInstance().callUsers.get(i).getUserid() == userId) {
                    mBinding.callView.bindData(response, true);
                    return;
                }
            }

            mBinding.callView.bindData(response, false);
            videoChatStatus = response;
        });

    }

    /**
     * Re-binds the call button whenever the set of users in calls changes. It does nothing until a
     * status has been cached, and any exception is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CallStateManager.CallUsersChangedEvent event) {
        if (videoChatStatus == null) return;
        try {
            bindCallStatus(videoChatStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Linear scan of the current call users. A match on userId marks the target as in a call;
     * otherwise it binds with false.
     */
    public final void bindCallStatus(VideoChatStatus response){
        List<SimultaneousCallListBean.UserInfosBean> userInfos = CallStateManager.getInstance().callUsers;
        for (int i = 0; i < userInfos.size(); i++) {
            if (userInfos.get(i).getUserid() == userId) {
                mBinding.callView.bindData(response, true);
                return;
            }
        }
        mBinding.callView.bindData(response, false);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_follow: {
                if (userHomePage == null) {
                    return;
                }
                // Follows the id from the loaded profile, not the userId argument, passing the
                // discover flag along.
                liveRoomVM.followUser(userHomePage.getUserid(), fromDiscoverSource);
                break;
            }
            case R.id.vipdrawable: {
                if (userHomePage == null) {
                    return;
                }
                String vipNavigateUrl;
                // The config key depends on the profile's sex (1 or other). The query string is
                // added only when viewing someone else, e.g. url + "?touserid=" + userId.
                if (userHomePage.getSex() == 1) {
                    vipNavigateUrl = ConfigManager.getInstance().getString("m2046", "");
                } else {
                    vipNavigateUrl = ConfigManager.getInstance().getString("m2047", "");
                }
                if (userHomePage.getUserid() != User.get().getUserId()) {
                    vipNavigateUrl = vipNavigateUrl + "?touserid=" + userId;
                }
                RnWebViewActivity.open(mActivity, vipNavigateUrl);
                break;
            }
            case R.id.profile_vc: {
                if (userHomePage == null) {
                    return;
                }
                // Scene 14 inside the live-room audience or host activities, 15 anywhere else.
                int scene = 14;
                if(!(getActivity() instanceof LiveRoomAudienceActivity) && !(getActivity() instanceof LiveRoomHostActivity)) {
                    scene = 15;
                }
                ChatPriceNavigator.startChat(mActivity, userHomePage.getUserid(), 1, scene, 0, fromDiscoverSource);
                break;
            }

            case com.caltaro.chamet.R.id.profile_gift: {
                if (userHomePage == null) {
                    return;
                }
                // Packs the target's id, picture and name into a position info for the gift event,
                // then closes the dialog so the gift UI can take over.
                LiveRoomPositionInfo liveRoomPositionInfo = new LiveRoomPositionInfo();
                liveRoomPositionInfo.setUserId(userHomePage.getUserid());
                liveRoomPositionInfo.setUserpic(userHomePage.getUserPic());
                liveRoomPositionInfo.setName(userHomePage.getName());
                EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LIVEPROFILE_CLICK_GIFT, liveRoomPositionInfo));
                dismiss();
                break;
            }

            case R.id.tv_atHer: {
                if (userHomePage == null) {
                    return;
                }
                // Posts the whole profile for the room to insert an @-mention, then closes.
                EventBus.getDefault().post(new EventLiveRoomAtHer(userHomePage));
                dismiss();
                break;
            }

            case com.caltaro.chamet.R.id.rl_send_message: {
                RelativeLayout rl = mBinding.rlSendMessage;
                // Asks the server whether a private message may be sent. rl is handed to k_2.c as
                // the request's binding. Success closes the dialog, and failure toasts the error
                // message.
                RxHttp.postEncryptJson("/privateChat/checkSendPrivateMsg")
                        .add("touserid", userId)
                        .asResponse(String.class)
                        .as(k_2.c(rl, true))
                        .subscribe(s -> dismiss(),
                                throwable -> ToastUtils.showLong(throwable.getMessage()));
                break;
            }

            case R.id.tv_report: {
                // Reads the user from the binding's mUser rather than userHomePage. The dialog
                // closes whether or not a report was shown.
                if (null != mBinding.mUser && getActivity() != null) {
                    VideoChatReportDialog.newInstance(mBinding.mUser.getUserid(), requestId, sceneId)
                            .show(getActivity().getSupportFragmentManager());
                }
                dismiss();
                break;
            }

            case R.id.tv_remove: {
                // Room operation 4 on the target within this bizCode. Its result reaches the
                // dialog only through the ViewModel's LiveData.
                liveRoomVM.operateUser(bizCode, userId, 4);
                break;
            }

            case R.id.tv_mute: {
                // Toggles: 6 when muteState is 1, otherwise 5. The label updates when muteInfo
                // changes.
                liveRoomVM.operateUser(bizCode, userId, (muteState == 1 ? 6 : 5));
                break;
            }


            case R.id.rl_head: {
                if (null != mBinding.mUser) {
                    // Set before leaving, so that onResume refetches the profile when the user
                    // comes back from the full profile page.
                    needsUserInfoRefresh = true;
                    Context context = getContext();
                    long touserid = mBinding.mUser.getUserid();
                    int sex = mBinding.mUser.getSex();
                    // PK mode is read from LiveAudienceActivity's static pkStatus; only the value
                    // 1 counts as PK.
                    boolean isPk = LiveAudienceActivity.pkStatus == 1;
                    UserInfoPageOption option = new UserInfoPageOption();
                    // persontype 0 marks the viewer's own profile and 1 marks another user's. The
                    // analytics ids are attached only for discover-sourced opens.
                    if (touserid == User.get().getUserId()) {
                        option.setPersontype(0);
                    } else {
                        option.setPersontype(1);
                    }
                    option.setTouserid(touserid);
                    option.setSex(sex);
                    if (fromDiscoverSource) {
                        option.setRequestID(requestId);
                        option.setScene(sceneId);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("pageName", "personal");
                    bundle.putString("pageOption", JsonUtil.getInstance().toJsonString(option));
                    bundle.putString("pageBaskInfo", PageBaskInfo.getPageBaskInfo());
                    bundle.putBoolean("key_is_pk", isPk);
                    bundle.putBoolean("key_from_scene", fromScene);
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    intent.putExtra("KEY_BUNDLE", bundle);
                    context.startActivity(intent);
                }
                dismiss();
                break;
            }

            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventMutiCallFloatView event) {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        // The flag is cleared before refetching, so each visit to the full profile triggers
        // exactly one reload.
        if (needsUserInfoRefresh) {
            LogUtils.d("onResume fetchUserInfo");
            needsUserInfoRefresh = false;
            liveRoomVM.fetchUserHomeInfo(userId);
        }
    }
}
