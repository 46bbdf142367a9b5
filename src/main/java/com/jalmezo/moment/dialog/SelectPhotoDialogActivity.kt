/*
 * Shows a bottom sheet that lets the user add media to a moment from the camera, the photo album
 * or the video album. Each source is started with its own request code, and onActivityResult turns
 * what comes back into MomentResourceEntity objects. If SendMomentActivity is still in the back
 * stack, the media goes back through setResult with RESULT_PICK_MEDIA; otherwise MomentNavigator
 * opens the send page. The intent extras moment_max_select_pic and moment_select_type limit the
 * photo count and hide the video entry. Every result path ends in finish(), except a picked video,
 * which hands off to VideoTrimmerActivity and leaves this screen open.
 */
package com.jalmezo.moment.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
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
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.DialogSelectMomentResourceBinding
import com.jalmezo.moment.page.SendMomentActivity
import com.jalmezo.videochat.RecordMediaActivity
import com.jalmezo.videochat.zegobase.ZegoEngine
import media.DisplayInfo
import navigation.MomentNavigator

class SelectPhotoDialogActivity : BaseAppActivity(), View.OnClickListener {

    lateinit var mBinding: DialogSelectMomentResourceBinding
    /**
     * Value 1 hides the video entry and changes the mode passed to RecordMediaActivity from -1 to
     * 0.
     */
    private var selectType: Int = 0
    private var maxSelectPic = 9
    /**
     * This object is reused by every VIDEO_POST_PROCESS result. A field that a new result does not
     * supply, such as the size when there is no cover, keeps its earlier value.
     */
    private var resourceEntity: MomentResourceEntity = MomentResourceEntity()

    companion object {
        // This custom code is sent instead of RESULT_OK, so the caller has to check for
        // RESULT_PICK_MEDIA.
        const val RESULT_PICK_MEDIA: Int = 104

        // 选择视频跟照片的requestCode，与视频录制的requestCode不一样，结果一起处理需要区分下
        private const val PHOTO_PICK_REQUEST_CODE = 274
        private const val VIDEO_PICK_REQUEST_CODE = 290
        private const val RECORD_MEDIA_REQUEST_CODE = 101
        private const val VIDEO_POST_PROCESS_REQUEST_CODE = 291
    }

    /**
     * Uses mBinding, so it must run after onCreate has assigned the binding.
     */
    private fun initView() {
        // 点击空白区域关闭
        mBinding.rootView.setOnClickListener { finish() }
        val window = window
        val params = window.attributes
        params.width = ScreenUtils.getScreenWidth()
        // A full-screen window lets rootView cover the whole screen, so a tap on it closes the
        // sheet.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
        AnimatorUtil.showBottomInAnimator(mBinding.llContent, 300)
        // If the extra is missing, the limit is 9 photos and the select type is 0.
        maxSelectPic = intent.getIntExtra("moment_max_select_pic", 9)
        selectType = intent.getIntExtra("moment_select_type", 0)

        // 显示隐藏视频入口
        mBinding.showVideo = selectType != 1
    }

