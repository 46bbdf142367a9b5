/*
 * Runs the phone-number-and-password sign-in screen, using the number, area code, flag URL and
 * country number held in its @Autowired route fields. onCreate binds the layout, gets a
 * LoginViewModel and calls initView, which fills in the number, wires the buttons and adds a
 * watcher that unlocks login once the password is longer than five characters. onLoginClick checks
 * the state that watcher left, then sends the login and passes the result to
 * LoginManage.saveLoginSuccess. A touch outside the focused input hides the keyboard, and another
 * button switches to SMS-code login.
 */
package com.jalmezo.chat.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityPhoneLoginPasswordBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import navigation.UserProfileNavigator
import statusbar.StatusBarHelper

@Route(path = "/oversea/login_phone_password")
class PhoneLoginPasswordActivity : BaseAppActivity() {

    var binding: ActivityPhoneLoginPasswordBinding? = null
    private var viewModel: LoginViewModel? = null

    @kotlin.jvm.JvmField
    @Autowired
    var mobile: String = ""

    @kotlin.jvm.JvmField
    @Autowired
    var areaCode: Int = 99999

    @kotlin.jvm.JvmField
    @Autowired
    var countryFlagUrl: String = ""

    @kotlin.jvm.JvmField
    @Autowired
    var countryNo: Int = 0


    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Returns early if the keyboard is already visible, so focusing and reopening happen only when
     * it is hidden.
     */
    private fun showSoftInputIfHidden() {
        if (KeyboardUtils.isSoftInputVisible(this)) {
            return
        }
        binding?.editPassword?.let { KeyboardUtils.showSoftInput(it) }
    }

    fun onClearPasswordClick(view: View) {
        binding?.editPassword?.setText("")
        showSoftInputIfHidden()
    }

    fun onLoginViaClick(view: View) {
        UserProfileNavigator.openSmsCodeLogin(mobile, areaCode, countryNo, -1, "")
    }

    fun onLoginClick(view: View) {
        // Checks alpha rather than isEnabled, and only the watcher sets alpha to 1f. For example,
        // a five-character password leaves it at 0.5f, so the click does nothing.
        if (binding?.tvLogin?.alpha != 1f) {
            return
        }
        // The watcher checks the untrimmed length, so six spaces unlock the button but trim to "",
        // which the isEmpty check then stops.
        val s = binding?.editPassword?.text?.toString()?.trim() ?: ""
        if (TextUtils.isEmpty(s)) {
            return
        }
        // The area code and number are joined with no separator. For example, 44 and "7700900123"
        // give "447700900123".
        CustomDialog.instance.showLoading(this)
        // The second parameter is left at its default value
        viewModel?.loginPasswordV2(
            mobile = "$areaCode$mobile",
            type = 1,
            password = s
        ) {
            // The callback result is saved with the login method tag "phone".
            LoginManage.saveLoginSuccess(it, "phone")
        }
    }

    private fun initView() {
        binding?.back?.setOnClickListener { onBackClick(it) }
        // The window is full screen, so this spacer is sized to the system status bar height.
        binding?.statusBar?.layoutParams?.height =
            ScreenUtils.getStatusBarHeight(Utils.getApp())
        // The flag URL gets OSS resize parameters for a 100x100 image, with a drawable as
        // fallback.
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(
                countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ),
            binding?.ivCountryFlag,
            R.drawable.live_nav_icon_all
        )
        binding?.tvPhoneNumber?.text = mobile
        binding?.tvAreaCode?.text = "+$areaCode"
        // Starts in the same disabled, half-alpha state that the watcher gives an empty field.
        binding?.tvLogin?.isEnabled = false
        binding?.tvLogin?.alpha = 0.5f
        // Aligns the text to the reading side when the language needs right-to-left layout.
        if (LanguageUtil.isNeedRtl()) {
            binding?.editPassword?.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        } else {
            binding?.editPassword?.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        }
        binding?.editPassword?.typeface = Typeface.DEFAULT
        binding?.editPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Recomputes the button state from the raw length on every change. The clear icon
            // shows for any non-empty text.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding?.tvLogin?.alpha =
                    if (isPasswordLengthValid(p0?.length ?: 0)) 1f else 0.5f;
                binding?.tvLogin?.isEnabled = isPasswordLengthValid(p0?.length ?: 0);
                binding?.fivDeletePassword?.visibility =
                    if ((p0?.isNotEmpty() ?: false)) View.VISIBLE else View.GONE;
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        // Opens the keyboard 500 ms after setup rather than right away.
        binding?.editPassword?.postDelayed({ showSoftInputIfHidden() }, 500L)
        binding?.fivDeletePassword?.setOnClickListener { onClearPasswordClick(it) }
        binding?.tvLoginVia?.setOnClickListener {
            onLoginViaClick(it)
        }
        binding?.tvLogin?.setOnClickListener { onLoginClick(it) }
    }

    /**
     * Returns true only for six or more characters.
     */
    fun isPasswordLengthValid(length: Int): Boolean {
        return length > 5;
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN, and the event is still passed to super, so the touch goes
        // ahead as normal.
        if(ev.action == MotionEvent.ACTION_DOWN){
            val view = currentFocus
            if (view != null && InputMethodUtil.isShouldHideKeyBord(view, ev)) {
                KeyboardUtils.hideSoftInput(view)
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        immersiveStatusBar = false
        fullScreenWindow = true
        super.onCreate(savedInstanceState)
        // initView reads binding, so it must be set first. A null binding would make every
        // binding?. call quietly do nothing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_login_password)
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        StatusBarHelper.setStatusBar(window, binding?.root, false)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(this)
    }

}
