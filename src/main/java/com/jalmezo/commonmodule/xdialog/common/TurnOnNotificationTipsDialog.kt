/*
 * Centered popup that asks the user to turn notifications back on and reports each step through
 * reportTurnOnNotificationInfo. Code "1" is sent on creation, "3" when the user opens settings,
 * "2" when the popup closes without that, and "4" when notifications are found enabled on return.
 * onCreate registers a lifecycle observer on the host when it is a FragmentActivity. The confirm
 * click sets mHasGoSettingsPage before dismissing, so onDismiss keeps the observer alive. The next
 * ON_RESUME then checks the permission and unregisters the observer.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogTurnOnNotificationTipsBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog

/**
 * @Desc 通知权限被关闭后，再次尝试弹出弹窗
 */
@SuppressLint("ViewConstructor")
class TurnOnNotificationTipsDialog(context: Context) : CenterPopupView(context) {

    var mBinding: DialogTurnOnNotificationTipsBinding? = null

    // 是否有跳转去应用设置页面
    var mHasGoSettingsPage = false

    /**
     * Kept in a field so the observer can remove itself on resume and onDismiss can remove it
     * otherwise.
     */
    var mObserver: LifecycleEventObserver? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_turn_on_notification_tips

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)

    override fun onCreate() {
        super.onCreate()
        mBinding = (DataBindingUtil.bind<DialogTurnOnNotificationTipsBinding>(popupImplView))
        initView()

        AnalyticsLog.reportTurnOnNotificationInfo("1")
        mObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // An ON_RESUME before the settings visit is ignored. After the visit, the
                    // observer removes itself whether or not notifications were enabled, so "4" is
                    // reported at most once.
                    if (mHasGoSettingsPage) {
                        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                            AnalyticsLog.reportTurnOnNotificationInfo("4")
                        }
                        if (context is FragmentActivity) {
                            mObserver?.apply {
                                (context as FragmentActivity).lifecycle.removeObserver(this)
                            }
                        }
                    }
                }
                else -> {

                }
            }
        }
        // For a host that is not a FragmentActivity no observer is registered, so "4" is never
        // reported.
        if (context is FragmentActivity) {
            (context as FragmentActivity).lifecycle.addObserver(mObserver!!)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // After the user has gone to settings, the observer is left registered for ON_RESUME and
        // "2" is not sent.
        if (!mHasGoSettingsPage) {
            if (context is FragmentActivity) {
                mObserver?.apply {
                    (context as FragmentActivity).lifecycle.removeObserver(this)
                }
            }
            AnalyticsLog.reportTurnOnNotificationInfo("2")
        }
    }

    private fun initView() {
        mBinding?.apply {
            llConfirm?.setOnClickListener {
                //Android 8.0 及以上 跳转到应用系统设置 推送
                val intent = Intent()
                // API 26+ passes the package under the platform extra key. Older versions pass
                // app_package and app_uid instead, with the same action.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
                } else {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", context.packageName)
                    intent.putExtra("app_uid", context.applicationInfo.uid)
                }
                context.startActivity(intent)
                // The flag must be set before dismiss(), because onDismiss reads it to decide
                // whether to keep the observer and skip "2".
                mHasGoSettingsPage = true
                AnalyticsLog.reportTurnOnNotificationInfo("3")
                dismiss()
            }
        }
    }
}
