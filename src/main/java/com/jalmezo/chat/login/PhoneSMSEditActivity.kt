/*
 * Runs the SMS verification-code step of phone login or registration. The routed extras (phone,
 * areaCode, countryNo, isRegister, sendChannel) decide on create whether a code is requested now
 * or only the countdown is restored. Across screen instances, state is shared through
 * PreferenceUtil keys: the last number, send time, register flag and channel. These keys enforce a
 * 60-second gap between sends to the same number. A 4-character code enables submit; checkLoginSms
 * then leads to registration when isRegister is 0 and to login otherwise, and clears the stored
 * send record.
 */
package com.jalmezo.chat.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityPhoneSmsBinding
import com.jalmezo.chat.login.bean.RegisterVo
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.CodeEditView
import com.jalmezo.commonmodule.xdialog.CustomDialog
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import navigation.UserProfileNavigator
import prefs.PreferenceUtil
import statusbar.StatusBarHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import ui.ViewUtils2

/**
 * 短信输入
 */
@Route(path = "/oversea/login_phone_sms")
class PhoneSMSEditActivity : BaseAppActivity() {
    @JvmField
    var phone = "" //电话号码

    @JvmField
    var countryNo = 0 //国家编号

    @JvmField
    var areaCode = 99999 //国际电话前缀

    /**
     * -1 means no code has been sent for this screen yet, so resumeSendCode requests one; after
     * that, submitLogin treats 0 as registration and any other value as login.
     */
    @JvmField
    var isRegister = -1 //是否注册，-1未知，0注册，其他登录

    @JvmField
    var sendChannel = "" //发送渠道
    /**
     * Assigned in onCreate; nullable, so every later access goes through safe calls.
     */
    var binding: ActivityPhoneSmsBinding? = null
    var viewModel: LoginViewModel? = null

    /**
     * 验证码
     */
    var smsCode = ""

    /**
     * 倒计时
     */
    private var timerDisposable: Disposable? = null
    /**
     * Returning true opts this screen into event bus delivery, which onUserEvent relies on.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the base class sees them when it builds the window.
        immersiveStatusBar = false
        fullScreenWindow = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_sms)
        viewModel = ViewModelProvider(this).get(
            LoginViewModel::class.java
        )
        StatusBarHelper.setStatusBar(window, binding?.root, false)
        initView()
        // Runs after initView, because the send callbacks write into views that initView has
        // configured.
        resumeSendCode()
    }


    /**
     * A known isRegister means the code was already sent before this screen opened, so only the
     * countdown and tip are restored; unknown means a send is attempted.
     */
    private fun resumeSendCode() {
        if (isRegister == -1) {
            //未知，重新发送短信验证码
            sendLoginSMS()
        } else {
            //短信已经发送成功过，根据当前环境显示发送渠道
            startResendTimer()
            changeTipText(sendChannel)
        }
    }

    private fun changeTipText(sendChannel: String?) {
        LogUtils.d(" changeTipText sendChannel=$sendChannel")
        // Exact, case-sensitive match; any other value, including null or empty, shows the SMS
        // wording.
        if ("WhatsApp" == sendChannel) {
            binding?.tvVerificationTip?.text =
                getString(com.jalmezo.nim.R.string.label_login_verification_code_whatsapp)
        } else {
            binding?.tvVerificationTip?.text =
                getString(com.jalmezo.nim.R.string.label_login_verification_code_sent_sms)
        }
        // Posted so the check runs after layout; before layout the width is 0 and any text would
        // count as overflowing.
        binding?.tvPhoneNumber?.let { tvPhoneNumber ->
            tvPhoneNumber.post {
                //文字溢出
                if (tvPhoneNumber.paint.measureText(tvPhoneNumber.text.toString()) > tvPhoneNumber.width) {
                    // Cloning keeps the existing constraints, so only the two connections below
                    // change: the number moves under cl_top and aligns to its start.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(binding?.llPhoneInfo)
                    constraintSet.connect(
                        tvPhoneNumber.id,
                        ConstraintSet.START,
                        R.id.cl_top,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        tvPhoneNumber.id,
                        ConstraintSet.TOP,
                        R.id.cl_top,
                        ConstraintSet.BOTTOM
                    )
                    constraintSet.applyTo(binding?.llPhoneInfo)
                }
                ViewUtils2.refreshView(tvPhoneNumber)
            }
        }
    }

