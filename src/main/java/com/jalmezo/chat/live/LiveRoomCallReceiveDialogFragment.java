/*
 * Shows an incoming one-to-one call as a banner anchored at the top of the screen, with accept and
 * reject buttons and a visible countdown. The call info comes from the fragment arguments, and the
 * view model loads the caller's home-page data, which is observed once the view exists. Rejecting
 * reports result code 2 to the server, and letting the countdown reach zero reports code 3.
 * Handlers annotated with @Subscribe react to call-switch and call-status events on the main
 * thread: they replace the shown call or close the dialog.
 */
package com.jalmezo.chat.live;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import b4.CallReceiveErrorHandler;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.databinding.DialogCallReceiveBinding;
import com.jalmezo.chat.live.vm.LiveRoomVM;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

import e2.CountryObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import jb.Functions;

import m4.CallAcceptListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

import events.Analytics;
import events.RoomListSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import t3.LogMessageBuilder;

import com.jalmezo.commonmodule.manager.ConfigManager;
import requests.CallReceiveRequestHelper;

import pc.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 1v1 来电弹框实现
 */
public class LiveRoomCallReceiveDialogFragment extends BaseDataBindingDialog<DialogCallReceiveBinding>
        implements View.OnClickListener {

    /**
     * Zero sentinel used in three ways: as an event sid meaning "no replacement call", as
     * remainingSeconds meaning "start a full countdown", and as the floor for the displayed time.
     */
    public static final int NONE_VALUE = 0x00;


    public LiveRoomVM viewModel;
    public EventAvInfo callInfo;
    public CallAcceptListener acceptListener;
    public Disposable countdownTimer;
    /**
     * Seconds left when a countdown was last ticking. When it is zero, startCountdown uses the
     * full configured length.
     */
    public long remainingSeconds;
    /**
     * Full countdown length read from config key m2006, with a fallback of 10.
     */
    public int countdownSeconds;

    /**
     * 创建弹框实例
     *
     * @return 弹框
     */
    public static LiveRoomCallReceiveDialogFragment newInstance(EventAvInfo eventAvInfo, boolean isSimultaneousCall) {
        LiveRoomCallReceiveDialogFragment fragment = new LiveRoomCallReceiveDialogFragment();
        // Both argument keys are read back later: KEY_EVENTAVINFO in onCreate, and
        // isSimultaneousCall in onClick and reportCallReceived, so instances are expected to come
        // from this factory.
        Bundle args = new Bundle();
        args.putParcelable("KEY_EVENTAVINFO", eventAvInfo);
        args.putBoolean("isSimultaneousCall", isSimultaneousCall);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return com.caltaro.chamet.R.layout.dialog_call_receive;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            callInfo = (EventAvInfo) getArguments().getParcelable("KEY_EVENTAVINFO");
        }
        // Caller info is requested right at creation, so the data can already be loading before
        // onViewCreated starts observing userHomePage.
        viewModel = new ViewModelProvider(this).get(LiveRoomVM.class);
        if (null != callInfo) {
            viewModel.fetchUserHomeInfo(callInfo.getFromId());
        }
        if (!EventBus.c().g(this)) {
            EventBus.c().m(this);
        }
    }


    @Override
    public int getWidth() {
        // Width 351 dp and height 84 dp are converted to pixels, which together with the top
        // gravity gives a short banner rather than a full dialog.
        return AutoSizeUtils.dp2px(Utils.getApp(), 351f);
    }

    @Override
    public int getHeight() {
        return AutoSizeUtils.dp2px(Utils.getApp(), 84f);
    }


    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public void initView() {
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.dialog_animation_top;
        mBinding.setClickListener(this);
        // The countdown starts as soon as the view is initialised, so the timeout clock begins
        // when the banner appears.
        startCountdown();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.userHomePage.observe(getViewLifecycleOwner(), new CountryObserver(this));
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == com.caltaro.chamet.R.id.vc_accept_layout) {
            if (null != acceptListener && null != callInfo) {
                // The simultaneous-call flag from the arguments is passed along, so the listener
                // can tell which kind of call is being accepted.
                acceptListener.a(callInfo, getArguments().getBoolean("isSimultaneousCall"));
            }
            Analytics.post(2048, EventBus.c());
        } else if (v.getId() == com.caltaro.chamet.R.id.vc_reject_layout) {
            if (null != callInfo) {
                // Reject sends result code 2. The countdown expiry path sends 3.
                this.reportCallReceived(callInfo.getSid(), 2);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any running countdown is disposed here so no further ticks touch the binding or report a
        // timeout after the fragment is gone.
        if (null != countdownTimer && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
            countdownTimer = null;
        }
        EventBus.c().o(this);
    }


    /**
     * 同时呼叫切换时关闭或刷新对话框
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SimultaneousCallCalledSwitch event) {
        // Only a switch whose old sid matches the shown call applies. A new sid of 0 closes the
        // banner, and any other sid replaces the call in place.
        if (callInfo != null && event.getOldSid() == callInfo.getSid()) {
            if (event.getSid() == NONE_VALUE) {
                this.dismiss();
            } else {
                // The replacement EventAvInfo carries only sid, toId and fromId, copied from the
                // event.
                callInfo = new EventAvInfo();
                callInfo.setSid(event.getSid());
                callInfo.setToId(event.getTo());
                callInfo.setFromId(event.getFrom());
                // Clearing remainingSeconds before startCountdown makes the replacement call get a
                // full countdown, not the leftover time of the old one.
                remainingSeconds = NONE_VALUE;
                viewModel.fetchUserHomeInfo(callInfo.getFromId());
                if (null != countdownTimer && !countdownTimer.isDisposed()) {
                    countdownTimer.dispose();
                }
                startCountdown();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo event) {
        // Only status code 303 for the same sid closes the banner. Events for other codes or other
        // calls are ignored.
        if (event.getCode() == 303) {
            if (callInfo.getSid() == event.getSid()) {
                this.dismiss();
            }
        }
    }


    /**
     * 上报接听结果
     *
     * @param sid         通话 sid
     * @param receiveCode 接听结果码
     */
    public final void reportCallReceived(long sid, int receiveCode) {
        // The isSimultaneousCall argument picks between the same-time endpoint and the common one.
        // The sid and receiveCode are posted to it either way.
        String url = getArguments().getBoolean("isSimultaneousCall") ? "/videoChat/callSameTime/reqVideoGetReceivedOver" : "/videoChatCom/reqVideoGetReceivedOver";
        ((ObservableLife) CallReceiveRequestHelper.asResponse(receiveCode,
                RxHttp.postEncryptJson(url).add("sid", sid), "receiveCode", String.class)
                .as(RxLife.d(this)))
                .subscribe(new RoomListSubscriber(this), new CallReceiveErrorHandler(this), Functions.c, Functions.d);
    }


    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        try {
            // The config is read again on each start. An empty, missing or non-numeric value makes
            // valueOf throw, which falls back to 10 seconds.
            countdownSeconds = Integer.valueOf(ConfigManager.getInstance().getString("m2006", ""));
        } catch (Exception e) {
            countdownSeconds = 10;
        }
        // intervalRange(1, n, 0, 1s) emits 1 through n, one value per second, with no initial
        // delay. With countdownSeconds 10 and remainingSeconds 0, it emits 1..10 and the label
        // shows 9s down to 0s.
        countdownTimer = Observable.intervalRange(1L, remainingSeconds == NONE_VALUE ? countdownSeconds : remainingSeconds, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.d(LogMessageBuilder.concat(" startTimer aLong = ", aLong));
                        // Time left is measured from the full countdownSeconds and clamped at 0,
                        // so the label never shows a negative value.
                        long leftTime = countdownSeconds - aLong;
                        remainingSeconds = countdownSeconds - aLong;
                        if (leftTime <= NONE_VALUE) {
                            leftTime = NONE_VALUE;
                            remainingSeconds = NONE_VALUE;
                        }
                        mBinding.rejectTimeText.setText("(" + leftTime + "s)");
                        // At zero, the timeout result (code 3) is reported and the subscription
                        // disposes itself, so the report is made once per countdown.
                        if (leftTime == NONE_VALUE) {
                            if (null != callInfo) {
                                LiveRoomCallReceiveDialogFragment.this.reportCallReceived(callInfo.getSid(), 3);
                            }
                            if (null != countdownTimer && !countdownTimer.isDisposed()) {
                                countdownTimer.dispose();
                                countdownTimer = null;
                            }
                        }
                    }
                });
    }

}
