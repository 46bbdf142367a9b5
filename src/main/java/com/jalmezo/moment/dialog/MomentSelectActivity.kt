/*
 * Shows a full-screen activity that acts as a bottom sheet offering an album choice and a moment
 * choice. onCreate binds the layout, and initView sizes the window, slides the content in and
 * routes clicks to onClick. Tapping the background closes it; the album choice goes through camera
 * permission before routing to the album picker; the moment choice opens a dialog from
 * MomentCustomDialogManage and closes the activity.
 */
package com.jalmezo.moment.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.DialogMomentSelectLayoutBinding
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.alibaba.android.arouter.launcher.ARouter

class MomentSelectActivity : BaseAppActivity(), View.OnClickListener {
    private var binding: DialogMomentSelectLayoutBinding? = null

    /**
     * Initialize view
     */
    private fun initView() {
        // Does nothing if binding is null; onCreate sets it just before calling this.
        binding?.let { it ->
            window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            window?.attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            AnimatorUtil.showBottomInAnimator(it.llContent,300)
            it.rootView.setOnClickListener(this)
            it.albumLayout.setOnClickListener(this)
            it.momentLayout.setOnClickListener(this)
        }
    }

    /**
     * Nested rather than inner, so it holds no reference to the activity; on grant it routes to
     * the album picker with album_select_type 0.
     */
    class AlbumSelectPermissionCallback : PermissionCallback {

        override fun onGranted() {
            ARouter.getInstance().build("/oversea/dialog_select_album_photo")
                    .withInt("album_select_type",0)
                    .navigation()
        }
    }

    private fun checkAlbumPermission() {
        CMPermissionUtils.requestCameraPermissions(this, AlbumSelectPermissionCallback())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.dialog_moment_select_layout)
        initView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rootView -> {
                finish()
            }
            R.id.albumLayout -> {
                // The activity closes only from onGranted, after a second permission request
                // through checkAlbumPermission; the album route is opened by that second request's
                // callback.
                CMPermissionUtils.requestCameraPermissions(this,object : PermissionCallback{
                    override fun onGranted() {
                        checkAlbumPermission()
                        finish()
                    }
                })
            }
            R.id.momentLayout -> {
                MomentCustomDialogManage.showDialog(this)
                finish()
            }
            else -> {}
        }
    }

}
