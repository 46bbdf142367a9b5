/*
 * Runs a camera liveness check: it shows a ZegoEngine preview, asks the user to perform two
 * randomly chosen motions in turn, and inspects each face frame passed to checkFaceOcclusion. The
 * flags detecting, firstMotion and motionReady move the check from the first motion to the second
 * and then into the ready state. Frames captured along the way are saved to files and uploaded,
 * with an upload type chosen from the rnPage argument. submitFaceResult forwards the uploaded
 * picture ids. onViewCreated must pick the motions and start detection before it sets
 * BeautyEffectHelper.callback, and resetState undoes the engine, beauty and timer state on every
 * exit path.
 */
package com.jalmezo.videochat.verification

import com.jalmezo.videochat.R

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import beauty.BeautyEffectHelper
import callback.TimerCallback
import callback.UploadErrorCallback
import com.blankj.utilcode.util.BrightnessUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadTask
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadUtils
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyConstant
import com.jalmezo.videochat.databinding.FragmentFaceVerificationPageBinding
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.sensetime.stmobile.model.STHumanAction
import core.GlobalState
import db.f_2
import detect.FaceCallback
import device.DeviceState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import preview.PreviewView
import upload.UploadCallback
import verify.FaceUploadCallback
import requests.a0_2
import java.util.Collections
import java.util.concurrent.TimeUnit

class FaceVerificationPageFragment : BaseAppFragment(), View.OnClickListener {

    companion object{
        /**
         * Used both as the index of the face read from STHumanAction.faces and as the start of the
         * first visibility range.
         */
        const val ZERO : Int = 0
    }

    /**
     * Set in initView, so any access before initView runs throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentFaceVerificationPageBinding

    /**
     * Each of these three handles is disposed and nulled before being replaced or on reset, so a
     * repeated dispose call does nothing.
     */
    var finishDisposable: Disposable? = null
    var timerDisposable: Disposable? = null
    var motionDisposable: Disposable? = null

    var faceDetected = false

    var viewCache = mutableMapOf<Int, View>()

    var motionProgress = 0.0f
    var currentMotionType = 0
    /**
     * Becomes true only after the second motion matches, and from then on checkFaceOcclusion marks
     * the face valid.
     */
    var motionReady = false

    var imageWidth = 0
    var imageHeight = 0
    /**
     * Chooses both the exit behaviour and the upload picture type, and is empty when no "rnPage"
     * argument was given.
     */
    var rnPageName: String = ""

