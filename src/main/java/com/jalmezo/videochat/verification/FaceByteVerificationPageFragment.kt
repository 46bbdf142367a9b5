/*
 * Runs a face verification screen over a camera preview: each rendered frame is checked for
 * exactly one well-placed, unobstructed face, then the user is asked for one randomly chosen
 * motion, then a progress ring must fill. Frames reach the UI thread through the render handler's
 * output listener and pass through checkFaceInFrame, then handleFaceData. There the flags
 * fastMatchCaptured, waitingMotion, motionPassed and finished move the flow from first capture to
 * motion check to progress. Once two usable captures are in facePics, both are uploaded, and
 * uploadFacePics reports the picture ids in a way chosen by rnPage before closePage tears down and
 * finishes the activity.
 */
package com.jalmezo.videochat.verification

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import canvas.VideoCanvas
import com.torvenix.facebeauty.action.BaseFaceAction
import com.torvenix.facebeauty.action.ByteActionHelper
import com.torvenix.facebeauty.entity.RenderOutputData
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.renderer.handler.ByteDanceHandler
import com.caltaro.renderer.handler.FaceCheckHelper
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.AppJsCallbackData
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask.UploadCoverResult
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadUtils
import com.jalmezo.commonmodule.util.uploadfile.LuBanSourceEnum
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.FragmentFaceVerificationPageBinding
import com.jalmezo.videochat.zegobase.ZegoEngine
import navigation.UserProfileNavigator
import url.WebNavigator
import com.rxjava.rxlife.life
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 动作人脸检测
 */
class FaceByteVerificationPageFragment : BaseAppFragment(), View.OnClickListener {
    /**
     * Bound in initView, so every view access below assumes initView has already run.
     */
    private lateinit var binding: FragmentFaceVerificationPageBinding


    // --- Face frame detection fields ---
    /**
     * 框中心的纵坐标
     */
    private var faceCenterTop = 0

    /**
     * 上边框位置
     */
    private var topLimit = 0

    /**
     * 下边框位置
     */
    private var bottomLimit = 0

    /**
     * 坐标转换缩放比例（预览坐标到屏幕坐标）
     */
    private var scaleX = 0f
    /**
     * Set per frame in checkFaceInFrame as preview size divided by frame size; with a
     * 864-pixel-wide preview and a 720-pixel frame, scaleX is 1.2.
     */
    private var scaleY = 0f

    /**
     * 预览区域在屏幕中的偏移量
     */
    private var offsetX = 0
    /**
     * Both offsets are added after scaling, so face coordinates are measured in the same screen
     * space as topLimit and bottomLimit.
     */
    private var offsetY = 0

    /**
     * 当前面部坐标（屏幕坐标系）
     */
    private var faceLeft = 0
    private var faceRight = 0
    private var faceTop = 0
    private var faceBottom = 0

    /**
     * Kept as strings from the config and parsed only when used: the delay by toLong in
     * startCheckFace, the size by toInt in isPicUnusable.
     */
    private var startDelayMs = "500"
    /**
     * Size floor in KB; a capture counts as usable only when it is strictly larger than this.
     */
    private var maxPicSizeKb = "100"

