/*
 * Runs a host's single live room, from the preparation screen through broadcasting, one-to-one PK
 * and multi-host line sessions. Before going live it loads saved settings, shows the cover and
 * face-verification audit state, and decides whether the start button is enabled. Pressing the
 * button asks LiveVM to start the live; the open-room LiveData then sets up the publisher, face
 * detection and periodic audit screenshots. While live, EventBus events and the line list LiveData
 * keep linePkList, lineSuccessList and up to six video layouts in step with the Zego play streams,
 * with the host's own entry moved to slot 0 when present. Timers end a PK channel join that takes
 * longer than 15 s and close the room after the app stays in the background.
 */
package com.jalmezo.chat.singleLive

import com.rxjava.rxlife.life

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.Observable

import io.reactivex.Flowable

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import canvas.VideoCanvas

import callback.LiveCallBack

import com.torvenix.common.utils.CMLogger
import com.torvenix.facebeauty.entity.RenderOutputData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.caltaro.renderer.entity.FaceInfoAngle
import com.caltaro.renderer.handler.ByteDanceHandler
import com.caltaro.renderer.handler.FaceCheckHelper
import com.caltaro.renderer.repo.ByteDanceRepo
import com.caltaro.renderer.widget.BeautyBottomDialog
import com.caltaro.renderer.widget.BeautyDownloadDialog
import com.caltaro.renderer.widget.StickerBottomDialog
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLivePrepareBinding
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.chat.entity.LiveStartEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.view.LiveOnLiveVideoLayout
import com.jalmezo.chat.music.BgmMusicRepo
import com.jalmezo.chat.singleLive.view.PkLineLayoutHelper
import com.jalmezo.chat.singleLive.view.LiveLayoutHelper
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.chat.singleLive.zego.ZegoLivePKSingle
import com.jalmezo.chat.singleLive.zego.ZegoPublisher
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.CoverAuditStatus
import com.jalmezo.commonmodule.entity.EventLiveLinePkEnergyChange
import com.jalmezo.commonmodule.entity.EventLivePkLineEnded
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveComeBackEntity
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveOutEntity
import com.jalmezo.commonmodule.entity.IMLiveLineStartEntity
import com.jalmezo.commonmodule.entity.IMLiveLineSuccessEntity
import com.jalmezo.commonmodule.entity.LiveOrFastDialogStatusEntity
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.entity.PkEndLineInfo
import com.jalmezo.commonmodule.entity.UploadLiveScreenshotEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLivePkEnded
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.eventbus.EventLivePkMatched
import com.jalmezo.commonmodule.eventbus.EventLiveSingleNoFaceMask
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.eventbus.LiveLineV3DownMicEvent
import com.jalmezo.commonmodule.manager.CMMValueManager
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.HttpCommonRequest
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.uploadfile.ImageUploadUtils
import com.jalmezo.commonmodule.util.uploadfile.LuBanSourceEnum
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import com.jalmezo.commonmodule.widget.editText.ChineseLengthFilter
import com.jalmezo.videochat.utils.FastMatchManager
import com.jalmezo.videochat.utils.ReportUploadUtils
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.beauty.bytedance.FaceBeautyRendererManager

import im.zego.zegoexpress.constants.ZegoANSMode
import im.zego.zegoexpress.constants.ZegoViewMode

import java.io.File
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import navigation.UserProfileNavigator

import rxhttp.wrapper.param.RxHttp

import io.reactivex.disposables.Disposable
import drawable.BackgroundDrawableFactory
import com.rxjava.rxlife.RxLife
import prefs.PreferenceUtil

