/*
 * A bottom sheet activity that lets the user take a photo or video, pick photos from the album, or
 * pick and then trim a video, and returns the result to its caller with result code 104. Each
 * option starts another activity with its own request code, and onActivityResult turns that
 * activity's extras into MomentResourceEntity objects. Photos go back as a list under
 * "picListData", and a video goes back as one parcelable under "videoData". An album video is not
 * returned directly: it is passed to the trimmer first, and the 291 branch builds the video data.
 * selectType, read from the intent, decides whether the video options are shown and which mode the
 * recorder starts in.
 */
package com.jalmezo.chat.module_chat_group.page.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ScreenUtils
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.databinding.DialogSelectGroupResourceBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.medium.entity.VideoItem
import com.jalmezo.commonmodule.medium.view.PhotoSelectActivity
import com.jalmezo.commonmodule.medium.view.VideoSelectActivity
import com.jalmezo.commonmodule.medium.view.VideoTrimmerActivity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.videochat.RecordMediaActivity
import com.jalmezo.videochat.zegobase.ZegoEngine
import media.DisplayInfo

/**
 * 图片\视频选择弹窗[拍摄、相册选择]
 */
class SelectGroupPhotoDialogActivity : BaseAppActivity(), View.OnClickListener {
    lateinit var mBinding: DialogSelectGroupResourceBinding
    /**
     * Used only by the 291 branch and created once per activity, so width and height keep their
     * earlier values when no cover is given.
     */
    private var resourceEntity = MomentResourceEntity()
    /**
     * The upper limit passed to the photo picker.
     */
    private var maxCount:Int = 9
    /**
     * Read from "moment_select_type"; 1 hides the video option and starts the recorder in mode 0,
     * while any other value shows it and uses -1.
     */
    var selectType:Int = 0
        private set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<DialogSelectGroupResourceBinding>(this,R.layout.dialog_select_group_resource)
        mBinding.click = this
        initView()
    }

    private fun onRootClick(view: View) {
        finish()
    }

    private fun initView() {
        // A tap on the root view closes the sheet without setting a result.
        mBinding.rootView.setOnClickListener(this::onRootClick)
        val params = window.attributes
        // The window is widened to the screen width and full height, so the root view covers the
        // screen and can catch those taps.
        params.width = ScreenUtils.getScreenWidth()
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params

        AnimatorUtil.showBottomInAnimator(mBinding.llContent, 300)
        selectType = intent.getIntExtra("moment_select_type", 0)
        mBinding.setShowVideo(selectType != 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data finishes the sheet with no result, whatever the resultCode; non-null data with
        // a resultCode other than RESULT_OK leaves the sheet open.
        if (data == null){
            finish()
            return
        }
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101 -> {//拍摄结果回调
                    val path = data.getStringExtra("record_path")
                    val type = data.getIntExtra("record_type", -1)
                    // The duration defaults to 1000 when the extra is missing.
                    val timeLen = data.getLongExtra("timeLen", 1000)
                    // The defaults of -1 or an empty path mean the recorder gave nothing usable,
                    // so the sheet closes with no result.
                    if (type == -1 || TextUtils.isEmpty(path)) {
                        finish()
                        return
                    }
                    val entity = MomentResourceEntity()
                    entity.resourceType = type
                    entity.resourceLocalPath = path!!
                    // Type 1 is treated as a photo and sized from the image file. Any other type
                    // is a video, sized from DisplayInfo and marked with compressSuc 1.
                    if (type == 1) {
                        val size: IntArray = BitmapUtil.getImageSize(path)
                        entity.width = size[0]
                        entity.height = size[1]
                        val intent = Intent()
                        intent.putExtra("picListData", arrayListOf(entity))
                        // Every branch reports success with 104, not RESULT_OK, so callers must
                        // check for that code.
                        setResult(104, intent)
                    }else{
                        entity.width = DisplayInfo.getVideoWidth()
                        entity.height = DisplayInfo.getVideoHeight()
                        entity.duration = timeLen.toInt()
                        entity.compressSuc = 1
                        val intent = Intent()
                        intent.putExtra("videoData", entity as Parcelable)
                        setResult(104, intent)
                    }
                }
                274 -> {
                    val photoList: ArrayList<PhotoItem>? = data.getParcelableArrayListExtra("select_photo_list")
                    // A missing or empty list sets no result and falls through to finish.
                    if (photoList != null && photoList.size > 0) {
                        val list = ArrayList<MomentResourceEntity>()
                        for (item in photoList) {
                            // getImageSize gives width at index 0 and height at index 1.
                            val size: IntArray = BitmapUtil.getImageSize(item.path)
                            val ele = MomentResourceEntity()
                            ele.resourceType = 1
                            ele.resourceLocalPath = item.path
                            ele.width = size[0]
                            ele.height = size[1]
                            list.add(ele)
                        }
                        val intent = Intent()
                        intent.putExtra("picListData", list)
                        setResult(104, intent)
                    }
                }
                290 ->{
                    val videoList: ArrayList<VideoItem>? = data.getParcelableArrayListExtra("select_video_list")
                    // Only the first picked video is used. The early return skips finish, so the
                    // sheet stays open after the trimmer starts; an empty list falls through to
                    // finish with no result.
                    videoList?.let {
                        if (it.isNotEmpty()){
                            val item:VideoItem = it[0]
                            VideoTrimmerActivity.start(this,item.path)
                            return
                        }
                    }
                }
                291 ->{
                    val cover = data.getStringExtra("cover")
                    val path = data.getStringExtra("videoPath")
                    val timeLen = data.getLongExtra("timeLen", 1000)
                    val compressSuc = data.getIntExtra("compressSuc", 0)
                    // The size comes from the cover image only when a cover path is present.
                    if (!TextUtils.isEmpty(cover)) {
                        val size: IntArray = BitmapUtil.getImageSize(cover)
                        resourceEntity.width = size[0]
                        resourceEntity.height = size[1]
                    }
                    resourceEntity.resourceType = 2
                    if (!TextUtils.isEmpty(path)) {
                        resourceEntity.resourceLocalPath = path.toString()
                    }
                    // The Long duration is narrowed to Int.
                    resourceEntity.duration = timeLen.toInt()
                    resourceEntity.compressSuc = compressSuc
                    val intent = Intent()
                    intent.putExtra("videoData", resourceEntity as Parcelable)
                    setResult(104, intent)
                }
            }
            // Reached for every request code, including unknown ones, whenever resultCode is
            // RESULT_OK and no earlier return was taken.
            finish()
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.ll_camera -> {
                // The camera is refused while LiveConfig reports a live or group session, and a
                // tip is shown instead.
                if (LiveConfig.getInstance().isLiveing() || LiveConfig.getInstance().isGrouping()) {
                    ToastUtils.showCenterTost(getString(R.string.label_select_group_camera_tip))
                    return
                }
                // Rapid repeat taps are ignored, so the recorder is not launched twice.
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime))return
                CMPermissionUtils.requestLivePermissions(this, object : PermissionCallback {
                    override fun onGranted() {
                        // The recorder gets mode 0 when selectType is 1, else -1, and its result
                        // comes back under request 101.
                        RecordMediaActivity.launch(this@SelectGroupPhotoDialogActivity,if (selectType==1) 0 else -1, 101)
                        // The engine is readied for the recorder only after permission is granted
                        // and the recorder launched.
                        ZegoEngine.getInstance().prepareForRecording()
                        // The exit animation is 0, so only the incoming screen fades in.
                        overridePendingTransition(android.R.anim.fade_in, 0)
                    }
                })
            }
            id == R.id.tv_cancel -> {
                finish()
            }
            id == R.id.ll_album_photo -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime))return
                // Request 274 matches the album photo branch in onActivityResult.
                PhotoSelectActivity.start(this, maxCount, 274)
            }
            id == R.id.ll_album_video -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime))return
                // Request 290 matches the branch that sends the picked video to the trimmer.
                VideoSelectActivity.launch(this, 290)
            }
        }
    }

    companion object
}
