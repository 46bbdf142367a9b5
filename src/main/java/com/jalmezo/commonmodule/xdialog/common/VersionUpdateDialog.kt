/*
 * Shows a centred popup offering an app update, with the version title and remark text from an
 * UpdateVersionEntity. In update mode 1 only a single button is shown. Otherwise there are later
 * and update buttons: later records the version and dismisses, and update starts the update after
 * the dismiss animation. startUpdate opens the configured URL and stores the new app type and
 * version code when a config exists, and otherwise uses the SystemUtil fallback.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogVersionUpdateBinding
import com.jalmezo.commonmodule.entity.UpdateVersionEntity
import com.jalmezo.commonmodule.entity.VersionConfigEntity
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SystemUtil

import environment.AppEnvironment

import prefs.PreferenceUtil

import url.WebNavigator

class VersionUpdateDialog(context: Context, entity: UpdateVersionEntity, config: VersionConfigEntity?) : CenterPopupView(context) {

    val entity: UpdateVersionEntity = entity
    private val config: VersionConfigEntity? = config
    var mBinding: DialogVersionUpdateBinding? = null

    /**
     * Every binding access is null-safe, so if binding fails nothing here runs and the dialog
     * shows its raw layout.
     */
    private fun initView() {
        val title: String = context.resources.getString(R.string.label_new_version) + " " + entity.version
        mBinding?.tvTitle?.text = title
        mBinding?.dialogMsg?.text = entity.remark
        if (entity.update_mode == 1) {
            mBinding?.singleBtn?.visibility = View.VISIBLE
            mBinding?.negativeBtn?.visibility = View.GONE
            mBinding?.positiveBtn?.visibility = View.GONE
        } else {
            mBinding?.singleBtn?.visibility = View.GONE
            mBinding?.negativeBtn?.visibility = visibility
            mBinding?.positiveBtn?.visibility = visibility
        }
        // The single button starts the update without dismissing, so the dialog stays on screen.
        mBinding?.singleBtn?.setOnClickListener(OnMultiClickListener {
            startUpdate()
        })
        mBinding?.negativeBtn?.setOnClickListener(OnMultiClickListener {
            // Stores the declined version under this key before closing.
            PreferenceUtil.putString("KEY_NEWVERSION_LATER", entity.version)
            dismiss()
        })
        mBinding?.positiveBtn?.setOnClickListener(OnMultiClickListener {
            // dismissWith runs startUpdate only once the dismissal completes.
            dismissWith {
                startUpdate()
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_version_update
    }

    override fun getMaxWidth(): Int {
        // Leaves a 48dp margin, e.g. a 1080px screen at density 3 gives 1080 - 144 = 936px.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }


    fun startUpdate() {
        if (config != null) {
            val activity: Activity = ActivityUtils.getTopActivity()
            WebNavigator.openUrl(activity, config.newVersionUrl ?: "")
            // Missing config fields fall back to the environment's default app type and to version
            // code 0.
            PreferenceUtil.putString("version_config_new_app_type",
                config.newAppType ?: AppEnvironment.defaultAppType)
            PreferenceUtil.putLong("version_config_new_version_code",
                config.versionCode ?: 0L)
        } else {
            SystemUtil.goToGoogleOnChamet()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come after super.onCreate, which inflates popupImplView, and before initView, which
        // reads mBinding.
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }
}
