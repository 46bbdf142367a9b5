package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityAboutUsLayoutBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import environment.AppEnvironment
import org.greenrobot.eventbus.EventBus
import navigation.UserProfileNavigator

@Route(path = "/oversea/about_us_page")
class AboutUsActivity : BaseAppActivity() {

    /**
     * Set once in onCreate; every later view access goes through safe calls on it.
     */
    private var binding: ActivityAboutUsLayoutBinding? = null
    /**
     * Number of logo taps in the current rapid series. It is reset to 0 when the gap between taps
     * exceeds 300 ms or when the dialog opens.
     */
    private var clickCount = 0
    /**
     * Stamped at the end of every tap, so each gap is measured from one tap to the next.
     */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us_layout)
        initView()
    }

    private fun initView() {
        binding?.titleView?.initTitleView(
            true, { onBackClick() }, Utils.getApp().resources.getString(
                R.string.label_setting_about_us
            )
        )
        binding?.ivChametLogo?.setOnClickListener { handleLogoTap() }
        val rawCopyright = ConfigManager.getInstance()
            .getString("m2212", "Copyright © 2024 - 2025 Lumora. All Rights Reserved.")
        binding?.tvCopyright?.text = rawCopyright
        binding?.tvDeleteAccount?.setOnClickListener { UserProfileNavigator.toDeleteAccountPage() }
    }

    // Rapid taps on the logo open the environment switch dialog; outside the test
    // environments a password has to be entered before switching.
    private fun handleLogoTap() {
        val current = System.currentTimeMillis()
        // A gap over 300 ms starts a new series. The first tap always starts one, because
        // lastClickTime begins at 0.
        if (current - lastClickTime > 300L) clickCount = 0
        // Outside TEST, TEST_1 and TEST_2, taps one to seven raise the counter from 0 to 7, and
        // the eighth tap opens the dialog, provided each tap comes within 300 ms of the one
        // before. In any test environment, every tap opens the dialog.
        if (clickCount != 7
            && ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST
            && ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST_1
            && ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST_2
        ) {
            clickCount++
        } else {
            clickCount = 0
            // The callback receives the label text of the selected option.
            CustomDialog.instance.showSwitchEnvironmentDialog(
                ActivityUtils.getTopActivity(),
                { str ->
                    if (ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST
                        && ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST_1
                        && ConfigManager.getInstance().getEnvironment() != AppEnvironment.TEST_2
                        && Utils.getApp().resources.getString(R.string.label_upload_exception_files) != str
                    ) {
                        // The entered text must equal the label_chamet_switch_pwd string exactly.
                        // Any other input only shows an error toast and leaves the environment
                        // unchanged.
                        CustomDialog.instance.showEditContent(
                            { pwd ->
                                if (TextUtils.equals(
                                        Utils.getApp().resources.getString(R.string.label_chamet_switch_pwd),
                                        pwd
                                    )
                                ) {
                                    applySwitchOption(str)
                                } else {
                                    ToastUtils.showShort(
                                        Utils.getApp().resources.getString(R.string.label_chamet_switch_pwd_error)
                                    )
                                }
                            }
                        )
                    } else {
                        // Test environments and the upload option skip the password step.
                        applySwitchOption(str)
                    }
                }
            )
        }
        lastClickTime = System.currentTimeMillis()
    }

    private fun applySwitchOption(option: String) {
        val resources = Utils.getApp().resources
        // The option is matched against localized label strings, not against fixed codes.
        when (option) {
            resources.getString(R.string.label_switch_online) -> ConfigManager.getInstance().setEnvironment(
                AppEnvironment.ONLINE
            )
            resources.getString(R.string.label_switch_test_1) -> ConfigManager.getInstance().setEnvironment(
                AppEnvironment.TEST_1
            )
            resources.getString(R.string.label_switch_test_2) -> ConfigManager.getInstance().setEnvironment(
                AppEnvironment.TEST_2
            )
            resources.getString(R.string.label_switch_test) -> ConfigManager.getInstance().setEnvironment(
                AppEnvironment.TEST
            )
            // Upload posts its own event and returns early, so the kill-process event below is not
            // sent.
            resources.getString(R.string.label_upload_exception_files) -> {
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.UPLOAD_EXCEPTION_FILE))
                return
            }
        }
        // Reached after any of the four environment labels. Because the when has no else branch,
        // text that matches no label also reaches this line.
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.KILL_PROCESS))
    }

    private fun onBackClick() = finish()
}
