/*
 * Edits a greeting template made of one text message plus one attachment: an image, a video or an
 * album. On open, onCreate rebuilds an existing template from the JSON in itemGreetingWordInfo and
 * gates entry on faceAuditStatus. The camera and pickers return their results through
 * onActivityResult, which fills imagePath, videoPath or albumId and sets currentMode. The old*
 * fields keep the baseline that canSave compares against to enable saving. saveGreetingWords
 * uploads a changed local file first, then sends the message list through
 * MassMessageVM.saveOrUpdateTemplate. While work is pending, the loading overlay blocks back
 * navigation, and compositeDisposable is disposed in onDestroy.
 */
package com.jalmezo.chat.mine.page

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityEditMyGreetingWordBinding
import com.jalmezo.chat.entity.MsgInfoVO
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.recommend.vm.MassMessageVM
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.AlbumInfo
import com.jalmezo.commonmodule.entity.GreetingAlbumInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.manager.ConfigManager
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.medium.entity.VideoItem
import com.jalmezo.commonmodule.medium.view.PhotoSelectActivity
import com.jalmezo.commonmodule.medium.view.VideoSelectActivity
import com.jalmezo.commonmodule.medium.view.VideoTrimmerActivity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.GreetingUtils
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask
import com.jalmezo.nim.R
import com.jalmezo.videochat.RecordMediaActivity
import com.jalmezo.videochat.zegobase.ZegoEngine
import media.DisplayInfo
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import video.VideoConfig
import java.util.ArrayList
import java.util.UUID

/**
 * 编辑招呼语界面
 */
@Route(path = "/oversea/edit_my_greeting_words")
class EditMyGreetingWordsActivity : BaseAppActivity(), View.OnClickListener {

    /**
     * Path of the chosen video, either a network URL restored from the template or a local file
     * path returned by the camera or the trimmer result; compared with oldVideoPath to detect a
     * change.
     */
    private var videoPath: String? = null

    /**
     * Set only when camera permission is requested for faceAuditStatus 2; the delayed check in the
     * prompt-dialog callback reads it to decide whether to finish.
     */
    private var faceVerifyStarted = false

    private var binding: ActivityEditMyGreetingWordBinding? = null
    /**
     * Provides saveOrUpdateTemplate, whose result stream sendMassMessage subscribes to.
     */
    private var messageViewModel: MassMessageVM? = null
    /**
     * Written by the editor action listener with the key code of the last editor event.
     */
    private var lastKeyCode = 0

    @Autowired
    @JvmField
    var itemGreetingWordInfo: String = ""

    /**
     * Template identifier sent with saveOrUpdateTemplate; when empty, onCreate treats the screen
     * as a new template and skips the restore.
     */
    @Autowired
    @JvmField
    var templateNo: String = ""

    /**
     * Defaults to 1, the only value that opens the editor directly with the keyboard; 2 starts the
     * camera-permission and face-verification flow, and any other value shows a prompt dialog.
     */
    @Autowired
    @JvmField
    var faceAuditStatus: Int = 1


    /**
     * Current image source, a local path after picking or a network URL after a restore; an empty
     * string means no image.
     */
    var imagePath: String = ""
    /**
     * Baseline values captured in restoreOldGreetingWords; when the current value equals its
     * baseline, the save path reuses it without uploading, and canSave counts it as unchanged.
     */
    var oldImagePath: String = ""
    var oldVideoPath: String = ""
    var oldAlbumId: String? = ""
    var albumId: String? = ""
    var oldMessageText: String = ""

    /**
     * Upper limit on the height-to-width ratio used by calcImageHeight, so a preview is at most
     * 4/3 of the screen width tall.
     */
    private val aspectRatio = 1.3333334f