class LivePrepareFragment : BaseMvvmFragment(), View.OnClickListener, ZegoPublisher.IPublisherStatus,
    ZegoLivePKSingle.LiveSingleCallBack {
    private val tag: String = LivePrepareFragment::class.java.simpleName
    private lateinit var binding: FragmentLivePrepareBinding
    private lateinit var liveVM: LiveVM
    private lateinit var livePkVM: LivePkVM
    private lateinit var livePKLineVM: LivePKLineVM
    private lateinit var zegoPublisher: ZegoPublisher

    private var liveCallBack: LiveCallBack? = null
    private var bizCode: String? = null
    /**
     * Comes from the open-room entity. It names the Zego room session used for line joins, is sent
     * as key_myRoomId or key_line_my_room_id when joining PK or line channels, and is attached to
     * face-triggered screenshot uploads.
     */
    private var roomId: Long = 0
    /**
     * pkId, pkRoomId and pkHeight are copied from EventLivePkMatched. A non-zero pkRoomId marks a
     * PK that is pending or running, which receiveFirstRemoteVideo and onResume test; it is reset
     * to 0 when the PK ends or the join times out.
     */
    private var pkId: Long = 0
    private var pkRoomId: Long = 0
    private var pkHeight = 0
    private var pkStatus = 0
    /**
     * Copied from the start entity. A value of 1 makes startFaceDetect use liveWaitDelay instead
     * of liveDelay as the no-face countdown.
     */
    private var acceptCall = 0

    private var faceDetectDisposable: Disposable? = null
    private var liveLayoutHelper: LiveLayoutHelper? = null
    private var remoteViewHelper: PkLineLayoutHelper? = null
    private var joinChannelDisposable: Disposable? = null
    /**
     * Read from the fragment arguments. When true, onViewCreated skips the prepare screen and
     * starts the live at once, and an empty-cover result in the mystery observer opens the room
     * instead of sending the user to upload a cover.
     */
    private var isOpen = false
    /**
     * Stays true until updateFastPrepareView first runs. onCoverAuditStatus re-runs that method
     * only after it has run once, so a cover refresh never judges the start button before the user
     * status has arrived.
     */
    private var fastPrepareNeeded = true
    private var liveDialogStatus: LiveOrFastDialogStatusEntity? = null
    private var subsidyIntegral = 0
    private var notEarnWoman = 0
    private var coverUrl: String = ""
    /**
     * Holds -1 until an audit result is stored. Together with an empty coverUrl, the values -1 and
     * 2 count as having no usable cover in every start-button check.
     */
    private var coverStatus = -1
    /**
     * The face-verification state taken from the cover status. The values 1 and -1 hide the
     * unverified banner; 0 and 2 disable the start button in updateLiveButtonState.
     */
    private var auditType = 0
    private var faceDisabledForeverFlag = 0
    private var faceDisabledDesc = ""
    /**
     * Accepted line requests whose peer has not yet shown up in a line list update. An entry is
     * dropped once its toUserId appears in that list. Each remaining entry gets sendLiveLineReady
     * when a first remote frame arrives while no PK room is set.
     */
    private var lineSuccessList: MutableList<IMLiveLineSuccessEntity> = ArrayList()
    /**
     * Current line members in display order; index i is drawn in getLayoutAt(i). After each line
     * list update this is the delivered list itself, with the host moved to index 0.
     */
    private var linePkList = ArrayList<LivePKLineListEntity>()
    /**
     * The monitor held for the whole body of the line list observer.
     */
    private val lock = Any()
    private var topMargin = 0

    private var singlePkHeight = 0
    private var musicPlaying = false
    private var audienceLineToUserId: Long = 0
    private var audienceLineToBizCode: String? = null
    /**
     * A value of 1 means calls are accepted while live. It is loaded per user from SPUtils and
     * passed to startLive; loadLiveSettings forces it to 1 when the user's sex is not 0.
     */
    private var callAcceptSetting = 1
    private var roomTitle = ""
    /**
     * Set by releaseStreams and never cleared in this class, so stream teardown runs at most once
     * per fragment instance.
     */
    private var released = false

    /**
     * Epoch seconds at which the current no-face countdown began; startFaceDetect compares it with
     * the current time on each tick.
     */
    private var startTimeSeconds: Long = 0
    /**
     * The last face state returned by checkOutput. It is null until the first render frame, so
     * that frame always counts as a change and either starts the countdown or posts the face-found
     * event.
     */
    private var hasFace: Boolean? = null

    private val faceInfoCheckRes by lazy(FaceInfoCheckInitializer)
    private val faceInfoAngleCheckRes by lazy(FaceInfoAngleInitializer)

    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Armed by scheduleScreenshot and consumed by the first suitable frame. It is volatile because
     * the main-looper handler writes it while the render output callback reads it.
     */
    @Volatile private var faceReady = false
    /**
     * Set by the countdown once the no-face delay has passed. The next frame without a face then
     * posts the timeout event and clears this flag.
     */
    private var maxTimeReached = false
    /**
     * Stops checkScreenshotTime from requesting a new publisher snapshot until the callback of the
     * previous snapshot has run.
     */
    @Volatile private var screenshotInProgress = false
    /**
     * Seconds elapsed on the periodic screenshot interval, counting up from 0.
     */
    @Volatile private var screenshotTick: Long = 0

    private var screenshotDisposable: Disposable? = null
    private var uploadDisposable: Disposable? = null

    private var closeRoomDisposable: Disposable? = null

    /**
     * Restores the background music saved in song slot 1 after the live is joined. The player is
     * stopped first, even when the saved song is not marked playing, so nothing from before keeps
     * playing. Loading is asynchronous: only errorCode 0 starts looped playback with aux enabled
     * and posts PARTY_MUSIC_PLAYING_STATUS true; any other code is only logged.
     */
    private fun autoPlayMusic() {
        val bgmMusicBean = BgmMusicRepo().loadSavedSong(1) ?: return
        ZegoEngine.getInstance().mediaPlayer.stop()
        if (!bgmMusicBean.isPlaying()) {
            return
        }
        ZegoEngine.getInstance().mediaPlayer.loadResource(bgmMusicBean.getPath()) { errorCode ->
            if (0 == errorCode) {
                AnalyticsLog.reportDataMusicInfo(1, 1, 0L)
                ZegoEngine.getInstance().mediaPlayer.enableRepeat(true)
                ZegoEngine.getInstance().mediaPlayer.start()
                ZegoEngine.getInstance().mediaPlayer.enableAux(true)
                EventBus.getDefault().post(EventCenter(EventConstant.PARTY_MUSIC_PLAYING_STATUS, true))
            } else {
                CMLogger.errorLazy(
                    "SONG"
                ) { "AutoPlayMusicErrorMessage(errorCode=" + errorCode + ")" }
            }
        }
    }

    /**
     * The music button is hidden when slot 1 has no saved song. Otherwise its icon and
     * musicPlaying follow the saved playing flag, which the iv_music click toggles.
     */
    private fun updateMusicIcon() {
        val bgmMusicBean = BgmMusicRepo().loadSavedSong(1)
        binding.ivMusic.visibility = if (bgmMusicBean == null) View.GONE else View.VISIBLE
        musicPlaying = bgmMusicBean != null && bgmMusicBean.isPlaying
        if (musicPlaying) {
            binding.ivMusic.setImageResource(com.jalmezo.nim.R.drawable.room_music_open)
        } else {
            binding.ivMusic.setImageResource(com.jalmezo.nim.R.drawable.room_music_close)
        }
    }

    /**
     * A disabled start button is drawn at 30% opacity. Each place in this class that changes
     * btnLive.isEnabled calls this right afterwards.
     */
    fun updateLiveButtonAlpha() {
        binding.btnLive.alpha = if (binding.btnLive.isEnabled) 1f else 0.3f
    }

    /**
     * Runs only when the 15 s timer from startJoinChannelTimer completes without being disposed,
     * that is, when no PK or line start arrived in time. It reports the timeout to the callback,
     * ends the PK stage with code "11" and releases the Zego PK session. It then clears pkRoomId,
     * so receiveFirstRemoteVideo and onResume no longer treat the room as being in a PK.
     */
    private fun addJoinChannelListenerDone() {
        LogUtils.d(" addJoinChannelListener  doOnComplete")
        liveCallBack?.let { it.onJoinChannelTimeout() }
        pkStatus = LivePkStatus.DEFAULT.status
        livePkVM.endLivePkStage(bizCode, pkId, "11")
        liveVM.releaseZego()
        pkRoomId = 0
    }

    /**
     * Called only from the open-room observer, and only when the start entity asks for a
     * screenshot and gives a positive delay.
     */
    private fun scheduleScreenshot(seconds: Int) {
        CMLogger.debug(tag, "1 applyScreenshot screenshotTime=$seconds")
        // Arms a single capture: after the given seconds (5 gives 5000 ms) the next frame with a
        // face at a valid angle triggers one screenshot.
        handler.postDelayed({ faceReady = true }, seconds * 1000L)
    }

    /**
     * Registers, under this fragment's tag, a listener on ByteDanceHandler render output that
     * tracks face presence per frame. A switch to having a face stops the countdown and posts
     * MSG_FACE_RECOGNITION_COUNT_DOWN with type 2. A switch to having no face starts the
     * countdown. A faceless frame after the countdown has expired posts type 1. Example: face,
     * then no face (countdown starts), then the delay passes and the next faceless frame posts
     * type 1.
     */
    private fun startFaceDetectListener() {
        ByteDanceHandler.getInstance().updateListener(tag, object : ByteDanceHandler.OutputListener {
            override fun onRenderOutput(renderOutputData: RenderOutputData) {
                val checkOutput = ByteDanceHandler.getInstance().checkOutput(renderOutputData, faceInfoCheckRes, hasFace)
                // Falls back to 0 when the frame carries no face info; the count is only forwarded
                // inside the posted events.
                val faceCount = renderOutputData.befFaceInfo?.face106s?.size ?: 0
                if (hasFace != checkOutput) {
                    hasFace = checkOutput
                    if (!checkOutput) {
                        startFaceDetect()
                        return
                    }
                    faceDetectDisposable?.dispose()
                    maxTimeReached = false
                    val noFace = EventLiveSingleNoFaceMask("" + bizCode, 2, true, 0L, "", faceCount, callAcceptSetting)
                    EventBus.getDefault().post(EventCenter(EventConstant.MSG_FACE_RECOGNITION_COUNT_DOWN, noFace))
                } else if (maxTimeReached && !checkOutput) {
                    faceDetectDisposable?.dispose()
                    maxTimeReached = false
                    val noFace = EventLiveSingleNoFaceMask("" + bizCode, 1, true, 0L, "", faceCount, callAcceptSetting)
                    EventBus.getDefault().post(EventCenter(EventConstant.MSG_FACE_RECOGNITION_COUNT_DOWN, noFace))
                }
                // The screenshot needs all three: a face in this frame, the armed faceReady flag,
                // and the face angle accepted by FaceCheckHelper.
                if (checkOutput && faceReady && FaceCheckHelper.checkFace(renderOutputData, faceInfoAngleCheckRes)) {
                    // Cleared before the upload so that later frames cannot start a second upload
                    // for the same arming.
                    faceReady = false
                    ReportUploadUtils.uploadLiveScreenshot(0, getRoomId(), ReportErrorCallback(this@LivePrepareFragment))
                }
            }
        })
    }

    /**
     * Applies the cover audit result that onResume fetches while the prepare view is visible. It
     * updates the cover image, the first-live guide, the audit badges and the verification banner.
     * It then stores the cover and verification state that the start-button rules read.
     */
    private fun onCoverAuditStatus(status: CoverAuditStatus) {
        val coverUrlEmpty: Boolean = TextUtils.isEmpty(status.getCoverUrl())
        if (!coverUrlEmpty) {
            binding.ivCoverImage.visibility = View.VISIBLE
            binding.ivPosterAdd.visibility = View.GONE
            // Loads a resized copy of the cover at a 0.1 thumbnail ratio. The placeholder is the
            // female default for sex 0 and the male default otherwise.
            val requestBuilder = (Glide.with(this).asBitmap()
                    .load(StringUtils.getScaleImageUrl(status.getCoverUrl(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"))
                    .placeholder(if (User.get().getSex() == 0) com.jalmezo.nim.R.drawable.discover_default_female else com.jalmezo.nim.R.drawable.discover_default_male))
                    .thumbnail(0.1f)
            requestBuilder.into(binding.ivCoverImage)
        } else {
            binding.ivCoverImage.visibility = View.GONE
            binding.ivPosterAdd.visibility = View.VISIBLE
        }
        // The first-live guide appears only when the room has never been opened, a cover status
        // exists, the user is not a not-earn woman, the user's sex is 0 and the start button is
        // enabled. A delayed post hides it after 5000 ms.
        if (status.isOpenLiveRoom == 0 && status.getStatus() != -1 && status.isNotEarnWoman == 0 && User.get().getSex() == 0 && binding.btnLive.isEnabled) {
            binding.firstLiveGuide.visibility = View.VISIBLE
            startGuideAnimation()
            binding.firstLiveGuide.postDelayed({ binding.firstLiveGuide.visibility = View.GONE }, 5000L)
        } else {
            binding.firstLiveGuide.visibility = View.GONE
        }
        binding.ivVerificationTip.visibility = View.GONE
        // Status 0 shows the success badge for male users and the poster score for others; 1 shows
        // the under-audit badge; 2 shows the fail badge. Any other status leaves the badge views
        // as they were.
        when (status.getStatus()) {
            0 -> if (User.get().isMale()) {
                binding.rlCoverStatus.setBackground(ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.ad_shape_live_room_audit_success))
                binding.imgCoverIcon.visibility = View.GONE
                binding.coverStatus.setText(getString(com.jalmezo.nim.R.string.all_icon_live_room_audit_success))
                binding.coverStatus.visibility = View.VISIBLE
                binding.tvCoverStatus.visibility = View.GONE
            } else {
                binding.coverStatus.visibility = View.GONE
                binding.imgCoverIcon.visibility = View.VISIBLE
                binding.tvCoverStatus.setText(status.posterScore.toString())
                binding.rlCoverStatus.setBackgroundResource(com.jalmezo.nim.R.drawable.upload_poster_bg_state_passed)
                binding.tvCoverStatus.visibility = View.VISIBLE
            }
            1 -> {
                binding.rlCoverStatus.setBackground(ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.ad_shape_live_room_audit))
                binding.coverStatus.setText(getString(com.jalmezo.nim.R.string.all_icon_live_room_audit))
                binding.coverStatus.visibility = View.VISIBLE
                binding.tvCoverStatus.visibility = View.GONE
                binding.imgCoverIcon.visibility = View.GONE
            }
            2 -> {
                binding.rlCoverStatus.setBackground(ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.ad_shape_live_room_audit_fail))
                binding.coverStatus.setText(getString(com.jalmezo.nim.R.string.all_icon_live_room_audit_fail))
                binding.coverStatus.visibility = View.VISIBLE
                binding.tvCoverStatus.visibility = View.GONE
                binding.imgCoverIcon.visibility = View.GONE
            }
        }

        auditType = status.auditType
        faceDisabledForeverFlag = status.faceDisabledForeverFlag
        faceDisabledDesc = status.faceDisabledForeverDesc
        // Any auditType other than 1 or -1 shows the unverified banner and also hides the top
        // title area.
        binding.clUnVerification.visibility = if (auditType == 1 || auditType == -1) View.INVISIBLE else View.VISIBLE
        if (auditType != 1 && auditType != -1) {
            hideTopLayout()
        }

        // auditType 1 shows the verification tip, 2 and 3 set the fail and audit badges, and other
        // values leave the verification badge as it was.
        when (status.auditType) {
            1 -> {
                showVerificationTip()
            }

            2 -> {
                binding.rlVerificationStatus.setBackground(ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.ad_shape_live_room_audit_fail))
                binding.verificationStatus.setText(getString(com.jalmezo.nim.R.string.all_icon_live_room_audit_fail))
            }

            3 -> {
                binding.rlVerificationStatus.setBackground(ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.ad_shape_live_room_audit))
                binding.verificationStatus.setText(getString(com.jalmezo.nim.R.string.all_icon_live_room_audit))
            }
        }
        // Stored before the start button is re-evaluated, so updateFastPrepareView sees the new
        // status. That re-evaluation runs only once user status has been handled at least once.
        setCoverStatus(status.getStatus())
        if (!fastPrepareNeeded) {
            updateFastPrepareView()
        }
        // Only a passed cover (status 0) replaces coverUrl; a cover under audit or failed keeps
        // the URL that checkOpenLive stored.
        if (status.getStatus() == 0) {
            setCoverUrl(status.getCoverUrl())
        }
    }

    /**
     * Used when the server forces a cover check. With no usable cover (empty URL and status -1 or
     * 2), the button is disabled and the cover guide is shown, whatever the verification state.
     * Otherwise popUpWindowStatus 2 hands over to the full cover-plus-verification rule, and
     * anything else enables the button.
     */
    fun updateForcedCoverGuide() {
        if (TextUtils.isEmpty(coverUrl) && (coverStatus == -1 || coverStatus == 2)) {
            binding.llUploadGuideView.visibility = View.VISIBLE
            binding.tvCoverGuide.visibility = View.VISIBLE
            binding.llUploadGuideView.setOnClickListener { hideGuides() }
            binding.btnLive.isEnabled = false
            updateLiveButtonAlpha()
            return
        }
        if (liveDialogStatus != null && liveDialogStatus!!.popUpWindowStatus == 2) {
            updateLiveButtonState()
        } else {
            hideGuides()
            binding.btnLive.isEnabled = true
            updateLiveButtonAlpha()
        }
    }

    /**
     * Decides the start screen once the user status, and for users who are not male the earn type,
     * are known. For users who are not male, the reward hint shows the integralEarn amount at size
     * 16 and appears only when earnings are above 0 and calls are accepted. Male users always get
     * an enabled button with an optional cover guide. Others go to updateForcedCoverGuide when
     * forceCheckCoverFlag is 1, get an enabled button when popUpWindowStatus is 1, and otherwise
     * go to updateLiveButtonState.
     */
    fun updateFastPrepareView() {
        fastPrepareNeeded = false
        if (User.get().isMale()) {
            binding.fastNewHint.visibility = View.GONE
            binding.line.visibility = View.GONE
        } else {
            binding.line.visibility = View.VISIBLE
            binding.tvFastPrize.text = SpanStringUtils.makeBeanSpToSize(
                SpannableString(
                    Utils.getApp().resources.getString(
                        com.jalmezo.nim.R.string.label_female_go_live_fast_hint,
                        StringUtils.formatString(User.get().me.integralEarn)
                    )
                ), 16f
            )
            binding.fastNewHint.visibility = if (User.get().me.integralEarn > 0L && callAcceptSetting == 1) View.VISIBLE else View.GONE
            if (binding.fastNewHint.visibility == View.VISIBLE) {
                binding.pagPrice.startAnimation()
            }
        }
        if (User.get().isMale()) {
            val showCoverGuide = TextUtils.isEmpty(coverUrl) && (coverStatus == -1 || coverStatus == 2)
            binding.llUploadGuideView.visibility = if (showCoverGuide) View.VISIBLE else View.GONE
            binding.tvCoverGuide.visibility = if (showCoverGuide) View.VISIBLE else View.GONE
            binding.btnLive.isEnabled = true
            updateLiveButtonAlpha()
            binding.tvCoverGuide.text = Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_poster_male_guide)
            return
        }
        if (liveDialogStatus != null && liveDialogStatus!!.forceCheckCoverFlag == 1) {
            updateForcedCoverGuide()
            return
        }
        if (liveDialogStatus != null && liveDialogStatus!!.popUpWindowStatus == 1) {
            hideGuides()
            binding.btnLive.isEnabled = true
            updateLiveButtonAlpha()
            return
        }
        updateLiveButtonState()
    }

    /**
     * && binds tighter than ||, so the button is disabled when there is no usable cover or
     * auditType is 0 or 2. Example: empty URL and coverStatus -1 disables it and shows the cover
     * guide. A set URL with auditType 2 disables it and shows the verification guide, since the
     * cover itself is fine. A set URL with auditType 1 enables it.
     */
    fun updateLiveButtonState() {
        val coverUrlEmpty = TextUtils.isEmpty(coverUrl)
        val disableStart = (coverUrlEmpty && (coverStatus == -1 || coverStatus == 2) || auditType == 0 || auditType == 2)
        binding.btnLive.isEnabled = !disableStart
        updateLiveButtonAlpha()

        if (disableStart) {
            binding.llUploadGuideView.visibility = View.VISIBLE
            val isVerificationGuide = (!coverUrlEmpty || coverStatus == 0 || coverStatus == 1) && (auditType == 0 || auditType == 2)
            if (isVerificationGuide) {
                binding.tvVerificationGuide.visibility = View.VISIBLE
                binding.tvCoverGuide.visibility = View.GONE
            } else {
                binding.tvVerificationGuide.visibility = View.GONE
                binding.tvCoverGuide.visibility = View.VISIBLE
            }
            binding.llUploadGuideView.setOnClickListener { hideGuides() }
        } else {
            hideGuides()
        }
    }

    fun hideGuides() {
        binding.tvVerificationGuide.visibility = View.GONE
        binding.tvCoverGuide.visibility = View.GONE
        binding.llUploadGuideView.visibility = View.GONE
    }

    /**
     * Stops the publisher and preview stream, the face countdown, the engine and every line
     * member's play stream. It also turns noise suppression back on at MEDIUM. The released flag
     * makes any later call a no-op.
     */
    fun releaseStreams() {
        if (released) {
            return
        }
        removeJoinChannelListener()
        if (::zegoPublisher.isInitialized) {
            zegoPublisher.setPublisherStatusListener(null)
            zegoPublisher.reSetZegoEngineEventHandler()
        }
        zegoPublisher.stop()
        faceDetectDisposable?.dispose()
        ZegoEngine.getInstance().stopPublishingStream(null)
        liveVM.stopEngine()
        lineSuccessList.clear()
        ZegoEngine.getInstance().enableANS(true, ZegoANSMode.MEDIUM)
        // Uses each member's own sdkRoomId, because a play stream can only be stopped with the
        // same stream id it was started with.
        for (i in linePkList.indices) {
            stopPlayStream(linePkList[i].ownerId, linePkList[i].sdkRoomId)
        }
        released = true
    }

    /**
     * A lighter teardown than releaseStreams. It detaches listeners, cancels timers and releases
     * the Zego session without stopping publishing or touching line streams, and it can be called
     * more than once.
     */
    fun releaseLiveListeners() {
        removeJoinChannelListener()
        if (::zegoPublisher.isInitialized) {
            zegoPublisher.setPublisherStatusListener(null)
            zegoPublisher.reSetZegoEngineEventHandler()
        }
        faceDetectDisposable?.dispose()
        if (::liveVM.isInitialized) {
            liveVM.releaseZego()
        }
    }

    /**
     * Cancels the PK join timer so that addJoinChannelListenerDone does not fire. It does nothing
     * when no timer exists.
     */
    fun removeJoinChannelListener() {
        LogUtils.d(" addJoinChannelListener  remove ")
        joinChannelDisposable?.dispose()
    }

    /**
     * Takes a snapshot of the published stream. The publish time is local time shifted by the
     * stored time_difference in seconds; for example, a difference of 3 adds 3000 ms. The
     * in-progress flag is cleared on every callback, and only a live bitmap that saves to a
     * non-empty path is uploaded.
     */
    fun startScreenshotCapture(entity: LiveStartEntity) {
        ZegoEngine.getInstance().takePublisherSnapshot { errorCode, image ->
            val ntpTime = System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0L) * 1000
            CMLogger.error("即构截屏回调", "errorCode:" + errorCode + " image:" + if (image?.isRecycled != null) image.isRecycled.toString() else "null")
            screenshotInProgress = false
            if (image != null && !image.isRecycled) {
                val saveBitmap: String = FileExtraUtils.saveBitmap(image)
                if (!TextUtils.isEmpty(saveBitmap)) {
                    CMLogger.error("直播截屏", "saveBitmap filePath:" + saveBitmap + "  size:" + File(saveBitmap).length())
                    uploadScreenshot(UploadLiveScreenshotEntity(0, entity.getBizCode(), ntpTime, saveBitmap))
                }
            }
        }
    }

    /**
     * Fires on ticks where (tick - offset) is a multiple of the interval. Example: interval 60 and
     * offset 5 fire on ticks 5, 65 and 125. Tick 0 gives -5 % 60 = -5 in Kotlin, so it does not
     * fire. A tick is skipped while an earlier snapshot is still in progress.
     */
    fun checkScreenshotTime(entity: LiveStartEntity) {
        if ((screenshotTick - entity.getLiveRoomScreenshotOffset()) % entity.getLiveRoomScreenshot() == 0L && !screenshotInProgress) {
            screenshotInProgress = true
            startScreenshotCapture(entity)
        }
    }

    fun setLiveCallBack(liveCallBack: LiveCallBack): LivePrepareFragment {
        this.liveCallBack = liveCallBack
        return this
    }

    fun setAcceptCall(acceptCall: Int) {
        this.acceptCall = acceptCall
    }

    fun setRoomId(roomId: Long) {
        this.roomId = roomId
    }

    fun setNotEarnWoman(notEarnWoman: Int) {
        this.notEarnWoman = notEarnWoman
    }

    fun setCoverStatus(coverStatus: Int) {
        this.coverStatus = coverStatus
    }

    fun setCoverUrl(coverUrl: String) {
        this.coverUrl = coverUrl
    }

    /**
     * Restarts the 15 s PK join timeout, so only the latest match is timed. The PK start events
     * and releaseStreams cancel it through removeJoinChannelListener.
     */
    fun startJoinChannelTimer() {
        LogUtils.d(" addJoinChannelListener  start ")
        if (joinChannelDisposable != null) {
            joinChannelDisposable!!.dispose()
        }
        joinChannelDisposable = Flowable.timer(15L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnComplete { addJoinChannelListenerDone() }.subscribe()
    }

    fun setLiveDialogStatus(liveDialogStatus: LiveOrFastDialogStatusEntity?) {
        this.liveDialogStatus = liveDialogStatus
    }

    fun setSubsidyIntegral(subsidyIntegral: Int) {
        this.subsidyIntegral = subsidyIntegral
    }

    /**
     * Passes the progress value to the line layout helper as its top margin.
     */
    fun updateRemoteProgress(progress: Int) {
        remoteViewHelper?.setMarginTop(progress)
    }

    fun showVerificationTip() {
        binding.ivVerificationTip.visibility = View.VISIBLE
    }

    /**
     * The rank view on each line slot is shown only during a PK line, and not when exactly two
     * members are present. Every slot is reset to camp 0, rank 1 and earning 0.
     */
    fun updateLinePkLayouts(isPKLine: Boolean) {
        val isShowRankLayout: Boolean = linePkList.size != 2
        for (i in 0 until linePkList.size) {
            getLayoutAt(i)?.updateRank(isPKLine && isShowRankLayout, 0, 1, 0L)
        }
    }

    /**
     * With showLeaveHost true, the remote slot's video is hidden behind the leave cover built from
     * ownerPic; otherwise the video comes back and the cover is removed.
     */
    fun updateRemoteTexture(ownerPic: String, showLeaveHost: Boolean) {
        if (showLeaveHost) {
            binding.textureViewRemote.textureView.visibility = View.INVISIBLE
            binding.textureViewRemote.showLiveLeaveHost(ownerPic, 300L)
        } else {
            binding.textureViewRemote.textureView.visibility = View.VISIBLE
            binding.textureViewRemote.stopLeaveHost()
        }
    }

    /** While the host is in a call, the own preview is covered by the leave view with the host's picture. */
    fun setCallingCover(calling: Boolean) {
        if (calling) {
            binding.textureView.showLiveLeaveHost(User.get().me.userPic, 300L)
        } else {
            binding.textureView.stopLeaveHost()
        }
    }

    /**
     * The result is not returned here; it arrives through the lineListData observer set up in
     * onViewCreated.
     */
    fun startPkLineByBizCode(bizCode: String) {
        livePKLineVM.getPKLineInfo(bizCode)
    }

    /**
     * If several entries share the user id, the last one wins. If none matches, nothing changes.
     */
    fun updateLayoutByUserId(userId: Long, onLiveVideoOwnerPic: String, showLeaveHost: Boolean) {
        var rbTemp: LiveOnLiveVideoLayout? = null
        for (i in linePkList.indices) {
            if (linePkList[i].ownerId == userId) {
                rbTemp = getLayoutAt(i)
            }
        }
        if (showLeaveHost) {
            rbTemp?.textureView?.visibility = View.INVISIBLE
            rbTemp?.showLiveLeaveHost(onLiveVideoOwnerPic, 300L)
        } else {
            rbTemp?.textureView?.visibility = View.VISIBLE
            rbTemp?.stopLeaveHost()
        }
    }

    /**
     * Slot 0 is the host's own preview and slots 1 to 5 are the remote views. Any other index
     * returns null, so at most six line members have a layout.
     */
    fun getLayoutAt(index: Int): LiveOnLiveVideoLayout? {
        when (index) {
            0 -> return binding.textureView
            1 -> return binding.textureViewRemote
            2 -> return binding.textureViewRemote1
            3 -> return binding.textureViewRemote2
            4 -> return binding.textureViewRemote3
            5 -> return binding.textureViewRemote4
        }
        return null
    }

    /**
     * Started by onStop when the app is no longer in the foreground. The delay comes from the
     * config entry's appBackGroundTimeOut and defaults to 180 s. When it runs out, the room is
     * closed with reason 9. onResume and onDestroy cancel it. If the config cannot be parsed, the
     * exception is caught and no timer is armed.
     */
    fun startCloseRoomTimer() {
        CMLogger.debug("切后台", " startCloseRoomTimer ")
        if (closeRoomDisposable != null) {
            closeRoomDisposable!!.dispose()
        }
        try {
            val config: String? = ConfigManager.getInstance().getString("m2378", "{\"appBackGroundTimeOut\":180}")
            val seconds: Int = JSONObject(config ?: "").optInt("appBackGroundTimeOut", 180)
            closeRoomDisposable = Flowable.timer(seconds.toLong(), TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe {
                liveVM.closeLiveRoom(bizCode, 9, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only when the entity gives a positive screenshot interval and the screenshot switch is
     * not 0. It ticks every second from 0 on the main thread, and RxLife ends it with the
     * fragment's lifecycle. Calling it again replaces the earlier interval.
     */
    fun startLiveScreenshot(entity: LiveStartEntity) {
        if (entity.getLiveRoomScreenshot() > 0 && entity.getLiveRoomScreenshotSwitch() != 0) {
            if (screenshotDisposable != null) {
                screenshotDisposable!!.dispose()
            }
            screenshotDisposable = Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.asOnMain<Long>(this)).subscribe { aLong ->
                    screenshotTick = aLong!!
                    checkScreenshotTime(entity)
                }
        }
    }

    /**
     * Stops the peer's play stream, then removes the first entry with the same lineId and
     * toUserId. The break straight after remove keeps the for-each loop from touching the modified
     * list again.
     */
    fun removeLineSuccess(message: IMLiveLineSuccessEntity) {
        stopPlayStream(message.toUserId, message.toSdkRoomId)
        for (entity in lineSuccessList) {
            if (message.lineId == entity.lineId && message.toUserId == entity.toUserId) {
                lineSuccessList.remove(entity)
                break
            }
        }
    }

    /**
     * Male users keep the values already loaded. Others persist the accept-call toggle and the
     * trimmed title under keys suffixed with their user id, so each account keeps its own
     * settings.
     */
    fun saveLiveSettings() {
        if (User.get().isMale()) {
            return
        }
        callAcceptSetting = if (binding.ivAccept.isSelected) 1 else 0
        roomTitle = binding.tvRoomTitle.text.toString().trim()
        SPUtils.getInstance().put("key_live_call_accept_" + User.get().me.userId, callAcceptSetting)
        SPUtils.getInstance().put("key_live_room_title_" + User.get().me.userId, roomTitle)
    }

    fun refreshLiveVM() {
        liveVM.requestRoomBasicInfo(bizCode)
    }

    fun getStartTimeSeconds(): Long {
        return startTimeSeconds
    }

    /**
     * The stream id is built from the given room id and user id. stopPlayStream must receive the
     * same room id to stop this stream.
     */
    fun startPlayStream(toUserId: Long, roomId: Long) {
        ZegoEngine.getInstance().startPlayingStream(ZegoEngine.ZegoStream(toUserId, ZegoEngine.getStreamId(roomId.toString(), toUserId), ZegoEngine.StreamType.RTC).also {
            Log.e("initLineViewCanvas", "mCurrentPlayStreamInfo: " + it.streamId)
        })
    }

    /**
     * Binds the host's preview to slot 0 and starts it. The camera is switched whenever the back
     * camera is active, and mirroring is applied only when this user's saved mirror flag is true.
     */
    fun initLocalPreview() {
        // Binding local video to rendering control
        val preview: VideoCanvas = VideoCanvas(binding.textureView.textureView, User.get().userId)
        ZegoEngine.getInstance().setPreviewCanvas(preview)
        ZegoEngine.getInstance().startPreview()
        if (ZegoEngine.getInstance().isUsingBackCamera) {
            ZegoEngine.getInstance().switchCamera()
        }
        //获取本地保存预览是否镜像
        val mirror = com.jalmezo.commonmodule.util.SPUtils.get(Utils.getApp(), User.get().getUserId().toString() + "key_video_mirror_mode_value", false) as Boolean
        if (mirror) {
            ZegoEngine.getInstance().setVideoMirror(mirror)
        }
    }

    /**
     * Cancels the background close timer; it does nothing when no timer has been created.
     */
    fun stopAutoCloseRoom() {
        if (closeRoomDisposable != null) {
            closeRoomDisposable!!.dispose()
        }
        CMLogger.debug("切后台", " stopAutoCloseRoom ")
    }

    fun setSinglePkHeight(singlePkHeight: Int) {
        this.singlePkHeight = singlePkHeight
    }

    fun getPkId(): Long {
        return pkId
    }

    /**
     * Mutes or unmutes the engine through LiveVM.
     */
    fun setLiveMuted(muted: Boolean) {
        liveVM.setEngineMute(muted)
    }

    fun getRoomId(): Long {
        return roomId
    }

    fun stopPlayStream(toUserId: Long, sdkRoomId: Long) {
        ZegoEngine.getInstance().stopPlayingStream(ZegoEngine.ZegoStream(toUserId, ZegoEngine.getStreamId(sdkRoomId.toString(), toUserId), ZegoEngine.StreamType.RTC))
    }

    fun getSinglePkHeight(): Int {
        return singlePkHeight
    }

    /**
     * Stops the play streams of the other PK line users listed in the end event. The host's own
     * entry is skipped, and a null list does nothing.
     */
    fun stopPkStreams(oppositeLineInfo: List<PkEndLineInfo>?) {
        if (oppositeLineInfo == null) {
            return
        }
        for (i in oppositeLineInfo.indices) {
            if (oppositeLineInfo[i].userid != User.get().getUserId()) {
                stopPlayStream(oppositeLineInfo[i].userid, oppositeLineInfo[i].sdkRoomId)
            }
        }
    }

    /**
     * Picks whichever side of the match is not the current user; when both sides qualify, to wins
     * over from. Examples: from = me and to = X gives X; from = X and to = 0 gives X; if neither
     * qualifies, the result is 0.
     */
    fun getPkPeerUserId(msg: EventLivePkMatched): Long {
        var remoteId: Long = 0
        if (msg.getFrom() != 0L && msg.getFrom() != User.get().getUserId()) {
            remoteId = msg.getFrom()
        }
        if (msg.getTo() != 0L && msg.getTo() != User.get().getUserId()) {
            remoteId = msg.getTo()
        }
        return remoteId
    }

    /**
     * Disposes any upload still running, so only the latest screenshot is uploaded. The result is
     * handed to UploadPicCallback on the main thread, and RxLife stops it with the lifecycle.
     */
    fun uploadScreenshot(entity: UploadLiveScreenshotEntity) {
        uploadDisposable?.dispose()

        uploadDisposable = ImageUploadUtils().uploadCoverImage(entity.getFilePath(), FileUtils.getFileName(entity.getFilePath()), 24, 1, LuBanSourceEnum.SCREENSHOT)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.asOnMain(this@LivePrepareFragment))
            .subscribe {
                UploadPicCallback(entity, this@LivePrepareFragment)(it)
            }
    }

    /**
     * Starts or restarts the no-face countdown and records its start time. It checks every 2 s, so
     * the flag is set up to 2 s after the delay; for example, a delay of 30 starting at t = 1000
     * sets the flag on the tick at t = 1030. The interval keeps running after the flag is set,
     * until the next face or timeout event disposes it.
     */
    fun startFaceDetect() {
        startTimeSeconds = System.currentTimeMillis() / 1000
        val liveDelay: Long = if (acceptCall == 1) CMMValueManager.getFaceMaskCountDownEntity().liveWaitDelay else CMMValueManager.getFaceMaskCountDownEntity().liveDelay
        faceDetectDisposable?.dispose()

        faceDetectDisposable = Flowable.interval(0L, 2L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (System.currentTimeMillis() / 1000 - getStartTimeSeconds() >= liveDelay) {
                    maxTimeReached = true
                }
            }
    }

    /**
     * Posts the uploaded picture URL together with the room type, publish time and bizCode as
     * encrypted JSON. The response is not used, and RxLife disposes the request with the
     * lifecycle.
     */
    fun uploadScreenshotToServer(entity: UploadLiveScreenshotEntity, screenshotPic: String?) {
        CMLogger.error("直播截屏", "uploadScreenshot screenshotPic:$screenshotPic uploadEntity:$entity")
        RxHttp.postEncryptJson("/live/uploadAuditScreenshot")
            .add("roomType", entity.getRoomType())
            .add("pictureUrl", screenshotPic)
            .add("publishTime", entity.getPublishTime())
            .add("bizCode", entity.getBizCode())
            .toObservableResponse(String::class.java)
            .`as`(RxLife.asOnMain<String>(this@LivePrepareFragment))
            .subscribe()
    }

    fun getLogTag(): String {
        return tag
    }

    fun getLiveDialogStatus(): LiveOrFastDialogStatusEntity? {
        return liveDialogStatus
    }

    /**
     * Positions 0 to 4 map to the host view and remote views 1 to 4. Any other position, 5
     * included, falls back to textureViewRemote4, and all use aspect fill.
     */
    override fun initLineViewCanvas(ownerId: Long, position: Int): VideoCanvas {
        when (position) {
            0 -> return VideoCanvas(binding.textureView.textureView, ZegoViewMode.ASPECT_FILL, ownerId)
            1 -> return VideoCanvas(binding.textureViewRemote.textureView, ZegoViewMode.ASPECT_FILL, ownerId)
            2 -> return VideoCanvas(binding.textureViewRemote1.textureView, ZegoViewMode.ASPECT_FILL, ownerId)
            3 -> return VideoCanvas(binding.textureViewRemote2.textureView, ZegoViewMode.ASPECT_FILL, ownerId)
            4 -> return VideoCanvas(binding.textureViewRemote3.textureView, ZegoViewMode.ASPECT_FILL, ownerId)
        }
        return VideoCanvas(binding.textureViewRemote4.textureView, ZegoViewMode.ASPECT_FILL, ownerId)
    }

    /**
     * In a one-to-one PK, the host draws into the own view and the single opponent into
     * textureViewRemote.
     */
    override fun initViewCanvas(ownerId: Long, isMyStream: Boolean): VideoCanvas {
        val textureView: TextureView
        textureView = if (isMyStream) {
            binding.textureView.textureView
        } else {
            binding.textureViewRemote.textureView
        }
        return VideoCanvas(
            textureView, ZegoViewMode.ASPECT_FILL,
            ownerId
        )
    }

    /**
     * Called before linePkList is replaced, so it clears the rank, name and country of the slots
     * that the old members used.
     */
    fun clearRemoteLayouts() {
        for (i in linePkList.indices) {
            val rbTemp = getLayoutAt(i)
            rbTemp?.updateRank(false, 0, 1, 0L)
            rbTemp?.setOnLiveVideoOwnerName("")
            rbTemp?.setOnLiveVideoOwnerCountry("")
        }
    }

    fun hideTopLayout() {
        binding.topLayoutBg.visibility = View.INVISIBLE
        binding.tvRoomTitle.visibility = View.GONE
    }

    /**
     * Loads the saved accept-call flag (default 1) and title. The views are configured only once
     * binding exists. Users with sex 0 get the accept toggle; everyone else has it hidden and
     * callAcceptSetting forced to 1. The title is limited by a 20-length ChineseLengthFilter.
     */
    fun loadLiveSettings() {
        callAcceptSetting = SPUtils.getInstance().getInt("key_live_call_accept_" + User.get().getMe().getUserId(), 1)
        roomTitle = SPUtils.getInstance().getString("key_live_room_title_" + User.get().getMe().getUserId(), "")
        if (::binding.isInitialized) {
            if (User.get().getSex() == 0) {
                binding.acceptCallSettingLayout.visibility = View.VISIBLE
                binding.acceptCallSettingLayout.setOnClickListener(this)
                binding.ivAccept.setBackground(
                    BackgroundDrawableFactory.createStateListDrawable(
                        com.jalmezo.nim.R.drawable.icon_accept_uncheked, com.jalmezo.nim.R.drawable.icon_accept_cheked
                    )
                )
                binding.ivAccept.setSelected(callAcceptSetting == 1)
                binding.fastNewHint.visibility = if (callAcceptSetting == 1) View.VISIBLE else View.GONE
            } else {
                binding.acceptCallSettingLayout.visibility = View.GONE
                binding.fastNewHint.visibility = View.GONE
                callAcceptSetting = 1
            }
            binding.topLayoutBg.setBackground(BackgroundDrawableFactory.topLayoutBackground())
            binding.tvRoomTitle.setFilters(arrayOf<InputFilter>(ChineseLengthFilter(20)))
            if (!TextUtils.isEmpty(roomTitle)) {
                binding.tvRoomTitle.setText(roomTitle)
            }
        }
    }

    /**
     * Reads the binding, so it is only valid after onCreateView.
     */
    fun isPrepareViewVisible(): Boolean {
        return binding.prepareView.visibility == View.VISIBLE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_live -> liveButtonClicked()
            // The beauty, sticker, poster and verification clicks each have their own 500 ms
            // debounce; the start button uses 1000 ms.
            com.jalmezo.shortvideo.R.id.btn_beauty -> showBeautyDialog()
            com.jalmezo.shortvideo.R.id.btn_sticker -> {
                if (DoubleClickUtil.isDoubleClick(500L)) {
                    return
                }
                val activity = activity
                if (activity != null) {
                    StickerBottomDialog.showPopup(activity, 4)
                }
            }

            com.jalmezo.shortvideo.R.id.closeTv -> exitLive()
            R.id.cl_poster -> {
                if (DoubleClickUtil.isDoubleClick(500L)) {
                    return
                }
                UserProfileNavigator.openUploadCover("live")
            }
            R.id.cl_un_verification -> showFaceVerifyPrompt()
            // Only the saved status and icon change here. The player itself is not started or
            // stopped, and the saved status takes effect through autoPlayMusic after the next
            // join.
            R.id.iv_music -> {
                if (musicPlaying) {
                    binding.ivMusic.setImageResource(com.jalmezo.nim.R.drawable.room_music_close)
                    BgmMusicRepo().saveMusicStatus(1, false)
                } else {
                    binding.ivMusic.setImageResource(com.jalmezo.nim.R.drawable.room_music_open)
                    BgmMusicRepo().saveMusicStatus(1, true)
                }
                musicPlaying = !musicPlaying
            }

            // The toggle only changes the view; callAcceptSetting is updated and persisted when
            // saveLiveSettings runs on start.
            R.id.accept_call_setting_layout -> {
                val wasSelected = binding.ivAccept.isSelected
                binding.ivAccept.isSelected = !wasSelected
                if (!wasSelected) {
                    binding.pagPrice.startAnimation()
                } else {
                    binding.pagPrice.stopAnimation()
                }
                binding.fastNewHint.visibility = if (wasSelected) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    /**
     * Releases the streams and unregisters the render listener before finishing the activity, so
     * no frame callback reaches this fragment afterwards.
     */
    fun exitLive() {
        releaseStreams()
        ByteDanceHandler.getInstance().updateListener(tag, null)
        activity?.finish()
    }

    /**
     * Settings are saved first, so the callAcceptSetting and roomTitle passed to startLive match
     * what is on screen. Any running fast match is stopped before the live starts.
     */
    private fun liveButtonClicked() {
        if (DoubleClickUtil.isDoubleClick(1000L)) return
        FastMatchManager.getInstance().stopMatch()
        saveLiveSettings()
        liveVM.startLive(callAcceptSetting, roomTitle)
    }

    /**
     * The prepare view is hidden while the beauty sheet is open, and the dialog's callback shows
     * it again. Any exception from showing the sheet is caught and printed.
     */
    private fun showBeautyDialog() {
        if (DoubleClickUtil.isDoubleClick(500L)) return
        try {
            BeautyBottomDialog.showWithCallback(requireActivity()) { binding.prepareView.visibility = View.VISIBLE }
            binding.prepareView.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A permanent face ban that has a non-blank description shows the ban dialog instead of the
     * verification guide.
     */
    private fun showFaceVerifyPrompt() {
        if (!DoubleClickUtil.isDoubleClick(500L)) {
            if (faceDisabledForeverFlag == 1 && CMVerifyUtils.isNotBlank(faceDisabledDesc)) {
                AppDialogManage.showFaceVerificationBanDialog(faceDisabledDesc)
                return
            }
            FaceVerificationGuideDialog.showDialog(ActivityUtils.getTopActivity(), "liveFaceVerification")
        }
    }

    fun startGuideAnimation() {
        val animation = AnimationUtils.loadAnimation(binding.firstLiveGuide.context, com.jalmezo.nim.R.anim.app_live_make_money_hint_anim)
        binding.firstLiveGuide.startAnimation(animation)
    }

    /**
     * Updates ranks and mic icons only for members already in linePkList. With exactly two
     * members, only camp 0 shows its rank; otherwise every rank is shown. The mic icon is left
     * alone for the host's own slot.
     */
    fun refreshPkMicInfo(bizCode: String?) {
        livePKLineVM.getPKLineInfo(bizCode) { list: List<LivePKLineListEntity> ->
            val isTwoLine = list.size == 2
            for (entity in list) {
                for (i in linePkList.indices) {
                    if (linePkList[i].ownerId == entity.ownerId) {
                        val rbTemp = getLayoutAt(i)
                        rbTemp?.updateRank(!isTwoLine || entity.campType == 0, entity.campType, entity.ownerEarningNo, entity.ownerEarning)
                        if (entity.ownerId != User.get().getUserId() && rbTemp != null) {
                            rbTemp.setSideIconVisible(entity.isOpenMic)
                        }
                        break
                    }
                }
            }
        }
    }

    /**
     * Marks the app as live in LiveConfig and creates the three view models scoped to this
     * fragment before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveConfig.getInstance().setLiveing(true)
        liveVM = ViewModelProvider(this).get(LiveVM::class.java)
        livePkVM = ViewModelProvider(this).get(LivePkVM::class.java)
        livePKLineVM = ViewModelProvider(this).get(LivePKLineVM::class.java)
        topMargin = SPUtils.getInstance().getInt("key_topmargin")
        BeautyDownloadDialog.checkCertificateDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_prepare, container, false)
        binding.setClick(this)
        return binding.getRoot()
    }

    /**
     * Setup order matters here. The music repo is initialised before updateMusicIcon reads it, and
     * zegoPublisher is created before the open-room observer and setPublisherStatusListener use
     * it. The data chain runs checkOpenLive, then getUserStatus, then (for users who are not male)
     * getUserEarnType, and each step ends in updateFastPrepareView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BgmMusicRepo.initialize()
        loadLiveSettings()
        liveLayoutHelper = LiveLayoutHelper()
        liveLayoutHelper!!.attach(binding.textureGroup, LiveRole.HOST.code)
        remoteViewHelper = PkLineLayoutHelper()
        remoteViewHelper!!.attach(binding.textureGroup)
        zegoPublisher = ZegoPublisher()
        val params: ViewGroup.LayoutParams? = binding.statusBar.getLayoutParams()
        params?.height = ScreenUtils.getStatusBarHeight(activity)
        binding.statusBar.setLayoutParams(params)
        // Fires once the server has opened the room. It hides the prepare view, starts publishing
        // to the push URL and records bizCode, which the face events, PK handlers and room close
        // all use. It then arms face tracking, the optional one-off screenshot, the Zego session
        // and the periodic audit screenshots.
        liveVM.getOpenRoomLiveData().observe(viewLifecycleOwner, Observer<LiveStartEntity> { entity ->
            setAcceptCall(entity.isAcceptCall())
            setRoomId(entity.getRoomId())
            zegoPublisher.init(entity.getRoomId().toString(), entity.getPushUrl())
            binding.pagPrice.stopAnimation()
            binding.prepareView.visibility = View.GONE
            liveCallBack?.let { it.onLiveStart(entity) }

            bizCode = entity.getBizCode()
            LogUtils.v("zkkkk", "观众上麦 开播后 bizcode= " + bizCode + " audienceLineToBizCode= " + audienceLineToBizCode)
            startFaceDetectListener()

            if (entity.isNeedScreenshot() && entity.getScreenshotTime() > 0) {
                scheduleScreenshot(entity.getScreenshotTime())
            }
            liveVM.initZego()
            startLiveScreenshot(entity)
        })
        zegoPublisher.setPublisherStatusListener(this)
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            isOpen = arguments.getBoolean("isOpen")
            audienceLineToUserId = arguments.getLong("key_audience_line_to_userid")
            audienceLineToBizCode = arguments.getString("key_audience_line_to_bizcode")
            // Opening straight into the live skips the start button. The start is flagged as an
            // audience line when a line target user id was passed.
            if (isOpen) {
                initLocalPreview()
                liveVM.startLive(callAcceptSetting, roomTitle, if (audienceLineToUserId == 0L) 0 else 1, audienceLineToBizCode)
            }
        }
        liveVM.checkOpenLive()
        // Stores the cover URL and subsidy, then requests the user status that drives the
        // start-button decision.
        liveVM.getCheckOpenLiveData().observe(viewLifecycleOwner, Observer<CheckOpenLiveRoomEntity> { mData ->
            setCoverUrl(mData.userCoverUrl)
            setSubsidyIntegral(mData.subsidyIntegral)
            liveVM.getUserStatus()
        })
        // Error codes 1 to 4 show a NormalDialog titled with the error text; code 3 gets a
        // positive button with the level label, and the other codes get a single confirm. Both
        // dialog actions are empty. Otherwise, when the cover URL is empty, the room opens
        // directly if popUpWindowStatus is 1 or isOpen is set, and the cover upload screen opens
        // in all other cases.
        liveVM.getMysteryLiveData().observe(viewLifecycleOwner, Observer<CheckOpenLiveRoomEntity> { mData ->
            if (mData.getErrorCode() in 1..4) {
                val builder: NormalDialog.Builder = NormalDialog.Builder()
                    .setTitle(mData.getErrorDesc())
                when (mData.getErrorCode()) {
                    1, 2 -> builder.setSingleBtnMsg(ActivityUtils.getTopActivity().getString(com.jalmezo.nim.R.string.confirm))
                    3 -> builder.setPositiveMsg(ActivityUtils.getTopActivity().getString(com.jalmezo.nim.R.string.mine_label_level))
                    4 -> builder.setSingleBtnMsg(ActivityUtils.getTopActivity().getString(com.jalmezo.nim.R.string.confirm))
                }
                builder.build().setDialogActionListener(object : NormalDialog.OnDialogActionListener {
                    override fun doOkAction() {
                    }

                    override fun doCancelAction() {
                    }
                }).show(getChildFragmentManager())
            } else if (TextUtils.isEmpty(mData.userCoverUrl)) {
                if (getLiveDialogStatus() != null && getLiveDialogStatus()!!.popUpWindowStatus == 1 || isOpen) {
                    saveLiveSettings()
                    liveVM.openSingleLiveRoom(callAcceptSetting, roomTitle)
                } else {
                    UserProfileNavigator.openUploadCover("live")
                }
            }
        })
        // Male users decide the start screen right away. Others first fetch the earn type, whose
        // observer calls updateFastPrepareView.
        liveVM.getUserStatusLiveData().observe(viewLifecycleOwner, Observer<LiveOrFastDialogStatusEntity> { mData ->
            setLiveDialogStatus(mData)
            if (User.get().isMale()) {
                updateFastPrepareView()
            } else {
                liveVM.getUserEarnType()
            }
        })
        liveVM.getEarnTypeLiveData()
            .observe(viewLifecycleOwner, Observer<LiveStartEntity> { mData ->
                setNotEarnWoman(mData.isNotEarnWoman())
                updateFastPrepareView()
            })
        // Each line list update syncs streams, slot bindings and ranks.
        livePKLineVM.lineListData.observe(
            viewLifecycleOwner,
            Observer<ArrayList<LivePKLineListEntity>> { list ->
                synchronized(lock) {
                    LogUtils.v(
                        "zkkk",
                        "速配 mLivePkLineInfoData size= " + list.size
                    )
                    liveVM.getZegoPkSingle()?.initLine(list.size)
                    remoteViewHelper?.setLineCount(list.size)

                    // With both lists empty this is the first line state. A room session is joined
                    // with every member's stream, each built from that member's own sdkRoomId, and
                    // line readiness is reported once.
                    if (linePkList.isEmpty() && lineSuccessList.isEmpty()) {
                        val liveBuilder = ZegoEngine.RoomSession(getRoomId().toString())
                        for (j in list.indices) {
                            if (list[j].ownerId == User.get().getUserId()) {
                                liveBuilder.addStream(
                                    ZegoEngine.ZegoStream(
                                        User.get().getUserId(),
                                        ZegoEngine.getStreamId(list[j].sdkRoomId.toString(), User.get().getUserId()),
                                        ZegoEngine.StreamType.RTC
                                    )
                                )
                            } else {
                                liveBuilder.addStream(
                                    ZegoEngine.ZegoStream(
                                        list[j].ownerId,
                                        ZegoEngine.getStreamId(list[j].sdkRoomId.toString(), list[j].ownerId),
                                        ZegoEngine.StreamType.RTC
                                    )
                                )
                            }
                        }
                        liveBuilder.join()
                        livePKLineVM.reportLineReady(
                            bizCode
                        )
                    } else {
                        // For later updates, pending accepted lines whose peer now appears are
                        // dropped, and members not yet in linePkList have their streams started.
                        for (p in list.indices) {
                            val iterator = lineSuccessList.iterator()
                            while (iterator.hasNext()) {
                                val lineInfo = iterator.next()
                                if (list[p].ownerId == lineInfo.toUserId) {
                                    iterator.remove()
                                }
                            }
                            // Example: linePkList is [A, B]. Entry C differs from both, so
                            // remaining drops 2 → 1 → 0 and C is played. For entry B, the match on
                            // q = 1 short-circuits the decrement, so B is not played again.
                            var remaining = linePkList.size
                            if (remaining == 0) {
                                if (list[p].ownerId != User.get().getUserId()) {
                                    startPlayStream(list[p].ownerId, list[p].sdkRoomId)
                                }
                            } else {
                                // plays the stream only once it differs from every current line member
                                for (q in linePkList.indices) {
                                    if (list[p].ownerId != linePkList[q].ownerId && --remaining == 0) {
                                        startPlayStream(list[p].ownerId, list[p].sdkRoomId)
                                    }
                                }
                            }
                        }
                    }

                    // Runs while linePkList still holds the old members, so their slots are the
                    // ones cleared.
                    if (list.isEmpty()) {
                        clearRemoteLayouts()
                    }
                    var myIndex = 0
                    var tempEntity: LivePKLineListEntity? = null
                    //把自己提前
                    for (i in list.indices) {
                        if (list[i].ownerId == User.get().getUserId()) {
                            myIndex = i
                            tempEntity = list[i]
                            break
                        }
                    }
                    // Moves the host's entry, when present, to index 0 so it lands in slot 0, the
                    // local preview. This mutates the delivered list itself.
                    if (tempEntity != null && list.size > myIndex) {
                        list.removeAt(myIndex)
                    }
                    if (tempEntity != null) {
                        list.add(0, tempEntity)
                    }
                    // Finds the old members missing from the new list and stops their streams.
                    // Example: old [A, B, C] and new [A, C] stops B at old index 1. An empty new
                    // list stops every old member.
                    try {
                        val needRemoveList = ArrayList<Int>()
                        var index1 = 0
                        for (linePkListEntity in linePkList) {
                            index1++
                            if (list.isEmpty()) {
                                needRemoveList.add(index1 - 1)
                            }
                            var index2 = 0
                            for (linePkListEntity2 in list) {
                                index2++
                                if (linePkListEntity2.ownerId == linePkListEntity.ownerId) {
                                    break
                                }
                                if (index2 == list.size) {
                                    needRemoveList.add(index1 - 1)
                                }
                            }
                        }
                        for (j in needRemoveList.indices) {
                            val removed = linePkList.getOrNull(needRemoveList[j])
                            if (removed != null) {
                                stopPlayStream(
                                    removed.ownerId,
                                    removed.sdkRoomId
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // From here linePkList is the same list object the LiveData delivered, so
                    // clearing lineListData.value later also empties it while that value is
                    // current.
                    linePkList = list
                    LogUtils.d("zkkk", "linePkList = it =" + linePkList.size)
                    val sideIcons = ArrayList<View>()
                    for (i in linePkList.indices) {
                        val entity = linePkList[i]
                        // The cast assumes at most six members; getLayoutAt returns null past
                        // index 5.
                        val onLiveVideoLayout = getLayoutAt(i) as LiveOnLiveVideoLayout
                        onLiveVideoLayout.userId = entity.ownerId
                        onLiveVideoLayout.setOnLiveVideoOwnerName(entity.name)
                        onLiveVideoLayout.setOnLiveVideoOwnerCountry(entity.countryFlagUrl)
                        // Slot 0, the host, never gets a rank number.
                        onLiveVideoLayout.setRankNo(if (i == 0) null else entity)
                        // Status 2 covers the member's video with their picture through the leave
                        // view.
                        if (entity.status == 2) {
                            onLiveVideoLayout.showLiveLeaveHost(entity.ownerPic, 3000L)
                        } else {
                            onLiveVideoLayout.stopLeaveHost()
                        }

                        // With exactly two members, only camp 0 shows its rank; otherwise every
                        // slot shows it.
                        val isShowRankLayout = linePkList.size != 2
                        onLiveVideoLayout.updateRank(
                            entity.campType == 0 || isShowRankLayout,
                            entity.campType, entity.ownerEarningNo, entity.ownerEarning
                        )
                        sideIcons.add(onLiveVideoLayout.tvName)
                        sideIcons.add(onLiveVideoLayout.llLeftRankView)
                        sideIcons.add(onLiveVideoLayout.ivCountry)
                        sideIcons.add(onLiveVideoLayout.clRank)
                    }
                    // The name, rank and country views of every slot go to the callback together,
                    // and only when at least one member exists.
                    if (sideIcons.isNotEmpty()) {
                        liveCallBack?.let { it.setSideIcons(sideIcons) }
                    }
                    Log.d("setRemoteVideoCanvas", linePkList.indices.toString())
                    // Each member's slot is made visible and its canvas bound for the same index,
                    // using the slot mapping of initLineViewCanvas.
                    for (j in linePkList.indices) {
                        getLayoutAt(j)?.textureView?.visibility = View.VISIBLE
                        liveVM.getZegoPkSingle()?.bindVideoCanvas(initLineViewCanvas(linePkList[j].ownerId, j))
                    }
                    // Posts the member count so the line button can update; this also happens when
                    // the list is empty.
                    EventBus.getDefault().post(EventCenter(EventConstant.LIVE_PK_LINE_UPDATE_PK_LINE_BTN, list.size))
                }
            })
        binding.firstLiveGuide.setOnClickListener { binding.firstLiveGuide.visibility = View.GONE }
        updateMusicIcon()
        // Opening straight into the live keeps the prepare view hidden from the start.
        binding.prepareView.visibility = if (isOpen) View.GONE else View.VISIBLE
    }

    /**
     * Cancels the pending faceReady arming and the screenshot interval and upload. It also clears
     * the preview canvas and render listener, the join and close timers, and the current line
     * list.
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.v("zkkkk", " 观众上麦 livePrepareFragment onDestroy")
        handler.removeCallbacksAndMessages(null)
        faceReady = false
        screenshotInProgress = false
        screenshotTick = 0
        if (screenshotDisposable != null) {
            screenshotDisposable!!.dispose()
        }
        if (uploadDisposable != null) {
            uploadDisposable!!.dispose()
        }
        ZegoEngine.getInstance().setPreviewCanvas(null)
        ByteDanceHandler.getInstance().updateListener(tag, null)
        removeJoinChannelListener()
        livePKLineVM.lineListData.value?.clear()
        stopAutoCloseRoom()
    }

    /**
     * Called once publishing has joined. It restores background music and, for an audience line
     * start, sends applyLineReady a single time, then zeroes the target id so later joins do not
     * send it again.
     */
    override fun onJoinLiveSuccess() {
        autoPlayMusic()
        LogUtils.v("zkkkk", "观众上麦 onJoinLiveSuccess audienceLineHostId= " + audienceLineToUserId + " audienceLineToBizCode= " + audienceLineToBizCode)
        if (audienceLineToUserId != 0L) {
            HttpCommonRequest.applyLineReady(audienceLineToBizCode, audienceLineToUserId)
            audienceLineToUserId = 0
        }
    }

    /**
     * On the prepare screen, the preview is restarted and the cover audit is refetched each time
     * the fragment resumes. During a PK the right-hand anchor view is refreshed. Every line
     * member's canvas is rebound, and any background close timer is cancelled.
     */
    override fun onResume() {
        super.onResume()
        if (isPrepareViewVisible()) {
            initLocalPreview()
            HttpCommonWrapper.getUserCover().life(this)
                .subscribe { coverAuditStatus: CoverAuditStatus ->
                    onCoverAuditStatus(
                        coverAuditStatus
                    )
                }
        }
        if (pkRoomId > 0) {
            liveVM.refreshPkRightAnchor(binding.textureViewRemote.textureView)
        }
        for (i in linePkList.indices) {
            val single = liveVM.getZegoPkSingle()
            single?.bindVideoCanvas(initLineViewCanvas(linePkList[i].ownerId, i))
        }
        stopAutoCloseRoom()
    }

    override fun onStop() {
        super.onStop()
        CMLogger.debug("切后台", " onStop")
        // Only a real move to the background arms the close timer; stopping while the app stays in
        // the foreground does not.
        if (!AppUtils.isAppForeground()) {
            startCloseRoomTimer()
        }
    }

    /**
     * The publisher callback may run off the main thread, so the toast and the close-room event
     * are posted to the UI thread.
     */
    override fun onStreamError(errorCode: Int) {
        Log.e("QiniuPublisher", "onStreamError error= " + errorCode + "  pushurl = " + zegoPublisher.getmRtmpUrl() + " + bizcode = " + bizCode)
        activity?.runOnUiThread {
            ToastUtils.showShort("Push Stream Fail")
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG))
        }
    }

    /**
     * The host's own stream is ignored. In a one-to-one PK, the opponent's canvas is bound. If a
     * height was given, a single PK start event is posted locally with pkId and that height;
     * otherwise the PK is reported ready to the server. Outside a PK, each pending accepted line
     * is reported ready.
     */
    override fun receiveFirstRemoteVideo(playStreamInfo: ZegoEngine.ZegoStream) {
        if (playStreamInfo.userId == User.get().getUserId()) {
            return
        }
        LogUtils.d("zkkk 速配 收到远端第一帧发起sdkready mPkRoomID=" + pkRoomId + " mPkHeight=" + pkHeight)
        if (pkRoomId != 0L) {
            val canvas = initViewCanvas(playStreamInfo.userId, false)
            liveVM.getZegoPkSingle()?.bindVideoCanvas(canvas)
            if (pkHeight != 0 && pkRoomId != 0L) {
                val currentBizCode = bizCode
                if (currentBizCode != null) {
                    EventBus.getDefault().post(EventLiveSinglePkStart(currentBizCode, pkId, pkHeight, 0L, true, 0))
                }
            } else {
                livePkVM.notifyPkReady(bizCode, pkId)
            }
        } else if (bizCode != null) {
            for (entity in lineSuccessList) {
                livePKLineVM.sendLiveLineReady(bizCode!!, entity.lineId)
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Stores the match, arms the 15 s join timeout and joins the PK channel with the PK room, the
     * own room and the opponent's id in the bundle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: EventLivePkMatched) {
        LogUtils.d("recv EventLivePkMatched 准备加入zego房间")
        pkId = msg.getPkId()
        pkRoomId = msg.getPkRoomId()
        pkHeight = msg.getHeight()

        startJoinChannelTimer()
        val bundle = Bundle()
        bundle.putLong("Key_pkRoomId", pkRoomId)
        bundle.putLong("key_myRoomId", roomId)
        bundle.putLong("Key_remote_user", getPkPeerUserId(msg))
        liveVM.joinPKZegoChannel(bundle, this)
    }

    /**
     * Events that LiveUtils.isSingleHost rejects for the host role are ignored. The PK layout uses
     * singlePkHeight when it is positive and the event height otherwise. The engine mute follows
     * the saved key_live_audio_off setting, and isNormalPk 0 sends the comeback message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: EventLiveSinglePkStart) {
        LogUtils.d("recv EventLiveSinglePkStart ")
        if (LiveUtils.isSingleHost(LiveRole.HOST.code, msg.isSingle)) return
        removeJoinChannelListener()
        liveLayoutHelper?.let { it.switchLayout(2, if (singlePkHeight <= 0) msg.height else singlePkHeight) }
        pkStatus = LivePkStatus.PKing.status
        updateRemoteTexture("", false)
        val liveSetting = SPUtils.getInstance("key_live_setting").getBoolean("key_live_audio_off")
        LogUtils.d("EventLiveSinglePkStart muted = $liveSetting")
        liveVM.setEngineMute(liveSetting)
        if (msg.isNormalPk == 0) {
            liveVM.sendPkComebackMessage(msg.bizCode, pkId)
        }
    }

    /**
     * The PK is torn down only when newPkId is 0 or negative: the opponent's stream stops,
     * publishing resumes, mute is restored and the single layout is used again. A positive newPkId
     * leaves streams and layout as they are. The render handler is reset in both cases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: EventLivePkEnded) {
        LogUtils.d("recv EventLivePkEnded ")
        if (LiveUtils.isSingleHost(LiveRole.HOST.code, msg.isSingle)) return
        LogUtils.d("EventLivePkEnded isEuqal = " + TextUtils.equals(msg.bizCode, bizCode))
        if (msg.newPkId <= 0L) {
            liveVM.releaseZego()
            ZegoEngine.getInstance().stopPlayingStream(
                ZegoEngine.ZegoStream(
                    msg.toOwnerId,
                    ZegoEngine.getStreamId(msg.toRoomId.toString(), msg.toOwnerId),
                    ZegoEngine.StreamType.RTC
                )
            )
            zegoPublisher.resumePushStream()
            val liveSetting = SPUtils.getInstance("key_live_setting").getBoolean("key_live_audio_off")
            LogUtils.d("EventLivePkEnded muted = $liveSetting")
            liveVM.setEngineMute(liveSetting)
            liveLayoutHelper?.switchLayout(1, 0)
            pkStatus = LivePkStatus.DEFAULT.status
            pkRoomId = 0
            pkHeight = 0
        }
        ByteDanceRepo.getInstance().resetHandler()
    }

    /**
     * Cancels the join timeout, restores the saved mute state and shows the PK rank views on the
     * line slots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: EventLivePkLineStart) {
        LogUtils.d("recv EventLivePkLineStart ")
        if (LiveUtils.isSingleHost(LiveRole.HOST.code, msg.isSingle)) return
        removeJoinChannelListener()
        val liveSetting = SPUtils.getInstance("key_live_setting").getBoolean("key_live_audio_off")
        LogUtils.d("EventLiveSinglePkStart muted = $liveSetting")
        liveVM.setEngineMute(liveSetting)
        updateLinePkLayouts(true)
    }

    /**
     * When newPkId is 0 or negative, the ranks are reset. For pkType 1, the other side's line
     * streams are also stopped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: EventLivePkLineEnded) {
        if (LiveUtils.isSingleHost(LiveRole.HOST.code, msg.isSingle)) return
        if (msg.newPkId <= 0L) {
            updateLinePkLayouts(true)
            if (msg.pkType == 1) {
                stopPkStreams(msg.oppositeLineInfo)
            }
        }
        ByteDanceRepo.getInstance().resetHandler()
    }

    /**
     * Refreshes the rank label of the slot whose member matches the event user; the host's own
     * single-host event is skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: EventUserHonorLabelEntity) {
        LogUtils.d("recv EventUserHonorLabelEntity $msg")
        if (msg.userid == User.get().getUserId() && LiveUtils.isSingleHost(LiveRole.HOST.code, msg.isSingle)) {
            return
        }
        for (i in linePkList.indices) {
            if (linePkList[i].ownerId == msg.userid) {
                val rbTemp = getLayoutAt(i) as LiveOnLiveVideoLayout
                rbTemp.setRankNo(linePkList[i])
            }
        }
    }

    /**
     * Dispatches the line events by code. An agreed line is recorded as pending; with
     * isAcceptOtherLine 0 it joins the line channel, otherwise it plays the peer's stream
     * directly. A new line refetches the member list and the ranks. A leave either tears down the
     * whole line or drops one member. A comeback restores the member's view and stream and rebinds
     * all canvases.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: EventCenter<*>) {
        if (msg.getEventCode() == EventConstant.LIVE_LINE_AGREE) {
            val imLiveLineSuccessEntity = msg.getData() as IMLiveLineSuccessEntity?
            if (null == imLiveLineSuccessEntity) {
                return
            }
            lineSuccessList.add(imLiveLineSuccessEntity)
            LogUtils.v("zkkkk", " 观众上麦 LIVE_LINE_AGREE isAcceptOtherLine= " + imLiveLineSuccessEntity.isAcceptOtherLine)
            if (imLiveLineSuccessEntity.isAcceptOtherLine == 0) {
                val bundle = Bundle()
                bundle.putLong("Key_line_to_sdk_room_id", imLiveLineSuccessEntity.toSdkRoomId)
                bundle.putLong("key_line_my_sdk_room_id", imLiveLineSuccessEntity.sdkRoomId)
                bundle.putLong("key_line_my_room_id", roomId)
                bundle.putLong("Key_line_remote_user", imLiveLineSuccessEntity.toUserId)
                liveVM.joinLineZegoChannel(bundle, this)
            } else {
                startPlayStream(imLiveLineSuccessEntity.toUserId, imLiveLineSuccessEntity.toSdkRoomId)
            }
        } else if (msg.getEventCode() == EventConstant.LIVE_LINE_ADD_NEW) {
            val entity = msg.getData() as IMLiveLineStartEntity?
            if (null == entity) {
                return
            }
            if (LiveUtils.isSingleHost(LiveRole.HOST.code, entity.isSingle)) {
                return
            }
            //请求上麦状态
            livePKLineVM.getPKLineInfo(entity.bizCode)
            refreshPkMicInfo(entity.bizCode)
        } else if (msg.getEventCode() == EventConstant.LIVE_LINE_LEAVE_OUT) {
            val entity = msg.getData() as IMLiveLineLeaveOutEntity?
                ?: return
            if (LiveUtils.isSingleHost(LiveRole.HOST.code, entity.isSingle)) {
                return
            }
            // Read as (source 1 and the host itself left) or (source 1 and the line closed). This
            // full teardown also releases the host's streams and posts the down-mic event for
            // applyFromBizCode.
            if (entity.source == 1 && entity.userid == User.get().getUserId() || entity.source == 1 && entity.isCloseLine == 1) {
                for (i in linePkList.indices) {
                    stopPlayStream(linePkList[i].ownerId, linePkList[i].sdkRoomId)
                }
                livePKLineVM.lineListData.value?.clear()
                linePkList.clear()
                lineSuccessList.clear()
                FaceBeautyRendererManager.getOrCreateInstance().disableVictorySticker()
                FaceBeautyRendererManager.getOrCreateInstance().disableCrySticker()
                liveCallBack?.let { it.onLineClosed() }
                releaseStreams()
                EventBus.getDefault().post(LiveLineV3DownMicEvent(entity.applyFromBizCode))
            } else if (entity.isCloseLine != 1) {
                for (i in linePkList.indices) {
                    if (linePkList[i].ownerId == entity.userid) {
                        stopPlayStream(linePkList[i].ownerId, linePkList[i].sdkRoomId)
                        break
                    }
                }
                livePKLineVM.getPKLineInfo(entity.bizCode)
            } else {
                for (i in linePkList.indices) {
                    stopPlayStream(linePkList[i].ownerId, linePkList[i].sdkRoomId)
                    val rbWidget = getLayoutAt(i) as LiveOnLiveVideoLayout
                    rbWidget.setOnLiveVideoOwnerName("")
                    rbWidget.setOnLiveVideoOwnerCountry("")
                    rbWidget.setRankNo(null)
                    rbWidget.stopLeaveHost()
                    rbWidget.updateRank(false, 0, 0, 0L)
                    rbWidget.setSideIconVisible(1)
                }
                livePKLineVM.lineListData.value?.clear()
                linePkList.clear()
                lineSuccessList.clear()
                zegoPublisher.resumePushStream()
                remoteViewHelper?.let { it.setLineCount(1) }
                FaceBeautyRendererManager.getOrCreateInstance().disableVictorySticker()
                FaceBeautyRendererManager.getOrCreateInstance().disableCrySticker()
            }
        } else if (msg.getEventCode() == EventConstant.LIVE_LINE_COME_BACK) {
            val entity = msg.getData() as IMLiveLineLeaveComeBackEntity?
                ?: return
            if (LiveUtils.isSingleHost(LiveRole.HOST.code, entity.isSingle)) return
            updateLayoutByUserId(entity.userid, "", false)
            startPlayStream(entity.userid, entity.sdkRoomId)
            for (i in linePkList.indices) {
                val single = liveVM.getZegoPkSingle()
                single?.bindVideoCanvas(initLineViewCanvas(linePkList[i].ownerId, i))
            }
        }
    }

    /**
     * Updates the rank and earnings of members already in linePkList. With exactly two entries the
     * rank views are hidden; a null list changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(msg: EventLiveLinePkEnergyChange) {
        if (LiveUtils.isSingleHost(LiveRole.HOST.code, msg.isSingle)) return
        val earningInfoList: List<LivePKLineListEntity>? = msg.earningInfoList
        val isShowRankLayout = !(earningInfoList != null && earningInfoList.size == 2)
        if (earningInfoList != null) {
            for (i in earningInfoList) {
                for (j in linePkList.indices) {
                    if (linePkList[j].ownerId == i.ownerId) {
                        val rbTemp = getLayoutAt(j)
                        rbTemp?.updateRank(isShowRankLayout, i.campType, i.ownerEarningNo, i.ownerEarning)
                        break
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The bundle supplies isOpen, key_audience_line_to_userid and
         * key_audience_line_to_bizcode, which onViewCreated reads.
         */
        fun newInstance(bundle: Bundle?): LivePrepareFragment {
            val fragment = LivePrepareFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
