/*
 * Collects the part of a Gmail address before the domain, appends the domain string from
 * resources, and lets the view model's mail check pick a login route for it. onCreate creates the
 * binding and view model, then initView prefills the field, showKeyboardDelayed schedules the
 * keyboard, and bindListener wires the buttons. A Next click validates the full address, shows a
 * loading dialog and calls applyGmailLogin. Its callback dismisses the dialog and branches on the
 * result code. Most branches end in launchPhoneLoginSmsPage, which navigates from inside the
 * sendMailSms callback.
 */
package com.jalmezo.chat.login

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityGmailLoginBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import navigation.UserProfileNavigator
import prefs.PreferenceUtil
import statusbar.StatusBarHelper

@Route(path = "/oversea/login_gmail")
class GmailLoginActivity : BaseAppActivity() {

    /**
     * Created in showKeyboardDelayed, which onCreate calls, so it is initialized before onDestroy
     * clears its pending task.
     */
    private lateinit var handler: Handler
    private lateinit var viewModel: LoginViewModel
    lateinit var binding: ActivityGmailLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both flags are assigned before super.onCreate, so anything the base class reads from
        // them during its own onCreate sees these values.
        immersiveStatusBar = false
        fullScreenWindow = true
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gmail_login)
        // Scoped to this activity, so one LoginViewModel instance survives configuration changes
        // and serves both the mail check and the SMS request.
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        StatusBarHelper.setStatusBar(
            window,
            binding.root,
            false
        )

        initView()

        showKeyboardDelayed()

        bindListener()
    }

    private fun bindListener() {
        binding.run {
            back.setOnClickListener {
                finish()
            }

            tvNext.setOnClickListener {
                // Repeated taps inside the double-click window return here, before validation or a
                // second loading dialog.
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return@setOnClickListener
                val account = binding.editGmail.text.toString().trim()
                // The typed text is trimmed and the domain string appended, so input " bob "
                // becomes "bob" plus the suffix. An address that fails isEmail only shows a toast
                // and sends no request.
                val emailAddress = "${account.trim()}${getString(R.string.label_login_gmail_domain)}".trim()
                if (!RegexUtils.isEmail(emailAddress)) {
                    ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_login_gmail_wrong_format))
                    return@setOnClickListener
                }
                CustomDialog.showLoading(this@GmailLoginActivity)
                applyGmailLogin("${account.trim()}${getString(R.string.label_login_gmail_domain)}".trim())
            }

            editGmail.addTextChangedListener(EmailTextWatcher(binding))
        }
    }

    private fun showKeyboardDelayed() {
        handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (!KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.showSoftInput(binding.editGmail)
            }
        }, 500)
    }

    private fun initView() {
        binding.run {
            // Every occurrence of the domain string is removed from the saved value, so the field
            // holds only the leading part and Next can append the suffix again.
            editGmail.setText(PreferenceUtil.getValue("KEY_LAST_LOGIN_GMAIL", "").replace(getString(R.string.label_login_gmail_domain), ""))
            editGmail.setSelection(editGmail.text.toString().length)
            // Same rule as EmailTextWatcher: an empty field gives alpha 0.5 and a disabled button,
            // any text gives alpha 1 and an enabled one.
            tvNext.alpha = if (TextUtils.isEmpty(editGmail.text)) 0.5F else 1F
            tvNext.isEnabled = !TextUtils.isEmpty(editGmail.text)
        }
    }

    /**
     * Nested, not inner, so it holds no activity reference and gets the binding passed in. It
     * reads the field's current text rather than s.
     */
    class EmailTextWatcher(private val binding: ActivityGmailLoginBinding) : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            binding.run {
                tvNext.alpha = if (TextUtils.isEmpty(editGmail.text)) 0.5F else 1F
                tvNext.isEnabled = !TextUtils.isEmpty(editGmail.text)
            }
        }
    }

    fun applyGmailLogin(account: String) {
        viewModel.isMailSetPassword(account) {
            // The dialog is dismissed for every result. A code outside 0 to 4 stops here without
            // any navigation.
            CustomDialog.dismissLoading()
            // The result code of the mail check decides the next step
            when (it) {
                0, 2 -> {
                    launchPhoneLoginSmsPage(account, 1)
                }
                1 -> {
                    UserProfileNavigator.navigateToSetPassword(account)
                }
                3 -> {
                    // Code 3 tries a direct login. Success stores the result under the gmail
                    // source label, and the fallback sends the code with type 1, as codes 0 and 2
                    // do.
                    viewModel.gmailLogin(
                        account,
                        onSuccess = { result ->
                            LoginManage.saveLoginSuccess(result, "gmail")
                        },
                        onLaunchPhoneSMSPage = {
                            launchPhoneLoginSmsPage(account, 1)
                        })
                }
                4 -> {
                    // Only code 4 uses type 0, and the type is passed unchanged to both
                    // sendMailSms and the SMS page.
                    launchPhoneLoginSmsPage(account, 0)
                }
            }
        }
    }

    /**
     * phone receives the full email address here. The SMS page opens only if sendMailSms invokes
     * its callback.
     */
    fun launchPhoneLoginSmsPage(phone: String, type: Int) {
        viewModel.sendMailSms(phone, type) {
            UserProfileNavigator.navigateToSmsLogin(phone, type, false)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked. The event still goes to super, so the touched view receives
        // it even when the keyboard is hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v != null && InputMethodUtil.isShouldHideKeyBord(v, ev)) {
                KeyboardUtils.hideSoftInput(v)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        // Drops the delayed keyboard task so it cannot run after destruction, and removes a
        // loading dialog still showing when the screen closes.
        handler.removeCallbacksAndMessages(null)
        KeyboardUtils.hideSoftInput(this)
        CustomDialog.dismissLoading()
        super.onDestroy()
    }
}