    /**
     * Collects every upload and save subscription so onDestroy can dispose them together.
     */
    private val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()

    }

    /**
     * Values for currentMode, which picks the attachment branch in saveGreetingWords and canSave;
     * it starts in image mode, so with nothing picked canSave fails on the empty imagePath.
     */
    private val imageMode = 1
    private val videoMode = 2
    private val albumMode = 3
    private var currentMode = imageMode

    /**
     * Video metadata (path, width, height, duration) collected from camera or trimmer results and
     * attached to the video message on save; it is reused across picks, not recreated.
     */
    private val videoInfo by lazy {
        VideoInfo()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's click variable is set to this activity, so layout clicks reach onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_my_greeting_word)
        messageViewModel = ViewModelProviders.of(this).get(MassMessageVM::class.java)

        binding?.click = this

        // Caps recording at 8 for this screen; onDestroy restores the configured value.
        VideoConfig.setMaxRecordTime(8)

        // An empty listener makes the loading overlay consume taps, so views under it can't be
        // clicked during an upload.
        binding?.loadingView?.root?.setOnClickListener { v: View -> }
        // Without both the template JSON and its number, this is a new template: the audit status
        // is -1 and nothing is restored.
        if (TextUtils.isEmpty(itemGreetingWordInfo) || TextUtils.isEmpty(templateNo)) {
            binding?.auditStatus = -1
        } else {
            //还原旧的文本、图片和状态
            restoreOldGreetingWords()
        }


        // Posting delays showSoftInput until the EditText has been attached and laid out.
        if (faceAuditStatus == 1) {
            binding?.etMessageContent?.post(Runnable {
                KeyboardUtils.showSoftInput(binding?.etMessageContent!!)
            })
        }
        // The text watcher is attached after the restore, so restoring the old text does not
        // trigger updateSaveState.
        bindTextListeners()

        when (faceAuditStatus) {
            1 -> {
            }
            // Requests camera permission; when it is granted, the face verification guide opens
            // over the top activity and this screen finishes from the dialog's callback.
            2 -> {
                faceVerifyStarted = true
                CMPermissionUtils.requestCameraPermissions(this, object : PermissionCallback {
                    override fun onGranted() {
                        //开启人脸活体验证
                        FaceVerificationGuideDialog.showDialog(
                            ActivityUtils.getTopActivity(), "MyGreetingWords"
                        ) {
                            finish()
                        }
                    }

                    // On denial, the never-ask-again dialog is shown and the screen closes, so the
                    // editor can't be used without verification.
                    override fun onDenied(permissions: MutableList<String>) {
                        CMPermissionUtils.showNeverAskAgainDialog(this@EditMyGreetingWordsActivity)
                        finish()
                    }
                })
            }
            else -> {
                // The first callback finishes at once; the second waits 500 ms and finishes only
                // if faceVerifyStarted has not been set by then.
                AppDialogManage.showFaceVerificationPromptDialog(faceAuditStatus, { finish() }, {
                    binding?.etMessageContent?.postDelayed({ if (!faceVerifyStarted) finish() }, 500)
                })
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                // Back is ignored while the loading overlay is visible, so an upload in progress
                // can't be abandoned from the toolbar.
                if (binding != null && binding!!.loadingView.root.visibility == View.VISIBLE) {
                    return
                } else {
                    finish()
                }
            }
            R.id.tv_save -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                // updateSaveState sets alpha 0.3 whenever canSave is false, so this alpha check
                // acts as the disabled state: it shakes the error tip instead of saving.
                if (binding?.tvSave?.alpha == 0.3f) {
                    AnimatorUtil.joggleAnimation(binding?.tvErrorTip)
                    AnimatorUtil.joggleAnimation(binding?.ivErrorTip)
                } else {
                    saveGreetingWords()
                }
            }
            R.id.camera -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                // Record time is reset to 8 before each camera or album-video entry, because the
                // private-album button sets it to 60.
                VideoConfig.setMaxRecordTime(8)
                enterCamera()
            }
            R.id.album_photo -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                enterAlbumPhoto()
            }
            R.id.album_video -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                VideoConfig.setMaxRecordTime(8)
                enterAlbumVideo()
            }
            R.id.private_album -> {
                VideoConfig.setMaxRecordTime(
                    60
                )
                // The picked album is converted to GreetingAlbumInfo and shown with audit status
                // 0, which hides the review overlay; showAlbumInfo then refreshes the save state
                // itself.
                AlbumManager.showMyAlbumListDialog(this) { album ->
                    val info = GreetingUtils.convertGreetingAlbumInfo(album as AlbumInfo)
                    showAlbumInfo(info, 0)
                }
            }
            R.id.iv_keyboard_down -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    /**
     * Disposing cancels pending uploads and saves so their callbacks no longer touch this
     * activity; the record limit is then restored from config key "m2196", defaulting to "30".
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.fixSoftInputLeaks(this)
        compositeDisposable.dispose()
        val time = ConfigManager.getInstance().getConfig("m2196", "30")
        VideoConfig.setMaxRecordTime(
            time.toInt()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent returns before the result code is checked, so a cancelled picker with no
        // data leaves the save state unchanged.
        if (data == null) {
            return
        }
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                /**
                 * 拍摄结果：拍照的图片路径或录制的视频路径
                 */
                101 -> {
                    // For record_type 1 the returned path is shown as an image; for 2 it is
                    // handled as a video. The request code 101 matches the one passed in
                    // enterCamera.
                    val recordType = data.getIntExtra("record_type", -1)
                    when (recordType) {
                        1 -> {
                            imagePath = data.getStringExtra("record_path") ?: ""
                            showImagePreview()
                        }
                        2 -> {
                            videoPath = data.getStringExtra("record_path") ?: ""
                            // Duration defaults to 1000 when the extra is missing; width and
                            // height come from DisplayInfo, not from the file.
                            val longExtra = data.getLongExtra(
                                "timeLen",
                                1000
                            )
                            // videoInfo is filled before the preview so the later save can attach
                            // dimensions and duration.
                            videoInfo.path = videoPath
                            videoInfo.width = DisplayInfo.getVideoWidth()
                            videoInfo.height = DisplayInfo.getVideoHeight()
                            videoInfo.videoTime = longExtra
                            println("VideoTag videoInfo:$videoInfo")
                            showVideoPreview(null)
                        }
                    }
                }
                /**
                 * 打开相册选择图片或视频结果
                 */
                274 -> {
                    // Only the first selected photo is used; a missing list becomes empty and
                    // changes nothing. The request code 274 matches the one passed in
                    // enterAlbumPhoto.
                    val photoList =
                        data.getParcelableArrayListExtra<PhotoItem>("select_photo_list")
                            ?: arrayListOf()
                    if (photoList.size > 0) {
                        imagePath = photoList[0].path
                        showImagePreview()
                    }
                }
                // A picked video is not shown directly: its first item's path is handed to
                // VideoTrimmerActivity.
                290 -> {
                    val videoList =
                        data.getParcelableArrayListExtra<VideoItem>("select_video_list")
                    if (videoList != null && videoList.size > 0) {
                        val videoItem = videoList[0]
                        VideoTrimmerActivity.start(
                            this,
                            videoItem.path
                        )
                    }
                }
                // Reads the video path, cover path and duration; the cover image's pixel size is
                // used as the video's width and height.
                291 -> {
                    val path = data.getStringExtra("videoPath")
                    val coverPath = data.getStringExtra("cover")
                    val timeLen = data.getLongExtra(
                        "timeLen",
                        1000
                    )
                    // When there is no cover, videoInfo is not updated and keeps values from an
                    // earlier result; the empty cover is reported with code 1.
                    if (!TextUtils.isEmpty(coverPath)) {
                        val size = BitmapUtil.getImageSize(coverPath)
                        videoInfo.path = path
                        videoInfo.width = size[0]
                        videoInfo.height = size[1]
                        videoInfo.videoTime = timeLen
                        println("VideoTag videoInfo:$videoInfo")
                        // A cover that reads as zero in either dimension is reported with code 2
                        // and its path; save will then omit the dimensions, since it attaches them
                        // only when both are positive.
                        if (size[0] == 0 || size[1] == 0) {
                            AnalyticsLog.reportVideoCoverZero(2, coverPath!!)
                        }
                    } else {
                        AnalyticsLog.reportVideoCoverZero(1, "path is empty")
                    }
                    // The preview is shown even when no cover path came back; showVideoPreview
                    // passes the null cover on to the player.
                    videoPath = path
                    showVideoPreview(coverPath)
                }
            }
            // Every successful result with data ends by recomputing the save button state.
            updateSaveState()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases players only when the globally current Jzvd is playing this view's URL, so
        // playback belonging to another screen is left alone.
        binding?.videoView?.let {
            if (it.jzDataSource != null && Jzvd.CURRENT_JZVD != null && it.jzDataSource.containsTheUrl(
                    Jzvd.CURRENT_JZVD.jzDataSource.currentUrl
                )
            ) {
                Jzvd.releaseAllVideos()
            }
        }
    }

    override fun onBackPressed() {
        // Hardware back follows the same rule as the toolbar button: it is ignored while the
        // loading overlay shows.
        if (binding != null && binding!!.loadingView.root.visibility == View.VISIBLE) {
            return
        } else {
            finish()
        }
    }





    /**
     * Resolves the album URL, then adds an image-processing query that asks for a fit within
     * 300×300 at full quality, and loads the result center-cropped with the album placeholder.
     */
    private fun loadAlbumImage(url: String?, ivAlbum: ImageView) {
        val entireImgUrl = AlbumManager.resolveAlbumUrl(url)
        val scaleUrl = StringUtils.getScaleImageUrlMultiProcess(
            entireImgUrl,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
        )
        CMGlideUtils.loadImg(scaleUrl, ivAlbum, AlbumManager.getPlaceholderRes(), scaleType = CMGlideUtils.ScaleType.CENTER_CROP)
    }

    /**
     * currentMode switches to video before the empty check, so with an empty path the mode is
     * still video and canSave then fails on the empty videoPath.
     */
    private fun showVideoPreview(coverPath: String?) {
        currentMode = videoMode
        if (TextUtils.isEmpty(videoPath)) {
            return
        }
        println("VideoTag videoPath:$videoPath")
        binding?.let {
            it.imgVideoLayout.visibility = View.VISIBLE
            it.includeAlbumLayout.albumLayout.visibility = View.GONE
            it.ivPicMessage.visibility = View.GONE
            it.videoView.visibility = View.VISIBLE
            // Network URLs (a restored template) are streamed by URL; any other path is treated as
            // a new local file, clears the audit status to -1 and loads with the optional cover.
            if (URLUtil.isNetworkUrl(videoPath)) {
                it.videoView.visibility = View.VISIBLE
                it.videoView.loadVideo(videoPath)
            } else {
                it.setAuditStatus(-1)
                val videoFile = Uri.parse(videoPath)
                it.videoView.loadLocalVideo(videoFile.toString(), coverPath)
            }
        }
    }

    /**
     * Unlike the video preview, an empty imagePath returns before the mode changes.
     */
    private fun showImagePreview() {
        if (TextUtils.isEmpty(imagePath)) {
            return
        }
        currentMode = imageMode
        println("VideoTag setImgMsgView imagePath:$imagePath")
        binding?.let {
            it.imgVideoLayout.visibility = View.VISIBLE
            it.includeAlbumLayout.albumLayout.visibility = View.GONE
            it.videoView.visibility = View.GONE
            it.ivPicMessage.visibility = View.VISIBLE
            // Only local images resize the preview container: full screen width, and a height from
            // calcImageHeight using the file's pixel size; restored network images keep the
            // layout's size.
            if (!URLUtil.isNetworkUrl(imagePath)) {
                val imageSize = BitmapUtil.getImageSize(imagePath)
                it.setAuditStatus(-1)
                it.imgVideoLayout.layoutParams.width = ScreenUtils.getScreenWidth(Utils.getApp())
                it.imgVideoLayout.layoutParams.height =
                    calcImageHeight(imageSize[0], imageSize[1])
            }
            ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                imagePath,
                it.ivPicMessage,
                ResourceUtils.getImagePlaceholder()
            )
        }
    }

    /**
     * Shows an album card in place of the image/video preview and records albumId for save.
     * auditStatus 0 hides the status overlay, 1 shows the in-review style, and any other value
     * shows the failed style.
     */
    private fun showAlbumInfo(albumInfo: GreetingAlbumInfo?, auditStatus: Int) {
        if (albumInfo == null) {
            return
        }
        binding?.let {
            currentMode = albumMode
            albumId = albumInfo.albumId
            it.imgVideoLayout.visibility = View.GONE
            it.includeAlbumLayout.albumLayout.visibility = View.VISIBLE
            it.includeAlbumLayout.albumLayout.visibility = View.VISIBLE
            it.includeAlbumLayout.tvAlbumTime.text =
                TimeUtil.getAlbumCreateTimeStr(albumInfo.updateTime)
            it.includeAlbumLayout.tvAlbumTitle.text = albumInfo.albumTitle
            // privateType is a string; a value of "2" shows the private badge, and a null value
            // leaves it hidden.
            val isPrivate = albumInfo.privateType?.toInt() == 2
            it.includeAlbumLayout.ivPrivate.visibility =
                if (isPrivate) View.VISIBLE else View.GONE
            it.includeAlbumLayout.ivAlbumVip.visibility = View.GONE
            // albumType 1 is laid out as a photo album, with up to three thumbnails and the
            // resource count; any other type gets one thumbnail and the duration from
            // resourceTime.
            if (albumInfo.albumType == 1) {
                it.includeAlbumLayout.ivAlbumMode.setImageResource(R.drawable.album_mode_photo)
                // 照片相册，取前3张显示
                it.includeAlbumLayout.tvAlbumCount.text =
                    albumInfo.resourceCount.toString()
                val albumResourceList = albumInfo.albumResourceList
                if (albumResourceList != null) {
                    albumResourceList.getOrNull(0)?.let { entity ->
                        val imgUrl = entity.resourceUrl
                        loadAlbumImage(imgUrl, it.includeAlbumLayout.ivAlbum1)
                    }
                }
                if (albumResourceList != null) {
                    albumResourceList.getOrNull(1)?.let { entity ->
                        it.includeAlbumLayout.ivAlbum2.visible()
                        val imgUrl = entity.resourceUrl
                        loadAlbumImage(imgUrl, it.includeAlbumLayout.ivAlbum2)
                    }
                }
                if (albumResourceList != null) {
                    albumResourceList.getOrNull(2)?.let { entity ->
                        it.includeAlbumLayout.ivAlbum3.visible()
                        val imgUrl = entity.resourceUrl
                        loadAlbumImage(imgUrl, it.includeAlbumLayout.ivAlbum3)
                    }
                }
            } else { // 视频相册
                // A video album shows a single cover, so the second and third thumbnail slots are
                // hidden.
                it.includeAlbumLayout.ivAlbum2.gone()
                it.includeAlbumLayout.ivAlbum3.gone()
                val albumResourceList = albumInfo.albumResourceList
                if (albumResourceList != null) {
                    albumResourceList.getOrNull(0)?.let { entity ->
                        val imgUrl = entity.resourceUrl
                        loadAlbumImage(imgUrl, it.includeAlbumLayout.ivAlbum1)
                    }
                }
                it.includeAlbumLayout.ivAlbumMode.setImageResource(R.drawable.album_mode_video)
                it.includeAlbumLayout.tvAlbumCount.text =
                    TimeUtil.formatSeconds(albumInfo.resourceTime)
            }
            if (auditStatus == 0) {
                it.includeAlbumLayout.llCoverStatus.gone()
            } else {
                it.includeAlbumLayout.llCoverStatus.visible()
                // Status 1 picks the in-review background, icon and label; every other non-zero
                // status picks the failed set.
                it.includeAlbumLayout.llCoverStatus.setBackgroundResource(if (auditStatus == 1) R.drawable.shape_black50_top12 else R.drawable.shape_641bdf_d07af5_top_12)
                it.includeAlbumLayout.ivStatus.setImageResource(
                    if (auditStatus == 1) R.drawable.upload_poster_ic_state_in_review
                    else R.drawable.upload_poster_ic_state_failed
                )
                it.includeAlbumLayout.tvStatus.text =
                    if (auditStatus == 1) Utils.getApp() .getString(R.string.cover_label_in_review) else Utils.getApp() .getString(
                        R.string.label_focus_fail
                    )
            }
            // Album selection changes albumId, so the save state is recomputed here rather than by
            // the caller.
            updateSaveState()
        }
    }


    /**
     * Request code 101 is the one onActivityResult reads as a camera result; the recording limit
     * passed here is 8, matching VideoConfig.
     */
    private fun enterCamera() {
        checkPermissionThen {
            RecordMediaActivity.launchWithMaxDuration(this,
                -1,
                8,
                101)
            // The camera preview is stopped right after the record screen is launched, and a
            // fade-in is applied to the transition.
            ZegoEngine.getInstance().stopPreview()
            overridePendingTransition(android.R.anim.fade_in, 0)
        }
    }

    /**
     * Uses request code 274, which onActivityResult matches as the photo-picker result.
     */
    private fun enterAlbumPhoto() {
        checkPermissionThen {
            PhotoSelectActivity.start(this, 1, 274)
        }
    }

    private fun enterAlbumVideo() {
        checkPermissionThen {
            VideoSelectActivity.launch(this)
        }
    }

    /**
     * Implements only onGranted, which runs the given block; nothing here runs on denial.
     */
    internal class PermissionGrantCallback(private val callback: () -> Unit): PermissionCallback {
        override fun onGranted() {
            callback()
        }
    }

    /**
     * Every media entry point goes through this, so the picker or camera opens only after camera
     * permission is granted.
     */
    private fun checkPermissionThen(run: () -> Unit) {
        CMPermissionUtils.requestCameraPermissions(this, PermissionGrantCallback(run))
    }


    /**
     * msgType 0 carries the editor text as typed, untrimmed, although canSave compares the trimmed
     * text; each message built here gets no = 1.
     */
    private fun createTextMsg(): MsgInfoVO {
        val message = MsgInfoVO()
        message.msgType = 0
        // String interpolation turns a null binding or text into the string "null" instead of
        // throwing.
        message.text = "${binding?.etMessageContent?.text}"

        message.no = 1
        return message
    }

    /**
     * msgType 1 carries the image URL in text; the upload path adds width and height afterwards.
     */
    private fun createImageMsg(url: String): MsgInfoVO {
        println("VideoTag getImgMsg url:$url")
        val message = MsgInfoVO()
        message.msgType = 1

        message.text = url

        message.no = 1
        return message
    }

    /**
     * msgType 5 carries the album id in text, and text is left unset when albumId is null.
     */
    private fun createAlbumMsg(): MsgInfoVO {
        val message = MsgInfoVO()
        message.msgType = 5

        message.no = 1
        albumId?.let { message.text = it }
        return message
    }

    /**
     * msgType 4 carries the video URL in text; dimensions and duration are added by the caller
     * when known.
     */
    private fun createVideoMsg(url: String): MsgInfoVO {
        println("VideoTag getVideoMsg url:$url")
        val message = MsgInfoVO()
        message.msgType = 4

        message.text = url
        message.no = 1
        return message
    }

    /**
     * A standard UUID string is 36 characters with four hyphens, so this returns 32 hex
     * characters; it is passed to the video upload task.
     */
    private fun generateUuid(): String {
        return UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * Sets both the current and the old field for each restored message, so canSave stays false
     * until the user changes something. Types 0, 1, 4 and 5 are handled; any other type is
     * ignored.
     */
    private fun restoreOldGreetingWords() {
        val msgList: List<MsgInfoVO> = JsonUtil.parseList(
            itemGreetingWordInfo,
            MsgInfoVO::class.java)

        // If several attachment messages are present, the last one processed decides currentMode
        // and the visible preview.
        if (msgList.isNotEmpty()) {
            msgList.forEach{ msg ->
                when(msg.msgType) {
                    // Fills the editor, moves the cursor to the end, and sets the counter, e.g.
                    // "Hello" gives "5/125".
                    0 -> {
                        binding?.apply {
                            oldMessageText = msg.text
                            etMessageContent.setText(msg.text)
                            etMessageContent.setSelection(msg.text.length)
                            tvContentNumber.text = "${msg.text.length}/125"
                        }
                    }
                    // The restored value is a network URL, so showImagePreview loads it without
                    // resizing the layout.
                    1 -> {
                        binding?.apply {
                            println("VideoTag setOldGreetingWordsView imagePath:$imagePath ;oldImagePath:$oldImagePath")
                            imagePath = msg.text
                            oldImagePath = msg.text
                            setAuditStatus(msg.auditStatus)
                            showImagePreview()
                        }
                    }
                    // Both album ids are set to the same value, so an unchanged album counts as
                    // unchanged in canSave.
                    5 -> {
                        msg.albumInfo?.let {
                            println("VideoTag setOldGreetingWordsView albumId:${it.albumId}")
                            oldAlbumId = it.albumId
                            albumId = it.albumId
                            showAlbumInfo(it, msg.auditStatus)
                        }
                    }
                    // Restored videos are URLs, so showVideoPreview streams them and keeps the
                    // restored audit status.
                    4 -> {
                        binding?.apply {
                            println("VideoTag setOldGreetingWordsView videoPath:$videoPath ;oldVideoPath:$oldVideoPath")
                            videoPath = msg.text
                            oldVideoPath = msg.text
                            setAuditStatus(msg.auditStatus)
                            showVideoPreview(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * saveGreetingWords always adds the text message first, so the list reaching here is never
     * empty; the guard also means an empty list does nothing.
     */
    private fun sendMassMessage(list: ArrayList<MsgInfoVO>) {
        // The `!!` requires messageViewModel to be set, which onCreate does before any click can
        // arrive.
        if (list.size > 0) {
            compositeDisposable.add(messageViewModel?.saveOrUpdateTemplate(
                templateNo,
                list
            )?.subscribe({
                // On success the overlay is hidden, a refresh event is posted for the greeting
                // list, and the screen closes; errors go to handleRequestError.
                binding?.loadingView?.root?.visibility = View.GONE
                EventBus.getDefault().post(EventCenter<Any?>(EventConstant.REFRESH_MY_GREETING_WORDS_LIST))
                finish()
            }, OnError { exception ->
                handleRequestError(exception)
            })!!)
        }
    }
    /**
     * Builds the text message, then the attachment chosen by currentMode; a local file is uploaded
     * first and its returned URL is sent, while an unchanged path is sent as is.
     */
    private fun saveGreetingWords() {
        val list = ArrayList<MsgInfoVO>()

        // The text message is first, so the attachment always follows it in the saved template.
        list.add(createTextMsg())
        // When imagePath equals oldImagePath, it is the restored network URL and is sent without
        // uploading or showing the overlay.
        if (currentMode == imageMode) {
            if (TextUtils.equals(oldImagePath, imagePath)) {
                println("VideoTag saveGreetingWords has old imagePath:$imagePath")
                list.add(createImageMsg(imagePath))
                sendMassMessage(list)
            } else if (!TextUtils.isEmpty(imagePath)) {
                // A changed, non-empty local image is uploaded while the overlay blocks input.
                println("VideoTag saveGreetingWords imagePath:$imagePath")
                binding?.loadingView?.root?.visibility = View.VISIBLE
                compositeDisposable.add(ImageUploadTask(
                    4,
                    1,
                    imagePath,
                    FileExtraUtils.getFileName(imagePath),
                    "0"
                ).upLoadFile()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ imageUrl ->
                        if (imageUrl != null && !TextUtils.isEmpty(imageUrl.url)) {
                            println("VideoTag saveGreetingWords imageUrl:${imageUrl.url}")
                            // The pixel size is read from the local file after the upload and
                            // stored on the message.
                            val size = BitmapUtil.getImageSize(imagePath)
                            val createImageMsg =
                                createImageMsg(imageUrl.url)
                            createImageMsg.imageWidth = size[0]
                            createImageMsg.imageHeight = size[1]
                            list.add(createImageMsg)
                            sendMassMessage(list)
                        } else {
                            // An empty upload URL hides the overlay without saving and shows no
                            // error.
                            binding?.loadingView?.root?.visibility = View.GONE
                        }
                    }, OnError { exception ->
                        handleRequestError(exception)
                    }))
            }
        } else if (currentMode == videoMode) {
            // An unchanged video sends the restored URL directly; the `!!` relies on this branch
            // running only after a video was shown.
            if (TextUtils.equals(videoPath, oldVideoPath)) {
                println("VideoTag saveGreetingWords has old videoPath:$videoPath")
                list.add(createVideoMsg(videoPath!!))
                sendMassMessage(list)
            } else if (!TextUtils.isEmpty(videoPath)) {
                println("VideoTag saveGreetingWords videoPath:$videoPath")
                binding?.loadingView?.root?.visibility = View.VISIBLE
                // Video upload runs on the io scheduler and delivers on the main thread; the
                // generated UUID is passed as its last argument.
                compositeDisposable.add(ImageUploadTask(
                    21,
                    1,
                    videoPath,
                    FileExtraUtils.getFileName(videoPath),
                    generateUuid()
                ).netVideoRequest()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer { imageUrl ->
                        if (TextUtils.isEmpty(imageUrl.url)) {
                            binding?.loadingView?.root?.visibility = View.GONE
                        } else {
                            println("VideoTag saveGreetingWords videoUrl:${imageUrl.url}")
                            val createVideoMsg = createVideoMsg(imageUrl.url)
                            // Dimensions and duration are attached only when both sides are
                            // positive, e.g. a 0-height cover leaves all three unset.
                            if (videoInfo.width > 0 && videoInfo.height > 0) {
                                createVideoMsg.imageWidth = videoInfo.width
                                createVideoMsg.imageHeight = videoInfo.height
                                createVideoMsg.videoTime = videoInfo.videoTime
                            }
                            list.add(createVideoMsg)
                            sendMassMessage(list)
                        }
                    }, OnError { exception ->
                        handleRequestError(exception)
                    }))
            }
        } else if (currentMode == albumMode) {
            // Album mode uploads nothing: the id is sent as the attachment.
            list.add(createAlbumMsg())
            sendMassMessage(list)
        }
    }

    /**
     * Shared by upload and save failures: the error is shown when present and the overlay is
     * always hidden, so the user can retry.
     */
    private fun handleRequestError(e: ErrorInfo?) {
        e?.show()
        binding?.loadingView?.root?.visibility = View.GONE
    }

    /**
     * Saving needs non-empty trimmed text, a non-empty attachment for the current mode, and a
     * change in either. For example, an old text "Hi" with the same image and the typed text "Hi "
     * trims to "Hi", counts as unchanged, and returns false.
     */
    private fun canSave(): Boolean {
        val text = "${binding?.etMessageContent?.text}".trim()
        if (currentMode == imageMode) {
            val isContentChange = !TextUtils.equals(text, oldMessageText)
            val isImageChange = !TextUtils.equals(imagePath, oldImagePath)
            // For a new template all old values are empty, so any non-empty text together with a
            // picked image is enough.
            return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(imagePath) && (isContentChange || isImageChange)
        } else if (currentMode == videoMode) {
            val isContentChange = !TextUtils.equals(text, oldMessageText)
            val isVideoChange = !TextUtils.equals(videoPath, oldVideoPath)
            return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(videoPath) && (isContentChange || isVideoChange)
        } else {
            val isContentChange = !TextUtils.equals(text, oldMessageText)
            // Album mode is the else branch, so it is also the fallback for any other currentMode
            // value.
            val isAlbumChange = !TextUtils.equals(oldAlbumId, albumId)
            return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(albumId) && (isContentChange || isAlbumChange)
        }
    }

    /**
     * Drives both the button look and the error hint; onClick's alpha check relies on the exact
     * values 1f and 0.3f set here.
     */
    private fun updateSaveState() {
        val canSave = canSave()
        binding?.tvSave?.alpha = if (canSave) 1f else 0.3f

        binding?.llErrorInfo?.visibility = if (canSave) View.GONE else View.VISIBLE
    }

    /**
     * 按屏幕宽度计算预览高度，高宽比最大为 4:3
     */
    private fun calcImageHeight(width: Int, height: Int): Int {
        // Missing or zero dimensions fall back to a square ratio of 1.0.
        val ratio = if (width > 0 && height > 0) height * 1.0f / width else 1.0f
        println("VideoTag ratio:$ratio")
        // The ratio is capped at aspectRatio: a 1000×2000 image gives 2.0, capped to 1.3333334, so
        // on a 1080-pixel-wide screen the height becomes 1440.
        val heightWidthRatio = ratio.coerceAtMost(aspectRatio)
        println("VideoTag result ratio:$heightWidthRatio")
        println("VideoTag heightWidthRatio:$heightWidthRatio")
        // The ratio is applied to the full screen width, because the preview container is set to
        // that width.
        return (ScreenUtils.getScreenWidth(Utils.getApp()) * heightWidthRatio).toInt()
    }

    /**
     * Returns false to the base activity's EventBus switch for this screen.
     */
    override fun isEventBusEnabled(): Boolean = false

    @SuppressLint("SetTextI18n")
    private fun bindTextListeners() {
        // Records the key code of each editor event, and returns true to consume the action when
        // the event's key is Enter.
        binding?.etMessageContent?.setOnEditorActionListener { v, actionId, event ->
            event?.let { lastKeyCode = it.keyCode }
            event?.keyCode == KeyEvent.KEYCODE_ENTER
        }

        // Each edit refreshes the "length/125" counter and re-evaluates whether saving is allowed.
        binding?.etMessageContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter uses the untrimmed length, while canSave checks the trimmed text.
                binding?.tvContentNumber?.text = "${s?.length}/125"
                updateSaveState()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

}
