/*
 * Shows a waiting screen with the user's own picture, shown blurred as the background and again as
 * a round header, then after three seconds asks the launcher to prepare a match. On success the
 * local camera preview appears in a small window, and the simultaneous-call list is fetched every
 * ten seconds to fill up to three caller avatars and a count. Event bus messages drive the next
 * step: a rejection restarts polling, and an initiate event builds a call request from the cached
 * caller list, opens the call screen and finishes. The callStarted flag decides whether finish and
 * onDestroy stop the preview, and both dispose the subscriptions.
 */
package com.jalmezo.videochat.newVideoChat.page;

import android.os.Bundle;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import canvas.VideoCanvas;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallInitiate;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallReject;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.ResourceUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.commonmodule.widget.roundview.CircleImageView;
import com.jalmezo.videochat.R;
import com.jalmezo.videochat.entity.HttpCheckIsVideoResponse;
import com.jalmezo.videochat.entity.SimultaneousCallListBean;
import com.jalmezo.videochat.entity.VideoChatResult;
import com.jalmezo.videochat.utils.FastMatchManager;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import im.zego.zegoexpress.constants.ZegoViewMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import launcher.ChatLauncher;

import io.reactivex.disposables.Disposable;

public class VideoCallMatchNextActivity extends BaseAppActivity {

    /**
     * The three caller avatar slots are filled in list order by updateCallerAvatars; slots 1 and 2
     * are hidden when the list is shorter.
     */
    public CircleImageView callUserAvatar0;
    public CircleImageView callUserAvatar1;
    public CircleImageView callUserAvatar2;
    public TextView callingGirlNum;
    public TextView callingGirlMore;
    /**
     * Holds the last poll result and is cleared before each update, so an empty poll leaves it
     * empty; onEvent(SimultaneousCallInitiate) searches it by user id.
     */
    public List userInfos = new ArrayList();
    /**
     * Repeating ten-second timer; each tick replaces listSubscription with a fresh list request.
     */
    public Disposable pollingSubscription;
    public Disposable listSubscription;
    /**
     * One-shot three-second timer whose single tick calls requestMatch.
     */
    private Disposable delayedCheckSubscription;
    /**
     * Set true just before finishing for a call, so finish and onDestroy leave the camera preview
     * running for the call screen.
     */
    public boolean callStarted = false;

    /**
     * The subscription created here is stored and cancelled when the activity finishes or is
     * destroyed.
     */
    private void startDelayedCheck() {
        // The timer waits on the io scheduler and delivers its one tick on the main thread, so
        // requestMatch runs on the UI thread.
        delayedCheckSubscription = Flowable.timer(3L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> requestMatch(tick));
    }

    private void requestMatch(Long tick) {
        // Each request gets a new listener holding this activity, which calls showSmallWindow then
        // startPolling on success, or finish on cancellation.
        ChatLauncher.prepareMatch(new MatchCallbackListener(this));
    }

    private void onNarrowClicked(View view) {
        // Finishing runs the overridden finish cleanup before the floating window is shown; the
        // transition uses no enter animation (0) and a custom exit.
        finish();
        FastMatchManager.getInstance().showFloatingWindow();
        overridePendingTransition(0, R.anim.anim_switch_ffloat_view);
    }

