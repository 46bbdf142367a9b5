/*
 * Runs the female side of fast matching. It starts the camera preview and stream, opens a match
 * session through FastMatchController and, while matching, watches render output for a face,
 * showing a countdown mask that ends the session if no face comes back. Incoming calls go into the
 * controller's queue through onReceiveCall, and refreshMatchState takes the next call whose
 * deadline is still ahead and either shows it with a reply countdown or accepts it at once.
 * Accept, reject and timeout all answer through reqVideoReceived, and accept hands the call to
 * FemaleFastMatchActivity. matchStarted, callReceived and the visibility of the matched-call
 * layout decide whether the idle, matching or matched-call screen is shown.
 */
package com.jalmezo.videochat

import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torvenix.facebeauty.entity.RenderOutputData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.renderer.handler.ByteDanceHandler
import com.caltaro.renderer.handler.FaceCheckHelper
import com.caltaro.renderer.widget.BeautyBottomDialog
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.FaceVerificationResult
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.CMMValueManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.util.glide.MyBlurTransformation
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.xdialog.common.CustomTopPicDialog
import com.jalmezo.nim.NiMHeartFastMatchManager
import com.jalmezo.videochat.control.FastMatchController
import com.jalmezo.videochat.databinding.ActivityFemaleFastMatchBinding
import com.jalmezo.videochat.dialog.FemaleFastMatchForbiddenDialog
import com.jalmezo.videochat.dialog.FemaleMatchEarnDialog
import com.jalmezo.videochat.entity.FemaleMatchEarnEntity
import com.jalmezo.videochat.zegobase.ZegoEngine
import java.util.concurrent.TimeUnit
import canvas.VideoCanvas
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalmezo.commonmodule.widget.visible
import com.lxj.xpopup.XPopup
import com.rxjava.rxlife.life
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

/**
 * onReceiveCall, onCallCancelled, onFaceVerificationResult and destroyMatching are not called
 * inside this class, so the host activity drives them.
 */
class FemaleFastMatchFragment : BaseAppFragment() {
    /**
     * Assigned in initView; every method that touches views depends on initView having run first.
     */
    lateinit var mBinding: ActivityFemaleFastMatchBinding
    /**
     * Shared singleton that holds the pending-call queue and sends the session, reply and earnings
     * requests used here.
     */
    val mController: FastMatchController by lazy { FastMatchController.getInstance() }
    /**
     * Carries the dots animation, the go-live prompt, the delayed preview steps and the posted
     * no-face mask updates; destroyMatching clears all of them at once with
     * removeCallbacksAndMessages(null).
     */
    private val mHandler: Handler by lazy { Handler() }

    // 来电倒计时
    private var timerDisposable: Disposable? = null

    // 是否正在匹配
    private var matchStarted = false

    // 是否收到过来电
    private var callReceived = false

    // 首次开始推流填充摄像头画面 - 用于确保只执行一次
    @Volatile
    private var prepared = false

    // 人脸是否被永久禁用，1为禁用
    private var faceDisabledForeverFlag = 0
    /**
     * Shown in an info dialog by goVerification when the flag is 1 and this text is not blank.
     */
    private var faceDisabledForeverDesc = ""

    /** 人脸检测相关 **/
    private val mFaceInfoCheckRes by lazy {
        // Thresholds passed to checkOutput on every rendered frame; loaded once on first use.
        FaceCheckHelper.getFaceInfoCheckRes()
    }

    /**
     * Null means no frame has been judged since the last reset, so the first frame after enabling
     * always counts as a change.
     */
    private var lastFaceResult: Boolean? = null
    /**
     * Epoch seconds at which the face was lost, read by the wait timer in getShowFaceDetect.
     */
    private var startTime = 0L

    /**
     * One-second ticker that sets faceDetectTimeout; disposed when a face returns or when the mask
     * is shown.
     */
    private var faceCheckDisposable: Disposable? = null

    /**
     * Set once the face has been missing for noFaceCheckWait seconds; the next faceless frame
     * opens the mask and clears the flag again.
     */
    private var faceDetectTimeout: Boolean = false

    private var noFaceStartTime = 0L

    /**
     * Length in seconds of the no-face countdown; read lazily once, so later config changes do not
     * reach this fragment instance.
     */
    val noFaceCountdown by lazy {
        CMMValueManager.getFaceMaskCountDownEntity().matchCountDown
    }
    /**
     * Seconds without a face before the mask appears, compared against a whole-second difference.
     */
    val noFaceCheckWait by lazy {
        CMMValueManager.getFaceMaskCountDownEntity().matchDelay
    }