    /**
     * 选择类型 0 图片和视频都有的；1 图片选择的时候
     */
    fun getSelectType(): Int {
        return selectType
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            PHOTO_PICK_REQUEST_CODE -> {
                // A cancelled pick or a missing Intent skips straight to the finish() at the end.
                if (resultCode == RESULT_OK && data != null) {
                    val mSelectPhotoList =
                        data.getParcelableArrayListExtra<PhotoItem>("select_photo_list")
                    val mPicList = ArrayList<MomentResourceEntity>()
                    mSelectPhotoList?.let {
                        for (photoItem in it) {
                            // Index 0 of the returned array is used as the width and index 1 as
                            // the height. A 1080x1920 photo gives width 1080 and height 1920.
                            val imgSize = BitmapUtil.getImageSize(photoItem.path)
                            val entity = MomentResourceEntity()
                            entity.resourceType = 1
                            entity.resourceLocalPath = photoItem.path
                            entity.width = imgSize[0]
                            entity.height = imgSize[1]
                            mPicList.add(entity)
                        }
                        // 发布页还在任务栈中就通过 setResult 回传，否则跳转发布页
                        if (ActivityUtils.isActivityExistsInStack(SendMomentActivity::class.java)) {
                            val result = Intent().apply {
                                putParcelableArrayListExtra("picListData", mPicList)
                            }
                            setResult(RESULT_PICK_MEDIA, result)
                        } else {
                            MomentNavigator.openSendMoment(mPicList, null)
                        }
                    }
                }
            }
            VIDEO_PICK_REQUEST_CODE -> {
                if (resultCode == RESULT_OK && data != null) {
                    val mSelectVideoList =
                        data.getParcelableArrayListExtra<VideoItem>("select_video_list")
                    // Only the first video is used. An empty list falls through to finish().
                    if (mSelectVideoList != null && mSelectVideoList.size > 0) {
                        //默认只能选一个
                        val videoItem = mSelectVideoList[0]
                        //跳转视频编辑页面
                        VideoTrimmerActivity.start(this, videoItem.path)
                        // Returning here skips the final finish(), so this activity stays under
                        // the trimmer.
                        return
                    }
                }
            }
            RECORD_MEDIA_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    //录制完跳回来再发布
                    // 1图，2视频
                    var recordType: Int? = null
                    // 最终的文件路径
                    var resultFilePath: String? = null
                    var timeLen: Long? = null
                    data?.let {
                        //获取发布类型
                        recordType = it.getIntExtra("record_type", -1)
                        //获取发布文件path路径
                        resultFilePath = it.getStringExtra("record_path")
                        // A missing timeLen extra defaults to 1000.
                        timeLen = it.getLongExtra("timeLen", 1000)
                    }
                    // When data is null, recordType stays null rather than -1, but resultFilePath
                    // is also null and fails isEmpty. So past this check both are set, and the !!
                    // below cannot throw.
                    if (recordType == -1 || TextUtils.isEmpty(resultFilePath)) {
                        // 其他情况，直接结束当前页
                        finish()
                        return
                    }
                    val entity = MomentResourceEntity()
                    entity.resourceType = recordType!!
                    entity.resourceLocalPath = resultFilePath!!

                    // Type 1 is a photo. Any other value, not only 2, goes down the video path,
                    // which takes its size from DisplayInfo rather than from the file.
                    if (recordType == 1) {
                        val imgSize = BitmapUtil.getImageSize(resultFilePath)
                        entity.width = imgSize[0]
                        entity.height = imgSize[1]
                        if (ActivityUtils.isActivityExistsInStack(SendMomentActivity::class.java)) {
                            val result = Intent().apply {
                                putParcelableArrayListExtra("picListData", arrayListOf(entity))
                            }
                            setResult(RESULT_PICK_MEDIA, result)
                        } else {
                            MomentNavigator.openSendMoment(arrayListOf(entity), null)
                        }
                    } else {
                        entity.width = DisplayInfo.getVideoWidth()
                        entity.height = DisplayInfo.getVideoHeight()
                        // 兜一下，不能为0
                        entity.duration = (timeLen ?: 1000L).toInt()
                        entity.compressSuc = 1
                        if (ActivityUtils.isActivityExistsInStack(SendMomentActivity::class.java)) {
                            val result = Intent().apply {
                                // The cast selects the putExtra(String, Parcelable) overload.
                                // Videos go under videoData, while photos go under picListData.
                                putExtra("videoData", entity as Parcelable)
                            }
                            setResult(RESULT_PICK_MEDIA, result)
                        } else {
                            // A video is passed with an empty photo list.
                            MomentNavigator.openSendMoment(ArrayList(), entity)
                        }
                    }
                }
            }
            VIDEO_POST_PROCESS_REQUEST_CODE -> {
                if (resultCode == RESULT_OK && data != null) {
                    var videoPath: String? = ""
                    var videoTime: Long = 1000
                    var compressSuc = 0
                    var imagePath: String? = ""
                    data?.let {
                        imagePath = it.getStringExtra("cover")
                        videoPath = it.getStringExtra("videoPath")
                        videoTime = it.getLongExtra("timeLen", 1000)
                        compressSuc = it.getIntExtra("compressSuc", 0)
                    }
                    // The width and height come only from the cover image. Without a cover, they
                    // keep the values resourceEntity already held.
                    if (!TextUtils.isEmpty(imagePath)) {
                        val imgSize = imagePath?.let { ph -> BitmapUtil.getImageSize(ph) }
                        imgSize?.let { size ->
                            resourceEntity.width = size[0]
                            resourceEntity.height = size[1]
                        }
                    }
                    resourceEntity.resourceType = 2
                    if (!TextUtils.isEmpty(videoPath)) {
                        resourceEntity.resourceLocalPath = videoPath.toString()
                    }
                    // toInt() wraps any value above Int.MAX_VALUE. A normal length such as 15000
                    // stays 15000.
                    resourceEntity.duration = videoTime.toInt()
                    resourceEntity.compressSuc = compressSuc

                    if (ActivityUtils.isActivityExistsInStack(SendMomentActivity::class.java)) {
                        val result = Intent().apply {
                            putExtra("videoData", resourceEntity as Parcelable)
                        }
                        setResult(RESULT_PICK_MEDIA, result)
                    } else {
                        MomentNavigator.openSendMoment(ArrayList(), resourceEntity)
                    }
                }
            }
        }
        // This is reached by cancelled results, unknown request codes and all successful branches
        // except the video pick.
        finish() // 无论成功失败，都调用 finish()
    }

    /**
     * The layout's click variable is bound to this listener in onCreate.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> finish()

            R.id.ll_camera -> {
                // Each launcher is guarded against repeated taps, so double taps start only one
                // picker.
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                CMPermissionUtils.requestLivePermissions(this, object : PermissionCallback {
                    override fun onGranted() {
                        // RecordMediaActivity is only opened after the live permissions are
                        // granted.
                        RecordMediaActivity.launch(
                            this@SelectPhotoDialogActivity,
                            if ((getSelectType() == 1)) 0 else -1,
                            RECORD_MEDIA_REQUEST_CODE
                        )
                        // The engine is prepared after the launch call, and only on the granted
                        // path.
                        ZegoEngine.getInstance().prepareForRecording()
                        overridePendingTransition(android.R.anim.fade_in, 0)
                    }
                })
            }

            R.id.ll_album_photo -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                PhotoSelectActivity.start(this, maxSelectPic, PHOTO_PICK_REQUEST_CODE)
            }

            R.id.ll_album_video -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                VideoSelectActivity.launch(this, VIDEO_PICK_REQUEST_CODE)
            }
        }
    }

    /**
     * The binding must be assigned before initView, which reads mBinding and the intent extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<DialogSelectMomentResourceBinding>(
            this,
            R.layout.dialog_select_moment_resource
        )
        mBinding = binding
        mBinding.click = this
        initView()
    }
}
