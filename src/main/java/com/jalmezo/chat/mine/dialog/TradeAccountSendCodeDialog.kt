/*
 * Collects an SMS verification code in a centered popup and passes it to onConfirmListener.
 * onCreate binds the view, wires the buttons and requests a code at once. A new request cancels
 * the one still pending, and each success starts a 60-second countdown, keyed by mobile, that
 * drives the resend button text. The alpha of tvSend and tvConfirm doubles as their enabled state:
 * 0.3f blocks the click and 1f allows it.
 */
package com.jalmezo.chat.mine.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogTradeAccountSendSmsBinding
import com.jalmezo.chat.entity.SendSmsInfo
import com.jalmezo.chat.utils.CodeCountdownHelper
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Locale
import rxhttp.wrapper.param.RxHttp

/**
 *desc : 接收短信验证码弹窗
 */
class TradeAccountSendCodeDialog(
    context: Context,
    var mobile: String,
    var areaCode: Int,
    var onConfirmListener: (smsCode: String) -> Unit
) : CenterPopupView(context) {
    var mBinding: DialogTradeAccountSendSmsBinding? = null
    private val signSalt = "SIGN_SALT_PLACEHOLDER"

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_trade_account_send_sms
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)

        mBinding?.etSmsCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

            // Confirm turns active from four characters on: "123" keeps 0.3f and "1234" sets 1f.
            // The length counts untrimmed text, while onConfirmClick trims the code before passing
            // it on.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val smsCode = mBinding?.etSmsCode?.text.toString()
                mBinding?.tvConfirm?.alpha = if (smsCode.length > 3) 1f else 0.3f
            }

            override fun afterTextChanged(p0: Editable?) = Unit
        })

        // Starts dimmed because the field is empty; the watcher raises it once enough text is
        // typed.
        mBinding?.tvConfirm?.alpha = 0.3f
        mBinding?.tvCancel?.setOnClickListener { onCancelClick(it) }
        mBinding?.tvSend?.setOnClickListener { onSendClick(it) }
        mBinding?.tvConfirm?.setOnClickListener { onConfirmClick(it) }

        // The first code is requested as soon as the popup opens, with no click needed.
        sendSmsCode()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSendClick(view: View) {
        // A dimmed button means a request is pending or the countdown has not yet reached zero.
        if (mBinding?.tvSend?.alpha == 0.3f) {
            return
        }

        // Sends only when DoubleClickUtil does not report a repeat click for the "sendCode" key.
        if (!DoubleClickUtil.isDoubleClick("sendCode", DoubleClickUtil.doubleClickTime)) {
            sendSmsCode()
        }
    }

    var getSmsCodeDisposable: Disposable? = null

    fun sendSmsCode() {
        // Disposing the older request keeps a late response from starting a second countdown or
        // overwriting the tip.
        getSmsCodeDisposable?.dispose()
        getSmsCodeDisposable = null

        mBinding?.tvSend?.alpha = 0.3f

        // The sign is the MD5 of the mobile, the literal 11 and signSalt joined in that order, so
        // it has to agree with the type field sent below.
        val sign = SecurityUtil.MD5("$mobile${11}$signSalt")
        val idfaShuMei = ShuMeiUtils.getDeviceId()
        getSmsCodeDisposable = RxHttp.postEncryptJson("/pub/sms/sendSms")
            .add("mobile", mobile)
            .add("areaCode", areaCode)
            .add("type", 11)
            .add("sign", sign)
            .add("idfaShuMei", idfaShuMei)
            .toObservableResponse(SendSmsInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The countdown callback reaches the dialog only through a weak reference, so the
                // helper holding the callback does not by itself keep a dismissed popup alive.
                val dialogRef = WeakReference(this)
                CodeCountdownHelper.getInstance().startCountdown(mobile, 60) {
                    dialogRef.get()?.updateResendCountdown(it)
                }
                changeTipText(it.sendChannel)
            }, OnError {
                onSendError(it)
            })
    }

    override fun onDismiss() {
        super.onDismiss()
        // Drops a request that is still pending, so its callbacks never touch the views of a
        // closed popup.
        getSmsCodeDisposable?.dispose()
        getSmsCodeDisposable = null
    }

    private fun onSendError(errorInfo: ErrorInfo) {
        // An empty channel falls back to the default SMS tip.
        changeTipText("")
        errorInfo.show()
        mBinding?.tvSend?.alpha = 1f
    }

    private fun updateResendCountdown(countDown: Int) {
        // Locale.ENGLISH keeps the countdown number in Western digits whatever the device language
        // is.
        mBinding?.tvSend?.text = String.format(Locale.ENGLISH, Utils.getApp().getString(com.jalmezo.nim.R.string.label_profile_sms_code_resend), countDown)
        // At zero the button is enabled again and shows the plain label in place of the countdown.
        if (countDown == 0) {
            mBinding?.tvSend?.alpha = 1f
            mBinding?.tvSend?.text = Utils.getApp().getString(com.jalmezo.nim.R.string.gift_send_label)
        }
    }

    fun changeTipText(sendChannel: String?) {
        LogUtils.d(" changeTipText sendChannel=$sendChannel")
        var tips = resources.getString(com.jalmezo.nim.R.string.label_confirm_send_sms_tip, "+$mobile")
        // Only the exact channel "WhatsApp" switches to the WhatsApp tip; null, "" or any other
        // value keeps the SMS tip.
        if ("WhatsApp" == sendChannel) {
            tips = resources.getString(com.jalmezo.nim.R.string.label_confirm_send_tip_whatsapp, "+$mobile")
        }
        mBinding?.title?.text = mBinding?.title?.let { SpanStringUtils.fromHtml(tips, it) }
    }

    private fun onConfirmClick(view: View) {
        if (mBinding?.tvConfirm?.alpha == 0.3f) {
            return
        }

        // The loading dialog is left open here, and this method does not dismiss the popup either.
        val topActivity = ActivityUtils.getTopActivity()
        CustomDialog.showLoading(topActivity)

        val smsCode = mBinding?.etSmsCode?.text.toString().trim()
        onConfirmListener.invoke(smsCode)
    }

}
