/*
 * Shows a photo for cropping next to the current user's profile details. The @Autowired fields
 * hold the route arguments, and the shown defaults apply when an argument is absent. onCreate
 * pushes the aspect pair into both crop views and fills the profile widgets. It then loads a
 * compressed bitmap, rotated by the angle that readPhotoDegree reads from EXIF, and hands it to
 * the crop layout. updateCropView keeps the grid overlay, the discover panel and the toggle icon
 * in step with showCropGrid, and onDestroy recycles the bitmap.
 */
package com.jalmezo.commonmodule.photo

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil
import com.jalmezo.commonmodule.widget.VipDrawable

import com.jalmezo.commonmodule.manager.ConfigManager
import appconfig.AppConfig2
import statusbar.StatusBarHelper

import cropphoto.CropClickListener

import java.io.IOException

@Route(path = "/modulecommon/crop_photo")
class CropPhotoActivity : BaseAppActivity() {

    @JvmField
    @Autowired(name = "photoPath")
    var photoPath: String = ""

    @JvmField
    @Autowired(name = "rnPage")
    var rnPage: String = ""

    @JvmField
    @Autowired(name = "uploadSourceType")
    var uploadSourceType: Int = 1

    @JvmField
    @Autowired(name = "picType")
    var picType: Int = NONE

    @JvmField
    @Autowired(name = "isShowEye")
    var showEye: Int = 0

    @JvmField
    @Autowired(name = "scaleHeight")
    var scaleHeight: Int = 3

    @JvmField
    @Autowired(name = "scaleWidth")
    var scaleWidth: Int = 2

    /**
     * Holds the EXIF-corrected bitmap shown for cropping, or null when decoding failed; onDestroy
     * recycles it.
     */
    var croppedBitmap: Bitmap? = null

    /**
     * Starts true, so the first updateCropView call shows the grid; code that changes it must call
     * updateCropView again.
     */
    var showCropGrid = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_crop_photo)
        StatusBarHelper.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white)
            .init()


        // The zoom view and the hole overlay get the same pair (3 and 2 by default), so their
        // ratios agree; invalidate redraws each with the new values.
        findViewById<ClipImageLayout>(R.id.crop_image).zoomImageView.apply {
            this.scaleHeight = this@CropPhotoActivity.scaleHeight
            this.scaleWidth = this@CropPhotoActivity.scaleWidth
            invalidate()
        }

        findViewById<FrameLayoutWithHole>(R.id.fwh_content).apply {
            this.scaleHeight = this@CropPhotoActivity.scaleHeight
            this.scaleWidth = this@CropPhotoActivity.scaleWidth
            invalidate()
        }

        val user = User.get().me


        // Runs before any bitmap is loaded; with showCropGrid true it turns the grid on, hides
        // rl_discover and shows the lines icon.
        updateCropView()


        // Users with sex 0 show their redLev, all others their vlevel.
        if (user.sex == 0) {
            findViewById<VipDrawable>(R.id.vipdrawable).setLevel(user.sex, user.redLev)
        } else {
            findViewById<VipDrawable>(R.id.vipdrawable).setLevel(user.sex, user.vlevel)
        }
        findViewById<TextView>(R.id.nickNameTv).text = user.name


        ImageUtil.getInstance().loadImage(
            this,
            user.countryFlagUrl,
            findViewById<ImageView>(R.id.nationalFlagIv),
            R.drawable.placeholder
        )

        findViewById<TextView>(R.id.countryTv).text = user.countryName

        // The price row shows only when config allows prices and the price is positive; a price of
        // 0 hides it, though the text below is still set.
        if (AppConfig2.isShowPrice() && user.videoPrice > 0) {
            findViewById<LinearLayout>(R.id.priceLl).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.priceLl).visibility = View.GONE
        }

        findViewById<TextView>(R.id.priceTv).text = StringUtils.formatString(user.videoPrice)


        // A non-zero angle means the decoded pixels need turning: ORIENTATION_ROTATE_90 gives 90,
        // and postRotate(90f) yields a bitmap with width and height swapped. The EXIF data is read
        // twice here, once for the test and once for the value.
        croppedBitmap = if (readPhotoDegree(photoPath) != 0) {
            val degree = readPhotoDegree(photoPath)
            val src = BitmapUtil.getCompressedBitmap(photoPath)
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            // 创建新的图片
            if (src == null) null else Bitmap.createBitmap(
                src,
                0,
                0,
                src.width,
                src.height,
                matrix,
                true
            )

        } else {
            BitmapUtil.getCompressedBitmap(photoPath)
        }


        // A failed decode shows a toast and closes the screen. finish() does not end onCreate, so
        // the listeners below are still attached.
        if (croppedBitmap != null) {
            findViewById<ClipImageLayout>(R.id.crop_image).setImageBitmap(croppedBitmap)
        } else {
            ToastUtils.showCenterTost(getString(R.string.error_msg_image_upload))
            finish()
        }



        // The toggle appears only when isShowEye is 1 and the user is not male.
        findViewById<ImageView>(R.id.show_lines).visibility =
            if (showEye == 1 && !User.get().isMale) View.VISIBLE else View.GONE

        // All three buttons share CropClickListener and differ only in the int index passed with
        // this activity.
        findViewById<ImageView>(R.id.show_lines).setOnClickListener(
            CropClickListener(
                this,
                0
            )
        )

        findViewById<ImageView>(R.id.iv_cover_update).setOnClickListener(
            CropClickListener(
                this,
                1
            )
        )

        findViewById<ImageView>(R.id.tv_cover_cancel).setOnClickListener(
            CropClickListener(
                this,
                2
            )
        )
    }

    companion object {
        /**
         * Default for picType.
         */
        const val NONE = 0
    }



    override fun onDestroy() {
        super.onDestroy()
        // Skipping an already-recycled bitmap avoids recycling it twice.
        if (croppedBitmap != null && !croppedBitmap!!.isRecycled) {
            croppedBitmap?.recycle()
        }
    }


    /**
     * 读取图片属性：旋转的角度
     *
     * @param path 图片绝对路径
     * @return degree 旋转的角度
     */
    fun readPhotoDegree(path: String?): Int {
        // Returns 0 for a null or empty path, for an IOException, and for any orientation other
        // than the three rotations, including the mirrored ones.
        var degree = 0
        if (TextUtils.isEmpty(path)) {
            return degree
        }
        try {
            val exifInterface = ExifInterface(path!!)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }


        return degree
    }


    /**
     * Grid on hides rl_discover and shows the lines icon; grid off shows rl_discover and the
     * discover icon.
     */
    fun updateCropView() {
        findViewById<FrameLayoutWithHole>(R.id.fwh_content).setShowCropGrid(showCropGrid)
        findViewById<RatioRelativeLayout>(R.id.rl_discover).visibility =
            if (showCropGrid) View.GONE else View.VISIBLE
        findViewById<ImageView>(R.id.show_lines).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (showCropGrid) R.drawable.ic_crop_show_lines else R.drawable.ic_crop_show_discover
            )
        )
    }
}
