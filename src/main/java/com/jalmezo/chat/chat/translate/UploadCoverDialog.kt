/*
 * Lets the user pick one photo and upload it, handing the uploaded image's url back to the caller.
 * Tapping the select text opens the photo picker, and its answer comes back through
 * onActivityResult. That method uploads the first chosen photo with the launching intent's
 * "imageMD5" extra as group, showing the progress bar while the upload runs. Success sets
 * RESULT_OK with the url under "upload_cover" and finishes; cancel finishes with no result.
 */
package com.jalmezo.chat.chat.translate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.album.entity.PhotoItem
import com.caltaro.chamet.R
import com.jalmezo.chat.App
import com.jalmezo.chat.databinding.DialogUploadCoverBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * des 上传直播封面
 */
@Route(path = "/oversea/uploadCover")
@Suppress("CheckResult")
class UploadCoverDialog : BaseAppActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: DialogUploadCoverBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(
            this, R.layout.dialog_upload_cover,
        )
        mViewBinding.selectPhotoText.setOnClickListener {
            //选择图片
            App.startSelectPhoto(this@UploadCoverDialog, 1)
        }
        ImmersionBar.with(this).init()
        // No setResult is called here, so the caller receives RESULT_CANCELED with no data.
        mViewBinding.cancelText.setOnClickListener { finish() }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 274 is handled; any other code just goes to the super call.
            274 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A null intent or a missing list ends the method quietly and leaves the
                    // screen open.
                    val selectPhotoList =
                        data?.getParcelableArrayListExtra<PhotoItem>("selectPhotoList") ?: return
                    // An empty list is ignored; when several photos come back, only the first is
                    // uploaded.
                    if (selectPhotoList.size == 0) return
                    val path = selectPhotoList[0]
                    // Null when the launching intent carries no such extra; it is passed to the
                    // upload as is.
                    val groupNo = intent.getStringExtra("imageMD5")
                    val imageUploadUtils = ImageUploadUtils()
                    // The upload reads the image from finalLoadPath, while the file name is taken
                    // from path.
                    val asUri = Uri.parse(path.finalLoadPath)
                    val upload = imageUploadUtils.uploadImage(
                        asUri,
                        FileUtils.getFileName(path.path),
                        groupNo,
                        1
                    )
                        .subscribeOn(pc.a_2.c)
                        .observeOn(eb.a_2.a())
                        .doOnSubscribe {
                            // The bar is shown as soon as the upload is subscribed to.
                            mViewBinding.progressBar.visibility = View.VISIBLE
                        }
                        .doFinally {
                            // doFinally runs after success, error or disposal, so the bar is
                            // hidden in each of these cases.
                            mViewBinding.progressBar.visibility = View.GONE
                        }
                    // bind the upload to this activity's lifecycle
                    requests.a0_2.D(upload, this@UploadCoverDialog).b(
                        { url ->
                            setResult(Activity.RESULT_OK, Intent().putExtra("upload_cover", url))
                            // On error the stack trace is printed and the message is shown; the
                            // screen stays open so another image can be chosen.
                            finish()
                        },
                        {
                            it.printStackTrace()
                            ToastUtils.showShort(it.message ?: it.toString())
                        },
                        jb.a_2.c,
                        jb.a_2.d
                    )
                }
            }
        }
    }

}
