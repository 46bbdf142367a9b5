/*
 * Lets the user crop a chosen photo at a fixed ratio, then passes the crop on to the beauty
 * editor. onCreate binds the layout and calls initView, which gives both crop views the ratio,
 * fills a profile preview from the current user, decodes the photo upright using its EXIF angle,
 * and wires the buttons. The grid toggle flips showCropGrid, and refreshCropOverlays switches
 * between the crop grid and the profile preview. Confirm launches PhotoBeautyActivity for a
 * result, and a non-OK result closes this screen.
 */
package com.caltaro.renderer.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.ActivityCropPhotoBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil
import java.io.IOException
import statusbar.StatusBarHelper

@Route(path = "/module_renderer/crop_photo")
class CropPhotoActivity : BaseAppActivity() {

    /**
     * Assigned in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCropPhotoBinding

    /**
     * The decoded, rotated source image, kept so onDestroy can recycle it.
     */
    private var photoBitmap:Bitmap? = null
    @Autowired
    @JvmField
    var photoPath = ""
    @Autowired
    @JvmField
    var rnPage = ""
    @Autowired
    @JvmField
    var uploadSourceType = 1
    /**
     * Starts true, so the grid is shown and the profile preview hidden on entry.
     */
    private var showCropGrid = true;
    @Autowired
    @JvmField
    var picType = 0;
    @Autowired
    @JvmField
    var isShowEye = 0;
    /**
     * Passed with scaleWidth, in that order, to both views' setCropRatio.
     */
    @Autowired
    @JvmField
    var scaleHeight = 3;
    @Autowired
    @JvmField
    var scaleWidth = 2;

    private fun getBinding() = binding

    private fun setBinding(binding: ActivityCropPhotoBinding) {
        this.binding = binding
    }

    fun initView() {
        // The image view and the overlay container get the same ratio pair.
        getBinding().cropImage.setCropRatio(scaleHeight,scaleWidth)
        getBinding().fwhContent.setCropRatio(scaleHeight,scaleWidth)

        val me= User.get().me
        // Runs before any toggle so the first overlay state matches showCropGrid.
        refreshCropOverlays()

        // sex 0 takes its level from redLev, any other value from vlevel, and either falls back to
        // 0 when null.
        if (me.sex==0) {
            getBinding().llCropPhotoDiscoverView.vipdrawable.setLevel(me.sex, me?.redLev?:0)
        }else {
            getBinding().llCropPhotoDiscoverView.vipdrawable.setLevel(me.sex, me?.vlevel?:0)
        }
        getBinding().llCropPhotoDiscoverView.nickNameTv.setText(me?.name)
        ImageUtil.getInstance().loadImage(this,
            StringUtils.getScaleImageUrl(
                me?.countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ),
            getBinding().llCropPhotoDiscoverView.nationalFlagIv, R.drawable.live_nav_icon_unknow)
        getBinding().llCropPhotoDiscoverView.countryTv.setText(me.countryName)

        // A nonzero angle turns the decoded image by that many degrees, e.g. ORIENTATION_ROTATE_90
        // gives 90; a null decode stays null in both branches.
        photoBitmap = if (getExifRotation(photoPath) != 0) {
            BitmapUtil.getCompressedBitmap( photoPath)?.let { rotateBitmap(getExifRotation(photoPath), it) }
        } else {
            BitmapUtil.getCompressedBitmap( photoPath)
        }
        // On a null bitmap it shows an error and finishes, but initView still goes on to attach
        // the listeners below.
        if (photoBitmap != null) {
            getBinding().cropImage.setImageBitmap(photoBitmap)
        } else {
            ToastUtils.showCenterTost(getString(R.string.error_msg_image_upload))
            finish()
        }
        // The toggle button shows only when isShowEye is 1 and the user is not male.
        getBinding().showLines.setVisibility(if (isShowEye ==1 &&  !User.get().isMale ) View.VISIBLE else View.GONE);
        getBinding().showLines.setOnClickListener {
            showCropGrid = !showCropGrid
            refreshCropOverlays()
        }
        // Crops the current frame and starts PhotoBeautyActivity with request code 9998; the
        // result comes back through onActivityResult.
        getBinding().ivCoverUpdate.setOnClickListener {
            val bitmap = getBinding().cropImage.getCroppedBitmap()
            PhotoBeautyActivity.start(this, bitmap,rnPage,uploadSourceType,picType,9998)
        }

        getBinding().tvCoverCancel.setOnClickListener { finish() }
    }

    /**
     * Maps the EXIF orientation to 0, 90, 180 or 270; an empty path, a missing tag, any other
     * orientation (flips included) or an IOException all give 0.
     */
    fun getExifRotation(imageFilepath: String?): Int {
        if (TextUtils.isEmpty(imageFilepath)) {
            return 0
        }
        var result = 0
        val orientation: Int
        try {
            val ei = ExifInterface(imageFilepath!!)
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> result = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> result = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> result = 270
                else -> {
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    fun rotateBitmap(angle: Int, bitmap: Bitmap?): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        // A null bitmap throws at bitmap!!; initView avoids that by calling this only inside let
        // on a non-null decode.
        return Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result for any request code closes this screen too; on RESULT_OK it stays
        // open.
        if (resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        immersiveStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
        val binding: ActivityCropPhotoBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_crop_photo)
        // Must run before initView, which reads the binding through getBinding.
        setBinding(binding)
        StatusBarHelper.setStatusBar(
            window, getBinding().root, false,
            com.jalmezo.commonmodule.R.color.transparent
        )
        initView()
    }

    private fun refreshCropOverlays() {
        getBinding().fwhContent.setShowCropGrid(showCropGrid)
        // Grid and profile preview are shown one at a time, and the button icon follows the
        // current mode.
        getBinding().rlDiscover.visibility = if (showCropGrid) View.GONE else View.VISIBLE
        getBinding().showLines
            .setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (showCropGrid) R.drawable.ic_crop_show_lines else R.drawable.ic_crop_show_discover
                )
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放裁剪使用的 Bitmap
        if (photoBitmap != null && !photoBitmap!!.isRecycled) {
            photoBitmap?.recycle()
        }
    }
}
