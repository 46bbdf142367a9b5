/*
 * Shows an incoming group-call prompt at the top of the screen, with accept and reject buttons and
 * a seconds countdown. onCreate reads the call event from the arguments, loads the profile of the
 * event's fromId user, and registers on EventBus; initView then starts the countdown. Reject
 * reports code 2 for the call's sid, and the countdown reaching zero reports code 3. Accept, when
 * roomInfo and eventInfo are both set, posts a voice-status check for the group. EventBus events
 * carrying this call's sid either dismiss the dialog or swap in a new call and restart the
 * countdown; onDestroy disposes the timer and unregisters.
 */
package com.jalmezo.chat.module_chat_group.page;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.DialogGroupCallReceiveBinding;
import com.jalmezo.chat.module_chat_group.page.entity.GroupCheckChatVoiceStatusEntity;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.rxjava.rxlife.RxLife;

import consumers.ErrorConsumer;
import consumers.ReceiveConsumer;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import room.RoomInfo;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import requests.CallReceiveRequestHelper;
import requests.CheckVoiceStatusRequestHelper;
import requests.UserHomeRequestHelper;

import errors.ErrorHandlers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import internal.Functions;
import schedulers.Schedulers;
import messages.LogMessageBuilder;
import com.jalmezo.commonmodule.manager.ConfigManager;
/**
 * 群通话的弹框
 */
public class GroupCallReceiveDialogFragment extends BaseDataBindingDialog<DialogGroupCallReceiveBinding> implements View.OnClickListener {
    /**
     * The call being shown. It is read from the arguments in onCreate and replaced when a
     * simultaneous-call switch names its sid.
     */
    public EventAvInfo eventInfo;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Total countdown length, read from config key m2006 on each start, falling back to 10.
     */
    public int countdownSeconds;
    /**
     * Seconds left on the running countdown. Zero tells startCountdown to run the full
     * countdownSeconds.
     */
    public long remainingSeconds;
    /**
     * The running tick subscription. It is set to null after disposal, so the non-null checks
     * elsewhere skip it.
     */
    public Disposable timerDisposable;
    public RoomInfo roomInfo;


    @Override
    public int getWidth() {
        return AutoSizeUtils.dp2px(Utils.getApp(), 351);
    }

    @Override
    public int getHeight() {
        return AutoSizeUtils.dp2px(Utils.getApp(), 84);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_group_call_receive;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    public void initView() {
        getDialog().getWindow().getAttributes().windowAnimations = com.jalmezo.chat.module_chat_group.R.style.dialog_animation_top;
        mBinding.setClickListener(this);
        // Started here rather than in onCreate because each tick writes into mBinding.timeView.
        startCountdown();
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.vc_accept_layout) {
            if (roomInfo != null && eventInfo != null) {
                // The group id comes from the arguments under "groupId" and is sent as roomId; the
                // result goes to ReceiveConsumer with tag 1 on the main thread.
                long groupId = getArguments().getLong("groupId");
                CheckVoiceStatusRequestHelper.request(eventInfo.getSid(),
                                RxHttp.postEncryptJson("/videoChatCom/checkGroupChatVoiceStatus")
                                        .add("roomId", groupId),
                                "sid", GroupCheckChatVoiceStatusEntity.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ReceiveConsumer(this, 1), new ErrorConsumer(this, 1));

            }
        } else if (vid == R.id.vc_reject_layout) {
            if (eventInfo != null) {
                // Code 2 is sent for a reject, and startCountdown sends code 3 when time runs out.
                reportReceived(eventInfo.getSid(), 2);
            }
        }
    }

    /**
     * 用户个人信息
     */
    public final void loadUserHomeInfo(long userId) {
        // Bound to the host activity's lifecycle, not the fragment's; the result is handled by
        // ReceiveConsumer with tag 2.
        UserHomeRequestHelper.request(userId, RxHttp.postEncryptJson("/userHome/getViewHomeInfo"),
                        "touserid", UserHomePageEntity.class)
                .as(RxLife.d(getActivity()))
                .subscribe(new ReceiveConsumer(this, 2), ErrorHandlers.errorConsumer, Functions.c, Functions.d);
    }