    /**
     * Subscription of the visible no-face countdown; replaced on each showNoFaceMask call and
     * disposed in resetMatchingState.
     */
    private var noFaceDisposable: Disposable? = null

    // 匹配到的对方
    private var pendingCall: EventLiveReceCall? = null

    /**
     * Scheduled by startHeartbeat. Both flags are checked when it runs, so a call that arrived in
     * the meantime, or a match that was stopped, keeps the go-live prompt hidden.
     */
    val mLiveGuidRunnable by lazy {
        Runnable {
            if (!callReceived && matchStarted) {
                mBinding.layoutGoLive.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Cycles the trailing dots every 500 ms, e.g. "Matching." to "Matching.." to "Matching..." and
     * back to "Matching.". "..." must be tested before ".." because a three-dot text also contains
     * "..". It reposts itself until setDotsAnimating removes it.
     */
    private val dotsRunnable: Runnable = object : Runnable {
        override fun run() {
            val text = mBinding.tvMatching.text.toString()
            val newText = when {
                text.contains("...") -> text.replace("...", ".")
                text.contains("..") -> text.replace("..", "...")
                else -> text.replace(".", "..")
            }
            mBinding.tvMatching.text = newText
            mHandler.postDelayed(this, 500)
        }
    }

    /**
     * Taken from the arguments; initData starts matching at once only when this equals 12 and the
     * other launch conditions hold.
     */
    private var receiverType: Int = -1
    /**
     * Besides the forbidden dialog, a non-blank value makes startMatching show the matching tip.
     */
    private var bannedDes: String = ""
    /**
     * Session code. startMatchMode replaces it with the value from the server response, and while
     * it is blank showExitDialog finishes the activity directly.
     */
    private var bizCode: String = ""
    private var sid: Long = 0
    /**
     * When true, the first startPreview shows a loading cover and delays the camera by 2.5 s;
     * cleared after that first use.
     */
    private var needWait = false
    /**
     * Immediate start is skipped when this is 2.
     */
    private var endCode = 0
    /**
     * Seconds of matching before the go-live prompt; the 60 default is overwritten from config in
     * initData.
     */
    private var firstTime = 60L

    companion object {
        /**
         * Also the key under which the render-output listener is registered and cleared in
         * setFaceDetectEnabled.
         */
        val TAG = FemaleFastMatchFragment::class.java.simpleName

        /**
         * Puts all launch data into arguments so it survives fragment recreation; initData reads
         * it back under the same keys.
         */
        fun createInstance(
            bizCode: String,
            sid: Long,
            bannedDes: String,
            bannedButton: String,
            needWait: Boolean,
            endCode: Int,
            receiverType: Int
        ): FemaleFastMatchFragment {
            val fragment = FemaleFastMatchFragment()
            val args = Bundle()
            args.putString("bizCode", bizCode)
            args.putString("bannedDes", bannedDes)
            args.putString("bannedButton", bannedButton)
            args.putLong("sid", sid)
            args.putBoolean("needWait", needWait)
            args.putInt("endCode", endCode)
            args.putInt("receiverType", receiverType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Close and the hardware back key (see initView) both lead to showExitDialog, and Let's Go
     * opens a new session through startMatchMode.
     */
    private fun bindListener() {
        mBinding.btnBeauty.setOnClickListener(OnMultiClickListener {
            activity?.let {
                BeautyBottomDialog.show(it)
            }
        })
        mBinding.btnLetGo.setOnClickListener(OnMultiClickListener {
            startMatchMode()
        })
        mBinding.btnClose.setOnClickListener(OnMultiClickListener {
            //退出并拉去收益弹窗
            showExitDialog()
        })
        mBinding.ivReject.setOnClickListener(OnMultiClickListener {
            rejectMatchedCall()
        })
        mBinding.ivAccept.setOnClickListener(OnMultiClickListener {
            acceptMatchedCall()
        })
        mBinding.tvGoLive.setOnClickListener(OnMultiClickListener {
            // Asks for live-room creation over the event bus with argument 2, then finishes the
            // host activity.
            EventBus.getDefault().post(EventCenter(EventConstant.CHECK_CREATE_LIVE_AND_ROOM, 2))
            activity?.finish()
        })
        mBinding.cardVerification.setOnClickListener(OnMultiClickListener { goVerification() })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_female_fast_match
    }

    override fun initData() {
        super.initData()
        try {
            // JsonUtils falls back to 60 when the config entry lacks the key; only firstTime is
            // read from this JSON.
            firstTime = JsonUtils.getLong(
                ConfigManager.getInstance().getConfig("m2352", "{\"firstTime\":60,\"timeRange\":30}"),
                "firstTime",
                60L
            )
            bizCode = arguments?.getString("bizCode") ?: ""
            sid = arguments?.getLong("sid", 0) ?: 0
            needWait = arguments?.getBoolean("needWait") ?: false
            endCode = arguments?.getInt("endCode", 0) ?: 0
            receiverType = arguments?.getInt("receiverType", -1) ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bannedDes = arguments?.getString("bannedDes") ?: ""
        val bannedButton = arguments?.getString("bannedButton") ?: ""
        // A ban takes priority: the screen stays idle, and the dialog's own action
        // (showFemaleFastMarchForbiddenDialog) is what starts matching.
        if (CMVerifyUtils.isNotBlank(bannedDes) && CMVerifyUtils.isNotBlank(bannedButton)) {
            showFemaleFastMarchForbiddenDialog(bannedDes, bannedButton)
            showIdleState()
        } else if (receiverType == 12 && CMVerifyUtils.isNotBlank(bizCode) && sid > 0L && endCode != 2) {
            startMatchMode()
        } else {
            showIdleState()
        }
        // Runs in every branch; the prepared flag turns the later call from onResume into a no-op.
        startPreview()
    }

    override fun initView(view: View?) {
        mBinding = DataBindingUtil.bind<ActivityFemaleFastMatchBinding>(view!!)!!
        // 设置焦点和按键监听
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    showExitDialog()
                    return true
                }
                return false
            }
        })
        // Loads the user's own avatar, blurred with radius 25 and preceded by a 10% thumbnail, as
        // the background of the no-face mask.
        Glide.with(CMApplication.getApplication()).asBitmap().load(User.get().me.userPic)
            .apply(RequestOptions.bitmapTransform(MyBlurTransformation(25))).thumbnail(0.1f).into(mBinding.imageNoFace)
    }

    override fun onResume() {
        super.onResume()
        // Does real work only after goVerification has cleared prepared, re-attaching the camera
        // on return.
        startPreview()
        // The card shows only when matchWaitNoticeFaceScan is 1 and auditType is 0, 2 or 3. Let's
        // Go is enabled when auditType is 1 or the notice is not 1; e.g. notice 1 with auditType 0
        // shows the card and guide and disables Let's Go.
        mController.getCoverAuditStatus {
            faceDisabledForeverFlag = it.faceDisabledForeverFlag
            faceDisabledForeverDesc = it.faceDisabledForeverDesc
            mBinding.cardVerification.visibility =
                if (it.matchWaitNoticeFaceScan == 1 && (it.auditType == 0 || it.auditType == 2 || it.auditType == 3)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            setLetGoEnabled(it.auditType == 1 || it.matchWaitNoticeFaceScan != 1)
            // Only auditType 2 and 3 restyle the status badge; other values leave its background
            // and text unchanged.
            if (it.auditType == 2) {
                mBinding.rlVerificationStatus.background =
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.ad_shape_live_room_audit_fail)
                mBinding.verificationStatus.text = getString(R.string.all_icon_live_room_audit_fail)
            } else if (it.auditType == 3) {
                mBinding.rlVerificationStatus.background =
                    ContextCompat.getDrawable(Utils.getApp(), R.drawable.ad_shape_live_room_audit)
                mBinding.verificationStatus.text = getString(R.string.all_icon_live_room_audit)
            }
            // Unlike the card, the guide text stays hidden for auditType 3.
            mBinding.tvVerificationGuide.visibility = if (it.matchWaitNoticeFaceScan == 1 &&
                (it.auditType == 0 || it.auditType == 2)
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //设置快速匹配页面状态
        LiveConfig.getInstance().setFastMatching(true)
        bindListener()
    }

    /**
     * Full teardown: removes every pending handler callback, stops the heartbeat and the reply
     * countdown, clears the preview canvas and stops publishing.
     */
    fun destroyMatching() {
        resetMatchingState()
        mHandler.removeCallbacksAndMessages(null)
        NiMHeartFastMatchManager.stopSendHeart()
        timerDisposable?.dispose()
        ZegoEngine.getInstance().setPreviewCanvas(null)
        ZegoEngine.getInstance().stopPublishingStream(null)
    }


    /**
     * 拒绝接听，然后检查是否还有待处理的来电
     */
    fun rejectMatchedCall() {
        // Answers with code 2, then moves on to the next queued call or back to matching or idle
        // without waiting for the request to finish.
        pendingCall?.let {
            it.eventAvInfo?.let { v ->
                mController.reqVideoReceived(v.sid, 2, "", {})
            }
        }
        refreshMatchState()
    }

    /**
     * 接听，成功后交给 FemaleFastMatchActivity 处理
     */
    fun acceptMatchedCall() {
        // The loading cover stays up during the request. On success the call goes to the activity
        // only while the fragment is still attached; on failure the cover is removed.
        mBinding.layoutLoading.visibility = View.VISIBLE

        pendingCall?.let { evt ->
            mController.reqVideoReceived(evt.eventAvInfo.sid,
                1, bizCode, {
                    AnalyticsLog.reportVideoChatReceipt(1)
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
                    activity?.let { it ->
                        if (isAdded) {
                            (it as? FemaleFastMatchActivity)?.acceptMatchedCall(evt)
                        }
                    }
                },
                {
                    mBinding.layoutLoading.visibility = View.GONE
                })
        }
    }

    /**
     * 超时没接听，触发自动挂断
     */
    fun ignoreMatchedCall() {
        // Answers with code 3; called from the reply countdown when it reaches zero.
        pendingCall?.let {
            it.eventAvInfo?.let { v ->
                mController.reqVideoReceived(v.sid, 3, "", {})
            }
        }
        refreshMatchState()
    }

    /**
     * Clearing lastFaceResult makes the first frame after re-enabling count as a change in
     * setFaceDetectEnabled.
     */
    fun resetMatchingState() {
        setFaceDetectEnabled(false)
        lastFaceResult = null
        faceCheckDisposable?.dispose()
        noFaceDisposable?.dispose()
    }

    /**
     * 检查是否还有待处理的来电并刷新界面
     */
    fun refreshMatchState() {
        // 检查是否还有待处理通知
        mController.pollValidPair()?.let { (time, call) ->
            val deltaDur = (time.toLong() - System.currentTimeMillis()) / 1000
            if (deltaDur > 0) {
                pendingCall = call
                // A flag of 1 skips the countdown card and accepts directly.
                if (call.eventAvInfo.isAutoAnswerFlag == 1) {
                    // 对方发过来是自动接听，自己直接接听并跳转不在弹计时框了
                    acceptMatchedCall()
                } else {
                    showMatchedCall(call, deltaDur)
                }
                return
            }
        }
        // 没有待处理的通知，根据当前是否正在匹配显示不同的 UI
        pendingCall = null
        // Returning to startMatching turns face detection back on and fades the call card out.
        if (matchStarted) {
            // 显示匹配中状态
            startMatching()
        } else {
            // 恢复到最初状态，显示 Beauty & Let's Go!
            showIdleState()
        }
        timerDisposable?.dispose()
    }

    /**
     * 被动取消了一场通话
     * @param sid 被取消通话的唯一标识
     */
    fun onCallCancelled(sid: Long) {
        // Cancelling the call on screen advances to the next one; any other cancelled call is only
        // dropped from the queue.
        if (pendingCall?.eventAvInfo?.sid == sid) {
            refreshMatchState()
        } else {
            // 从队列中去掉
            mController.removePendingBySid(sid)
        }
    }

    /**
     * 收到来电，加入队列
     */
    fun onReceiveCall(event: EventLiveReceCall) {
        // Never reset in this class, so once any call arrives the go-live prompt stays hidden for
        // good.
        callReceived = true
        mController.addPendingCall(event)
        // While a call card is shown, a new call waits in the queue until the current one is
        // accepted, rejected, ignored or cancelled.
        if (mBinding.layoutMatchingSuccess.visibility == View.GONE) {
            refreshMatchState()
        }
    }

    /**
     * 人脸认证结果
     */
    fun onFaceVerificationResult(data: FaceVerificationResult) {
        // Only 1 hides the card and guide and enables Let's Go; any other value shows the failed
        // style and disables it.
        if (data.faceAuditResult == 1) {
            mBinding.cardVerification.visibility = View.GONE
            mBinding.tvVerificationGuide.visibility = View.GONE
        } else {
            mBinding.cardVerification.visibility = View.VISIBLE
            mBinding.tvVerificationGuide.visibility = View.VISIBLE
            mBinding.rlVerificationStatus.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.ad_shape_live_room_audit_fail)
            mBinding.verificationStatus.text = getString(R.string.all_icon_live_room_audit_fail)
        }
        setLetGoEnabled(data.faceAuditResult == 1)
    }

    /**
     * 重置为未开始匹配的空状态
     */
    fun showIdleState() {
        // Leaves matchStarted untouched; used both before the first match and after exitMatching.
        setDotsAnimating(false)
        mBinding.layoutGoLive.visibility = View.GONE
        mBinding.btnLetGo.visibility = View.VISIBLE
        mBinding.btnBeauty.visibility = View.VISIBLE
        mBinding.layoutMatching.visibility = View.GONE
        mBinding.layoutMatchingSuccess.visibility = View.GONE
    }

    /**
     * 显示匹配到的来电信息
     */
    fun showMatchedCall(evt: EventLiveReceCall, lastTime: Long) {
        // 取消点点点动画
        setDotsAnimating(false)
        mBinding.btnBeauty.visibility = View.GONE
        mBinding.layoutGoLive.visibility = View.GONE
        // Fades in only when no card is showing; when one call replaces another, only the content
        // and the countdown change.
        if (mBinding.layoutMatchingSuccess.visibility == View.GONE) {
            mBinding.layoutMatching.visibility = View.GONE
            mBinding.btnLetGo.visibility = View.GONE
            AnimatorUtil.alphaAnimator(mBinding.layoutMatchingSuccess, 500, true)
        }
        evt.eventAvInfo.also { v ->
            ImageUtil.getInstance().loadCardImageBlur(
                context, mBinding.ivCallMask, v.userPic,
                15, R.drawable.card_private_cover_bg
            )

            // The avatar is requested through URL processing parameters that fit it within
            // 300x300.
            val imageUrl = StringUtils.getScaleImageUrl(
                v.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            )
            CMGlideUtils.loadImg(
                imageUrl,
                mBinding.rlHead,
                ResourceUtils.getDefaultHead(),
                type = 1
            )
            CMGlideUtils.loadImg(v.countryFlag, mBinding.ivCountryPic)

            mBinding.tvUserName.setText(v.userName)
            mBinding.tvUserCountry.setText(v.countryName)
            // initType 1 shows the random-call icon and 2 shows the price line; other values show
            // neither.
            mBinding.ivCallRandom.visibility = if (v.initType == 1) View.VISIBLE else View.GONE
            mBinding.tvPrice.visibility = if (v.initType == 2) View.VISIBLE else View.GONE

            // The price line comes from showUnitPrice formatted into the subsidy string and sized
            // to 12 through the span helper.
            mBinding.tvPrice.setText(
                SpanStringUtils.makeBeanSpToSize(
                    SpannableString(
                        Utils.getApp().resources.getString(
                            R.string.fast_match_subsidy_msg,
                            StringUtils.formatString(v.showUnitPrice)
                        )
                    ), 12f
                )
            )

        }
        // 开始倒计时
        startTimer(lastTime)
    }

    /**
     * 来电倒计时，结束时自动挂断
     */
    fun startTimer(lastTime: Long) {
        // Disposing first keeps a single countdown. intervalRange emits 0 to lastTime, the first
        // tick immediately: with lastTime 15 the label goes "(15s)" to "(0s)", and the 0 tick
        // calls ignoreMatchedCall.
        timerDisposable?.dispose()
        timerDisposable = Observable.intervalRange(0, lastTime + 1, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mBinding.tvRejectTime.text = "(" + (lastTime - it) + "s)"
                if (it == lastTime) {
                    ignoreMatchedCall()
                }
            }
    }

    /**
     * 点开 start matching 后显示"正在匹配"的状态
     */
    fun startMatching() {
        // Also reached from refreshMatchState to leave the call card and go back to matching.
        matchStarted = true
        timerDisposable?.dispose()
        setDotsAnimating(true)
        // The card fades out if it is showing; otherwise it is forced to GONE.
        if (mBinding.layoutMatchingSuccess.visibility == View.VISIBLE) {
            AnimatorUtil.alphaAnimator(mBinding.layoutMatchingSuccess, 500, false)
        } else {
            mBinding.layoutMatchingSuccess.visibility = View.GONE
        }
        mBinding.btnBeauty.visibility = View.VISIBLE
        // Let's Go is visible only on the first entry from idle, so only then does the animated
        // hand-over run; later returns show the matching layout directly.
        if (mBinding.btnLetGo.visibility == View.VISIBLE) {
            animateLetGoOut()
        } else {
            mBinding.layoutMatching.visibility = View.VISIBLE
        }
        // INVISIBLE rather than GONE keeps the tip's space in the layout.
        mBinding.tvMatchingTip.visibility =
            if (CMVerifyUtils.isNotBlank(bannedDes)) View.VISIBLE else View.INVISIBLE

        // Face checks run only while the matching screen is active; resetMatchingState turns them
        // off.
        setFaceDetectEnabled(true)
    }

    /**
     * 正在匹配的文本动效
     */
    fun setDotsAnimating(enable: Boolean) {
        // Removing before posting prevents two copies of the runnable, which would advance the
        // dots twice as fast.
        mHandler.removeCallbacks(dotsRunnable)
        if (enable) {
            mHandler.postDelayed(dotsRunnable, 500)
        }
    }

    /**
     * Let's Go 按钮的状态管理
     */
    fun setLetGoEnabled(enable: Boolean) {
        mBinding.btnLetGo.isEnabled = enable
    }

    /**
     * The button fades and slides over 400 ms, and the matching layout starts 300 ms in, so the
     * two animations overlap for 100 ms.
     */
    fun animateLetGoOut() {
        AnimatorUtil.alphaAnimator(mBinding.btnLetGo, 400, false)
        AnimatorUtil.translationYAnimator(
            mBinding.btnLetGo,
            ScreenUtils.dp2px(40f).toFloat(), 400
        )
        mHandler.postDelayed({ animateMatchingLayout() }, 300)
    }

    private fun animateMatchingLayout() {
        AnimatorUtil.alphaAnimator(mBinding.layoutMatching, 400, true)
        // Fades the matching layout in over 400 ms while animating its translation between 0 and
        // 40 dp.
        AnimatorUtil.translationYAnimator(mBinding.layoutMatching, 0f, 400, ScreenUtils.dp2px(40f).toFloat())
    }

    /**
     * Called when the no-face countdown runs out. Local face checks and the heartbeat stop at
     * once, but matchStarted flips only in the controller's callback, and the idle screen is
     * skipped if a call card is showing.
     */
    fun exitMatching() {
        resetMatchingState()
        mHandler.removeCallbacks(mLiveGuidRunnable)
        NiMHeartFastMatchManager.stopSendHeart()
        mController.endQuickPairForFemale(bizCode) {
            matchStarted = false
            if (mBinding.layoutMatchingSuccess.visibility == View.GONE) {
                showIdleState()
            }
        }
    }

    /**
     * The listener is registered under TAG; disabling passes null under the same key.
     */
    fun setFaceDetectEnabled(enable: Boolean) {
        if (!enable) {
            ByteDanceHandler.getInstance().updateListener(TAG, null)
            return
        }
        ByteDanceHandler.getInstance().updateListener(TAG, object : ByteDanceHandler.OutputListener {
            override fun onRenderOutput(outData: RenderOutputData) {
                // checkOutput also receives the previous result. faceSize is the number of
                // 106-point face entries, or 0 when face info is missing.
                val result = ByteDanceHandler.getInstance().checkOutput(outData, mFaceInfoCheckRes, lastFaceResult)
                val faceSize = outData.befFaceInfo?.face106s?.size ?: 0
                // Only transitions act here: losing the face starts the wait timer, and finding it
                // stops the timer, clears the timeout and hides the mask.
                if (lastFaceResult != result) {
                    lastFaceResult = result
                    if (!result) {
                        getShowFaceDetect()
                    } else {
                        //当有一次识别到人脸时重置人脸检测结束标志
                        faceCheckDisposable?.dispose()
                        faceDetectTimeout = false
                        // 隐藏无人脸遮罩
                        mHandler.post { showNoFaceMask(false, faceSize) }
                    }
                } else if (faceDetectTimeout) {
                    // Same result as the last frame with the wait expired: if there is still no
                    // face, the mask opens once and the flag is cleared, so later frames don't
                    // restart the countdown.
                    if (!result) {
                        faceCheckDisposable?.dispose()
                        faceDetectTimeout = false
                        mHandler.post { showNoFaceMask(true, faceSize) }
                    }
                }
            }
        })
    }

    /**
     * Records when the face was lost and checks every second. With noFaceCheckWait 3 and the face
     * lost at second 100, the flag is set on the tick at second 103. It keeps ticking until it is
     * disposed.
     */
    private fun getShowFaceDetect() {
        startTime = System.currentTimeMillis() / 1000
        faceCheckDisposable?.dispose()
        faceCheckDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (System.currentTimeMillis() / 1000 - startTime >= noFaceCheckWait) {
                    faceDetectTimeout = true
                }
            }
    }

    /**
     * 显示或隐藏未检测到人脸的遮罩及倒计时
     */
    fun showNoFaceMask(show: Boolean, faceCount: Int) {
        // Any running countdown is dropped first, so a show call restarts from the full length.
        noFaceDisposable?.dispose()
        if (!show) {
            mBinding.layoutNoFace.visibility = View.GONE
            mBinding.noFacePag.stopAnimation()
            return
        }
        noFaceStartTime = System.currentTimeMillis()
        // take limits the ticks to 0..n-1 and life(this) ties the subscription to the fragment's
        // lifecycle; completion hides the layout again.
        val flowable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(noFaceCountdown)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                hideNoFaceLayout()
            }
        noFaceDisposable =
            flowable.life(this)
                .subscribe {
                    if (mBinding.layoutNoFace.visibility != View.VISIBLE) {
                        mBinding.layoutNoFace.visibility = View.VISIBLE
                    }
                    // With no face points the no-face text is used; when faces exist but fail the
                    // check, the face-check tip is used.
                    val stringId = if (faceCount == 0) R.string.label_no_face_shown_timer
                    else R.string.label_face_check_tip_timer
                    mBinding.noFacePag.visible()
                    if (!mBinding.noFacePag.isPlaying) {
                        mBinding.noFacePag.setSourceAndPlay("live_host_no_face.pag", true)
                    }
                    // Remaining is n - it - 1, e.g. n 5 shows 4, 3, 2, 1, 0, and at 0 matching is
                    // exited and the mask closed.
                    mBinding.noFaceText.text = resources.getString(stringId, noFaceCountdown - it - 1)
                    if (noFaceCountdown - it - 1 == 0L) {
                        exitMatching()
                        mBinding.layoutNoFace.visibility = View.GONE
                        mBinding.noFacePag.stopAnimation()
                    }
                }
    }

    fun showExitDialog() {
        // A blank bizCode means no session is open, so there is nothing to end or earnings to
        // fetch.
        if (CMVerifyUtils.isBlank(bizCode)) {
            activity?.finish()
            return
        }
        mController.getQuickPairEarn(bizCode) { earnList ->
            showFemaleMatchEarnDialog(earnList)
        }
    }

    /**
     * The dialog's action starts matching; bannedIcon receives the bannedButton argument.
     */
    fun showFemaleFastMarchForbiddenDialog(bannedDes: String, bannedIcon: String) {
        activity?.let { it ->
            XPopup.Builder(it)
                .enableDrag(false)
                .asCustom(FemaleFastMatchForbiddenDialog(it, bannedDes, bannedIcon) {
                    startMatchMode()
                })
                .show()
        }
    }

    fun showFemaleMatchEarnDialog(earnList: List<FemaleMatchEarnEntity>) {
        // With no earnings the dialog is skipped and the user leaves at once.
        if (earnList.isEmpty()) {
            quitMatching()
            return
        }
        activity?.let { it ->
            if (isAdded) {
                XPopup.Builder(it)
                    .enableDrag(false)
                    .asCustom(FemaleMatchEarnDialog(it, earnList.toMutableList()) {
                        quitMatching()
                    }).show()
            }
        }
    }

    fun quitMatching() {
        // When not matching, the activity finishes at once; otherwise it finishes only after the
        // controller's end-session callback.
        if (!matchStarted) {
            activity?.finish()
            return
        }
        mController.endQuickPairForFemale(bizCode) {
            activity?.finish()
        }
    }

    fun goVerification() {
        // A permanent ban with a text shows an info dialog on the top activity instead of opening
        // verification.
        if (faceDisabledForeverFlag == 1 && CMVerifyUtils.isNotBlank(faceDisabledForeverDesc)) {
            XPopup.Builder(ActivityUtils.getTopActivity())
                .asCustom(
                    CustomTopPicDialog(
                        ActivityUtils.getTopActivity(),
                        R.drawable.windows_dialog_tip_pic,
                        faceDisabledForeverDesc,
                        singleButton = true,
                        rightText = Utils.getApp().resources.getString(R.string.OK),
                        rightBackgroundDrawableId = R.drawable.shape_positive_btn_cir21,
                        onRightClickListener = {},
                        onLeftClickListener = {}
                    )
                )
                .show()
            return
        }
        // Cleared so that onResume after the verification flow sets the preview canvas and
        // publishing again.
        prepared = false
        FaceVerificationGuideDialog.show(
            ActivityUtils.getTopActivity(),
            "fastMatch"
        )
    }

    /**==================第一次开始推流填充摄像头画面 start================**/

    private fun startPreview() {
        // Runs once until goVerification resets the flag; initData and onResume both call it.
        if (prepared) return
        prepared = true
        // needWait path: blurred cover and loading overlay now, camera after 2500 ms, and the flag
        // is cleared so later runs take the direct path. Direct path: attach canvas, start preview
        // if it is not running, publish and apply mirroring.
        if (needWait) {
            ImageUtil.getInstance().loadCardImageBlur(
                context, mBinding.ivCallMask,
                User.get().me.userPic,
                15, R.drawable.card_private_cover_bg
            )
            mBinding.layoutLoading.visibility = View.VISIBLE
            needWait = false
            mHandler.postDelayed({ startPreviewDelayed() }, 2500)
        } else {
            mBinding.layoutLoading.visibility = View.GONE

            ZegoEngine.getInstance().setPreviewCanvas(VideoCanvas(mBinding.ttvFastMatchPrepare, User.get().userId))
            if (!ZegoEngine.getInstance().isPreviewing()) {
                ZegoEngine.getInstance().startPreview()
            }
            ZegoEngine.getInstance().startPublishing()
            // Mirror preference is stored per user; it only switches mirroring on, and false
            // leaves the engine's setting untouched.
            val mirror = SPUtils.get(
                Utils.getApp(),
                "${User.get().userId}key_video_mirror_mode_value",
                false
            ) as Boolean
            if (mirror) {
                ZegoEngine.getInstance().setVideoMirror(true)
            }
        }
    }

    /**
     * Same steps as the direct path, then the loading overlay is removed 500 ms later, about 3 s
     * after startPreview.
     */
    private fun startPreviewDelayed() {
        ZegoEngine.getInstance()
            .setPreviewCanvas(VideoCanvas(mBinding.ttvFastMatchPrepare, User.get().userId))
        if (!ZegoEngine.getInstance().isPreviewing()) {
            ZegoEngine.getInstance().startPreview()
        }
        ZegoEngine.getInstance().startPublishing()
        val mirror = SPUtils.get(
            Utils.getApp(),
            "${User.get().userId}key_video_mirror_mode_value",
            false
        ) as Boolean
        if (mirror) {
            ZegoEngine.getInstance().setVideoMirror(true)
        }
        mHandler.postDelayed({ hideLoadingLayout() }, 500)
    }

    private fun hideLoadingLayout() {
        mBinding.layoutLoading.visibility = View.GONE
    }

    private fun hideNoFaceLayout() {
        mBinding.layoutNoFace.visibility = View.GONE
    }

    /**==================第一次开始推流填充摄像头画面 end================**/

    fun startHeartbeat() {
        // Only schedules the go-live prompt after firstTime seconds, e.g. 60 gives 60,000 ms; the
        // heartbeat loop itself starts in sendHeart.
        mHandler.postDelayed(mLiveGuidRunnable, (firstTime * 1000))
    }

    fun sendHeart() {
        // Loop for the current bizCode; exitMatching and destroyMatching stop it.
        NiMHeartFastMatchManager.sendHeartLoop(bizCode, User.get().userId)
    }

    fun startMatchMode() {
        // On success bizCode is replaced first (null becomes ""), so the heartbeat uses the new
        // code; then the matching screen and the prompt timer start. On failure the screen returns
        // to idle.
        mController.startQuickPairForFemale(bizCode, sid, {
            bizCode = it.bizCode ?: ""
            sendHeart()
            startMatching()
            startHeartbeat()
        }, {
            showIdleState()
        })
    }
}
