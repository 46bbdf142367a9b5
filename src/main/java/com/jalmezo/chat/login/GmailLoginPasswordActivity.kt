/*
 * Completes a Gmail login with a password for the address passed in through the route extra gmail.
 * onCreate creates the binding and view model, initView sizes the status bar spacer, shows the
 * address and starts with Login disabled, and bindListener wires the controls. PasswordTextWatcher
 * enables Login only for six or more characters and shows the clear icon for non-empty input.
 * Login validates the address, shows a loading dialog and calls applyLogin. The alternative link
 * requests a type 1 code and opens the SMS page from its callback.
 */
package com.jalmezo.chat.login

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityGmailLoginPasswordBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import navigation.UserProfileNavigator
import statusbar.StatusBarHelper

@Route(path = "/oversea/login_gmail_password")
class GmailLoginPasswordActivity : BaseAppActivity() {

    lateinit var binding: ActivityGmailLoginPasswordBinding
    lateinit var viewModel: LoginViewModel

    @JvmField
    @Autowired(name = "gmail")
    var gmail: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        fullScreenWindow = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gmail_login_password)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        StatusBarHelper.setStatusBar(
            window,
            binding.root,
            false
        )

        initView()

        bindListener()
    }

    private fun bindListener() {
        binding.run {
            back.setOnClickListener {
                finish()
            }

            tvLoginVia.setOnClickListener {
                viewModel.sendMailSms(gmail, 1) {
                    UserProfileNavigator.navigateToSmsLogin(gmail, 1, false)
                }
            }

            tvLogin.setOnClickListener {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
                val password = binding.editPassword.text.toString().trim()
                // Only the passed-in address is validated here. The password length is already
                // enforced by the button's enabled state.
                if (!RegexUtils.isEmail(gmail)) {
                    ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_login_gmail_wrong_format))
                    return@setOnClickListener
                }
                CustomDialog.showLoading(this@GmailLoginPasswordActivity)
                applyLogin(password)
            }

            editPassword.addTextChangedListener(
                PasswordTextWatcher(
                    binding,
                    this@GmailLoginPasswordActivity
                )
            )

            fivDeletePassword.setOnClickListener {
                editPassword.setText("")
            }
        }
    }

    private fun initView() {
        binding.run {
            // The spacer's height becomes the status bar height. This is skipped when the view has
            // no layout params.
            val layoutParams = statusBar.layoutParams
            if (layoutParams != null) {
                layoutParams.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
            }

            tvGmail.setText(gmail)
            // The password field starts empty, so Login stays disabled until the watcher sees six
            // characters.
            tvLogin.isEnabled = false
            tvLogin.alpha = .5f

            // Posted on the field itself. After 500 ms it opens the keyboard only if the keyboard
            // is not already visible.
            editPassword.postDelayed({
                if (!KeyboardUtils.isSoftInputVisible(this@GmailLoginPasswordActivity)) {
                    KeyboardUtils.showSoftInput(binding.editPassword)
                }
            }, 500)
        }
    }

    /**
     * Nested, not inner, so the activity is passed explicitly to reach isPasswordLengthValid.
     */
    class PasswordTextWatcher(private val binding: ActivityGmailLoginPasswordBinding, private val activity: GmailLoginPasswordActivity) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.run {
                // Uses the untrimmed length of s. Five characters give alpha 0.5 and a disabled
                // button, and six give alpha 1 and an enabled one.
                tvLogin.alpha = if (activity.isPasswordLengthValid(s?.length ?: 0)) 1f else 0.5f
                tvLogin.isEnabled = activity.isPasswordLengthValid(s?.length ?: 0)

                fivDeletePassword.visibility = if (TextUtils.isEmpty(editPassword.text)) View.GONE else View.VISIBLE
            }
        }
    }

    fun isPasswordLengthValid(length: Int): Boolean {
        // True from six characters up. The watcher uses it for both alpha and enabled, so the two
        // always agree.
        return length > 5
    }

    fun applyLogin(password: String) {
        // The first parameter is left at its default value
        viewModel.loginPasswordV2(mail = gmail, type = 2, password = password) { data ->
            LoginManage.saveLoginSuccess(
                data,
                "gmail"
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and the keyboard is hidden when InputMethodUtil says so.
        // The event is then dispatched normally.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && InputMethodUtil.isShouldHideKeyBord(v, ev)) {
                KeyboardUtils.hideSoftInput(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides a keyboard that the delayed task from initView may have opened.
        KeyboardUtils.hideSoftInput(this)
    }
}