    /**
     * 确保用户门间隔时间必须为60秒
     */
    private fun sendLoginSMS() {
        // The stored record has the form "login-" + areaCode + phone, e.g. areaCode 44 and phone
        // "7000" give "login-447000".
        val lastPhone = PreferenceUtil.getString("KEY_LAST_GET_SMS_PHONE","")
        // A first send, or a different number, is requested at once without looking at the stored
        // time.
        if (TextUtils.isEmpty(lastPhone) || !TextUtils.equals(lastPhone,"login-$areaCode$phone")){
            //没有获取验证码记录，或与上一次获取验证码手机号不一致
            viewModel?.sendLoginSms(areaCode, "$areaCode$phone"){
                // The success callback persists the send so that later visits can apply the
                // 60-second rule and reuse the register flag and channel.
                PreferenceUtil.putString("KEY_LAST_GET_SMS_PHONE", "login-$areaCode$phone")
                PreferenceUtil.putLong("KEY_LAST_GET_SMS_TIME", System.currentTimeMillis())
                isRegister = it.isRegister
                PreferenceUtil.putInt("KEY_LAST_GET_SMS_IS_REGISTER", it.isRegister)
                startResendTimer()
                changeTipText(it.sendChannel)
                PreferenceUtil.putString("KEY_LAST_GET_SMS_CHANNEL", it.sendChannel)
            }
            return
        }
        val lastSmsTime = PreferenceUtil.getLong("KEY_LAST_GET_SMS_TIME", 0)
        // Same number: a new request is made only after more than 60000 ms; e.g. a send 45 s ago
        // takes the else branch and the timer shows the remaining 15 s.
        if (System.currentTimeMillis() - lastSmsTime > 60 * 1000) {
            viewModel?.sendLoginSms(areaCode, "$areaCode$phone"){
                PreferenceUtil.putString("KEY_LAST_GET_SMS_PHONE", "login-$areaCode$phone")
                PreferenceUtil.putLong("KEY_LAST_GET_SMS_TIME", System.currentTimeMillis())
                isRegister = it.isRegister
                PreferenceUtil.putInt("KEY_LAST_GET_SMS_IS_REGISTER", it.isRegister)
                startResendTimer()
                changeTipText(it.sendChannel)
                PreferenceUtil.putString("KEY_LAST_GET_SMS_CHANNEL", it.sendChannel)
            }
            return
        } else {
            //触发次数过于频繁
            if (isRegister == -1) {
                // An unknown state takes the stored register flag from the last send, or 1 if
                // none is stored.
                isRegister = PreferenceUtil.getInt("KEY_LAST_GET_SMS_IS_REGISTER", 1)
            }
            // No request is made; the countdown and tip are rebuilt from the stored time and
            // channel.
            startResendTimer()
            changeTipText(PreferenceUtil.getString("KEY_LAST_GET_SMS_CHANNEL",""))
            return
        }
    }

    /**
     * The remaining time comes from the stored send time: a send 20 s ago gives second = 20 and
     * maxTime = 40, and the immediate first tick shows 39. With no stored time, or one more than
     * 60 s old, the countdown starts from 60, and the first label shows 59.
     */
    private fun startResendTimer() {
        val beginTime = PreferenceUtil.getLong("KEY_LAST_GET_SMS_TIME", 0)
        val second = ((System.currentTimeMillis() - beginTime) / 1000)
        // Disposes any running interval first, so two subscriptions never decrement and write the
        // label at once.
        cancelResendTimer()
        var maxTime = 60L
        if (beginTime != 0L && second <= 60) {
            maxTime -= second
        }
        // Ticks are produced on the io scheduler but observed on the main thread, because the
        // subscriber updates views.
        val observable =
            Observable.interval(0L, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        timerDisposable =
            observable.subscribe { _ ->
                maxTime -= 1
                val currentTimeInt = maxTime.toInt()
                // Reaching 0 or below re-enables resend and stops the interval.
                if (currentTimeInt <= 0) {
                    binding?.tvResendSms?.alpha = 1.0f
                    binding?.tvResendSms?.isEnabled = true
                    binding?.tvResendSms?.text =
                        Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_resend_code)
                    // Disposing from inside the subscriber stops any further ticks once resend is
                    // enabled.
                    cancelResendTimer()
                } else {
                    binding?.tvResendSms?.alpha = 0.5f
                    binding?.tvResendSms?.isEnabled = false
                    binding?.tvResendSms?.text = Utils.getApp().resources.getString(
                        com.jalmezo.nim.R.string.label_resend_code_s,
                        maxTime
                    )

                }
            }
    }

