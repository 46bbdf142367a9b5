/*
 * Wraps runtime permission requests for camera, microphone, location and media groups on top of
 * XXPermissions. Each companion request helper builds a fixed permission list and passes it to the
 * shared instance's checkPermissions. That method drops what is already granted, asks for the
 * rest, reports each per-permission result to AnalyticsLog and maps the outcome onto the caller's
 * PermissionCallback. When the system reports "do not ask again", the caller's onNeverAskAgain
 * decides whether a generic no-permission dialog follows. Other helpers test whether a group is
 * granted or open the app's settings screen, using PermissionSettingsHelper when
 * Build.MANUFACTURER is Xiaomi.
 */
package com.jalmezo.commonmodule.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jalmezo.commonmodule.R
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.AuthLocationDialog
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage

/**
 * Holds no fields, so the single companion instance is only a receiver for the private request and
 * report methods.
 */
class CMPermissionUtils {
    /**
     * If the activity is no longer alive this returns without calling any callback method, so
     * callers must not rely on always hearing back. An empty list, or a list whose entries are all
     * granted already, calls onGranted synchronously with no prompt; otherwise the result arrives
     * later through the XXPermissions callback.
     */
    private fun checkPermissions(activity: FragmentActivity, permissions: List<String>, callback: PermissionCallback) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        CMLogger.debugLazy(TAG) { "checkPermissions $permissions activity:${activity.javaClass.simpleName}" }
        if (permissions.isEmpty()) {
            callback.onGranted()
            return
        }
        // Only missing permissions go to the library; for example, with CAMERA granted and
        // RECORD_AUDIO not, only RECORD_AUDIO is requested.
        val deniedPermissions = filterUngrantedPermissions(activity, permissions)
        CMLogger.debugLazy(TAG) { "checkPermissions to $deniedPermissions activity:${activity.javaClass.simpleName}" }
        if (deniedPermissions.isEmpty()) {
            callback.onGranted()
            return
        }
        XXPermissions.with(activity).permission(deniedPermissions).request(object : OnPermissionCallback {
            // Each permission named here is reported as granted, but a partial grant (allGranted
            // false) never reaches callback.onGranted.
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                CMLogger.debugLazy(TAG) { "checkPermissions onGranted allGranted:$allGranted permissions:$permissions" }
                permissions.forEach {
                    reportPermission(instance, it, true)
                }
                if (allGranted){
                    callback.onGranted()
                }
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                CMLogger.debugLazy(TAG) { "checkPermissions onDenied doNotAskAgain:$doNotAskAgain $permissions" }
                permissions.forEach {
                    reportPermission(instance, it, false)
                }
                // In the never-ask-again branch callback.onDenied is not called; a true return
                // from onNeverAskAgain means the caller handled it and suppresses the default
                // dialog, while false shows it.
                if (doNotAskAgain) {
                    if (callback.onNeverAskAgain(permissions)) {
                        return
                    }
                    showNeverAskAgainDialog(activity, permissions)
                } else {
                    callback.onDenied(permissions)
                }
            }
        })
    }

    /**
     * Keeps input order and any duplicates, and checks each entry with
     * ContextCompat.checkSelfPermission against PERMISSION_GRANTED.
     */
    private fun filterUngrantedPermissions(context: Context, permissions: List<String>): ArrayList<String> {
        val newList = ArrayList<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                newList.add(it)
            }
        }
        return newList
    }

    /**
     * Private so it is reached only through the companion's reportPermission.
     */
    private fun reportPermissionInfo(permission: String, result: Boolean) {
        AnalyticsLog.reportPermissionInfo(permission, result)
    }

    companion object {
        private const val TAG = "CMPermissionUtils"
        /**
         * Shared by every companion helper and passed to reportPermission from inside the request
         * callbacks.
         */
        @JvmField
        val instance = CMPermissionUtils()

        @JvmStatic
        fun requestAudioPermissions(activity: FragmentActivity, callback: PermissionCallback) {
            CMLogger.debugLazy(TAG) { "requestAudioPermissions activity:${activity.javaClass.simpleName}" }
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Permission.RECORD_AUDIO)
            permissions.add(Permission.READ_MEDIA_IMAGES)
            permissions.add(Permission.READ_MEDIA_AUDIO)
            permissions.add(Permission.READ_MEDIA_VIDEO)
            instance.checkPermissions(activity, permissions, callback)
        }

        @JvmStatic
        fun requestLivePermissions(activity: FragmentActivity, callback: PermissionCallback) {
            CMLogger.debugLazy(TAG) { "requestLivePermissions activity:${activity.javaClass.simpleName}" }
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Permission.CAMERA)
            permissions.add(Permission.RECORD_AUDIO)
            permissions.add(Permission.READ_MEDIA_IMAGES)
            permissions.add(Permission.READ_MEDIA_AUDIO)
            permissions.add(Permission.READ_MEDIA_VIDEO)
            instance.checkPermissions(activity, permissions, callback)
        }

        @JvmStatic
        fun requestExternalPermissions(activity: FragmentActivity, callback: PermissionCallback) {
            CMLogger.debugLazy(TAG) { "requestExternalPermissions activity:${activity.javaClass.simpleName}" }
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Permission.READ_MEDIA_IMAGES)
            permissions.add(Permission.READ_MEDIA_AUDIO)
            permissions.add(Permission.READ_MEDIA_VIDEO)
            instance.checkPermissions(activity, permissions, callback)
        }

        @JvmStatic
        fun requestLocationPermissions(activity: FragmentActivity, callback: PermissionCallback) {
            CMLogger.debugLazy(TAG) { "requestLocationPermissions activity:${activity.javaClass.simpleName}" }
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Permission.ACCESS_FINE_LOCATION)
            permissions.add(Permission.ACCESS_COARSE_LOCATION)
            instance.checkPermissions(activity, permissions, callback)
        }

        @JvmStatic
        fun requestCameraPermissions(activity: FragmentActivity, callback: PermissionCallback) {
            CMLogger.debugLazy(TAG) { "requestCameraPermissions activity:${activity.javaClass.simpleName}" }
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Permission.CAMERA)
            permissions.add(Permission.READ_MEDIA_IMAGES)
            permissions.add(Permission.READ_MEDIA_AUDIO)
            permissions.add(Permission.READ_MEDIA_VIDEO)
            instance.checkPermissions(activity, permissions, callback)
        }

        /**
         * Wraps requestVideoChatPermissions and reports under the caller's from value: code 1
         * before the request, 2 on grant, 3 on denial and 4 on never-ask-again. The grant and
         * denial reports are sent after forwarding to the caller, while the never-ask-again report
         * is sent before it.
         */
        @JvmStatic
        fun requestVideoChatPermissionsWithReport(fragmentActivity: FragmentActivity, from:Int, callback: PermissionCallback) {
            AnalyticsLog.reportVideoChatPermission(from, 1, 1)
            requestVideoChatPermissions(fragmentActivity, object : PermissionCallback {
                override fun onNeverAskAgain(permissions: MutableList<String?>): Boolean {
                    AnalyticsLog.reportVideoChatPermission(from, 4, 1)
                    return callback.onNeverAskAgain(permissions)
                }

                override fun onGranted() {
                    callback.onGranted()
                    AnalyticsLog.reportVideoChatPermission(from, 2, 1)
                }

                override fun onDenied(permissions: MutableList<String?>) {
                    callback.onDenied(permissions)
                    AnalyticsLog.reportVideoChatPermission(from, 3, 1)
                }
            })
        }
        @JvmStatic
        fun requestVideoChatPermissions(activity: FragmentActivity, callback: PermissionCallback) {
            CMLogger.debugLazy(TAG) { "requestVideoChatPermissions activity:${activity.javaClass.simpleName}" }
            val permissions: MutableList<String> = ArrayList()
            permissions.add(Permission.CAMERA)
            permissions.add(Permission.RECORD_AUDIO)
            permissions.add(Permission.READ_MEDIA_IMAGES)
            permissions.add(Permission.READ_MEDIA_AUDIO)
            permissions.add(Permission.READ_MEDIA_VIDEO)
            instance.checkPermissions(activity, permissions, callback)
        }


        /**
         * Uses the defaults of showNeverAskAgainDialog, an empty list and isFromWithDraw false, so
         * showSetting is false.
         */
        @JvmStatic
        fun showNeverAskAgainDialogForActivity(activity:FragmentActivity) {
            showNeverAskAgainDialog(activity)

        }

        /**
         * The activity is used only for the finishing check and the log; the tip text comes from
         * application resources and the dialog is shown through CommonDialogManage with an empty
         * completion lambda.
         */
        @JvmStatic
        fun showNeverAskAgainDialog(activity:FragmentActivity, permissions:List<String> = ArrayList(), isFromWithDraw: Boolean = false) {
            CMLogger.debugLazy(TAG) { "showNeverAskAgainDialog activity:${activity.javaClass.simpleName} permissions:${permissions}" }
            if (activity.isFinishing) {
                return
            }
            // True for a withdraw caller or when CAMERA is among the denied permissions; a denial
            // of RECORD_AUDIO alone gives false.
            val showSetting =  isFromWithDraw || permissions.contains(Permission.CAMERA)
            val tips = CMApplication.getApplication().resources.getString(R.string.label_no_permission)
            CommonDialogManage.showVideoPermissionFailureTip(tips, true, showSetting) { }
        }

        @JvmStatic
        fun showAuthLocationDialog(activity: FragmentActivity) {
            CMLogger.debugLazy(TAG) { "showAuthLocationDialog activity:${activity.javaClass.simpleName} " }
            if (activity.isFinishing) {
                return
            }
            val dialog = AuthLocationDialog()
            dialog.setDialogActionListener(object : AuthLocationDialog.OnDialogActionListener {
                override fun doOkAction() {
                    // Errors such as a missing settings activity are caught and printed, so the
                    // dialog action never throws.
                    try {
                        if ("Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
                            PermissionSettingsHelper.openSettings(activity)
                        } else {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.parse("package:" + activity.packageName)
                            intent.data = uri
                            activity.startActivity(intent)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun doCancelAction() {}
            })
            dialog.show(activity.supportFragmentManager)
        }

        @JvmStatic
        fun isCameraPermissionGranted(context: Context): Boolean {
            val result: Boolean = ArrayList<String>().apply {
                add(Permission.CAMERA)
            }.let { XXPermissions.isGranted(context, it) }
            CMLogger.debugLazy(TAG) { "isCameraPermissions res:$result" }
            return result
        }



        @JvmStatic
        fun isExternalPermissionGranted(context: Context): Boolean {
            val result: Boolean = ArrayList<String>().apply {
                add(Permission.READ_MEDIA_IMAGES)
                add(Permission.READ_MEDIA_AUDIO)
                add(Permission.READ_MEDIA_VIDEO)
            }.let { XXPermissions.isGranted(context, it) }
            CMLogger.debugLazy(TAG) { "isExternalPermissions res:$result" }
            return result
        }

        @JvmStatic
        fun isLocationPermissionGranted(context: Context): Boolean {
            val result: Boolean = ArrayList<String>().apply {
                add(Permission.ACCESS_FINE_LOCATION)
                add(Permission.ACCESS_COARSE_LOCATION)
            }.let { XXPermissions.isGranted(context, it) }
            CMLogger.debugLazy(TAG) { "isLocationPermissions res:$result" }
            return result
        }

        @JvmStatic
        fun isRecordPermissionGranted(context: Context): Boolean {
            val result: Boolean = ArrayList<String>().apply {
                add(Permission.RECORD_AUDIO)
            }.let { XXPermissions.isGranted(context, it) }
            CMLogger.debugLazy(TAG) { "isRecordPermissions res:$result" }
            return result
        }

        @JvmStatic
        fun reportPermission(instance: CMPermissionUtils, permission: String, success: Boolean) {
            instance.reportPermissionInfo(permission, success)
        }

        @JvmStatic
        fun jumpSettingPage(activity: Activity) {
            CMLogger.debugLazy(TAG) { "jumpSettingPage activity:${activity.javaClass.simpleName} " }
            try {
                if ("Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) {
                    PermissionSettingsHelper.openSettings(activity)
                } else {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.parse("package:" + activity.packageName)
                    intent.data = uri
                    activity.startActivity(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