    companion object Factory {
        /**
         * The bundle becomes the fragment arguments that initData reads for rnPage and
         * proactiveFlag.
         */
        fun newInstance(bundle: Bundle?): FaceByteVerificationPageFragment {
            val fragment = FaceByteVerificationPageFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Both helpers are process-wide singletons, so the listener and active action set here stay in
     * place until releaseResources clears the listener.
     */
    private val byteDanceHandler by lazy { ByteDanceHandler.getInstance() }
    private val byteActionHelper by lazy { ByteActionHelper.getInstance() }

    /** 关键点遮挡判断阈值，取检测配置时更新 */
    private var faceThreshold = 0.5f

    /** 人脸检测配置 */
    private val faceInfoCheckRes by lazy {
        // Reading this lazy value also updates faceThreshold as a side effect. handleFaceData
        // reads it before calling checkFaceKeyPoints, so the threshold is in place by the time the
        // key points are checked.
        val pair = FaceCheckHelper.getFaceInfoCheckRes()
        faceThreshold = pair.second
        pair
    }

    /**
     * Delay task that registers the frame listener; disposed in onDestroy.
     */
    private var faceCheckDisposable: Disposable? = null

    // js 传进来的页面
    private var rnPage: String = ""
    /**
     * Passed unchanged to uploadFaceVerification.
     */
    private var proactiveFlag: Int = 0
    /**
     * Cleared by any failed frame check and set again by each passing frame after the motion step;
     * the progress task counts up while it is true and down while it is false.
     */
    private var faceOk: Boolean = true
    /**
     * Set once the progress ring fills; from then on the listener drops every incoming frame.
     */
    private var finished: Boolean = false
    /**
     * Progress moves in steps of 10 every 10 ms, so filling from 0 to 1500 takes 150 ticks, about
     * 1.5 seconds of continuously good frames.
     */
    private var progress: Float = 0f
    private var maxProgress: Float = 1500f

    // --- Motion detection fields ---
    /** 是否在等待检测动作 */
    private var waitingMotion = false

    /** 当前检测的动作索引 */
    private var motionType = 0

    /** 是否已通过动作检测 */
    private var motionPassed = false

    private var destroyed = false

    /**
     * Size of the second capture, sent as width and height with the faceVerification results.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    /**
     * One of 0..3, drawn once per page in onViewCreated; it indexes motionTips and picks the
     * action in selectMotionAndStart.
     */
    private var defaultMotionType = 0

    /** 动作检测倒计时任务 */
    private var motionDisposable: Disposable? = null

    /** 动作索引列表 */
    private val motionIndexes = arrayListOf(0, 1, 2, 3)

    /** 动作提示文本 */
    private val motionTips = arrayListOf(
        R.string.face_verification_motion_blink,
        R.string.face_verification_motion_mouth,
        R.string.face_verification_motion_nod_head,
        R.string.face_verification_motion_shake_head
    )

    // --- Layout size fields ---
    private var previewWidth = 0
    private var previewHeight = 0
    /**
     * Preview size is 80% of the screen in each dimension, so previewWidth and previewHeight keep
     * the screen's aspect ratio.
     */
    private val previewScale = 0.8f
    private var halfPreviewWidth = 0
    private var centerX = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_face_verification_page
    }

    /**
     * Missing arguments leave rnPage empty. An empty rnPage stops uploadPicToServe from uploading
     * anything.
     */
    override fun initData() {
        super.initData()
        val bundle = arguments
        if (bundle != null) {
            rnPage = bundle.getString("rnPage", "")
            proactiveFlag = bundle.getInt("proactiveFlag", 0)
        }
    }

    override fun initView(view: View?) {
        // Both bind and the view are force-unwrapped; a missing or wrongly laid out view throws
        // here.
        binding = DataBindingUtil.bind(view!!)!!
        binding.click = this
    }

    private fun calcLayoutSizes() {
        // Worked example for a 1080x2400 screen: previewWidth 864, previewHeight 1920,
        // halfPreviewWidth 432, centerX 540.
        previewWidth = (ScreenUtils.getScreenWidth(activity) * previewScale).toInt()
        previewHeight = (ScreenUtils.getScreenHeight(activity) * previewScale).toInt()
        halfPreviewWidth = previewWidth / 2
        centerX = ScreenUtils.getScreenWidth(activity) / 2

        // 初始化边框值
        faceCenterTop = (ScreenUtils.getScreenHeight(activity) * 0.2 + halfPreviewWidth).toInt()
        // With the same screen, the frame band runs from 480 down to 480 + 864 = 1344, a square as
        // tall as the preview is wide.
        topLimit = (ScreenUtils.getScreenHeight(activity) * 0.2).toInt()
        bottomLimit = topLimit + previewWidth
        // Centers the preview horizontally (108 on a 1080 screen); offsetY matches topLimit, so
        // the preview and the frame band start at the same height.
        offsetX = (ScreenUtils.getScreenWidth(activity) - previewWidth) / 2
        offsetY = (ScreenUtils.getScreenHeight(activity) * 0.2).toInt()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets this window's brightness to the maximum value of 255.
        activity?.window?.let { BrightnessUtils.setWindowBrightness(it, 255) }
        calcLayoutSizes()

        // 设置预览宽高
        val ttvLayoutParams = binding.ttvFastMatchPrepare.layoutParams as ConstraintLayout.LayoutParams
        // The progress ring is previewWidth by previewWidth and sits 20% down the screen, matching
        // the topLimit to bottomLimit band used by the frame checks.
        ttvLayoutParams.width = previewWidth
        ttvLayoutParams.height = previewHeight
        binding.ttvFastMatchPrepare.layoutParams = ttvLayoutParams

        // 设置进度条宽高
        val pbLayoutParams = binding.customProgressBar.layoutParams as ConstraintLayout.LayoutParams
        pbLayoutParams.width = previewWidth
        pbLayoutParams.height = previewWidth
        pbLayoutParams.topMargin = (ScreenUtils.getScreenHeight(activity) * 0.20f).toInt()
        binding.customProgressBar.layoutParams = pbLayoutParams


        // The preview is started locally while stream output is disabled and any publishing stream
        // is stopped, so the camera runs only for this check.
        ZegoEngine.getInstance().setPreviewCanvas(VideoCanvas(binding.ttvFastMatchPrepare, User.get().userId))
        ZegoEngine.getInstance().startPreview()

        ZegoEngine.getInstance().setStreamEnabled(false)
        if (ZegoEngine.getInstance().isPublishing()) {
            ZegoEngine.getInstance().stopPublishingStream(null)
        }

        // Marks face verification as active and turns beauty rendering off; releaseResources
        // undoes both.
        LiveConfig.getInstance().setFaceVerification(true)
        setRenderActive(false)

        byteDanceHandler.clearStickerIfIdle()

        // 随机选取一个动作
        defaultMotionType = motionIndexes.shuffled().take(1)[0]
        // shuffled().take(1)[0] picks one of the four indexes with equal chance.
        motionType = defaultMotionType

        // Both values are read before startCheckFace, which needs startDelayMs at once.
        startDelayMs = ConfigManager.getInstance().getConfig("m2225", "500")
        maxPicSizeKb = ConfigManager.getInstance().getConfig("m2226", "100")
        // Frames are not handled until the delay inside startCheckFace has passed.
        startCheckFace()
        setupAgreementText()
        AnalyticsLog.reportFaceInfo("1")
    }

    /**
     * 设置用户协议、隐私政策的可点击文本
     */
    private fun setupAgreementText() {

        val fullText = Utils.getApp().resources.getString(R.string.label_face_verification_agree_tip)
        val tag_one = Utils.getApp().resources.getString(R.string.label_user_agreement)
        val tag_two = Utils.getApp().resources.getString(R.string.label_privacy_policy)
        // indexOf returns -1 when a label is not part of the full text; the start-index checks
        // below then skip that span.
        val startIndex_one: Int = fullText.indexOf(tag_one)
        val endIndex_one: Int = startIndex_one + tag_one.length
        val startIndex_two: Int = fullText.indexOf(tag_two)
        val endIndex_two: Int = startIndex_two + tag_two.length

        val clickable_one = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.openUrl(mActivity, ConfigManager.getInstance().getConfig("m2191", "https://h5.app.example/appH5/pact/userServer.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                // Shows the link in the paint's link color with no underline or shadow; the
                // separate ForegroundColorSpan then sets the visible color.
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        val clickable_two = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebNavigator.openUrl(mActivity, ConfigManager.getInstance().getConfig("m2192", "https://h5.app.example/appH5/pact/privacy.html"))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = ds.linkColor
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }

        val spannableString = SpannableString(fullText)
        // The clickable span and the color span cover the same range, so the colored text is
        // exactly the tappable text.
        if (startIndex_one >= 0 && endIndex_one >= 0) {
            val colorSpan_one = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_FE9555))
            spannableString.setSpan(clickable_one, startIndex_one, endIndex_one, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan_one, startIndex_one, endIndex_one, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (startIndex_two >= 0 && endIndex_two >= 0) {
            val colorSpan_two = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_FE9555))
            spannableString.setSpan(clickable_two, startIndex_two, endIndex_two, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(colorSpan_two, startIndex_two, endIndex_two, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the pressed background.
        binding.tvAgreeContent.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvAgreeContent.setText(spannableString)
        binding.tvAgreeContent.setHighlightColor(ContextCompat.getColor(Utils.getApp(), R.color.transparent))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The two upload-side tasks use life(this) instead; the motion timer and close timer are
        // cleared elsewhere.
        saveBitmapDisposable?.dispose()
        faceCheckDisposable?.dispose()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeTv -> {
                // Closing by hand counts as not successful: resources are released and the
                // activity finishes without reporting anything.
                closePage(false)
            }
        }
    }


    // 完成，退出页面
    private var closeDisposable: Disposable? = null
    /**
     * Time the face first passed the checks without a break; 0 means no stable run is in progress.
     */
    private var stableStartTime = 0L
    /**
     * How long the face must stay valid before the first capture is taken.
     */
    private val stableDurationMs = 1000L
    /**
     * Upload result of the picture at index 1, set only for the faceVerification pages;
     * uploadFacePics needs it before it reports.
     */
    private var coverResult: UploadCoverResult? = null

    /** 是否已截取第一张人脸图 */
    private var fastMatchCaptured = false

    /** 人脸比对进度任务 */
    private var pointsCompareDisposable: Disposable? = null

    private fun registerRenderCallback() {
        // Replaces any earlier listener; releaseResources sets it back to null.
        ByteDanceHandler.getInstance().setOutputListener(object : ByteDanceHandler.OutputListener {
            override fun onRenderOutput(outData: RenderOutputData) {
                // Frames are handled on the UI thread because the handlers update views. The
                // finished flag is checked there, so frames queued after completion are ignored.
                ThreadUtils.runOnUiThread {
                    if (finished || destroyed) return@runOnUiThread
                    handleRenderOutput(outData)
                }
            }
        })
    }

    private fun handleRenderOutput(data: RenderOutputData) {
        // Frames with no size are dropped before scaling, which would otherwise divide by zero.
        if (data.width <= 0 || data.height <= 0) return
        val isFaceInFrame = checkFaceInFrame(data)
        if (!isFaceInFrame) {
            // Any frame outside the frame band restarts the stability wait before the first
            // capture.
            resetStableTimer()
            return
        } else binding.tvNoFaceTip.text = ""
        handleFaceData(data)
    }

    private fun setRenderActive(active: Boolean) {
        // Only beauty rendering is toggled; output frames keep arriving either way.
        byteDanceHandler.setBeautyEnabled(active)
    }


    private fun startCheckFace() {
        // Delays listener registration by startDelayMs on the io scheduler and does the
        // registration on the main thread.
        faceCheckDisposable = Flowable.timer(startDelayMs.toLong(), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // From here on, frames flow into handleRenderOutput until releaseResources removes
                // the listener.
                registerRenderCallback()
            }
    }

    /**
     * 开始动作检测，20秒内未检测到动作则弹窗提示
     */
    private fun startMotionDetection() {
        // Must be set before the timer starts: handleFaceData checks it to route frames to motion
        // matching.
        waitingMotion = true

        // Clears any running countdown so a retry does not leave two timers running at once.
        cancelMotionTimer()

        if (isAdded) {
            val app = Utils.getApp()
            // The isAdded check keeps a detached fragment from reading resources or binding here.
            binding.tvMotionDetectionTip.text = app.resources.getString(motionTips[motionType])
        }

        // The motion must be seen within 20 seconds; the timer is disposed early when a match is
        // found.
        motionDisposable = Flowable.timer(20, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Stops motion matching while the dialog is up; retry turns it on again through
                // startMotionDetection.
                waitingMotion = false
                cancelMotionTimer()
                val activity = activity ?: return@subscribe
                val messageString = Utils.getApp().resources.getString(R.string.face_verification_no_detected)
                CustomDialog.showConfirmWithRetry(activity, messageString, {
                    // 重新检测动作
                    if (facePics.size >= 2) {
                        // Drops any picture at index 1 so that only the first capture remains
                        // before the motion is tried again.
                        facePics.removeAt(1)
                    }
                    startMotionDetection()
                }, {
                    closePage(false)
                })
            }
    }

    fun resetStableTimer() {
        // Only acts before the first capture; after that, breaks in the face no longer touch the
        // stability timer.
        if (!fastMatchCaptured && stableStartTime != 0L) {
            stableStartTime = 0L
        }
    }

    private fun cancelMotionTimer() {
        motionDisposable?.dispose()
        motionDisposable = null
    }

    private fun selectMotionAndStart() {
        // Same mapping of motionType as in handleFaceData and motionTips; any other value falls
        // back to open mouth.
        val faceActionEnum = when {
            motionType == 0 -> BaseFaceAction.FaceActionEnum.BLink
            motionType == 1 -> BaseFaceAction.FaceActionEnum.OPEN_MOUTH
            motionType == 2 -> BaseFaceAction.FaceActionEnum.HEAD_NOD
            motionType == 3 -> BaseFaceAction.FaceActionEnum.HEAD_SHAKE
            else -> BaseFaceAction.FaceActionEnum.OPEN_MOUTH
        }
        // The action helper is told which motion to look for before frames are fed to it.
        byteActionHelper.setActiveAction(faceActionEnum)
        startMotionDetection()
    }


    fun releaseResources() {
        // Removing the listener first stops further frames from reaching this fragment while state
        // is being torn down.
        byteDanceHandler.setOutputListener(null)
        // The liveFaceVerification and fastMatch pages keep the preview canvas and preview running
        // after this page closes.
        if (rnPage != "liveFaceVerification" && rnPage != "fastMatch") {
            ZegoEngine.getInstance().setPreviewCanvas(null)
            ZegoEngine.getInstance().stopPreview()
        }
        LiveConfig.getInstance().setFaceVerification(false)
        // Turns beauty rendering back on, undoing the change made in onViewCreated.
        setRenderActive(true)
        cancelMotionTimer()
        pointsCompareDisposable?.dispose()
        pointsCompareDisposable = null
        // Clearing both lists and the attempt count lets a later verification start with no
        // pictures or results.
        facePics.clear()
        uploadCovers.clear()
        uploadAttempts = 0
    }

    fun closePage(success: Boolean) {
        releaseResources()
        if (success) {
            // These pages finish at once; any other success goes through a one-second delay first.
            if (TextUtils.isEmpty(rnPage) || TextUtils.equals("faceVerification", rnPage) || TextUtils.equals("fastMatch", rnPage) || TextUtils.equals("faceVerification_other", rnPage)) {
                binding.clUploadLoading.root.visibility = View.GONE
                activity?.finish()
            } else {
                // Hides the loading view only after one second, then finishes the activity.
                closeDisposable = Flowable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        closeDisposable?.dispose()
                        closeDisposable = null
                        binding.clUploadLoading.root.visibility = View.GONE
                        if (!TextUtils.isEmpty(rnPage) && TextUtils.equals("fastMatch", rnPage)) {
                            EventBus.getDefault().post(EventCenter<Any>(EventConstant.FACE_VERIFICATION_SUCCESS_START_FAST_MATCH))
                        } else {
                            if (!TextUtils.isEmpty(rnPage) && (TextUtils.equals("waitRoom", rnPage) || TextUtils.equals("liveRoom", rnPage))) {
                                // For the waitRoom and liveRoom pages, startLive(2) is called
                                // before finishing.
                                UserProfileNavigator.startLive(2)
                            }
                            activity?.finish()
                        }
                    }
            }
        } else activity?.finish()
    }

    /**
     * 是否偏中
     */
    private fun isFaceOffCenter(left: Int, right: Int): Boolean {
        // Example with centerX 540 and halfPreviewWidth 432: the face is off center if its right
        // edge is left of 270 or its left edge is right of 756.
        return right < centerX / 2 || left > centerX + halfPreviewWidth / 2
    }

    /**
     * 人脸顶部是否超出上边框
     */
    private fun isFaceAboveFrame(top: Int, bottom: Int): Boolean {
        // Only the top edge matters; bottom is not used.
        return top < topLimit
    }

    /** 人脸底部超出下边框判为偏下 */
    private fun isFaceBelowFrame(top: Int, bottom: Int): Boolean {
        // Only the bottom edge matters; top is not used.
        return bottom > bottomLimit
    }


    // 检测人脸是否在框内
    fun checkFaceInFrame(data: RenderOutputData): Boolean {
        //非单人脸
        if ((data.befFaceInfo?.face106s?.size ?: 0) == 0) {
            // No face and more than one face get different tips; both clear faceOk and make the
            // frame fail.
            binding.tvNoFaceTip.text = Utils.getApp().resources.getString(R.string.label_motion_face_no_tip)
            faceOk = false
            return false
        } else if ((data.befFaceInfo?.face106s?.size ?: 0) > 1) {
            binding.tvNoFaceTip.text = Utils.getApp().resources.getString(R.string.label_motion_more_face_tip)
            faceOk = false
            return false
        }
        // From here on exactly one face is present; a missing rect still fails the frame, with the
        // tip left unchanged.
        val face = data.befFaceInfo?.face106s?.getOrNull(0) ?: return false
        val faceRect = face.rect ?: return false
        // Maps the face box from frame pixels to screen pixels. Example: scale 1.2 and offsetX 108
        // turn a left edge of 200 into 348.
        scaleX = previewWidth.toFloat() / data.width
        scaleY = previewHeight.toFloat() / data.height
        // The screen-space face box is stored in fields and read by the position checks below.
        faceLeft = (faceRect.left * scaleX).toInt() + offsetX
        faceRight = (faceRect.right * scaleX).toInt() + offsetX
        faceTop = (faceRect.top * scaleY).toInt() + offsetY
        faceBottom = (faceRect.bottom * scaleY).toInt() + offsetY

        // Checks run in this order (distance, then top, bottom and center), so only the first
        // failing check's tip is shown.
        if (isFaceTooFar(faceLeft, faceRight)) {
            faceOk = false
            binding.tvNoFaceTip.text = Utils.getApp().resources.getString(R.string.label_motion_far_face_tip)
            return false
        } else if (isFaceTooNear(faceLeft, faceRight)) {
            faceOk = false
            binding.tvNoFaceTip.text = Utils.getApp().resources.getString(R.string.label_motion_near_face_tip)
            return false
        } else if (isFaceAboveFrame(faceTop, faceBottom)) {
            faceOk = false
            binding.tvNoFaceTip.text = Utils.getApp().resources.getString(R.string.label_motion_lower_face_tip)
            return false
        } else if (isFaceBelowFrame(faceTop, faceBottom)) {
            faceOk = false
            binding.tvNoFaceTip.text = Utils.getApp().resources.getString(R.string.label_motion_higher_face_tip)
            return false
        } else if (isFaceOffCenter(faceLeft, faceRight)) {
            faceOk = false
            binding.tvNoFaceTip.text = Utils.getApp().resources.getString(R.string.label_motion_middle_face_tip)
            return false
        }
        return true
    }

    /**
     * 面部 较远
     */
    private fun isFaceTooFar(left: Int, right: Int): Boolean {
        val faceWidth = right - left
        // With previewWidth 864, a face narrower than 259.2 screen pixels counts as too far.
        return faceWidth < previewWidth * 0.3f
    }

    /**
     * 面部 较近
     */
    private fun isFaceTooNear(left: Int, right: Int): Boolean {
        val faceWidth = right - left
        // With previewWidth 864, a face wider than 691.2 screen pixels counts as too near.
        return faceWidth > previewWidth * 0.8
    }

    private fun checkFaceKeyPoints(visibility_array: FloatArray) {
        // Counts key points whose visibility is exactly 0, in four groups: indexes 0-16 (17
        // points), 17-32 (16), 33-37 with 64-67 (9), and 38-42 with 68-71 (9).
        var outerNum = 0
        var innerNum = 0
        var lipNum = 0
        var canthusNum = 0
        // Indexes outside the listed ranges are not counted. An empty array leaves all counts at
        // 0, so none of the tips below is set.
        val range = visibility_array.indices
        for (pointIndex in range) {
            val vis = visibility_array[pointIndex]

            when (pointIndex) {
                in 0 until 17 -> // face contour, 0-16
                {
                    if (vis == 0f) outerNum++
                }

                in 17 until 33 -> // face contour, 17-32
                {
                    if (vis == 0f) innerNum++
                }

                in 33 until 38 -> // right eye brow, 33-37
                {
                    if (vis == 0f) lipNum++
                }

                in 38 until 43 -> // left eye brow, 38-42
                {
                    if (vis == 0f) canthusNum++
                }

                in 64 until 68 -> // right eye brow, 64-67
                {
                    if (vis == 0f) lipNum++
                }

                in 68 until 72 -> // left eye brow, 68-71
                {
                    if (vis == 0f) canthusNum++
                }
            }
        }

        // With faceThreshold 0.5 the limits are 8.5, 8 and 4.5. Example: outerNum 9 and innerNum 3
        // match this first branch. Comparisons are strict, so a count equal to a limit falls
        // through.
        if ((outerNum > faceThreshold * 17 && innerNum < faceThreshold * 16)) {
            LogUtils.e("右脸框")
            faceOk = false
            binding.tvNoFaceTip.text = BaseApplication.getInstance().resources.getString(R.string.label_face_verification_keep_out_frame)
            return
        } else if ((innerNum > faceThreshold * 16 && outerNum < faceThreshold * 17)) {
            faceOk = false
            binding.tvNoFaceTip.text = BaseApplication.getInstance().resources.getString(R.string.label_face_verification_keep_out_frame)
            LogUtils.e("左脸框")
            return
        } else if ((outerNum > faceThreshold * 17 && innerNum > faceThreshold * 16)) {
            faceOk = false
            binding.tvNoFaceTip.text = BaseApplication.getInstance().resources.getString(R.string.label_face_verification_keep_out_frames)
            LogUtils.e("整个脸框")
            return
        } else if ((lipNum > faceThreshold * 9 && canthusNum < faceThreshold * 9)) {
            faceOk = false
            binding.tvNoFaceTip.text = BaseApplication.getInstance().resources.getString(R.string.label_face_verification_keep_out_eyebrow)
            LogUtils.e("右眉毛")
            return
        } else if ((lipNum < faceThreshold * 9 && canthusNum > faceThreshold * 9)) {
            faceOk = false
            binding.tvNoFaceTip.text = BaseApplication.getInstance().resources.getString(R.string.label_face_verification_keep_out_eyebrow)
            LogUtils.e("左眉毛")
            return
        } else if ((lipNum > faceThreshold * 9 && canthusNum > faceThreshold * 9)) {
            faceOk = false
            binding.tvNoFaceTip.text = BaseApplication.getInstance().resources.getString(R.string.label_face_verification_keep_out_eyebrows)
            LogUtils.e("整个眉毛")
            return
        }
    }

    private fun handleFaceData(data: RenderOutputData) {
        // faceInfoCheckRes is read here first, which loads faceThreshold before checkFaceKeyPoints
        // uses it.
        val faceCheckResult = FaceCheckHelper.checkFace(data, faceInfoCheckRes.first)
        if (!faceCheckResult) {
            // A failed check uses the visibility values only to choose a more specific tip; if no
            // group is over its limit, the tip set on an earlier frame stays.
            val face = data.befFaceInfo?.face106s?.getOrNull(0)
            val visibility = face?.visibility_array ?: FloatArray(0)
            checkFaceKeyPoints(visibility)
            resetStableTimer()
            return
        } else binding.tvNoFaceTip.text = Utils.getApp().resources.getString(R.string.label_motion_keep_face)
        // Stage one: wait for a stable face, then take the first capture.
        if (fastMatchCaptured == false) {
            // The first passing frame only starts the clock. Example: passing frames at 0, 400 and
            // 1050 ms lead to a capture at 1050 ms, as long as no frame in between fails.
            if (stableStartTime == 0L) {
                stableStartTime = System.currentTimeMillis()
                return
            }
            val elapsed = System.currentTimeMillis() - stableStartTime
            if (elapsed < stableDurationMs) return
            // If there is no bitmap or the saved file is too small, the flag stays unset, so a
            // later frame tries again.
            val bitmap = binding.ttvFastMatchPrepare.bitmap ?: return
            val imagePath = FileExtraUtils.saveBitmap(bitmap)
            if (isPicUnusable(imagePath)) return
            // Setting the flag before starting the motion step makes later frames go to the motion
            // branch.
            fastMatchCaptured = true
            stableStartTime = 0L
            addFacePic(imagePath)
            selectMotionAndStart()
            return
        }

        if (waitingMotion) {
            // Each frame is passed to the action helper, and data.action is then compared with the
            // chosen motion.
            byteActionHelper.processFrame(data)
            val motionMatched = when {
                motionType == 0 && data.action == BaseFaceAction.FaceActionEnum.BLink -> true
                motionType == 1 && data.action == BaseFaceAction.FaceActionEnum.OPEN_MOUTH -> true
                motionType == 2 && data.action == BaseFaceAction.FaceActionEnum.HEAD_NOD -> true
                motionType == 3 && data.action == BaseFaceAction.FaceActionEnum.HEAD_SHAKE -> true
                else -> false
            }
            // A match ends the countdown and hides the motion tip. motionPassed then sends later
            // frames to the progress stage.
            if (motionMatched) {
                cancelMotionTimer()
                waitingMotion = false
                motionPassed = true
                binding.rlMotionDetectionTip.visibility = View.INVISIBLE
            }
            return
        }

        // Stage three: a passing frame marks the face good and starts the progress task if it is
        // not already running.
        if (motionPassed) {
            faceOk = true
            // Prevents starting a second interval. Once progress falls back to 0 and the task is
            // disposed, the next passing frame starts it again.
            if (progress.toDouble() != 0.0 || pointsCompareDisposable != null) return
            // Ticks every 10 ms on the main thread and is tied to this fragment's lifecycle
            // through life(this).
            pointsCompareDisposable = Flowable.interval(10L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).life(this)
                .subscribe {
                    // The task reads faceOk as it is at each tick, so frames that fail a check
                    // pull the ring back down.
                    if (faceOk) progress += 10f else progress -= 10f
                    progress = progress.coerceIn(0f, maxProgress)
                    binding.customProgressBar.value = progress

                    // An empty ring stops the task; handleFaceData starts it again on a later
                    // passing frame.
                    if (progress == 0f) {
                        pointsCompareDisposable?.dispose()
                        pointsCompareDisposable = null
                    }

                    // A full ring stops the task, blocks further frames through finished, shows
                    // the loading view and starts the second capture.
                    if (progress == maxProgress) {
                        pointsCompareDisposable?.dispose()
                        pointsCompareDisposable = null
                        finished = true
                        binding.clUploadLoading.root.visibility = View.VISIBLE
                        // The second capture does not go through handleFaceData; it is polled from
                        // the preview separately.
                        saveSecondBitmap()                    }
                }
        }
    }

    private var saveBitmapDisposable: Disposable? = null
    private fun saveSecondBitmap() {
        // Tries to save the preview every 300 ms until one saved file is large enough, then
        // disposes itself.
        saveBitmapDisposable = Flowable.interval(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).life(this).subscribe({
                val bitmap =  binding.ttvFastMatchPrepare.bitmap ?: return@subscribe
                val lastFacePicPath = FileExtraUtils.saveBitmap(bitmap)
                try {
                    // Unusable files are already deleted by isPicUnusable, so the next tick simply
                    // tries again.
                    if(isPicUnusable(lastFacePicPath)==true) return@subscribe
                    bitmapWidth = bitmap.width
                    bitmapHeight = bitmap.height
                    addFacePic(lastFacePicPath)
                    // Adding the second picture starts the uploads through addFacePic before this
                    // task stops.
                    saveBitmapDisposable?.dispose()
                } catch (e: Exception) {
                    // Exceptions from saving the size or adding the picture are printed and the
                    // polling goes on.
                    e.printStackTrace()
                }
            }
        )
    }

    fun isPicUnusable(imagePath: String): Boolean {
        val imageFile = File(imagePath)
        // length() / 1024 is integer division. With a limit of 100, a 103,000-byte file gives 100
        // and is deleted, while 104,000 bytes gives 101 and is kept.
        if (imageFile.exists() && imageFile.isFile && (imageFile.length() / 1024 > maxPicSizeKb.toInt())) {
            return false
        } else {
            if (File(imagePath).exists()) {
                // Files that exist but are too small are deleted, so rejected captures leave no
                // file on disk.
                FileExtraUtils.deleteSingleFile(imagePath)
            }
            return true
        }
    }


    /**上传face图片 */
    private val facePics = ArrayList<String>()

    fun addFacePic(imagePath: String) {
        // Paths are kept in capture order: index 0 is the stable-face capture and index 1 is the
        // one taken after the progress ring fills.
        facePics.add(imagePath)
        // Each call that leaves two or more paths uploads every path in the list again, not only
        // the new one.
        if (facePics.size >= 2) {
            for (i in facePics.indices) {
                val picPath = facePics[i]
                // Only the path at index 1 is flagged, so only its result becomes coverResult.
                val isLastPic = (i == 1)
                uploadPicToServe(picPath, isLastPic)
            }
        }
    }

    /**上传的结果 */
    private val uploadCovers = ArrayList<UploadCoverResult>()

    /** 已结束的上传次数（含失败） */
    private var uploadAttempts = 0

    private fun uploadPicToServe(path: String?, isLastPic: Boolean) {
        // Without a path or an rnPage nothing is uploaded and uploadAttempts does not move.
        if (path.isNullOrEmpty() || TextUtils.isEmpty(rnPage)) return
        // The two branches differ only in recording coverResult for the flagged picture.
        if (rnPage == "faceVerification" || rnPage == "faceVerification_other") {
            ImageUploadUtils().uploadCoverImage(path, FileUtils.getFileName(path), 14, 1, LuBanSourceEnum.SCREENSHOT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).life(this).subscribe({ result: UploadCoverResult ->
                var file = File(path)
                if (file.exists()) {
                    // The local file is deleted once the upload returns, whether or not a URL came
                    // back.
                    FileExtraUtils.deleteSingleFile(path)
                }
                // A response with an empty picUrl counts as a failed attempt and passes force =
                // true.
                if (!TextUtils.isEmpty(result.picUrl)) {
                    uploadCovers.add(result)
                    uploadAttempts++
                    if (isLastPic == true) {
                        // The results are added to uploadCovers in the order the uploads finish,
                        // not in the order of facePics.
                        coverResult = result
                    }
                    // Every finished attempt calls uploadFacePics, which waits until two attempts
                    // have finished.
                    uploadFacePics(false)
                } else {
                    // Empty-URL results still count as attempts, so two finished uploads always
                    // get past the first check in uploadFacePics.
                    uploadAttempts++
                    uploadFacePics(true)
                }
            }, OnError { error: ErrorInfo ->
                uploadAttempts++
                uploadFacePics(true)
                error.throwable.printStackTrace()
                error.show()
            })
        } else {
            // Same upload and counting as above, without recording coverResult.
            ImageUploadUtils().uploadCoverImage(path, FileUtils.getFileName(path), 14, 1, LuBanSourceEnum.SCREENSHOT).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).life(this).subscribe({ result: UploadCoverResult ->
                var file = File(path)
                if (file.exists()) {
                    FileExtraUtils.deleteSingleFile(path)
                }
                if (!TextUtils.isEmpty(result.picUrl)) {
                    uploadCovers.add(result)
                    uploadAttempts++
                    uploadFacePics(false)
                } else {
                    uploadAttempts++
                    uploadFacePics(true)
                }
            }, OnError { error: ErrorInfo ->
                uploadAttempts++
                uploadFacePics(true)
                error.throwable.printStackTrace()
                error.show()
            })
        }
    }