    /**
     * Read only when rnPageName is "faceVerification", where submitFaceResult does nothing while
     * it is null.
     */
    var coverResult: ImageUploadTask.UploadCoverResult? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_face_verification_page
    }

    override fun initData() {
        super.initData()
        // A missing bundle or key leaves rnPageName as an empty string, which later disables
        // uploads in uploadFacePictures.
        arguments?.let {
            rnPageName = it.getString("rnPage", "")
        }
    }

    override fun initView(view: View?) {
        // Binding the view given to initView makes this fragment the binding's handler, and the
        // status bar spacer is then sized to the real status bar height.
        mBinding = DataBindingUtil.bind(view!!) as FragmentFaceVerificationPageBinding
        mBinding.handler = this
        val statusBarHeight = ScreenUtils.getStatusBarHeight(activity)
        val layoutParams: ViewGroup.LayoutParams = mBinding.statusBarView.layoutParams
        layoutParams.height = statusBarHeight
        mBinding.statusBarView.layoutParams = layoutParams
    }

    /**
     * resetState always runs first, so the preview, beauty state and timers are torn down
     * whichever exit path follows.
     */
    fun exitPage(exitTab: Boolean) {
        resetState()

        if (exitTab) {
            // An empty page name or "faceVerification" finishes at once, while every other page
            // name stores a deferred finish in finishDisposable through TimerCallback with code 1.
            if (TextUtils.isEmpty(rnPageName) || TextUtils.equals("faceVerification", rnPageName)) {
                mBinding.loadingLayout.visibility = View.GONE
                activity?.finish()
            } else {
                //其他页面延迟1秒后关闭
                finishDisposable = f_2.s(1L, TimeUnit.SECONDS)
                    .j(AndroidSchedulers.mainThread())
                    .m(TimerCallback(this, 1))
            }
        } else {
            // This is the close-button path, which finishes the activity immediately without any
            // delay.
            activity?.finish()
        }

    }

    /**
     * Despite its name, this only disposes timerDisposable, the per-motion handle, and leaves
     * finishDisposable untouched.
     */
    fun cancelFinishTimer() {
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
            timerDisposable = null
        }
    }

    val threshold = 0.5
    var lastEyebrowLeft = -1000
    var lastEyebrowRight = -1000
    var lastNoseLeft = -1000
    var lastNoseRight = -1000
    var lastFrameLeft = -1000
    var lastFrameRight = -1000
    var minFacePoints = -1000

    /**
     * The occlusion branch counts hidden landmarks per facial region and stops at the first region
     * that matches. The other branch saves a first frame, matches the current motion and starts
     * the motion timer once both motions are done.
     */
    fun checkFaceOcclusion(facePointNum : Int, action : STHumanAction) {
        LogUtils.i("FaceVerificationPageFragment", "human face facePointNum: %d", facePointNum)
        if (facePointNum < minFacePoints) {
            var leftEyebrowCount = 0
            var rightEyebrowCount = 0
            var noseCount = 0
            var leftFrameCount = 0
            var rightFrameCount = 0
            // Only the first detected face is inspected, and a landmark counts as hidden when its
            // visibility is exactly 0.0f.
            val visibilityArray: FloatArray = action.faces[ZERO].face106.visibilityArray
            val length = visibilityArray.size
            //统计各区域不可见的关键点数量
            for (i in 0 until length) {
                val j = visibilityArray[i]
                // The index ranges group the landmarks as follows: 0 to 16 for the right frame, 17
                // to 32 for the left frame, 33 to 37 and 64 to 67 for the right eyebrow, 38 to 42
                // and 68 to 71 for the left eyebrow, and 54 to 63 for the nose. Indices outside
                // these ranges are ignored.
                if (i in (ZERO until 17)) {
                    if (j == 0.0f) {
                        rightFrameCount++
                    }
                } else if (i in (17 until 33)) {
                    if (j == 0.0f) {
                        leftFrameCount++
                    }
                } else if (i in (33 until 38)) {
                    if (j == 0.0f) {
                        rightEyebrowCount++
                    }
                } else if (i in (54 until 64)) {
                    if (j == 0.0f) {
                        noseCount++
                    }
                } else if (i in (64 until 68)) {
                    if (j == 0.0f) {
                        rightEyebrowCount++
                    }
                } else if (i in (38 until 43) || i in (68 until 72)) {
                    if (j == 0.0f) {
                        leftEyebrowCount++
                    }
                }
            }

            //右脸框被遮挡
            if (rightFrameCount / 16 > threshold && leftFrameCount / 15 < threshold) {
                LogUtils.e("右脸框")
                // Each occlusion case sets faceValid to false, shows its tip and returns, so only
                // the first matching case is reported for that frame.
                faceValid = false
                mBinding.tipTv.text = resources.getString(R.string.label_face_verification_keep_out_frame)
                return
            }
            //左脸框被遮挡
            if (leftFrameCount / 15 > threshold && rightFrameCount / 16 < threshold) {
                faceValid = false
                mBinding.tipTv.text = resources.getString(R.string.label_face_verification_keep_out_frame)
                LogUtils.e("左脸框")
                return
            }
            //右眉毛被遮挡
            if (rightEyebrowCount / 4 > threshold && (rightEyebrowCount / 3 > threshold && leftEyebrowCount / -4 < threshold) && leftEyebrowCount / 3 < threshold) {
                faceValid = false
                mBinding.tipTv.text = resources.getString(R.string.label_face_verification_keep_out_eyebrow)
                LogUtils.e("右眉毛")
                return
            }

            //左眉毛被遮挡
            if (leftEyebrowCount / 4 > threshold && (leftEyebrowCount / 3 > threshold && rightEyebrowCount / 4 < threshold) && rightEyebrowCount / 3 < threshold) {
                faceValid = false
                mBinding.tipTv.text = resources.getString(R.string.label_face_verification_keep_out_eyebrow)
                LogUtils.e("左眉毛")
                return
            }
            if (rightFrameCount / 16 >= threshold && leftFrameCount / 15 >= threshold) {
                faceValid = false
                mBinding.tipTv.text = resources.getString(R.string.label_face_verification_keep_out_frames)
                LogUtils.e("整个脸框")
                return
            }
            if (rightEyebrowCount / 4 >= threshold && (rightEyebrowCount + noseCount) / 3 >= threshold && leftEyebrowCount / 4 >= threshold && leftEyebrowCount / 3 >= threshold) {
                faceValid = false
                mBinding.tipTv.text = resources.getString(R.string.label_face_verification_keep_out_eyebrows)
                LogUtils.e("整个眉毛")
                return
            }
            // Leaving early here keeps an occluded frame from reaching the motion or upload logic
            // below.
            return
        } else {
            // This branch handles a frame with enough landmarks, so the prompt changes to ask the
            // user to keep their face in view.
            mBinding.tipTv.text = Utils.getApp().resources.getString(R.string.label_motion_keep_face)
            val bitmap: Bitmap? = mBinding.textureView.bitmap
            // hasSavedBitmap lets only the first good frame be saved here, and since resetState
            // does not clear it, it stays set for the life of the fragment.
            if (bitmap != null && !hasSavedBitmap) {
                hasSavedBitmap = true
                uploadFacePictures(bitmap)
            }
            if (detecting) {
                // The detected action minus one must equal 2 for type 0, 16 for type 2 and 8 for
                // type 3. For example, with currentMotionType 2, an action value of 17 gives 17 -
                // 1 = 16, which is a match.
                if (((currentMotionType == 0
                            && action.faces[ZERO].getFaceAction() - 1L == 2L)
                            || (currentMotionType == 2
                            && action.faces[ZERO].getFaceAction() - 1L == 16L))
                    || (currentMotionType == 3
                            && action.faces[ZERO].getFaceAction() - 1L == 8L)
                ) {
                    cancelFinishTimer()
                    // After the second match, detection stops, stateCode returns to 1 and
                    // motionReady opens the final stage, with no extra picture saved.
                    if (!firstMotion) {
                        BeautyEffectHelper.stateCode = 1
                        detecting = false
                        motionReady = true
                        mBinding.motionLayout.visibility = View.GONE
                        return
                    }
                    // The first match saves another frame, switches to secondMotionType and
                    // restarts detection, which also replaces the motion timer.
                    mBinding.textureView.bitmap?.let { uploadFacePictures(it) }
                    firstMotion = false
                    currentMotionType = secondMotionType
                    startMotionDetection()
                }
                // While a motion is pending, every frame returns here whether or not it matched.
                return
            }
            if (motionReady) {
                faceValid = true
                // The guard starts the TimerCallback code 2 chain only once, while progress is
                // still zero and no handle exists.
                if (motionProgress == 0.0f && motionDisposable == null) {
                    motionDisposable = a0_2.A(f_2.g(10L, TimeUnit.MILLISECONDS), this)
                        .a(TimerCallback(this, 2))
                }
            }
        }
    }


    /**
     * Called from exitPage and onDestroyView, so it can run twice, and the null checks on both
     * handles keep the second run harmless. hasSavedBitmap, firstMotion and coverResult are not
     * reset here.
     */
    fun resetState() {
        // The frame callback is cleared before the preview stops, so no further frames reach this
        // fragment.
        BeautyEffectHelper.callback = null

        ZegoEngine.getInstance().stopPreview()
        BeautyEffectHelper.stateCode = 1
        updateBeautyState(true)
        cancelFinishTimer()


        GlobalState.get().tag = false

        if (null != motionDisposable) {
            motionDisposable!!.dispose()
            motionDisposable = null
        }

        // Clearing the lists and the count means a later submitFaceResult returns early, because
        // uploadCount is below 3.
        facePicList.clear()
        uploadCoverList.clear()
        uploadCount = 0

    }

    var hasSavedBitmap = false
    /**
     * submitFaceResult requires this count to be at least 3, and resetState sets it back to 0.
     */
    var uploadCount = 0
    var facePicList = ArrayList<String>()
    var uploadCoverList = ArrayList<ImageUploadTask.UploadCoverResult>()
    /**
     * Saves the bitmap to a file and records its path. Once three or more paths exist, it starts
     * an upload for every recorded path, and each upload reports back through its success and
     * error callbacks.
     */
    fun uploadFacePictures(bitmap: Bitmap) {
        val path: String = FileExtraUtils.saveBitmap(bitmap)
        facePicList.add(path)
        // The first two calls only save files, and uploads start on the call that brings the list
        // to three entries.
        if (facePicList.size < 3) return
        val size = facePicList.size
        var i = 0
        while (i < size) {
            val picFilePath = facePicList[i]
            // Only the third path, at index 2, is flagged as last for FaceUploadCallback.
            val isLastIndex = i == 2
            if (!TextUtils.isEmpty(picFilePath)) {
                // With an empty rnPageName, no upload is started at all.
                if (!TextUtils.isEmpty(rnPageName)) {
                    val picType: Int
                    // For the "faceVerification" page the cover upload uses type 1 and reports
                    // through FaceUploadCallback, with error code 0.
                    if (TextUtils.equals("faceVerification", rnPageName)) {
                        a0_2.D(
                            ImageUploadUtils()
                                .uploadCoverImage(
                                    Uri.parse(picFilePath), FileUtils.getFileName(picFilePath),
                                    14, 1
                                )
                                .subscribeOn(pc.a_2.c).observeOn(AndroidSchedulers.mainThread()),
                            this
                        ).b(
                            FaceUploadCallback(picFilePath, this, isLastIndex),
                            UploadErrorCallback(this, 0),
                            jb.a_2.c,
                            jb.a_2.d
                        )
                    } else {
                        // The page name maps to a picture type: "waitRoom" gives 2, "fastMatch"
                        // gives 1, "liveFaceVerification" gives 5, and both "liveRoom" and any
                        // other name give 3.
                        picType = when {
                            TextUtils.equals("liveRoom", rnPageName) -> 3
                            TextUtils.equals("waitRoom", rnPageName) -> 2
                            TextUtils.equals(
                                "fastMatch",
                                rnPageName
                            ) -> 1
                            TextUtils.equals(
                                "liveFaceVerification",
                                rnPageName
                            ) -> 5
                            else -> 3
                        }

                        a0_2.D(
                            ImageUploadUtils()
                                .uploadCoverImage(
                                    Uri.parse(picFilePath), FileUtils.getFileName(picFilePath),
                                    14, picType
                                )
                                .subscribeOn(pc.a_2.c).observeOn(AndroidSchedulers.mainThread()),
                            this
                        ).b(
                            UploadCallback(picFilePath, this),
                            UploadErrorCallback(this, 1),
                            jb.a_2.c,
                            jb.a_2.d
                        )
                    }

                }
            }
            i++
        }
    }


    /**
     * Sets up the preview and the two random motions, then sets the frame callback last so that
     * frames only arrive once the detection state is ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the window to the top of BrightnessUtils' 0 to 255 scale.
        activity?.window?.let { BrightnessUtils.setWindowBrightness(it, 255) }
        val defaultWidth: Int
        val defaultHeight: Int

        val layoutParams = mBinding.textureView.layoutParams as ConstraintLayout.LayoutParams
        defaultWidth = ScreenUtils.dp2px(context, 288f)
        // Keeps the screen's aspect ratio for the preview. For example, 288 dp at density 3 is 864
        // px, and on a 1080 × 2340 screen the height becomes 864 × 2340 / 1080 = 1872 px.
        // Multiplying before the integer division keeps the precision.
        defaultHeight = defaultWidth * ScreenUtils.getScreenHeight(context) / ScreenUtils.getScreenWidth(context)

        layoutParams.width = defaultWidth
        layoutParams.height = defaultHeight
        mBinding.textureView.layoutParams = layoutParams

        ZegoEngine.getInstance().setPreviewView(PreviewView(mBinding.textureView, User.get().userId))
        ZegoEngine.getInstance().startPreview()
        // Publishing is stopped when the preview is running, so the local stream only feeds this
        // preview while verification runs.
        if (ZegoEngine.getInstance().isPreviewing) {
            ZegoEngine.getInstance().stopPublish()
        }
        GlobalState.get().tag = true
        updateBeautyState(false)

        BeautyEffectHelper.reset()
        val stickTypes = motionTypes.toMutableList()
        // Shuffling a copy and taking two entries gives two different motion types, and
        // motionTypes itself stays in its original order.
        Collections.shuffle(stickTypes)
        var results = stickTypes.take(2)

        firstMotionType = results[0]
        secondMotionType = results[1]

        // This is the detection state for the duration of the check, and it is set back to 1 after
        // the second motion or by resetState.
        BeautyEffectHelper.stateCode = 62
        currentMotionType = firstMotionType
        startMotionDetection()
        BeautyEffectHelper.callback = FaceCallback(this)

    }

    var detectTimeout = 3000f
    /**
     * Starts as true because onViewCreated immediately begins the first motion.
     */
    var detecting = true
    /**
     * Tells checkFaceOcclusion whether a match is the first motion or the second one.
     */
    var firstMotion = true
    var firstMotionType = 0
    var secondMotionType = 0
    /**
     * These values index motionDetectionList, so the entry at index 1 is never shown.
     */
    val motionTypes = arrayListOf(0, 2, 3)
    val motionDetectionList = arrayListOf(
        R.string.face_verification_motion_blink,
        R.string.face_verification_motion_mouth,
        R.string.face_verification_motion_nod_head,
        R.string.face_verification_motion_shake_head
    )

    /**
     * Cancels any pending motion timer before storing a new one, so only the current motion's
     * TimerCallback with code 0 stays active.
     */
    fun startMotionDetection() {
        detecting = true
        cancelFinishTimer()
        // The prompt text is set only while the fragment is attached, but the timer starts either
        // way.
        if (isAdded) {
            mBinding.motionTv.text =
                Utils.getApp().resources.getString(motionDetectionList[currentMotionType])
        }
        timerDisposable = f_2.s(10L, TimeUnit.SECONDS)
            .j(AndroidSchedulers.mainThread())
            .m(TimerCallback(this, 0))
    }

    var faceCenterX = 0f
    var faceCenterY = 0f
    var faceScale = 0f

    /**
     * Set to false by any occlusion case and to true once motionReady is reached.
     */
    var faceValid = true

    /**
     * Does nothing until three uploads have been counted. On a timeout, or with fewer than two
     * covers, it only hides the loading layout. Otherwise it forwards the picture ids and exits.
     */
    fun submitFaceResult(isTimeout: Boolean) {
        if (uploadCount < 3) return
        if (!isTimeout && uploadCoverList.size >= 2) {
            var picId = ""
            var picId1 = ""
            var picId2 = ""
            // With three covers, picId is the third and the others are the first and second. With
            // two covers, picId is the second, picId1 is the first and picId2 stays empty.
            if (uploadCoverList.size >= 3) {
                picId = uploadCoverList[2].picId
                picId1 = uploadCoverList[0].picId
                picId2 = uploadCoverList[1].picId
            } else {
                picId = uploadCoverList[1].picId
                picId1 = uploadCoverList[0].picId
            }
            if (rnPageName == "faceVerification") {
                // This page also needs the cover's MD5 and URL, so it waits until coverResult is
                // set. The bundle goes to the EventBus as an UPDATE_COVER_SUCCESS EventCenter.
                if (null == coverResult) return
                val bundle = Bundle()
                bundle.putString("picId", picId)
                bundle.putString("picFirst", picId1)
                bundle.putString("picSecond", picId2)
                bundle.putString("fileMD5", coverResult!!.fileMD5)
                bundle.putString("picUrl", coverResult!!.picUrl)
                bundle.putString("rnPage", rnPageName)
                bundle.putInt("height", imageHeight)
                bundle.putInt("width", imageWidth)
                EventBus.c().h(EventCenter(EventConstant.UPDATE_COVER_SUCCESS, bundle))
                exitPage(true)
            } else {
                // Uses the same page-to-type mapping as uploadFacePictures.
                val picType = when {
                    TextUtils.equals("liveRoom", rnPageName) -> 3
                    TextUtils.equals("waitRoom", rnPageName) -> 2
                    TextUtils.equals(
                        "fastMatch",
                        rnPageName
                    ) -> 1
                    TextUtils.equals(
                        "liveFaceVerification",
                        rnPageName
                    ) -> 5
                    else -> 3
                }

                // Both requests are subscribed without handlers, so the page exits without waiting
                // for or checking the server's response.
                if (TextUtils.equals("liveFaceVerification", rnPageName)) {
                    HttpCommonWrapper.uploadFaceVerification(picId, picId1, picId2).subscribe()
                } else {
                    HttpCommonWrapper.uploadScreenCapture(picId, picType, picId1, picId2)
                        .subscribe()
                }

                exitPage(true)
            }
        } else {
            // Leaves the page open with the loading overlay hidden.
            mBinding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Applies the same flag to both beauty and filter. Makeup is closed only on the disable path,
     * when both still report enabled and DeviceState.getState() is 0.
     */
    fun updateBeautyState(enable: Boolean) {
        BeautyEffectHelper.setBeautyEnabled(enable)
        BeautyEffectHelper.setFilterEnabled(enable)
        if (BeautyEffectHelper.isBeautyEnabled() && BeautyEffectHelper.isFilterEnabled()) {
            if (DeviceState.getState() == 0 && !enable) {
                BeautyConstant.getInstance().closeMakeUp()
            }
        }
    }

    /**
     * Only closeTv is handled, and it exits without the delayed finish.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        if (id == R.id.closeTv) {
            exitPage(false)
        }
    }

    /**
     * resetState runs before super so the preview and the frame callback are stopped before the
     * view is torn down.
     */
    override fun onDestroyView() {
        resetState()
        super.onDestroyView()
        viewCache.clear()
    }

}
