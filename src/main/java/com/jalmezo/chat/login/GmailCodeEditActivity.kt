/*
 * Checks an emailed verification code for both login and registration. The email, registerType and
 * needSendCode fields are marked for ARouter injection. onCreate either sends a code and starts
 * the resend countdown once sending succeeds, or starts the countdown straight away, and then
 * wires the listeners. Typing updates `code` and enables Next at six characters. Completing the
 * input or pressing Next calls checkLoginSms, which obtains the ShuMei device id first if it is
 * missing and then verifies the code. countdownDisposable is shared by startResendTimer,
 * disposeTimer and onDestroy.
 */
package com.jalmezo.chat.login

import io.reactivex.schedulers.Schedulers

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityGmailCodeBinding
import com.jalmezo.chat.login.bean.RegisterVo
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.widget.GmailCodeEditView
import com.jalmezo.commonmodule.xdialog.CustomDialog

import java.util.concurrent.TimeUnit

import statusbar.StatusBarHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 谷歌邮箱验证码检测界面，登录注册均在这里
 */
@Route(path = "/oversea/login_gmail_code")
class GmailCodeEditActivity : BaseAppActivity() {

    lateinit var binding: ActivityGmailCodeBinding
    lateinit var viewModel: LoginViewModel

    private var countdownDisposable: Disposable? = null

    @JvmField
    @Autowired(name = "needSendCode")
    var needSendCode = false

    /**
     * Appended to the "code sent" tip and sent with every send and check request.
     */
    @JvmField
    @Autowired(name = "gmail")
    var email = ""

    /**
     * Only 0 selects the registration path in verifyMailCode; every other value, including the
     * default -1, takes the login path.
     */
    @JvmField
    @Autowired(name = "isRegister")
    var registerType = -1

    /**
     * Holds the latest text from afterTextChanged; this is the value verifyMailCode sends.
     */
    var code = ""

    private fun initView() {
        binding.run {
            // Next starts dimmed, and afterTextChanged raises it once six characters are entered.
            tvNext.alpha = .5f
            statusBar.layoutParams.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
            SpanUtils.with(tvVerificationTip)
                .append(getString(com.jalmezo.nim.R.string.label_login_verification_code_sent))
                .setForegroundColor(ContextCompat.getColor(Utils.getApp(), com.jalmezo.nim.R.color.white))
                .append("  $email")
                .setForegroundColor(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        com.jalmezo.nim.R.color.color_F4C11F
                    )
                )
                .create()
        }
    }

    /**
     * 前置调用一次，获取shmeiId，再校验,只做一次
     */
    private fun checkLoginSms(checkVerifyCode: String) {
        CustomDialog.showLoading(this)
        // The device id is fetched only when it is empty, and verification then continues in its
        // callback; the loading dialog is shown first on both paths.
        if (TextUtils.isEmpty(ShuMeiUtils.smDeviceId)) {
            ShuMeiUtils.getDeviceId {
                verifyMailCode(checkVerifyCode)
            }
        } else {
            verifyMailCode(checkVerifyCode)
        }
    }

    /**
     * 校验验证码
     */
    private fun verifyMailCode(checkVerifyCode: String) {
        // On success, registration hands LoginManage.register a RegisterVo carrying the email, the
        // code and the returned registerToken; login reports completion and saves the session
        // through handleLoginSuccess.
        viewModel.checkMailSms(email, registerType, code) {
            if (registerType == 0) { // 注册方式
                val vo = RegisterVo(3, "")
                vo.mail = email
                vo.setSMSCode(code)
                vo.registerToken = it.registerToken
                LoginManage.register(vo, viewModel)
            } else {
                viewModel.reportLoginCompletion(2, it.userid)
                viewModel.handleLoginSuccess(it) {
                    LoginManage.saveLoginSuccess(it, "gmail")
                }
            }
            // Dismissed here in the success callback and again in onDestroy.
            CustomDialog.dismissLoading()
        }
    }

    private fun disposeTimer() {
        // Nulling the field after disposing lets startResendTimer and onDestroy call this any
        // number of times.
        countdownDisposable?.let {
            it.dispose()
            countdownDisposable = null
        }
    }

    /**
     * 发送登录验证码
     */
    private fun sendLoginCode() {
        viewModel.sendMailSms(email, registerType) {
            startResendTimer()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            getCurrentFocus()?.let { view ->
                if (InputMethodUtil.isShouldHideKeyBord(view, ev)) {
                    KeyboardUtils.hideSoftInput(view)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 重新发送验证码按钮显示+开始倒计时
     */
    private fun startResendTimer() {
        // Cancels a running countdown first, so two timers never write to the same button.
        disposeTimer()
        // interval emits at once, so the first tick shows 59; the tick at second 59 brings timer
        // to 0 and re-enables the button.
        var timer = 60
        countdownDisposable =
            Flowable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    timer--
                    if (timer == 0) {
                        binding.tvResendCode.alpha = 1f
                        binding.tvResendCode.isEnabled = true
                        binding.tvResendCode.text = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_resend_code)
                        disposeTimer()
                    } else {
                        binding.tvResendCode.alpha = .5f
                        binding.tvResendCode.isEnabled = false
                        binding.tvResendCode.text =
                            Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_resend_code_s, timer)
                    }
                }
    }

    private fun bindListeners() {
        binding.run {
            tvResendCode.setOnClickListener {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return@setOnClickListener
                }
                // A resend restarts the countdown only after sendMailSms reports success.
                sendLoginCode()
            }
            tvNext.setOnClickListener {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return@setOnClickListener
                }
                // This local value is passed along, but verification sends the field `code`, which
                // holds the same text after afterTextChanged.
                val code = editCode.text
                checkLoginSms(code)
            }
            editCode.setOnInputEndCallBack(object : GmailCodeEditView.InputEndListener {
                override fun input(editStr: String) {
                    // Finishing all digits triggers verification without pressing Next.
                    checkLoginSms(editStr)
                }

                override fun afterTextChanged(editStr: String) {
                    code = editStr
                    // Next is enabled only at exactly six characters.
                    tvNext.alpha = if (editStr.length == 6) 1f else .5f
                    tvNext.isEnabled = editStr.length == 6
                }
            })
            back.setOnClickListener {
                finish()
            }
        }
    }

    private fun sendCodeIfNeeded() {
        if (needSendCode) {
            sendLoginCode()
        } else {
            // Without a new send, the countdown still runs, so resending stays locked for about 59
            // seconds after entry.
            startResendTimer()
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        fullScreenWindow = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gmail_code)
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        StatusBarHelper.setStatusBar(window, binding.root, false)
        initView()
        sendCodeIfNeeded()
        bindListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no later tick writes to views of the destroyed activity.
        disposeTimer()
        binding.editCode.removeOnInputEndCallBack()
        CustomDialog.dismissLoading()
        KeyboardUtils.hideSoftInput(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.SAME_DEVICE_REGISTER_IGNORE -> {
                // Only the top activity reacts, so other instances further down the back stack
                // ignore the event.
                if (ActivityUtils.getTopActivity() === this) {
                    LoginManage.register(null, viewModel, 0)
                }
            }
        }
    }

}