    private fun uploadFacePics(force: Boolean) {
        // Fewer than two finished uploads, successful or not, means nothing to report yet.
        if (uploadAttempts < 2) return

        // Any failed upload, or fewer than two successful ones, only hides the loading view; the
        // page stays open.
        if (force || uploadCovers.size < 2) {
            binding.clUploadLoading.root.visibility = View.GONE
            return
        }

        // Picture ids are taken from uploadCovers by position, which follows the order in which
        // uploads finished.
        var isFirst: String? = null
        var isSecond: String? = null
        var isFace: String?

        if (uploadCovers.size >= 3) {
            // With three or more results: picId is the third, picFirst the first and picSecond the
            // second.
            isFirst = uploadCovers[2].picId
            isSecond = uploadCovers[0].picId
            isFace = uploadCovers[1].picId
        } else {
            // With exactly two results: picId is the second, picFirst the first, and picSecond is
            // empty.
            isFirst = uploadCovers[1].picId
            isSecond = uploadCovers[0].picId
            isFace = ""
        }

        // The faceVerification pages report through events and close. All other pages call an HTTP
        // endpoint and close.
        when (rnPage) {
            "faceVerification", "faceVerification_other" -> {
                // Reporting waits for coverResult, the result of the upload flagged as last;
                // without it nothing is sent.
                if (coverResult != null) {
                    val bundle = Bundle()
                    bundle.putString("picId", isFirst)
                    bundle.putString("picFirst", isSecond)
                    bundle.putString("picSecond", isFace)
                    bundle.putString("fileMD5", coverResult?.fileMD5)
                    bundle.putString("picUrl", coverResult?.picUrl)
                    bundle.putString("rnPage", rnPage)
                    // Height and width come from the second capture, so they are still 0 if it was
                    // never saved.
                    bundle.putInt("height", bitmapHeight)
                    bundle.putInt("width", bitmapWidth)
                    // The same fields go out as a Bundle event (2068) and as a JS callback. In the
                    // JS payload only picUrl is first Base64-encoded from its UTF-8 bytes.
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.UPDATE_COVER_SUCCESS, bundle))
                    val jsonObject = JSONObject()
                    jsonObject.put("picId", isFirst)
                    jsonObject.put("picFirst", isSecond)
                    jsonObject.put("picSecond", isFace)
                    jsonObject.put("fileMD5", coverResult?.fileMD5)
                    if (!TextUtils.isEmpty(coverResult?.picUrl)) {
                        jsonObject.put("picUrl", android.util.Base64.encodeToString(coverResult?.picUrl?.toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP))
                    }
                    jsonObject.put("rnPage", rnPage)
                    jsonObject.put("height", bitmapHeight)
                    jsonObject.put("width", bitmapWidth)
                    val appJsCallbackData = AppJsCallbackData(1000, "updateCoverPic", jsonObject)
                    // The JS callback is posted on the same EventBus as the Bundle event, with
                    // code 1000 and the name updateCoverPic.
                    EventBus.getDefault().post(appJsCallbackData)

                    AnalyticsLog.reportFaceInfo("2")
                    closePage(true)
                }
            }

