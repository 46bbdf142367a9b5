/*
 * Verifies a phone number by SMS code before the user may change the password, then hands the
 * server's token to the change-password screen. onCreate reads the area code and number from the
 * intent, and initView either sends a fresh code or resumes a countdown started by an earlier
 * send. The three KEY_LAST_GET_SMS_* preferences record the last send, are written on each
 * successful send, and are cleared once a code is accepted. Each request's disposable is disposed
 * before the request is reissued and again in onDestroy.
 */
package com.jalmezo.chat.mine.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityResetPasswordLayoutBinding
import com.jalmezo.chat.entity.LoginInfoEntity
import com.jalmezo.chat.entity.SendSmsInfo
import com.jalmezo.chat.utils.CodeCountdownHelper
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import density.DensityUtil
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import prefs.PreferenceUtil
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * 修改密码，设置密码界面
 */
@Route(path = "/oversea/profile_reset_password")
class ResetPasswordActivity : BaseAppActivity(), View.OnClickListener {

    /**
     * Nullable because it is set in onCreate; every access uses ?. so UI updates from late
     * callbacks become no-ops.
     */
    private var binding: ActivityResetPasswordLayoutBinding? = null
    /**
     * Holds the in-flight send request so a repeated tap on send replaces it rather than running
     * two at once.
     */
    private var smsSendDisposable: Disposable? = null
    private var checkSmsDisposable: Disposable? = null
    private var mobile: String? = null
    /**
     * Appended after the mobile number and the type digit when the send request's sign is
     * computed.
     */
    private val signSalt = "SIGN_SALT_PLACEHOLDER"
    /**
     * Defaults to 0 when the intent has no "areaCode" extra, and is part of the stored last-send
     * key.
     */
    private var area: Int? = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password_layout)
        area = intent.getIntExtra("areaCode", 0)
        mobile = intent.getStringExtra("phoneNumber")
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both requests stops their subscribers from touching this activity after it is
        // destroyed.
        smsSendDisposable?.dispose()
        checkSmsDisposable?.dispose()
    }

    /**
     * Colours the "+number" part of the tip; a WhatsApp channel picks a different message, and any
     * other value, including empty or null, uses the default text.
     */
    private fun changeTipText(sendChannel: String?) {
        LogUtils.d(" changeTipText sendChannel=$sendChannel")
        var tipsStr = resources.getString(R.string.label_profile_change_password_tips, "+$mobile")
        if ("WhatsApp" == sendChannel) {
            tipsStr = resources.getString(R.string.label_profile_change_password_whatsapp, "+$mobile")
        }
        val tipTxtSpan = SpannableString(tipsStr)
        val index1 = tipsStr.indexOf("+", 0)
        if (index1 >= 0) { //确定有“+”再修改 否则忽略
            val tipTxtColorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
            // The span starts at the first "+" and covers it plus the number, so "+" at index 10
            // with mobile "7000" colours 10 to 15.
            tipTxtSpan.setSpan(tipTxtColorSpan, index1, index1 + 1 + mobile!!.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding?.tvResetPasswordTips?.text = tipTxtSpan
    }

    private fun checkSmsCode() {
        checkSmsDisposable?.dispose()
        val inputCode = binding?.editCode?.text
        // Type 9 must match the type used by sendSmsCode for the same verification flow.
        checkSmsDisposable = RxHttp.postEncryptJson("/pub/sms/checkSms")
            .add("type", 9)
            .add("mobile", mobile)
            .add("code", inputCode.toString())
            .add("phonecode", User.get().phonecode)
            .add("identification", DeviceInfoUtil.getUniqueID())
            .add("phonetype", DeviceUtils.getModel())
            .toObservableResponse(LoginInfoEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clearing the last-send record means the next visit to this screen sends a new
                // code instead of resuming the old countdown.
                PreferenceUtil.putString("KEY_LAST_GET_SMS_PHONE", "")
                PreferenceUtil.putLong("KEY_LAST_GET_SMS_TIME", 0L)
                PreferenceUtil.putString("KEY_LAST_GET_SMS_CHANNEL", "")
                // The token returned by the check is what lets the change-password screen proceed.
                UserProfileNavigator.openChangePassword(it.token)
                CustomDialog.dismissLoading()
            }, OnError { handleCheckSmsError(it) })
    }

    /**
     * The loading dialog is dismissed on failure as well as success, so it never stays up after a
     * response.
     */
    private fun handleCheckSmsError(it: ErrorInfo) {
        it.show()
        CustomDialog.dismissLoading()
    }

    private fun sendSmsCode() {
        smsSendDisposable?.dispose()
        val observable = RxHttp.postEncryptJson("/pub/sms/sendSms")
            .add("mobile", mobile)
            .add("areaCode", area)
            .add("type", 9)
            .add("sign", SecurityUtil.MD5("$mobile" + "9" + signSalt))
            .add("idfaShuMei", ShuMeiUtils.getDeviceId())
            .toObservableResponse(SendSmsInfo::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
        smsSendDisposable = observable.subscribe({
            changeTipText(it.sendChannel)
            // The key combines prefix, area and number, so area 44 and mobile "7000" store
            // "resetPwd-447000"; initView compares against the same form.
            PreferenceUtil.putString("KEY_LAST_GET_SMS_PHONE", "resetPwd-$area$mobile")
            PreferenceUtil.putLong("KEY_LAST_GET_SMS_TIME", System.currentTimeMillis())
            PreferenceUtil.putString("KEY_LAST_GET_SMS_CHANNEL", it.sendChannel)
            binding?.send?.isEnabled = false
            // Disables resend for 60 seconds, and the callback re-enables it when the count
            // reaches 0.
            CodeCountdownHelper.getInstance().startCountdown(mobile, 60) { updateCountdownText(it) }
            binding?.editCode?.let { KeyboardUtils.showSoftInput(it) }
            changeTipText(it.sendChannel)
        }, OnError { handleSendSmsError(it) })
    }

    /**
     * Resets the tip to the default message and re-enables send so the user can retry at once.
     */
    private fun handleSendSmsError(it: ErrorInfo) {
        changeTipText("")
        it.show()
        binding?.send?.isEnabled = true
    }

    private fun initView() {
        binding?.titleView?.initTitleView(true, ::onTitleBack,
            R.string.label_profile_set_password_title)
        binding?.send?.isEnabled = true
        binding?.send?.setOnClickListener(this)

        styleNextButton()
        binding?.editCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Next is enabled only when the code is exactly four characters long; any other
                // length disables it.
                binding?.tvNext?.isEnabled = !TextUtils.isEmpty(charSequence) &&
                    charSequence != null && charSequence.length == 4
            }
        })
        binding?.tvNext?.setOnClickListener(this)

        val lastSms = PreferenceUtil.getString("KEY_LAST_GET_SMS_PHONE", "")
        // The stored record counts only if it was made by this flow for the same area and number;
        // otherwise a code is sent straight away.
        if (!TextUtils.isEmpty(lastSms) && TextUtils.equals(lastSms, "resetPwd-$area$mobile")) {
            val lastSmsTime = PreferenceUtil.getLong("KEY_LAST_GET_SMS_TIME", 0)
            // More than 60 seconds since the last send means its countdown has expired, so a new
            // code is requested automatically.
            if (System.currentTimeMillis() - lastSmsTime > 60000){
                sendSmsCode()
            }else{
                binding?.send?.isEnabled = false
                // Resumes the remaining wait: a send made 25 s ago gives second 25 and a countdown
                // of 35.
                val second = (System.currentTimeMillis() - lastSmsTime) / 1000
                var countDownTime: Long = 60
                // The guard keeps the full 60 if no time was stored or if the elapsed value falls
                // outside the window.
                if (lastSmsTime != 0L && second <= 60) {
                    countDownTime = 60 - second
                }
                CodeCountdownHelper.getInstance().startCountdown(mobile, countDownTime.toInt()) { updateResendCountdown(it) }
                binding?.editCode?.let { KeyboardUtils.showSoftInput(it) }
                // Shows the tip for the channel recorded at the last send, since no new response
                // is available.
                changeTipText(PreferenceUtil.getString("KEY_LAST_GET_SMS_CHANNEL", ""))
            }

        } else {
            sendSmsCode()
        }
    }

    private fun onTitleBack(view: View) {
        finish()
    }

    /**
     * Registers this activity with the event bus so onUserEvent receives events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Closes this screen when the password reset succeeds, so the user does not return to the
        // code entry afterwards.
        if (EventConstant.RESET_PASSWORD_SUCCESS == eventCenter.eventCode) finish()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.send -> {
                sendSmsCode()
            }
            R.id.tv_next -> {
                checkSmsCode()
            }
        }
    }

    // 更新倒计时数字
    private fun updateCountdownText(second: Int) {
        // Shows the seconds left on the send button; at 0 the button is re-enabled and shows its
        // normal label.
        binding?.send?.let { it.text = String.format(Locale.ENGLISH, Utils.getApp().getString(R.string.label_profile_sms_code_resend), second) }
        if (second == 0) {
            binding?.send?.isEnabled = true
            binding?.send?.text = Utils.getApp().getString(R.string.gift_send_label)
        }
    }

    // 更新倒计时数字
    private fun updateResendCountdown(second: Int) {
        // Used when resuming a countdown from initView; it updates the button in the same way as
        // updateCountdownText.
        binding?.send?.let { it.text = String.format(Locale.ENGLISH, Utils.getApp().getString(R.string.label_profile_sms_code_resend), second) }
        if (second == 0) {
            binding?.send?.isEnabled = true
            binding?.send?.text = Utils.getApp().getString(R.string.gift_send_label)
        }
    }

    private fun styleNextButton() {
        val enableSD = BackgroundDrawableFactory.createGradientDrawable(R.color.color_FF9363,
            R.color.color_EE2CE8, GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtil.dpToPx(this, 25F))
        val disableSD = BackgroundDrawableFactory.createGradientDrawable(R.color.color_FF9363_80,
            R.color.color_EE2CE8_80, GradientDrawable.Orientation.LEFT_RIGHT, 0, DensityUtil.dpToPx(this, 25F))
        // The selector shows the faded gradient while disabled and the full gradient while
        // enabled, and both have 25dp corners.
        binding?.tvNext?.background = BackgroundDrawableFactory.createEnabledSelector(disableSD, enableSD)

        // Starts disabled until the code watcher sees four characters.
        binding?.tvNext?.isEnabled = false
    }
}
