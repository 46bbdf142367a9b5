/*
 * Shows a two-sided PK panel for a live room: a left (call) and right (receive) user, their energy
 * bars, top contributors, a stage countdown and result animations. showPkView stores the
 * LivePkInfoEntity, role and ids in fields, then fills names, flags, mute icon, report icons and
 * honor labels, and starts the countdown for the current status. Later events come through
 * updateProgressBar, showPkResult, bindLeftContribution and bindRightContribution, which all read
 * or change that shared state. role and pkInfo stay at defaults until showPkView runs, so button
 * state and click handling depend on it being called first. hideView and onDetachedFromWindow stop
 * the countdown and clear any result.
 */
package com.jalmezo.chat.singleLive.view

import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.LayoutLiveSinglePkingBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.singleLive.LiveAudienceActivity
import com.jalmezo.chat.singleLive.adapter.LivePkHeadContributionAdapter
import com.jalmezo.chat.entity.LivePkContributionEntity
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkResult
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkTimerEnd
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.PAGImageViewListenerAdapter
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import com.jalmezo.videochat.zegobase.beauty.bytedance.FaceBeautyRendererManager
import com.rxjava.rxlife.life
import callback.LivePkingCallBack
import org.json.JSONObject
import org.libpag.PAGImageView
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ui.ViewUtils2
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max

class LivePkingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Assigned in the init block before init() runs, so every later method can dereference it.
     */
    private lateinit var binding: LayoutLiveSinglePkingBinding

    /**
     * Width shared by the two energy bars in updateProgressBar: screen width minus 8dp. For
     * example, a 1080px screen where 8dp is 24px gives 1056px.
     */
    private var maxProgressWidth: Int = ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(Utils.getApp(), 8f)

    private var requestId: String = ""
    private var scene: String = ""

    private val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
    /**
     * Height of the top area, computed as screenWidth × 1.4893616 / 2 and truncated. For a 1080px
     * screen that is 1608.5 / 2 = 804px.
     */
    private val pkViewHeight = (screenWidth * 1.4893616f / 2.toFloat()).toInt()

    private val singleThreadExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    /**
     * Pending 5-second check started after a result sticker is enabled. It is disposed and nulled
     * by resetPkResult, or by its own callback once it fires.
     */
    var checkStickerTimer: Disposable? = null

    private var leftAdapter: LivePkHeadContributionAdapter? = null
    private var rightAdapter: LivePkHeadContributionAdapter? = null

    /**
     * The countdown subscription. startPkTimer replaces it and hideView disposes it.
     */
    private var pkTimerDisposable: Disposable? = null

    /**
     * Kept so the next playPkResult can remove the previous listener before adding a new one,
     * which stops listeners from piling up on svgaPkResult.
     */
    private var pkResultListener: PAGImageViewListenerAdapter? = null

    /**
     * Set by showPkView. updateProgressBar writes the accepted energies back into it, so it also
     * serves as the baseline for the energy-increase animations. While it is null, the
     * contribution dialog, the right-side report and the profile clicks do nothing.
     */
    private var pkInfo: LivePkInfoEntity? = null

    /** 左侧主播用户ID */
    private var sessionId: Long? = null

    /** 业务代码 */
    private var bizCode: String? = null

    private var livePkingCallBack: LivePkingCallBack? = null

    /**
     * Compared against LiveRole codes. It stays 0 until showPkView sets it.
     */
    private var role: Int = 0

    /**
     * Timer that dims both report icons after the configured delay. It is replaced on each
     * showPkView.
     */
    var mReportDisposable: Disposable? = null

    /**
     * While true, taps on the PK logo are ignored. It is set by resetPkState and setSwitchRooming.
     */
    private var switchingRoom = false

    /**
     * Last energies that updateProgressBar accepted. They decide whether the next update is
     * applied, and startPkAnimation uses them for its left/right split. resetPkState puts both
     * back to 0.
     */
    var lastLeft = 0L
    var lastRight = 0L

    /**
     * attachToRoot is true, so the layout becomes this view's child. binding.click = this sends
     * clicks declared in the layout to onClick.
     */
    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_live_single_pking, this, true)
        binding.click = this

        init()
    }

    /**
     * Sets up two horizontal lists of top contributors. Tapping a left item opens the fans rank
     * dialog with side 1. Tapping a right item opens it with side 2, but only when no CustomDialog
     * is already showing.
     */
    private fun init() {
        binding.recyclerviewLeft.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        leftAdapter = LivePkHeadContributionAdapter(ArrayList(), 0)
        leftAdapter?.setOnItemClickListener { _, _, _, _ ->
            showContributionDialog(1)
        }
        binding.recyclerviewLeft.adapter = leftAdapter

        binding.recyclerviewRight.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rightAdapter = LivePkHeadContributionAdapter(ArrayList(), 1)
        rightAdapter?.setOnItemClickListener { _, _, _, _ ->
            if (CustomDialog.isShowing()) {
                return@setOnItemClickListener
            }
            showContributionDialog(2)
        }
        binding.recyclerviewRight.adapter = rightAdapter

        // Posted to the main-thread queue, so the size change runs after construction finishes
        // rather than inside the constructor.
        binding.flRoot.post { adjustLayoutSize() }
    }

    /**
     * Both containers take the full screen width. The root is pkViewHeight + 64dp tall and the top
     * container pkViewHeight + 5.5dp; with pkViewHeight 804 and 64dp = 192px, the root is 996px.
     * The start-animation view is sized to match the top container.
     */
    private fun adjustLayoutSize() {
        // 主容器尺寸
        val containerParams = binding.flRoot.layoutParams
        containerParams.width = screenWidth
        containerParams.height = pkViewHeight + ScreenUtils.dp2px(Utils.getApp(), 64f)
        binding.flRoot.layoutParams = containerParams

        // 顶部容器尺寸
        val guideParams = binding.flTop.layoutParams
        guideParams.width = screenWidth
        guideParams.height = pkViewHeight + ScreenUtils.dp2px(Utils.getApp(), 5.5f)
        binding.flTop.layoutParams = guideParams

        // PK开始动画视图的尺寸与顶部容器一致
        binding.customPkStart.layoutPanels(guideParams.width, guideParams.height)
    }

    /**
     * Has an effect only when the role is HOST. When enabled, the button is fully opaque with the
     * "one more round" background and text. When disabled, it shows the invite background and
     * "inviting" text, and its alpha is left unchanged.
     */
    private fun setMoreButtonState(isAbleToClick: Boolean) {
        if (role == LiveRole.HOST.code) {
            binding.btnOnMore.isEnabled = isAbleToClick
            if (isAbleToClick) {
                binding.btnOnMore.alpha = 1f
                binding.btnOnMore.background = ContextCompat.getDrawable(
                    Utils.getApp(),
                    com.jalmezo.nim.R.drawable.bg_pk_more2
                )
                binding.btnOnMore.text = resources.getString(com.jalmezo.nim.R.string.label_1_more_round)
            } else {
                binding.btnOnMore.background = ContextCompat.getDrawable(
                    Utils.getApp(),
                    com.jalmezo.nim.R.drawable.bg_pk_invite
                )
                binding.btnOnMore.text = resources.getString(com.jalmezo.nim.R.string.label_inviteing)
            }
        }
    }

    /**
     * Cancels any earlier check, then waits 5 seconds on the main thread. If the view is GONE by
     * then, it releases the beauty renderer instance; otherwise the sticker is left on. The
     * subscription disposes itself after firing.
     */
    private fun startCheckStickerTimer() {
        checkStickerTimer?.dispose()
        checkStickerTimer = null

        checkStickerTimer = Flowable.timer(5L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d("MMMMSP", "startCheckStickerTimer: " + (visibility == View.GONE))
                if (visibility == View.GONE) {
                    FaceBeautyRendererManager.getOrCreateInstance().release()
                }
                checkStickerTimer?.dispose()
                checkStickerTimer = null
            }
    }

    /**
     * After 1.6 seconds, sizes the transition bars progressLeft2/progressRight2 from lastLeft and
     * lastRight, shows their group and slides each bar in from its own screen edge. The end
     * listener in slideView then swaps back to the real progress groups.
     */
    private fun startPkAnimation() {
        Flowable.timer(1600L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val params1 = binding.progressLeft2.layoutParams
                val params2 = binding.progressRight2.layoutParams

                val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
                var leftWidth: Int
                var rightWidth: Int
                // With no energy yet, the left transition bar gets half the screen, e.g. 540px of
                // 1080. Otherwise the split is proportional: lastLeft 30 and lastRight 70 on
                // 1080px gives 324px on the left.
                if (lastLeft == 0L && lastRight == 0L) {
                    leftWidth = (screenWidth * 0.5f).toInt()
                } else {
                    leftWidth = (screenWidth.toFloat() * lastLeft / (lastLeft + lastRight)).toInt()
                    rightWidth = (screenWidth.toFloat() * lastRight / (lastLeft + lastRight)).toInt()

                    // 确保左侧进度条不会太小
                    if (leftWidth < resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)) {
                        leftWidth = resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)
                        rightWidth = screenWidth - resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)
                    }

                    // 确保右侧进度条不会太小
                    if (rightWidth < resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)) {
                        resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)
                        leftWidth = screenWidth - resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)
                    }
                }

                params1.width = leftWidth
                // Only leftWidth reaches the layout; the right transition bar always takes the
                // rest of the screen width, so the two always add up to screenWidth.
                params2.width = screenWidth - leftWidth

                binding.progressLeft2.layoutParams = params1
                binding.progressRight2.layoutParams = params2
                binding.pkProgressGroup2.visibility = View.VISIBLE
                // The left bar starts shifted left by its own width, fully off-screen, and slides
                // to 0. The right bar below starts one screen width to the right.
                slideView(
                    binding.progressLeft2,
                    (0f - leftWidth),
                    (0).toFloat(),
                    (0).toFloat(),
                    (0).toFloat()
                )
                slideView(
                    binding.progressRight2,
                    (screenWidth).toFloat(),
                    (0).toFloat(),
                    (0).toFloat(),
                    (0).toFloat()
                )
            }
    }

    /**
     * Packs pkInfo fields plus side (1 for left, 2 for right) into a JSON string for the fans rank
     * dialog. energy is always the call user's and energyOpposite the receive user's, whichever
     * side was tapped. Nothing happens while pkInfo is null.
     */
    private fun showContributionDialog(side: Int) {
        pkInfo?.apply {
            val jsonObject = JSONObject().apply {
                // Written with an explicit this@LivePkingView so the view's own bizCode field is
                // used inside the nested apply receivers.
                put("bizCode", this@LivePkingView.bizCode)
                put("pkId", pkId)
                put("callUserId", callUserId)
                put("receiveUserId", receiveUserId)
                put("side", side)
                put("energy", callUserEnergy)
                put("energyOpposite", receiveUserEnergy)
                put("callPic", callPic)
                put("receivePic", receivePic)
            }

            AppDialogManage.showLivePKFansRankDialog(this@LivePkingView.context, jsonObject.toString())
        }
    }

    /**
     * 启动PK计时器
     * @param totalSeconds 总秒数
     * @param showEnd 仅用于日志输出
     * @param pkState PK状态（0:PK中，1:惩罚时间，2:休息时间）
     */
    fun startPkTimer(totalSeconds: Long, showEnd: Boolean, pkState: Int) {
        // pkState picks the prefix: 0 is "PK", 1 punishment, 2 rest. Any other value leaves the
        // prefix empty.
        var timeName = ""
        LogUtils.d(" startPkTimer maxWaitTime = $totalSeconds , stageType = $pkState , showEnd = $showEnd")

        // 根据PK状态显示不同前缀
        when (pkState) {
            0 -> {
                timeName = "PK "
            }

            1 -> {
                timeName = resources.getString(com.jalmezo.nim.R.string.punishment) + " "
            }

            2 -> {
                timeName = resources.getString(com.jalmezo.nim.R.string.rest) + " "
            }
        }

        // 清除之前的计时器
        pkTimerDisposable?.dispose()
        // The old countdown is disposed before this check, so a zero or negative duration just
        // stops the running timer and shows nothing new.
        if (totalSeconds <= 0) return

        // intervalRange(1, totalSeconds, 0, 1s) emits 1 through totalSeconds, with the first value
        // immediate. The display shows totalSeconds − n, so for 90 it shows 89 at once and 0 after
        // 89 seconds, then completes.
        pkTimerDisposable = Observable.intervalRange(1, totalSeconds, 0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // 时间结束时，观众端发送计时结束事件
                if (role == LiveRole.AUDIENCE.code) {
                    if (pkState != 0) {
                        LogUtils.d("startPkTimer doOnComplete EventLiveSinglePkTimerEnd")
                        EventBus.getDefault().post(EventLiveSinglePkTimerEnd())
                    }
                }
            }
            .subscribe { timeSeconds ->
                val time = max(0L, totalSeconds - timeSeconds)
                // TimeHelper.getTimeStrNoHour is given milliseconds, hence time × 1000.
                binding.tvPkTime.text = "$timeName${TimeHelper.getTimeStrNoHour(time * 1000)}"
            }
    }

    /**
     * 播放PK结果动画
     * @param winnerId 获胜者ID（0表示平局）
     * @param role 当前角色（主播或观众）
     * @param userId 左侧用户ID（非主播角色时用于判断胜负）
     */
    fun playPkResult(winnerId: Long, role: Int, userId: Long) {
        // The result is seen from one user's side: a host compares against its own id, anyone else
        // against the passed userId. For example, a host with id 42 gets left_win when winnerId is
        // 42, left_lose when it is 7, and draw when it is 0.
        val currentUserId = if (role == LiveRole.HOST.code) User.get().userId else userId

        val pagPath = when {
            winnerId == 0L -> "pk_result_motion_draw.pag"
            winnerId == currentUserId -> "pk_result_motion_left_win.pag"
            else -> "pk_result_motion_left_lose.pag"
        }

        // 添加PAG动画监听器
        pkResultListener?.let { binding.svgaPkResult.removeListener(it) }
        val listener = object : PAGImageViewListenerAdapter() {
            override fun onAnimationStart(view: PAGImageView) {
                super.onAnimationStart(view)
                // The dim background and the animation view are visible only between animation
                // start and end.
                binding.vPkResultBg.visibility = View.VISIBLE
                binding.svgaPkResult.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(view: PAGImageView) {
                super.onAnimationEnd(view)
                binding.vPkResultBg.visibility = View.GONE
                binding.svgaPkResult.visibility = View.GONE
            }
        }
        binding.svgaPkResult.addListener(listener)
        pkResultListener = listener

        // 设置并播放动画
        binding.svgaPkResult.setSourceAndPlay(pagPath, true)

        // Only a host, and only on a non-draw, gets a sticker: victory when it won, cry otherwise.
        // Either way the 5-second check starts, and it releases the renderer if the panel has been
        // hidden by then.
        if (role == LiveRole.HOST.code && winnerId != 0L) {
            if (winnerId == User.get().userId) {
                FaceBeautyRendererManager.getOrCreateInstance().enableVictorySticker()
                startCheckStickerTimer()
            } else {
                FaceBeautyRendererManager.getOrCreateInstance().enableCrySticker()
                startCheckStickerTimer()
            }
        }

        // The result line uses the passed userId, not the host's own id computed above.
        updatePkLine(winnerId, userId)
    }

    /**
     * Switches the buttons to their post-PK state, starts the countdown for the next stage from
     * the event, then plays the result animation.
     */
    fun showPkResult(event: EventLiveSinglePkResult, role: Int, userId: Long) {
        updatePkButtons(false)
        startPkTimer(event.stageSeconds, false, event.stageType)
        playPkResult(event.winnerId, role, userId)
    }

    /**
     * 显示PK视图
     */
    fun showPkView(
        bizCode: String?,
        liveInfo: LivePkInfoEntity,
        sessionId: Long,
        role: Int,
        requestId: String,
        scene: String
    ) {
        // All fields are stored first, because updatePkButtons, setMoreButtonState and the timers
        // read role and pkInfo. updatePkButtons(true) resets the in-PK look, and statuses 2 and 3
        // below switch it back to false.
        LogUtils.d("EventLivePkEnded showView ---------->")

        this.pkInfo = liveInfo
        this.sessionId = sessionId
        this.bizCode = bizCode
        this.requestId = requestId
        this.scene = scene
        this.role = role

        visibility = View.VISIBLE

        updatePkButtons(true)

        // 更新昵称
        binding.tvLeftNickname.text = liveInfo.callName
        binding.tvRightNickname.text = liveInfo.receiveName

        // 设置国家旗帜
        setCountImg(liveInfo)

        // 设置PK主播静音状态
        setPKMute(liveInfo)

        // 更新进度条
        try {
            updateProgressBar(liveInfo.callUserEnergy, liveInfo.receiveUserEnergy)
        } catch (e: Exception) {
            LogUtils.d("updateProgressBar e = $e")
        }

        binding.view0.alpha = 0f
        binding.view1.alpha = 0f

        // Clears any result animation left from a previous PK and restores the underway line.
        resetPkResult()

        // Integer.parseInt throws NumberFormatException on a non-numeric config value. A count of
        // 0 hides both report icons. The left icon is also hidden when sessionId is the current
        // user. The second value, 30 by default, is the number of seconds before both icons dim.
        val blockMem = ConfigManager.getInstance().getConfig("m2148", "0")
        val blockCount = Integer.parseInt(blockMem)

        val blockTime = ConfigManager.getInstance().getConfig("m2149", "30").toLong()

        binding.ivPkLeftReport.visibility =
            if (sessionId == User.get().me.userId || blockCount == 0) View.INVISIBLE else View.VISIBLE
        binding.ivPkRightReport.visibility = if (blockCount == 0) View.INVISIBLE else View.VISIBLE
        binding.ivPkLeftReport.alpha = 1f
        binding.ivPkRightReport.alpha = 1f

        // The left report uses the nickname and sessionId captured at bind time. The right report
        // reads receiveUserId from the current pkInfo when clicked. Both ignore taps within 300ms
        // of the last one.
        binding.ivPkLeftReport.setOnClickListener {
            if (!DoubleClickUtil.isDoubleClick(300)) {
                val reportBean = LiveReportEntity().apply {
                    sourceType = 1
                    userName = liveInfo.callName
                    toUserId = sessionId
                    this.requestId = requestId
                    this.scene = scene
                }
                CommonDialogManage.showReportTypeDialog(reportBean)
            }
        }

        binding.ivPkRightReport.setOnClickListener {
            if (!DoubleClickUtil.isDoubleClick(300)) {
                pkInfo?.apply {
                    val rightUserId = receiveUserId
                    val reportBean = LiveReportEntity().apply {
                        sourceType = 1
                        userName = liveInfo.receiveName
                        toUserId = rightUserId
                        this.requestId = requestId
                        this.scene = scene
                    }
                    CommonDialogManage.showReportTypeDialog(reportBean)
                }
            }
        }

        mReportDisposable?.dispose()
        // Bound to this view with rxlife's life(this). When the timer fires it only lowers alpha
        // to 0.5; the icons keep their click listeners.
        mReportDisposable = Flowable.timer(blockTime, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this).subscribe {
            binding.ivPkLeftReport.alpha = 0.5f
            binding.ivPkRightReport.alpha = 0.5f
            mReportDisposable?.dispose()
        }

        // 右侧头衔
        setRightActivityRankView(liveInfo)

        LogUtils.d("mLiveInfoEntity.status = ${liveInfo.status}")

        // 根据实体状态设置UI
        when (liveInfo.status) {
            1 -> {
                // PK中状态
                startPkTimer(liveInfo.surplusSeconds, true, 0)
            }

            2 -> {
                // 惩罚时间状态
                updatePkButtons(false)
                startPkTimer(liveInfo.surplusSeconds, false, 1)
            }

            3 -> {
                // 休息时间状态
                updatePkButtons(false)
                startPkTimer(liveInfo.surplusSeconds, false, 2)
            }
        }

        LogUtils.d("status = ${liveInfo.status} , winnerId = ${liveInfo.winnerId}")

        // 如果是观众端且PK已经结束，需要显示胜负结果
        if (this.role == LiveRole.AUDIENCE.code) {
            if (liveInfo.status > 1) {
                updatePkLine(liveInfo.winnerId, liveInfo.callUserId)
            }
        }
    }

    /**
     * 更新PK线条状态
     * @param winnerId 获胜者ID（0表示平局）
     * @param uid 左侧用户ID
     */
    fun updatePkLine(winnerId: Long, uid: Long) {
        // winnerId 0 shows the underway line, whatever uid is; resetPkResult relies on this by
        // calling updatePkLine(0, 1). Otherwise the line is win when winnerId equals uid and lose
        // for any other id.
        if (winnerId == 0L) {
            binding.pagLine.setSource("pk_underway.pag", true)
            return
        }

        if (winnerId == uid) {
            binding.pagLine.setSource("pk_result_win_line.pag", true)
        } else {
            binding.pagLine.setSource("pk_result_lose_line.pag", true)
        }
    }

    /**
     * 显示PK开始动画
     */
    fun showPkStart(nickname1: String, head1: String, nickname2: String, head2: String) {
        // The start animation is posted to the queue. The progress groups are hidden at once so
        // that startPkAnimation's transition bars can slide in after 1.6 seconds; slideView's end
        // callback shows them again.
        post {
            binding.customPkStart.showPk(nickname1, head1, nickname2, head2)
        }

        binding.pkProgressGroup.visibility = View.GONE
        binding.pkProgressGroup1.visibility = View.GONE

        startPkAnimation()
    }

    fun updatePkButtons(show: Boolean) {
        // The audience always sees the logo and never the button. For other roles, show=true gives
        // the logo and show=false gives the button. The last line re-enables the button, which
        // only affects a host.
        if (role == LiveRole.AUDIENCE.code) {
            binding.ivPkLogo.visibility = View.VISIBLE
            binding.btnOnMore.visibility = View.GONE
        } else {
            binding.ivPkLogo.visibility = if (show) View.VISIBLE else View.GONE
            binding.btnOnMore.visibility = if (show) View.GONE else View.VISIBLE
        }

        setMoreButtonState(true)
    }

    fun resetPkState(switching: Boolean) {
        // Zeroing the last energies means the next updateProgressBar call passes its acceptance
        // check for any non-negative values.
        switchingRoom = switching
        lastLeft = 0L
        lastRight = 0L
    }

    /**
     * Each flag is shown and loaded only when its URL is non-empty. TextUtils.isEmpty treats null
     * as empty, so a null URL hides the flag.
     */
    private fun setCountImg(liveInfo: LivePkInfoEntity) {
        if (!TextUtils.isEmpty(liveInfo.callCountryFlagUrl)) {
            ViewUtils2.show(binding.ivLeftCountry)
            CMGlideUtils.loadImg(
                liveInfo.callCountryFlagUrl,
                binding.ivLeftCountry
            )
        } else {
            ViewUtils2.hide(binding.ivLeftCountry)
        }

        if (!TextUtils.isEmpty(liveInfo.receiveCountryFlagUrl)) {
            ViewUtils2.show(binding.ivRightCountry)
            CMGlideUtils.loadImg(
                liveInfo.receiveCountryFlagUrl,
                binding.ivRightCountry
            )
        } else {
            ViewUtils2.hide(binding.ivRightCountry)
        }
    }

    private fun setPKMute(liveInfo: LivePkInfoEntity) {
        // Only the right user has a mute icon here; receiveIsOpenMic equal to 0 shows it.
        if (liveInfo.receiveIsOpenMic == 0) {
            ViewUtils2.show(binding.ivRightMute)
        } else {
            ViewUtils2.hide(binding.ivRightMute)
        }
    }

    private fun setRightActivityRankView(liveInfo: LivePkInfoEntity) {
        // The rank view is hidden only when both the honor description and the monthly rank label
        // are empty. Otherwise a null honor description or link becomes "" before setRankNo.
        if (TextUtils.isEmpty(liveInfo.receiveActivityHonorDesc) &&
            TextUtils.isEmpty(liveInfo.receiveCountryMonthlyRankLabel)
        ) {
            binding.llRightRankView.visibility = View.GONE
        } else {
            binding.llRightRankView.visibility = View.VISIBLE
            val event = EventUserHonorLabelEntity().apply {
                activityHonorDesc = liveInfo.receiveActivityHonorDesc ?: ""
                activityLink = liveInfo.receiveActivityLink ?: ""
                sex = liveInfo.receiveSex
                honorType = liveInfo.receiveHonorType
                activityHonorDeviation = liveInfo.receiveActivityHonorDeviation
                honorDeviationDesc = liveInfo.receiveHonorDeviationDesc
                countryMonthlyRankLabel = liveInfo.receiveCountryMonthlyRankLabel
                countryMonthlyRankLink = liveInfo.receiveCountryMonthlyRankLink
            }
            binding.llRightRankView.setRankNo(event)
        }
    }

    fun updateRightMuteState(sessionId: Long, openMic: Int) {
        // Applies only when no session id is stored or the id differs from the stored left session
        // id. For example, with 100 stored, a call for 100 is ignored, and a call for 200 with
        // openMic 0 shows the right mute icon.
        if (this.sessionId == null || sessionId != this.sessionId) {
            if (openMic == 0) {
                ViewUtils2.show(binding.ivRightMute)
            } else {
                ViewUtils2.hide(binding.ivRightMute)
            }
        }
    }

    /**
     * 隐藏PK视图
     */
    fun hideView() {
        // Hides the panel and the start animation, clears the result (which also cancels the
        // sticker check) and stops the countdown.
        LogUtils.d("EventLivePkEnded hideView ---------->")
        visibility = View.GONE
        binding.customPkStart.visibility = View.GONE

        resetPkResult()
        pkTimerDisposable?.dispose()
    }

    /**
     * 更新进度条
     * @param callUserEnergy 左侧用户能量
     * @param receiveUserEnergy 右侧用户能量
     */
    fun updateProgressBar(callUserEnergy: Long, receiveUserEnergy: Long) {
        // An update is applied only when both energies are 0, or when either side is above the
        // last accepted value. With 50/40 accepted, 50/40 again or 45/40 is ignored, while 60/40
        // or 50/41 is applied.
        LogUtils.d("updateProgressBar mMaxProgressBarWidth = $maxProgressWidth leftVaule= $callUserEnergy, rightVaule= $receiveUserEnergy")

        // 仅在双方清零或任一方能量增加时刷新
        if (callUserEnergy == 0L && receiveUserEnergy == 0L || callUserEnergy > lastLeft || receiveUserEnergy > lastRight) {
            lastLeft = callUserEnergy
            lastRight = receiveUserEnergy

            binding.tvEarnLeft.text = "$callUserEnergy"
            binding.tvEarnRight.text = "$receiveUserEnergy"

            // pkInfo still holds the previous accepted values here, since it is only updated
            // below. Each side's increase animation starts when that side changed, is non-zero and
            // is not already playing.
            if (pkInfo?.callUserEnergy != callUserEnergy) {
                // 左侧进度增加动画
                if (!binding.leftIncreaseSvga.isPlaying && callUserEnergy != 0L) {
                    binding.leftIncreaseSvga.startAnimation()
                }
            }

            if (pkInfo?.receiveUserEnergy != receiveUserEnergy) {
                // 右侧进度增加动画
                if (!binding.rightIncreaseSvga.isPlaying && receiveUserEnergy != 0L) {
                    binding.rightIncreaseSvga.startAnimation()
                }
            }

            val params1 = binding.progressLeft.layoutParams
            val params2 = binding.progressRight.layoutParams

            val params1_1 = binding.progressLeft1.layoutParams
            val params2_1 = binding.progressRight1.layoutParams

            pkInfo?.callUserEnergy = callUserEnergy
            pkInfo?.receiveUserEnergy = receiveUserEnergy

            // With no energy on either side, each outer bar gets half; each inner bar is 12dp
            // narrower. For example, 1056px gives 528 outer, and 492 inner when 12dp is 36px.
            if (callUserEnergy == 0L && receiveUserEnergy == 0L) {
                // 双方都没有能量，各占50%
                params1.width = (maxProgressWidth * 0.5f).toInt()
                params2.width = (maxProgressWidth * 0.5f).toInt()
                params1_1.width =
                    (maxProgressWidth * 0.5f).toInt() - ScreenUtils.dp2px(Utils.getApp(), 12f)
                params2_1.width =
                    (maxProgressWidth * 0.5f).toInt() - ScreenUtils.dp2px(Utils.getApp(), 12f)
            } else {
                // 按能量比例计算
                var leftWidth: Int = (maxProgressWidth.toFloat() * callUserEnergy / (callUserEnergy + receiveUserEnergy)).toInt()
                var rightWidth: Int =(maxProgressWidth.toFloat() * receiveUserEnergy / (callUserEnergy + receiveUserEnergy)).toInt()

                // 确保左侧进度条不会太小
                if (leftWidth < resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)) {
                    leftWidth = resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)
                    rightWidth =
                        (maxProgressWidth - resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19))
                }

                // 确保右侧进度条不会太小
                if (rightWidth < resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)) {
                    rightWidth = resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)
                    leftWidth =
                        (maxProgressWidth - resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19))
                }

                params1.width = leftWidth
                params2.width = rightWidth
                // The inner bars are always 12dp narrower than their outer bars.
                params1_1.width =
                    leftWidth - ScreenUtils.dp2px(Utils.getApp(), 12f)
                params2_1.width =
                    rightWidth - ScreenUtils.dp2px(Utils.getApp(), 12f)
            }

            binding.progressLeft.layoutParams = params1
            binding.progressRight.layoutParams = params2

            binding.progressLeft1.layoutParams = params1_1
            binding.progressRight1.layoutParams = params2_1
        }
    }

    fun onHonorLabelUpdated(event: EventUserHonorLabelEntity) {
        // Only updates for the right user are applied; nothing happens while pkInfo is null.
        pkInfo?.apply {
            if (event.userid == receiveUserId) {
                binding.llRightRankView.setRankNo(event)
            }
        }
    }

    override fun onClick(v: View?) {
        // The logo and the left name both open the profile dialog for the call user. The viewer's
        // role is HOST when they are the call user, GUEST when they are the receive user, and
        // AUDIENCE otherwise. A missing bizCode aborts.
        when (v?.id) {
            R.id.iv_pk_logo -> {
                // Logo taps are ignored while the audience pager is scrolling or a room switch is
                // in progress.
                if (pkInfo == null || LiveAudienceActivity.scrolling || switchingRoom) {
                    return
                }
                val userId = User.get().userId
                val currentRole = if (userId == pkInfo!!.callUserId) {
                    LiveRole.HOST.code
                } else if (User.get().userId == pkInfo!!.receiveUserId) {
                    LiveRole.GUEST.code
                } else {
                    LiveRole.AUDIENCE.code
                }
                if (context != null && context is FragmentActivity) {
                    val bizCode = bizCode ?: return
                    AppDialogManage.showLiveRoomProfileDialogWithHideButton(
                        context as Activity,
                        pkInfo!!.callUserId,
                        currentRole,
                        bizCode,
                        LiveRole.HOST.code,
                        false,
                        true,
                        false,
                        true,
                        0,
                        currentRole != LiveRole.AUDIENCE.code
                    ) { }
                }
            }

            R.id.btn_on_more -> {
                // The audience never triggers the action. Other taps are ignored within 500ms of
                // the last one. The button switches to its inviting state before the callback gets
                // receiveUserId and pkId, either of which may be null.
                if (role == LiveRole.AUDIENCE.code) {
                    // 观众不能点击按钮
                    return
                }

                if (DoubleClickUtil.isDoubleClick(500)) {
                    return
                }

                setMoreButtonState(false)
                livePkingCallBack?.onPkAction(pkInfo?.receiveUserId, pkInfo?.pkId)
            }

            R.id.tv_pk_left_name -> {
                // Unlike the logo, this branch checks for an open CustomDialog instead of a room
                // switch.
                if (pkInfo == null || LiveAudienceActivity.scrolling ||
                    CustomDialog.isShowing()) return

                val userId = User.get().userId
                val currentRole = if (userId == pkInfo!!.callUserId) {
                    LiveRole.HOST.code
                } else if (User.get().userId == pkInfo!!.receiveUserId) {
                    LiveRole.GUEST.code
                } else {
                    LiveRole.AUDIENCE.code
                }

                if (context != null && context is FragmentActivity) {
                    val bizCode = bizCode ?: return

                    AppDialogManage.showLiveRoomProfileDialogWithHideButton(
                        (context as Activity),
                        pkInfo!!.callUserId,
                        currentRole,
                        bizCode,
                        LiveRole.HOST.code,
                        false,
                        true,
                        false,
                        true,
                        0,
                        true
                    ) { }
                }
            }
        }
    }

    fun resetPkResult() {
        // Stops and hides the result animation and its background, puts back the underway line,
        // and cancels any pending sticker check so it can no longer release the renderer.
        binding.svgaPkResult.stopAnimation()
        binding.svgaPkResult.clearAnimation()
        binding.svgaPkResult.visibility = View.GONE
        binding.vPkResultBg.visibility = View.GONE

        updatePkLine(0, 1)

        checkStickerTimer?.dispose()
        checkStickerTimer = null
    }

    fun slideView(view: View, fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float) {
        // Runs a 240ms translate with an accelerate-decelerate interpolator. startPkAnimation
        // calls this for both bars, so the end callback runs twice and sets the same visibilities
        // each time.
        val set = AnimationSet(true)
        set.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // 动画结束后显示进度条组，隐藏过渡进度条
                binding.pkProgressGroup.visibility = View.VISIBLE
                binding.pkProgressGroup1.visibility = View.VISIBLE
                binding.pkProgressGroup2.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        //移动动画
        val ta: Animation = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
        ta.duration = 240
        set.addAnimation(ta)
        // 先加速后减速的插值器
        val mInterpolator = AccelerateDecelerateInterpolator()
        set.interpolator = mInterpolator
        view.startAnimation(set)
    }

    override fun onDetachedFromWindow() {
        // Hides the view (stopping the countdown and clearing results), cancels the start
        // animations and shuts down the executor.
        super.onDetachedFromWindow()
        hideView()
        binding.customPkStart.cancelAnimations()
        singleThreadExecutor.shutdownNow()
    }

    fun setLivePkingCallBack(callBack: LivePkingCallBack?) {
        livePkingCallBack = callBack
    }

    fun setSwitchRooming(switching: Boolean) {
        switchingRoom = switching
    }

    fun setOneMoreBtnEnable(enable: Boolean) {
        // Only a host is affected. It always restores the "one more round" background and text;
        // when disabled it dims to 0.5 alpha instead of showing the invite state.
        if (role == LiveRole.HOST.code) {
            binding.btnOnMore.isEnabled = enable
            binding.btnOnMore.background = ContextCompat.getDrawable(
                Utils.getApp(),
                com.jalmezo.nim.R.drawable.bg_pk_more2
            )
            binding.btnOnMore.text = resources.getString(com.jalmezo.nim.R.string.label_1_more_round)
            if (enable) {
                binding.btnOnMore.alpha = 1f
            } else {
                binding.btnOnMore.alpha = 0.5f
            }
        }
    }

    fun bindLeftContribution(mList: MutableList<LivePkContributionEntity>) {
        LogUtils.d("bindContributionLeftData start ")
        // Replaces the list when the adapter is empty, or when the two sizes are not both 3. With
        // three entries each, it replaces only if any userId differs at the same position; the
        // same three ids in the same order skip the refresh, even if other fields changed.
        leftAdapter?.apply {
            val oldList = data
            if (oldList.isNullOrEmpty()) {
                // 如果旧列表为空，直接设置新数据
                LogUtils.d("bindContributionLeftData oldList.size == 0 刷新")
                replaceData(mList)
                return
            }
            if (oldList.size == 3 && mList.size == 3) {
                LogUtils.d("bindContributionLeftData oldList.size == 3 ")
                // 比较新旧贡献榜用户是否相同
                var isListSame: Boolean = oldList[0].userId == mList[0].userId
                if (isListSame) {
                    isListSame = oldList[1].userId == mList[1].userId
                    if (isListSame) {
                        isListSame = oldList[2].userId == mList[2].userId
                    }
                }
                LogUtils.d("bindContributionLeftData isListSame = $isListSame")

                if (!isListSame) {
                    LogUtils.d("bindContributionLeftData isListSame = $isListSame, 刷新")
                    replaceData(mList)
                }
                return
            } else {
                // 列表大小不同，直接刷新
                LogUtils.d("bindContributionLeftData other 刷新")
                replaceData(mList)
            }
        }
    }

    fun bindRightContribution(mList: MutableList<LivePkContributionEntity>) {
        LogUtils.d("bindContributionRightData start ")
        // Same refresh rule as bindLeftContribution, applied to the right adapter.
        rightAdapter?.apply {
            val oldList = data
            if (oldList.isNullOrEmpty()) {
                // 如果旧列表为空，直接设置新数据
                LogUtils.d("bindContributionRightData oldList.size == 0 刷新")
                replaceData(mList)
                return
            }
            if (oldList.size == 3 && mList.size == 3) {
                LogUtils.d("bindContributionRightData oldList.size == 3 ")
                // 比较新旧贡献榜用户是否相同
                var isListSame: Boolean = oldList[0].userId == mList[0].userId
                if (isListSame) {
                    isListSame = oldList[1].userId == mList[1].userId
                    if (isListSame) {
                        isListSame = oldList[2].userId == mList[2].userId
                    }
                }
                LogUtils.d("bindContributionRightData isListSame = $isListSame")

                if (!isListSame) {
                    LogUtils.d("bindContributionRightData isListSame = $isListSame, 刷新")
                    replaceData(mList)
                }
                return
            } else {
                // 列表大小不同，直接刷新
                LogUtils.d("bindContributionRightData other 刷新")
                replaceData(mList)
            }
        }
    }
}