            else -> {
                // Report type depends on rnPage: liveRoom 3, waitRoom 2, fastMatch 1,
                // liveFaceVerification 5; any other page keeps the default 3.
                var reportType = 3

                when (rnPage) {
                    "liveRoom" -> {
                        reportType = 3
                    }

                    "waitRoom" -> {
                        reportType = 2
                    }

                    "fastMatch" -> {
                        reportType = 1
                    }

                    "liveFaceVerification" -> {
                        reportType = 5
                    }
                }

                // The double negation means: rnPage is liveFaceVerification or MyGreetingWords.
                if (!(rnPage != "liveFaceVerification" && rnPage != "MyGreetingWords")) {
                    // The same three picture ids go to uploadFaceVerification here, and to
                    // uploadScreenCapture with reportType for other pages.
                    HttpCommonWrapper.uploadFaceVerification(isFirst, isSecond, isFace, proactiveFlag, "", 0)
                        ?.subscribe(
                            { },
                            OnError { error: ErrorInfo -> error.show() }
                        )
                } else HttpCommonWrapper.uploadScreenCapture(isFirst, reportType, isSecond, isFace, "", 0).subscribe()
                // The request is only subscribed here, so closePage(true) runs without waiting for
                // the server's reply.
                AnalyticsLog.reportFaceInfo("2")
                closePage(true)
            }
        }

    }
}