    /**
     * 拒绝接听通话回调接口
     */
    public final void reportReceived(long sid, int code) {
        String url = "/videoChatCom/reqVideoGetReceivedOver";
        // Calls flagged isSimultaneousCall in the arguments report to the callSameTime endpoint
        // instead.
        if (getArguments().getBoolean("isSimultaneousCall")) {
            url = "/videoChat/callSameTime/reqVideoGetReceivedOver";
        }

        // Bound to this fragment's lifecycle; the result goes to ReceiveConsumer and ErrorConsumer
        // with tag 0.
        CallReceiveRequestHelper.request(code, RxHttp.postEncryptJson(url)
                                .add("sid", sid),
                        "receiveCode", String.class)
                .as(RxLife.d(this))
                .subscribe(new ReceiveConsumer(this, 0), new ErrorConsumer(this, 0), Functions.c, Functions.d);
    }

    /**
     * 开启倒计时
     */
    public final void startCountdown() {
        try {
            // An empty or non-numeric config value makes Integer.valueOf throw, which the catch
            // turns into 10; for example, "15" gives 15.
            countdownSeconds = Integer.valueOf(ConfigManager.getInstance().getString("m2006", ""));
        } catch (Exception e) {
            countdownSeconds = 10;
        }
        // The number of ticks is remainingSeconds when it is non-zero, otherwise countdownSeconds.
        long second = remainingSeconds == 0L ? countdownSeconds : remainingSeconds;
        // Emits 1, 2, … up to second, with the first tick at once and then one per second; for
        // example, 10 ticks give values 1 to 10 over about nine seconds.
        timerDisposable = Observable.intervalRange(1L, second, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.c)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        LogUtils.d(LogMessageBuilder.build(" startTimer aLong = ", aLong));
                        // The value shown is countdownSeconds minus the tick; with
                        // countdownSeconds 10, tick 3 shows "(7s)" and tick 10 shows "(0s)".
                        long remain = countdownSeconds - aLong;
                        remainingSeconds = countdownSeconds - aLong;
                        // Clamps to zero so the label and remainingSeconds never go negative.
                        if (remain <= 0) {
                            remainingSeconds = 0L;
                            remain = 0L;
                        }
                        String text = "(" + remain + "s)";
                        mBinding.timeView.setText(text);

                        // At zero, the timeout is reported once with code 3 and the timer is
                        // stopped and cleared.
                        if (remain == 0) {
                            if (eventInfo != null) {
                                reportReceived(eventInfo.getSid(), 3);
                            }
                            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                                timerDisposable.dispose();
                                timerDisposable = null;
                            }
                        }
                    }
                });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The call event is passed in under "KEY_EVENTAVINFO".
            eventInfo = bundle.getParcelable("KEY_EVENTAVINFO");
        }
        if (eventInfo != null) {
            loadUserHomeInfo(eventInfo.getFromId());
        }

        // EventBus throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventAvInfo eventAvInfo) {
        // Only a code-303 event for this dialog's own sid closes it.
        if (eventAvInfo.getCode() == 303) {
            if (eventInfo.getSid() == eventAvInfo.getSid()) {
                dismiss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull SimultaneousCallCalledSwitch simultaneousCallCalledSwitch) {
        // Only a switch whose old sid matches the call shown applies. A new sid of 0 closes the
        // dialog.
        if (eventInfo != null && simultaneousCallCalledSwitch.getOldSid() == eventInfo.getSid()) {
            if (simultaneousCallCalledSwitch.getSid() == 0) {
                dismiss();
            } else {
                // The replacement event carries only the sid, to and from ids copied from the
                // switch.
                eventInfo = new EventAvInfo();
                eventInfo.setSid(simultaneousCallCalledSwitch.getSid());
                eventInfo.setToId(simultaneousCallCalledSwitch.getTo());
                eventInfo.setFromId(simultaneousCallCalledSwitch.getFrom());

                if (timerDisposable != null && !timerDisposable.isDisposed()) {
                    timerDisposable.dispose();
                    timerDisposable = null;
                }
                // Reset so the restarted countdown runs the full countdownSeconds for the new
                // call.
                remainingSeconds = 0;
                loadUserHomeInfo(eventInfo.getFromId());
                startCountdown();
            }
        }
    }
}
