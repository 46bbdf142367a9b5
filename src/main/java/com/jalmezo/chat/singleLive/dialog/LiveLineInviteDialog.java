/*
 * Shows an incoming live line invite with the sender's name and picture, and sends the user's
 * answer to the server. newInstance packs the invite and biz code into arguments that initView
 * reads back, and initView then starts a one-second countdown on the reject button. A reject
 * click, an accept click or the countdown running out all go through replyInvite, each with its
 * own receive code. A server answer of either kind dismisses the dialog and stops the countdown.
 */
package com.jalmezo.chat.singleLive.dialog;

import com.rxjava.rxlife.RxLife;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;


import com.jalmezo.chat.databinding.DialogLiveLineInviteBinding;
import com.jalmezo.commonmodule.entity.IMLineListInviteEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.jalmezo.nim.R;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import rxhttp.wrapper.param.RxHttp;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

public class LiveLineInviteDialog extends BaseDataBindingDialog<DialogLiveLineInviteBinding> implements View.OnClickListener {
    /**
     * Interval subscription started in initView. It is disposed on reply, on dismiss and when the
     * view is destroyed.
     */
    public Disposable countdownTimer;
    public IMLineListInviteEntity inviteEntity;
    public String bizCode = "";

    /**
     * aLong counts up from 0 once per second. At aLong 5 the button reads the reject label with
     * (15), and at 20 the timer stops and the invite is answered with code 3.
     */
    private void updateCountdown(Long aLong) {
        if (aLong < 20L) { // 更新倒数描述
            mBinding.negativeBtn.setText(getResources().getString(R.string.label_reject) + "(" + (20L - aLong) + ")");
        } else {
            countdownTimer.dispose();
            this.replyInvite(3);
        }
    }


    /**
     * initView reads both values back from these argument keys. Without an invite entity,
     * replyInvite only dismisses the dialog.
     */
    public static LiveLineInviteDialog newInstance(IMLineListInviteEntity inviteEntity, String bizCode) {
        LiveLineInviteDialog liveLineInviteDialog = new LiveLineInviteDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_live_line_invite_pop", inviteEntity);
        bundle.putString("key_bizCode", bizCode);
        liveLineInviteDialog.setArguments(bundle);
        return liveLineInviteDialog;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            bizCode = getArguments().getString("key_bizCode");
            inviteEntity = (IMLineListInviteEntity) getArguments().getSerializable("key_live_line_invite_pop");
        }
        if (inviteEntity != null) {
            mBinding.dialogName.setText(inviteEntity.fromUsername);
            Glide.with(this).load(inviteEntity.fromUserPic).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(mBinding.ivInviteUserPic);
        }
        mBinding.negativeBtn.setOnClickListener(this);
        mBinding.positiveBtn.setOnClickListener(this);

        // Ticks are moved to the main thread because updateCountdown changes a view.
        countdownTimer = Flowable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    updateCountdown((aLong));
                });
    }

    @Override
    public void onClick(View view) {
        // Code 2 means reject and code 1 means accept.
        if (view.getId() == R.id.negative_btn) {
            replyInvite(2);
        } else if (view.getId() == R.id.positive_btn) {
            replyInvite(1);
        }
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countdownTimer != null && !countdownTimer.isDisposed()) {
            countdownTimer.dispose();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (countdownTimer != null) {
            countdownTimer.dispose();
        }
        super.onDismiss(dialog);
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_live_line_invite;
    }

    /**
     * Closes the dialog when a cancel-invite event arrives, without sending a reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case EventConstant.LIVE_LINE_CANCEL_INVITE:
                dismiss();
                break;
        }
    }

    // 回复连线邀请
    public final void replyInvite(int status) {
        if (inviteEntity == null) {
            countdownTimer.dispose();
            dismiss();
            return;
        }

        // A missing line id is sent as an empty string. The callbacks run on the main thread and
        // are tied to this dialog's lifecycle.
        RxHttp.postEncryptJson("/live/line/lineReceivedOver").add("bizCode", bizCode)
                .add("lineId", TextUtils.isEmpty(inviteEntity.lineId) ? "" : inviteEntity.lineId)
                .add("toUserId", inviteEntity.from)
                .add("receiveCode", status).toObservableResponse(String.class)
                .as(RxLife.asOnMain(this)).subscribe(liveAcceptInviteEntity -> {
            onReplySuccess(liveAcceptInviteEntity);
        }, (OnError) errorInfo -> {
            onReplyError(errorInfo);
        });
    }

    public final void onReplySuccess(String s) {
        dismiss();
        countdownTimer.dispose();
    }

    public final void onReplyError(ErrorInfo info) {
        info.show();
        dismiss();
        countdownTimer.dispose();
    }
}