    private void initView() {
        callUserAvatar0 = findViewById(R.id.iv_call_user_0);
        callUserAvatar1 = findViewById(R.id.iv_call_user_1);
        callUserAvatar2 = findViewById(R.id.iv_call_user_2);
        CircleImageView userMineHeader = findViewById(R.id.iv_user_mine_header);
        callingGirlNum = findViewById(R.id.tv_calling_girl_num);
        callingGirlMore = findViewById(R.id.tv_calling_girl_more);
        ImageView waitBg = findViewById(R.id.iv_wait_bg);
        // Both loads use the same scaled picture URL; the header load also passes the default head
        // for the user's sex.
        ImageUtil.getInstance().loadImageBlur(Utils.getApp(), waitBg, StringUtils.getScaleImageUrl(User.get().getMe().getUserPic(),
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"));
        ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(User.get().getMe().getUserPic(),
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                userMineHeader, ResourceUtils.getDefaultHead(User.get().getMe().getSex()));

        ((FontIconView) findViewById(R.id.video_icon_narrow)).setOnClickListener(view -> onNarrowClicked(view));
    }

    /**
     * Disposes and nulls the polling and list subscriptions, so a second call does nothing; the
     * delayed-check timer is disposed separately in finish and onDestroy.
     */
    public void disposeSubscriptions() {
        if (pollingSubscription != null) {
            pollingSubscription.dispose();
            pollingSubscription = null;
        }
        if (listSubscription != null) {
            listSubscription.dispose();
            listSubscription = null;
        }
    }

    public final void startPolling() {
        // Clearing both subscriptions first means a repeated call, such as after a rejection
        // event, restarts the schedule instead of running two timers.
        disposeSubscriptions();
        // A zero initial delay emits tick 0 at once, then 1, 2 and so on every ten seconds, so the
        // first list request is immediate.
        pollingSubscription = Flowable.interval(0L, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> subscribeCallList(tick));
    }

    public final void showSmallWindow() {
        CardView smallWindowContainer = findViewById(R.id.small_window_container);
        // The TextureView is created in code and added to the card, which is made visible before
        // the preview is bound to it.
        TextureView textureView = new TextureView(currentActivity);
        smallWindowContainer.addView(textureView);
        smallWindowContainer.setVisibility(View.VISIBLE);


        // The canvas is tied to the current user's id and uses aspect fill, cropping to cover the
        // view, before startPreview begins rendering the local camera.
        VideoCanvas localCanvas = new VideoCanvas(textureView, User.get().getUserId());
        localCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        ZegoEngine.getInstance().setPreviewCanvas(localCanvas);
        ZegoEngine.getInstance().startPreview();
    }

    /**
     * Any list request error stops both polling and the current request; polling resumes only when
     * startPolling is called again, for example after a rejection event.
     */
    public final void onPollError(Throwable t) {
        disposeSubscriptions();
    }

    /**
     * Called on each interval tick; the tick value is not used.
     */
    public final void subscribeCallList(Long tick) {
        // dispose previous list request before starting new one
        if (listSubscription != null) {
            listSubscription.dispose();
            listSubscription = null;
        }
        // Success goes to updateCallerAvatars and an error to onPollError.
        listSubscription = ChatLauncher.getSimultaneousCallList()
                .subscribe(data -> updateCallerAvatars(data),
                        throwable -> onPollError(throwable));
    }

    public final void updateCallerAvatars(SimultaneousCallListBean data) {
        if (data == null) return; // defensive check

        // size reads getUserInfos directly, so that list must be non-null here.
        int size = data.getUserInfos().size();

        // Clearing before the size check lets an empty result also drop the previous callers.
        userInfos.clear();
        if (size == 0) {
            // No one calling yet: show placeholder and hide the count
            callUserAvatar0.setImageResource(R.drawable.ic_placeholder_circle);
            callingGirlNum.setVisibility(View.GONE);
            callingGirlMore.setVisibility(View.GONE);
            callUserAvatar1.setVisibility(View.GONE);
            callUserAvatar2.setVisibility(View.GONE);
            return;
        }

        userInfos.addAll(data.getUserInfos());

        callingGirlNum.setVisibility(View.VISIBLE);
        // The count fills the label_calling_girl format string.
        callingGirlNum.setText(Utils.getApp().getResources().getString(R.string.label_calling_girl, size));

        // Show the count when more than three are calling
        callingGirlMore.setVisibility(size > 3 ? View.VISIBLE : View.GONE);
        callingGirlMore.setText(String.valueOf(size));

        // With 5 callers the extra count shows "5" and all three slots are visible; with 2 the
        // count is hidden, slot 1 is shown and slot 2 is gone.
        callUserAvatar1.setVisibility(size > 1 ? View.VISIBLE : View.GONE);
        callUserAvatar2.setVisibility(size > 2 ? View.VISIBLE : View.GONE);

        // Load avatars
        ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(((SimultaneousCallListBean.UserInfosBean) userInfos.get(0)).getUserPic(),
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                callUserAvatar0,
                ResourceUtils.getDefaultHead(((SimultaneousCallListBean.UserInfosBean) userInfos.get(0)).getSex())
        );

        // Indexes 1 and 2 are read only behind the same size checks that set visibility, so a
        // short list is never indexed past its end.
        if (size > 1) {
            ImageUtil.getInstance().loadImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(((SimultaneousCallListBean.UserInfosBean) userInfos.get(1)).getUserPic(),
                            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    callUserAvatar1,
                    ResourceUtils.getDefaultHead(((SimultaneousCallListBean.UserInfosBean) userInfos.get(1)).getSex())
            );
        }

        if (size > 2) {
            ImageUtil.getInstance().loadImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(((SimultaneousCallListBean.UserInfosBean) userInfos.get(2)).getUserPic(),
                            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    callUserAvatar2,
                    ResourceUtils.getDefaultHead(((SimultaneousCallListBean.UserInfosBean) userInfos.get(2)).getSex())
            );
        }
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        immersiveStatusBar = Boolean.FALSE;
        super.onCreate(savedInstanceState);
        // Keeps the screen on while waiting; FLAG_SECURE blocks screenshots and display on
        // non-secure screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // initView looks the views up with findViewById, so it must run after the content view is
        // set.
        DataBindingUtil.setContentView(this, R.layout.videochat_next_call_wait_layout);
        initView();
        startDelayedCheck();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The preview is stopped unless a call started, since the call screen keeps using it.
        if (!callStarted) {
            ZegoEngine.getInstance().stopPreview();
        }
        disposeSubscriptions();                 // dispose polling and list subscription
        // onDestroy repeats finish's cleanup so the timers stop even if the activity is destroyed
        // without finish; disposing an already disposed subscription has no effect.
        if (delayedCheckSubscription != null) {
            delayedCheckSubscription.dispose();
        }
        userInfos.clear();                      // clear old lists
        // The reset comes after the preview check, so it does not change whether the preview was
        // stopped.
        callStarted = false;                    // reset state
    }

    @Override
    public void finish() {
        // Every exit here (narrow button, cancelled match, started call) stops the preview unless
        // a call started, and disposes all timers.
        super.finish();
        if (!callStarted) {
            ZegoEngine.getInstance().stopPreview();
        }
        // Clean up polling and list subscriptions
        disposeSubscriptions();
        if (delayedCheckSubscription != null) {
            delayedCheckSubscription.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimultaneousCallReject rejectEvent) {
        // Resume polling immediately
        startPolling();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimultaneousCallInitiate initEvent) {
        // Only the target id and sid are always set; profile fields are copied only if the cached
        // caller list contains that user id.
        HttpCheckIsVideoResponse data = new HttpCheckIsVideoResponse();
        data.setTouserid(initEvent.getTo());
        // The raw list is cast to its element type; its entries come only from
        // data.getUserInfos().
        for (SimultaneousCallListBean.UserInfosBean e : (List<SimultaneousCallListBean.UserInfosBean>) this.userInfos) {
            // The first caller whose id equals the target is used, and break ends the search.
            if (e.getUserid() == initEvent.getTo()) {
                data.setNickName(e.getNickName());
                data.setChatPrice(e.getChatPrice());
                data.setHeadImage(e.getUserPic());
                data.setSex(e.getSex());
                data.setCountryName(e.getCountryName());
                data.setCountryFlagUrl(e.getNationalFlagUrl());
                data.setVlevel(e.getVlevel());
                break;
            }
        }
        data.setSid(initEvent.getSid());
        VideoChatResult result = new VideoChatResult();
        result.setHttpCheckIsVideoResponse(data);
        // initType 1 selects fast video and any other value selects private video; the enum's
        // ordinal is what is passed on.
        VideoChatCallFragment.CallType type = initEvent.getInitType() == 1 ? VideoChatCallFragment.CallType.FAST_VIDEO : VideoChatCallFragment.CallType.PRIVATE_VIDEO;
        // The request travels as JSON; the third argument is true whenever sid is not -1.
        VideoChatNewActivity.launchCall(type.ordinal(), JsonUtil.getInstance().toJsonString(result), initEvent.getSid() != -1L, initEvent.getSid());
        // Set right after launching so the animations apply to the new screen's entry and this
        // one's exit.
        overridePendingTransition(R.anim.anim_video_fragment_bottom_in, R.anim.anim_video_fragment_top_exit);
        callStarted = true;  // Call started, so finish() and onDestroy() keep the preview running
        finish();
    }

}
