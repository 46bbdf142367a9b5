/*
 * Shows a centered popup listing which camera, microphone or storage permissions are missing, and
 * opens the app's system settings when the permission row is tapped. onCreate binds the layout,
 * then initView fills the binding's flags from the current grant state and the two constructor
 * flags, and wires the row to openPermissionSettings.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogVideoPermissionTipBinding
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionSettingsHelper
import com.torvenix.common.utils.CMApplication

/**
 * 视频权限失败dialog
 */
class VideoPermissionFailureTipDialog(context: Context, private val permissionLabel: String, private val showMicroPhonePermission: Boolean, private val showCameraPermission: Boolean) : CenterPopupView(context) {

    /**
     * Stays null until onCreate binds popupImplView; every access uses safe calls, so nothing
     * happens before binding.
     */
    var mBinding: DialogVideoPermissionTipBinding? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_permission_tip
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<DialogVideoPermissionTipBinding>(popupImplView)
        initView()
    }

    private fun openPermissionSettings(view:View){
        // With no foreground activity there is nothing to start settings from, so the tap is
        // ignored and the dialog stays open.
        if (ActivityUtils.getTopActivity() == null){
            return
        }
        try {
            // When the manufacturer string matches this vendor name (case ignored), a helper opens
            // the settings; on any other device, the standard app-details screen is opened with a
            // package: URI.
            if ("Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)){
                PermissionSettingsHelper.openSettings(ActivityUtils.getTopActivity())
            }else{
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + ActivityUtils.getTopActivity().packageName)
                ActivityUtils.getTopActivity().startActivity(intent)
            }
        }catch (e:Exception){
            // The dialog is dismissed only when starting settings throws; a successful launch
            // leaves it showing.
            e.printStackTrace()
            dismiss()
        }
    }

    private fun initView() {
        // An empty label keeps the layout's default text.
        if (!TextUtils.isEmpty(permissionLabel)){
            mBinding?.tvPermissionLabel?.text = permissionLabel
        }
        // Grant state is read once, at creation, from the application context.
        mBinding?.isCameraPermission = CMPermissionUtils.isCameraPermissionGranted(CMApplication.getApplication())
        mBinding?.isMicroPhonePermission = CMPermissionUtils.isRecordPermissionGranted(CMApplication.getApplication())
        mBinding?.isExternalStoragePermission = CMPermissionUtils.isExternalPermissionGranted(CMApplication.getApplication())
        mBinding?.isShowMicroPhonePermission = showMicroPhonePermission
        mBinding?.isShowCameraPermission = showCameraPermission
        mBinding?.llPermission?.setOnClickListener ( this:: openPermissionSettings )
    }


}
