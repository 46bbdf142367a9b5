package com.jalmezo.commonmodule.update

import android.annotation.SuppressLint
import android.content.IntentSender
import android.text.TextUtils
import android.view.View
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.google.android.play.core.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.UpdateVersionEntity
import com.jalmezo.commonmodule.entity.VersionConfigEntity
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import prefs.PreferenceUtil
import java.lang.ref.WeakReference
import java.util.regex.Pattern

object UpdateAppTask {
    private var viewRef: WeakReference<View>? = null
    private var callbackRef: WeakReference<UpdateCallback>? = null
    private var appUpdateManager: AppUpdateManager? = null
    private var installStateListener: InstallStateUpdatedListener? = null

    @JvmStatic
    fun checkUpdateApp(isManual: Boolean, view: View?, callback: UpdateCallback?) {
        (view)?.apply { viewRef = WeakReference(this) }
        (callback)?.apply { callbackRef = WeakReference(this) }

        appUpdateManager = appUpdateManager ?: AppUpdateManagerFactory.create(BaseApplication.getInstance())
        val appUpdateInfoTask: Task<AppUpdateInfo>? = appUpdateManager?.appUpdateInfo
        var versionConfig: VersionConfigEntity? = null
        // 开关A打开：使用google在线升级
        var versionConfigJson = PreferenceUtil.getString("version_config", "")
        if (!TextUtils.isEmpty(versionConfigJson)) {
            versionConfig = JsonUtil.getInstance().parse(
                versionConfigJson,
                VersionConfigEntity::class.java
            )
        }
        versionConfig?.let {
            // 开关A未开启，不进入google逻辑
            if (it.isOpenPlanA() == 1 && appUpdateInfoTask != null) {
                appUpdateInfoTask.addOnFailureListener {
                    try {
                        // 取错误信息中"(https"之前的部分，冒号前为数字时作为错误码
                        var errorMessage = it.message ?: ""
                        val pattern: Pattern = Pattern.compile("^(.*)(?=\\(https)")
                        val matcher = pattern.matcher(errorMessage)
                        if (matcher.find()) {
                            // 获取匹配的组（第1组）
                            errorMessage = matcher.group(1) ?: ""
                        }
                        val errorCode = if (errorMessage.contains(":")) {
                            val list = errorMessage.split(":")
                            val firstPart = list[0]
                            try {
                                firstPart.toInt()
                                firstPart
                            } catch (e: Exception) {
                                errorMessage
                            }

                        } else {
                            errorMessage
                        }
                        // 开关A：错误码在配置的错误码列表内时，切换到我方服务端升级
                        if ((versionConfig.getErrorCodes()?.size?: 0) > 0 && versionConfig.getErrorCodes()
                                ?.contains(errorCode) == true
                        ) {
                            HttpCommonWrapper.checkUpdateVersion(
                                isManual,
                                versionConfig,
                                callbackRef?.get()
                            )
                            AnalyticsLog.reportGoogleUpdate(
                                0,
                                errorCode,
                                "isOpenPlanA==$errorMessage"
                            )
                        } else {
                            AnalyticsLog.reportGoogleUpdate(1, errorCode, errorMessage)
                        }
                    } catch (e: Exception) {
                        AnalyticsLog.reportGoogleUpdate(2, "", e.message)
                    }
                }
            }
        }
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            LogUtils.d("GooglePlayCoreUpdateAppTask : " + "appUpdateInfo.updateAvailability =  " + appUpdateInfo.updateAvailability())
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                if (callbackRef == null) {
                    AnalyticsLog.reportGoogleUpdate(0, "", "appUpdateInfo.updateAvailability=2")
                }
                //有版本更新
                HttpCommonWrapper.checkUpdateVersion(isManual, appUpdateInfo, callbackRef?.get())
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                //谷歌更新已在进行中
                if (callbackRef?.get() != null) {
                    callbackRef?.get()?.let {
                        (it as UpdateCallback).onUpdateInProgress()
                    }
                } else {
                    //更新即将开始，谷歌后台互动提示页面
                    startImmediateUpdate(appUpdateInfo)
                    AnalyticsLog.reportGoogleUpdate(
                        0,
                        "",
                        "appUpdateInfo.updateAvailability=3"
                    )
                }
            }
            // 开关B打开：配置的版本号高于当前版本时走我方服务端升级
            versionConfig?.let {
                if (it.isOpenPlanB() == 1) {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE || appUpdateInfo.updateAvailability() == UpdateAvailability.UNKNOWN) {
                        if ((it.getVersionCode() ?: 0L) > DeviceInfoUtil.getVersionCode(
                                BaseApplication.getInstance()
                            )
                        ) {
                            HttpCommonWrapper.checkUpdateVersion(
                                isManual,
                                versionConfig,
                                callbackRef?.get()
                            )
                            if (callbackRef == null || callbackRef?.get() == null) {
                                AnalyticsLog.reportGoogleUpdate(
                                    0,
                                    "",
                                    "appUpdateInfo.updateAvailability=isOpenPlanB==${appUpdateInfo.updateAvailability()}"
                                )
                            }
                            return@let
                        }
                    }
                }
            }
        }

        // Create a listener to track request state updates.
        installStateListener = installStateListener ?: InstallStateUpdatedListener { installState ->
            onInstallStateChanged(installState)
        }
    }

    fun startUpdateByMode(
        entity: UpdateVersionEntity,
        appUpdateInfo: AppUpdateInfo,
        isClick: Boolean
    ) {
        if (AppUpdateType.IMMEDIATE == entity.getUpdate_mode()) {
            LogUtils.d("GooglePlayCoreUpdateAppTask :AppUpdateType == IMMEDIATE")
            startImmediateUpdate(appUpdateInfo)
        } else if (2 == entity.getUpdate_mode()) {
            LogUtils.d("GooglePlayCoreUpdateAppTask :AppUpdateType == FLEXIBLE")
            appUpdateManager?.registerListener(installStateListener!!)
            startFlexibleUpdate(appUpdateInfo)
        } else if (3 == entity.getUpdate_mode() && isClick) {
            LogUtils.d("GooglePlayCoreUpdateAppTask :AppUpdateType == FLEXIBLE && manual")
            appUpdateManager?.registerListener(installStateListener!!)
            startFlexibleUpdate(appUpdateInfo)

        } else if (entity.getUpdate_mode() == 0 && isClick) {
            appUpdateManager?.registerListener(installStateListener!!)
            startFlexibleUpdate(appUpdateInfo)
        }
    }

    /**
     * 应用内更新
     */
    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            LogUtils.d("GooglePlayCoreUpdateAppTask :startAppUpdateFlexible == START")
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                ActivityUtils.getTopActivity(),
                9001
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            LogUtils.d("GooglePlayCoreUpdateAppTask :startAppUpdateFlexible == ERROR")
            unregisterInstallListener()
            AnalyticsLog.reportGoogleUpdate(2, "0", e.message)
        }
    }

    //强制更新 IMMEDIATE
    private fun startImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            LogUtils.d("GooglePlayCoreUpdateAppTask :startUpdateFlowForResult == START")
            appUpdateManager?.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                ActivityUtils.getTopActivity(),
                9001
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            LogUtils.d("GooglePlayCoreUpdateAppTask :startUpdateFlowForResult == ERROR")
            AnalyticsLog.reportGoogleUpdate(2, "0", e.message)
        }
    }

    private fun onInstallStateChanged(installState: InstallState) {
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            if (viewRef != null && viewRef?.get() != null) {
                showDownloadCompleteSnackbar(viewRef?.get())
            }
        } else if (installState.installStatus() == InstallStatus.DOWNLOADING) {
            CMLogger.debug(
                "UpdateApp",
                "current=" + installState.bytesDownloaded() + "----total=" + installState.totalBytesToDownload()
            )
        }
    }

    private fun completeUpdate(view: View?) {
        appUpdateManager!!.completeUpdate()
    }

    @SuppressLint("WrongConstant")
    private fun showDownloadCompleteSnackbar(view: View?) {
        if (view == null) return
        val snackbar = Snackbar.make(
            view,
            BaseApplication.getInstance().resources.getString(R.string.label_download_complete),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            BaseApplication.getInstance().resources.getString(R.string.label_reload)
        ) {
            completeUpdate(
                it
            )
        }
        snackbar.setActionTextColor(
            BaseApplication.getInstance().resources.getColor(
                R.color.white
            )
        )
        snackbar.show()
        unregisterInstallListener()
    }

    private fun unregisterInstallListener() {
        if (installStateListener != null) {
            appUpdateManager?.unregisterListener(installStateListener!!)
        }
    }

    interface UpdateCallback {
        fun onUpdate()
        fun onUpdateInProgress()
    }

}