    /**
     * Nulling after dispose makes repeated calls, such as the one in onDestroy, no-ops.
     */
    private fun cancelResendTimer() {
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
            timerDisposable = null
        }
    }

    private fun initView() {
        binding?.tvResendSms?.setOnClickListener(View.OnClickListener {
            // A tap that isDoubleClick reports as repeated is dropped; sendLoginSMS still applies
            // its own 60-second check.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                return@OnClickListener
            }
            sendLoginSMS()
        })
        binding?.tvNext?.setOnClickListener(View.OnClickListener {
            // Alpha doubles as the enabled state: it is 1.0 only after afterTextChanged sees
            // exactly 4 characters.
            if ((binding?.tvNext?.alpha ?: 0f) == 1.0f) {
                submitLogin()
            }
        })
        binding?.back?.setOnClickListener {
            finish()
        }
        binding?.tvNext?.alpha = 0.5f
        // The window is full screen, so the status-bar placeholder is sized to the system status
        // bar height.
        var params = binding?.statusBar?.layoutParams
        params?.height= ScreenUtils.getStatusBarHeight(Utils.getApp())
        // E.g. areaCode 44 and phone "7000" display as "+447000".
        binding?.tvPhoneNumber?.text = "+" + areaCode + phone
        binding?.editSmsCode?.setOnInputEndCallBack(object : CodeEditView.inputEndListener {
            // Called when the code view reports input finished; submits without the alpha check
            // used by tvNext.
            override fun input(code: String) {
                submitLogin()
            }

            override fun afterTextChanged(code: String?) {
                smsCode = code ?: ""
                // Exactly 4 characters enable tvNext; any other length, or null, dims it to 0.5.
                binding?.tvNext?.alpha = if (code?.length == 4) 1f else {
                    0.5f
                }
            }
        })
    }

    /**
     * 提交注册或者登录
     */
    private fun submitLogin() {
        // The number is sent without "+", together with the current isRegister and the typed code.
        CustomDialog.instance.showLoading(this)
        viewModel?.checkLoginSms(areaCode.toString() + phone, isRegister, smsCode){
            // Clearing the record makes the next visit send a fresh code immediately; the time
            // reset to 0 also gives a full 60-second countdown.
            PreferenceUtil.putString("KEY_LAST_GET_SMS_PHONE", "")
            PreferenceUtil.putLong("KEY_LAST_GET_SMS_TIME", 0L)
            PreferenceUtil.putString("KEY_LAST_GET_SMS_CHANNEL", "")
            // 0 selects registration, carrying the token returned by the check; any other value is
            // handled as a login.
            if (isRegister == 0) {
                val registerVo = RegisterVo(0, "$areaCode$phone")
                registerVo.setAreaCode(areaCode)
                registerVo.setCountryNo(countryNo)
                registerVo.setSMSCode(smsCode)
                registerVo.setRegisterToken(it.registerToken)
                // A repeat reported for the UserProfileNavigator key returns without starting
                // registration.
                if (DoubleClickUtil.isDoubleClick(UserProfileNavigator::class.java, DoubleClickUtil.doubleClickTime)) {
                    return@checkLoginSms
                }
                viewModel?.let { model -> LoginManage.register(registerVo, model) }
            } else {
                // For login, completion is reported with the returned userid before the success
                // entity is saved with type "phone".
                viewModel?.reportLoginCompletion(0, it.userid)
                viewModel?.handleLoginSuccess(it) { loginSuccessEntity ->
                    LoginManage.saveLoginSuccess(loginSuccessEntity, "phone")
                }
            }
        }
    }

    /**
     * Releases the timer, the input callback, the loading dialog and the soft keyboard.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelResendTimer()
        binding?.editSmsCode?.removeOnInputEndCallBack()
        CustomDialog.instance.dismissLoading()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Acts only on SAME_DEVICE_REGISTER_IGNORE, and only while this activity is on top, so a copy
     * further back in the stack does not also register.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        if (eventCenter.eventCode == EventConstant.SAME_DEVICE_REGISTER_IGNORE) {
            if (ActivityUtils.getTopActivity() === this) {
                viewModel?.let { LoginManage.register(null, it, 0) }
            }
        }
    }

}
