/*
 * Helps get a photo from the camera or the in-app gallery screen and hands a path to a crop route.
 * showSelectPhotoDialog offers both choices and runs each only from the permission callback's
 * onGranted. capturePhoto writes the shot into a fresh file under app storage and keeps that file
 * and its content URI in the object's fields for whoever handles request code 101. Because these
 * fields live on a singleton, a second capture replaces the first one's values.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.jalmezo.commonmodule.medium.view.PhotoSelectActivity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.xdialog.CustomDialog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import router.RouterHelper

object PhotoSelectUtil {

    var captureFile: File? = null
    var captureUri: Uri? = null

    fun createImageFile(activity: Activity, isCrop: Boolean = false): File? {
        return try {
            // Files go to a "capture" folder in the app's internal files directory, created on
            // first use.
            val folder = File(activity.filesDir, "capture")
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // Names are only second-precise, so two calls in the same second with the same isCrop
            // get the same file, which is reused rather than recreated.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            File(
                folder.absolutePath + File.separator + if (isCrop) {
                    "IMG_${timeStamp}_CROP.jpg"
                } else {
                    "IMG_${timeStamp}.jpg"
                }
            ).also { it: File ->
                if (!it.exists()) {
                    it.createNewFile()
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and turned into a null result.
            e.printStackTrace()
            null
        }
    }

    fun capturePhoto(activity: Activity) {
        val file = createImageFile(activity)
        // Set before the null check, so a failed file creation leaves captureFile null and no
        // camera is started.
        captureFile = file
        file?.also {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // Lets the camera app read the content URI, which comes from the app's FileProvider
            // authority so the file can be shared with another app.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            captureUri = FileProvider.getUriForFile(
                activity,
                "com.jalmezo.commonmodule.fileProvider",
                it
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureUri)
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            // Started only when some activity can handle the intent; otherwise the call does
            // nothing.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, 101)
            }
        }
    }

    fun openGallery(context: Activity) {
        PhotoSelectActivity.start(context, 1, 274)
    }

    fun showSelectPhotoDialog(activity: FragmentActivity) {
        CustomDialog.showSelectPhotoDialog(activity, {
            CMPermissionUtils.requestCameraPermissions(activity, object :
                PermissionCallback {
                override fun onGranted() {
                    capturePhoto(activity)
                }
            })
        }) {
            CMPermissionUtils.requestCameraPermissions(activity, object :
                PermissionCallback {
                override fun onGranted() {
                    openGallery(activity)
                }
            })
        }
    }

    fun openPhotoCrop(
        photoPath: String,
        uploadSourceType: Int,
        picType: Int = 0,
        isShowEye: Int = 0,
        rnPage: String = "",
        scaleHeight: Int = 3,
        scaleWidth: Int = 2,
    ) {
        // Passes every argument as a route extra; by default the crop ratio is 3 high to 2 wide
        // and rnPage is empty.
        RouterHelper.getInstance().build("/module_renderer/crop_photo")
            .withString("photoPath", photoPath)
            .withInt("uploadSourceType", uploadSourceType)
            .withInt("isShowEye", isShowEye)
            .withInt("picType", picType)
            .withInt("scaleHeight", scaleHeight)
            .withInt("scaleWidth", scaleWidth)
            .withString("rnPage", rnPage)
            .navigation()
    }
}
