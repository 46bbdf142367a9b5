/*
 * Renders a two-sided PK battle panel inside a live room: a row of contributor avatars for each
 * side, energy bars that split the screen width by the two energy values, a stage countdown, and
 * win, lose or tie PAG animations. A caller registers a LivePkingCallBack, then calls startPk with
 * the session info. startPk stores the ids and role, clears old result views, draws the energy and
 * starts the countdown for the current status. showPkStartAnim plays the intro, and after a
 * two-second RxJava timer the bars slide in. Later updateEnergy, the contribution setters and
 * setPkResult push live changes, and hideView or detaching disposes the timers. Timer callbacks
 * are delivered on the main thread.
 */
package com.jalmezo.chat.singleLive.view

import ui.clickWithDebounce
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.LayoutLivePkLiningBinding
import com.jalmezo.chat.entity.LivePkContributionEntity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.singleLive.adapter.LivePkV3HeadContributionAdapter
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventLivePkLineResult
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.commonmodule.widget.PAGListenerAdapter
import com.jalmezo.nim.R
import com.jalmezo.videochat.zegobase.beauty.bytedance.FaceBeautyRendererManager
import liveline.LiveLineDefaults
import callback.LivePkingCallBack
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.libpag.PAGView
import io.reactivex.Flowable
import io.reactivex.Observable
import ui.hide
import ui.show
import io.reactivex.disposables.Disposable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.max

class LivePkLiningView : ConstraintLayout {
    private lateinit var binding: LayoutLivePkLiningBinding
    private var leftAdapter: LivePkV3HeadContributionAdapter? = null
    private var rightAdapter: LivePkV3HeadContributionAdapter? = null

    /**
     * Countdown subscription for the current stage. startPkTimer disposes the previous one before
     * it starts another, so only one countdown writes tvPkTime.
     */
    private var pkTimerDisposable: Disposable? = null
    private val singleThreadExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Session snapshot stored by startPk. updateEnergy writes the latest energies back into it, so
     * both dialog payloads read current values. While it is null, sendPkStatusJson and
     * sendPkResultJson return without doing anything.
     */
    private var liveInfo: LiveLineV3PkInfoEntity? = null
    private var currentUserId: Long? = null
    private var bizCode:String? = null
    private var pkCallback: LivePkingCallBack? = null//直播pk相关操作回调
    /**
     * Compared with the LiveRole AUDIENCE and HOST codes to decide button behavior, stickers and
     * the timer-end event.
     */
    private var role = 0//主播or观众 LiveRole.code
    /**
     * Set only by setLeftContribution. A value of 2 sends avatar clicks to sendPkStatusJson
     * instead of the fans rank dialog.
     */
    private var pkMode = 0
    private var callPic: String? = null
    private var receivePic: String? = null
    private var resultDisposable: Disposable? = null
    private var pkResultListener: PAGListenerAdapter? = null
    private var animationDisposable: Disposable? = null
    /**
     * The last energies drawn. updateEnergy uses them to drop updates in which neither side grew,
     * and setPkActive resets both to 0.
     */
    private var leftEnergy: Long = 0
    private var rightEnergy: Long = 0
    private var stickerCheckDisposable: Disposable? = null // 贴纸检查定时器
    private var pkActive //pk是否开启
            : Boolean = false

    /**
     * Read once when the view is built. Bar widths are fractions of the screen width, not of this
     * view's measured width.
     */
    private var screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Every constructor ends here. The layout is inflated and attached to this view before init
     * runs, because init reads binding.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate<LayoutLivePkLiningBinding>(LayoutInflater.from(context), R.layout.layout_live_pk_lining, this, true)
        init()
    }

    /**
     * Both contribution rows are horizontal lists. A click on any avatar opens a rank dialog for
     * side 1 (left) or side 2 (right), whichever item was clicked.
     */
    private fun init() {
        // 初始化左侧列表
        binding.recyclerviewLeft.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        leftAdapter = LivePkV3HeadContributionAdapter(ArrayList(), 0)
        leftAdapter!!.setOnItemClickListener { adapter, view, item, position ->
            onLeftItemClick(adapter, view, item, position)
        }
        binding.recyclerviewLeft.adapter = leftAdapter

        // 初始化右侧列表
        binding.recyclerviewRight.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rightAdapter = LivePkV3HeadContributionAdapter(ArrayList(), 1)
        rightAdapter!!.setOnItemClickListener { adapter, view, item, position ->
            onRightItemClick(adapter, view, item, position)
        }
        binding.recyclerviewRight.adapter = rightAdapter

        // 调整流容器高度为宽度的 280/375
        post { adjustStreamHeight() }

        // 设置更多按钮点击监听
        setupMoreButton()
    }

    private fun onLeftItemClick(adapter: ViewGroup?, view: View?, item: LivePkContributionEntity?, position: Int) {
        sendPkResultJson(1)
    }

    private fun onRightItemClick(adapter: ViewGroup?, view: View?, item: LivePkContributionEntity?, position: Int) {
        sendPkResultJson(2)
    }

    // 调整流容器高度
    private fun adjustStreamHeight() {
        val totalWidth = ScreenUtils.getScreenWidth(Utils.getApp())
        // Integer math: a 1080 px wide screen gives 1080*280/375 = 806 px. The height is written
        // into the existing params object, and the start panel is laid out with the full screen
        // width and this height.
        val streamHeight: Int = totalWidth * 280 / 375
        var layoutParams: ViewGroup.LayoutParams = binding.llStreamContent.getLayoutParams()
        layoutParams.height = streamHeight

        binding.customPkStart.layoutPanels(ScreenUtils.getScreenWidth(Utils.getApp()), streamHeight)
    }

    /**
     * Also records pkMode and the left camp type, which the click dialogs use later. If the old
     * and new lists both hold exactly three entries with the same userIds in the same order, the
     * adapter is left as it is, so changes to other fields of those entries are not shown. Any
     * other size, or any id mismatch, replaces the data.
     */
    fun setLeftContribution(mList: List<LivePkContributionEntity>, mode: Int, campType: Int) {
        pkMode = mode
        currentLeftCampType = campType
        leftAdapter?.let { adapter ->
            val oldList = adapter.data
            if (oldList != null && oldList.size == 3 && mList.size == 3) {
                var needUpdate = false
                for (i in 0 until 3) {
                    if (oldList[i].userId != mList[i].userId) {
                        needUpdate = true
                        break
                    }
                }
                if (!needUpdate) return@let // 如果数据相同，不更新
            }

            // 更新数据
            adapter.replaceData(mList)
        }
    }

    /**
     * Uses the same three-entry userId comparison as the left side. Unlike the left setter, mode
     * and campType are not recorded.
     */
    fun setRightContribution(mList: List<LivePkContributionEntity>, mode: Int, campType: Int) {
        rightAdapter?.let { adapter ->
            val oldList = adapter.data
            if (oldList != null && oldList.size == 3 && mList.size == 3) {
                var needUpdate = false
                for (i in 0 until 3) {
                    if (oldList[i].userId != mList[i].userId) {
                        needUpdate = true
                        break
                    }
                }
                if (!needUpdate) return@let
            }

            // 更新数据
            adapter.replaceData(mList)
        }
    }

    /**
     * 重置所有结果动画View
     */
    fun resetResultViews() {
        // 停止PAG动画
        binding.svgaPkResult.stopAnimation()
        binding.svgaPkResult.clearAnimation()
        binding.svgaPkResult.setVisibility(GONE)

        // 停止并隐藏左侧PAG
        binding.leftResultPag.stopAnimation()
        binding.leftResultPag.hide()

        // 停止并隐藏右侧PAG
        binding.rightResultPag.stopAnimation()
        binding.rightResultPag.hide()

        // 取消贴纸检查定时器
        if (stickerCheckDisposable != null) {
            stickerCheckDisposable?.dispose()
            stickerCheckDisposable = null
        }
    }

    // 设置更多按钮点击监听
    fun setupMoreButton() {
        // Debounced, and audience clicks do nothing. The button is first switched to its disabled
        // inviting look, then the callback fires. isCaller is true when currentUserId equals
        // liveInfo.callerUserId; if liveInfo is missing, 0 is compared instead and pkId and lineId
        // go out as null.
        binding.btnOnMore.clickWithDebounce {
            if (role != LiveRole.AUDIENCE.code) {
                updateOneMoreRoundBtn(false)
                val isCaller = ((liveInfo?.callerUserId ?: 0L) == currentUserId)
                pkCallback?.onOneMoreRound(0L, liveInfo?.pkId, liveInfo?.lineId, isCaller)
            }
        }
    }

    /**
     * Hides the panel and its bars, labels and timer, and empties both avatar rows. It stops the
     * result animations and disposes the intro, countdown and audience-result timers. startPk
     * makes the panel visible again.
     */
    fun hideView() {
        LogUtils.v("zkkkk", " showPK hideView")
        animationDisposable?.dispose()
        this.setVisibility(GONE)
        binding.progressLeft.clearAnimation()
        binding.progressRight.clearAnimation()
        binding.progressLeft.hide()
        binding.progressRight.hide()
        binding.pagCenterLine.hide()
        binding.tvEarnLeft.hide()
        binding.tvEarnRight.hide()
        binding.rlPKTime.hide()
        binding.customPkStart.setVisibility(GONE)
        leftAdapter?.replaceData(ArrayList())
        rightAdapter?.replaceData(ArrayList())

        resetResultViews()
        pkTimerDisposable?.dispose()
        resultDisposable?.dispose()
    }

    /**
     * The audience always sees the logo and never the button. For other roles, isStart true shows
     * the logo while the battle runs, and false shows the one-more-round button. In every case the
     * button is re-enabled through updateOneMoreRoundBtn, which acts only for hosts.
     */
    fun updateMoreButtonVisibility(isStart: Boolean) {
        if (role == LiveRole.AUDIENCE.code) {
            binding.ivPkLogo.visibility = VISIBLE
            binding.btnOnMore.visibility = GONE
        } else {
            binding.ivPkLogo.visibility = if (isStart) VISIBLE else GONE
            binding.btnOnMore.visibility = if (isStart) GONE else VISIBLE
        }
        updateOneMoreRoundBtn(true)
    }

    /**
     * Only hosts change the button. The disabled state swaps in the inviting background and label
     * but does not change alpha, so alpha keeps whatever value it last had.
     */
    fun updateOneMoreRoundBtn(enable: Boolean) {
        if (role == LiveRole.HOST.code) {
            LogUtils.v("zkkkk", "LivePkLiningView initOneMoreRoundBtn enable= " + enable)
            binding.btnOnMore.isEnabled = enable
            if (enable) {
                binding.btnOnMore.alpha = 1f
                binding.btnOnMore.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_pk_more2)
                binding.btnOnMore.text = resources.getString(R.string.label_1_more_round)
            } else {
                binding.btnOnMore.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_pk_invite)
                binding.btnOnMore.text = resources.getString(R.string.label_inviteing)
            }
        }
    }

    /**
     * Zeroing the cached energies lets the next updateEnergy draw any positive value, even one
     * lower than before.
     */
    fun setPkActive(active: Boolean) {
        this@LivePkLiningView.pkActive = active
        leftEnergy = 0
        rightEnergy = 0
    }

    /**
     * Builds the payload for the fans-to-user rank dialog. energy is the blue (left) value and
     * energyOpposite is the yellow value, both kept current by updateEnergy. callPic falls back to
     * an empty string. With org.json, a null bizCode or receivePic leaves that key out.
     */
    fun sendPkStatusJson(side: Int) {
        val info = liveInfo ?: return
        val liveInvitePushEntity = JSONObject()
        liveInvitePushEntity.put("bizCode", bizCode)
        liveInvitePushEntity.put("pkId", info.pkId)
        liveInvitePushEntity.put("side", side)
        liveInvitePushEntity.put("leftCampType", currentLeftCampType)
        liveInvitePushEntity.put("energy", info.blueEnergy)
        liveInvitePushEntity.put("energyOpposite", info.yellowEnergy)
        liveInvitePushEntity.put("callPic", callPic ?: "")
        liveInvitePushEntity.put("receivePic", receivePic)
        AppDialogManage.showLivePKLineFans2UserRankDialog(context, liveInvitePushEntity.toString())
    }

    /**
     * Slides the bar in over 240 ms, starting one full own-width off to the left for the left bar
     * or to the right for the right bar. setAnimation attaches the animation without an explicit
     * start call.
     */
    private fun animateProgressSlide(view: View, isLeft: Boolean) {
        view.show()
        // 创建平移动画：从自身宽度的左侧/右侧平移到原位置
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, if (isLeft) -1.0f else 1.0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        translateAnimation.repeatMode = Animation.REVERSE
        translateAnimation.duration = 240 // 时长 240ms
        translateAnimation.interpolator = AccelerateDecelerateInterpolator()

        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 动画开始时不需要额外处理
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            // Both bars end their slide here, so these steps run twice per intro. The center line
            // is shown only when stageType is 1, the battle stage set by startPk.
            override fun onAnimationEnd(animation: Animation?) {
                // 动画结束后，显示中心线、能量值和计时
                if (stageType == 1) {
                    binding.pagCenterLine.show()
                    binding.pagCenterLine.startAnimation()
                }
                binding.tvEarnLeft.show()
                binding.tvEarnRight.show()
                binding.rlPKTime.show()
            }
        })

        // 启动动画
        view.setAnimation(translateAnimation)
    }

    private var requestId: String = ""
    private var scene: String = ""
    /**
     * Set by startPk from liveInfo.status: 1 battle, 2 punishment, 3 rest. Read by the slide-in
     * end handler. It differs from startPkTimer's stageType parameter, which counts 0 to 2.
     */
    private var stageType: Int = 1
    /**
     * Stores the session data, shows the panel and draws the initial energy. The cached energies
     * are not reset here, so values no higher than the cached ones are skipped unless setPkActive
     * ran first.
     */
    fun startPk(
        bizCode: String?,
        liveInfo: LiveLineV3PkInfoEntity, currentUserId: Long, role: Int,
        requestId:String,scene: String,callPic:String?,receivePic:String?
    ) {
        this.liveInfo = liveInfo
        this.currentUserId = currentUserId
        this.bizCode = bizCode
        this.requestId = requestId
        this.scene = scene
        this.callPic = callPic
        this.receivePic = receivePic
        this.role = role
        this.setVisibility(VISIBLE)
        updateMoreButtonVisibility(true)

        resetResultViews()

        updateEnergy(liveInfo.blueEnergy, liveInfo.yellowEnergy)

        // Maps status to a timer stage: status 1 counts down as PK (stage 0), 2 as punishment
        // (stage 1) and 3 as rest (stage 2). For 2 and 3 the button replaces the logo. Any other
        // status starts no timer and leaves stageType unchanged.
        when (liveInfo.status) {
            1 -> {
                startPkTimer(liveInfo.surplusSeconds, true, 0)
                stageType = 1
            }

            2 -> {
                updateMoreButtonVisibility(false)
                startPkTimer(liveInfo.surplusSeconds, false, 1)
                stageType = 2
            }   //惩罚
            3 -> {
                updateMoreButtonVisibility(false)
                startPkTimer(liveInfo.surplusSeconds, false, 2)
                stageType = 3
            }   //休息
        }
        // 观众端，进入时根据pk状态展示结果
        if (role == LiveRole.AUDIENCE.code && liveInfo.status > 1) {
            resultDisposable=Flowable.timer(2000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showResultAnimation(liveInfo.resultType)
                }
        }
    }

    /**
     * Hides the bars, labels and timer, shows the intro panel on the next loop pass, and schedules
     * the bars to slide back in two seconds later.
     */
    fun showPkStartAnim() {
        LogUtils.v("zkkkk", " showPK startAnim")
        binding.progressLeft.hide()
        binding.progressRight.hide()
        binding.pagCenterLine.hide()
        binding.tvEarnLeft.hide()
        binding.tvEarnRight.hide()
        binding.rlPKTime.hide()

        this.post {
            resumePkStart()
        }
        startPkAnimationTimer()
    }

    private fun resumePkStart() {
        binding.customPkStart.showDefault()
    }

    /**
     * Any earlier pending check is disposed first, so only one is pending. Five seconds later the
     * face-beauty renderer is released only if this panel has been hidden by then. The
     * subscription then disposes itself and clears the field.
     */
    fun startStickerCheckTimer() {
        if (stickerCheckDisposable != null) {
            stickerCheckDisposable!!.dispose()
            stickerCheckDisposable = null
        }
        // 延迟5秒检查贴图可见性
        stickerCheckDisposable = Flowable.timer(5, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.d("MMMMSP", "startCheckStickerTimer: " + (LivePkLiningView@ this@LivePkLiningView.getVisibility() == GONE))
                if (LivePkLiningView@ this@LivePkLiningView.getVisibility() == GONE ) {
                    FaceBeautyRendererManager.getOrCreateInstance().release()
                }
                // 销毁定时器
                if (stickerCheckDisposable != null) {
                    stickerCheckDisposable!!.dispose()
                    stickerCheckDisposable = null
                }
            }
    }

    /**
     * The two-second delay gives the intro panel time to play before the bars slide in. hideView
     * disposes the pending timer, so a hidden panel does not animate.
     */
    fun startPkAnimationTimer() {
        animationDisposable=Flowable.timer(2000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                animateProgressSlide(binding.progressLeft, true)
                animateProgressSlide(binding.progressRight, false)
            }
    }

    /**
     * Opens the fans rank dialog for the clicked side (1 left, 2 right) and also sends side as
     * campType. With pkMode 2 it opens the status dialog instead, which carries the left camp type
     * and both pictures.
     */
    fun sendPkResultJson(side: Int) {
        val info=liveInfo?:return
        // pkMode 为 2 时走 sendPkStatusJson
        if (pkMode == 2) {
            sendPkStatusJson(side)
            return
        }
        val jsonObject = JSONObject()
        jsonObject.put("bizCode", bizCode)
        jsonObject.put("pkId", info.pkId)
        jsonObject.put("side", side)
        jsonObject.put("campType", side)
        jsonObject.put("energy", info.blueEnergy)
        jsonObject.put("energyOpposite", info.yellowEnergy)
        AppDialogManage.showLivePKLineFansRankDialog(context, jsonObject.toString())
    }

    /**
     * If winnerIds contains currentUserId, the left side won (type 1); otherwise the right side
     * won (type 2). An empty or null list is a draw (type 3). Example: winnerIds [42] with
     * currentUserId 42 plays the left-win motion and the win line on the left.
     */
    fun showPkResult(result: EventLivePkLineResult) {
        var pag:String
        var type = 0 //1-左赢 2-右赢 3-平局
        if (result.winnerIds?.isNotEmpty() == true) {
            pag = if (result.winnerIds!!.contains(currentUserId)) {
                "pk_result_motion_left_win.pag"
            } else {
                "pk_result_motion_left_lose.pag"
            }
            type = if (result.winnerIds!!.contains(currentUserId)) {
                1
            } else {
                2
            }

            // Hosts also get a face sticker, chosen by the id from User.get() rather than
            // currentUserId. They also start the five-second check that releases the renderer if
            // the panel is hidden.
            if (role == LiveRole.HOST.code) {
                if (result!!.winnerIds!!.contains(User.get().getUserId())) {
                    FaceBeautyRendererManager.getOrCreateInstance().enableVictorySticker()
                } else {
                    FaceBeautyRendererManager.getOrCreateInstance().enableCrySticker()
                }
                startStickerCheckTimer()
            }
        } else {
            pag = "pk_result_motion_draw.pag"
            type = 3
        }
        // The previous listener is removed first, so repeated results do not stack callbacks that
        // toggle the overlay.
        pkResultListener?.let { binding.svgaPkResult.removeListener(it) }
        pkResultListener = object : PAGListenerAdapter() {

            override fun onAnimationStart(view: PAGView) {
                super.onAnimationStart(view)
                binding.vPkResultBg.setVisibility(VISIBLE)
                binding.svgaPkResult.setVisibility(VISIBLE)
            }

            override fun onAnimationEnd(view: PAGView) {
                super.onAnimationEnd(view)
                binding.vPkResultBg.setVisibility(GONE)
                binding.svgaPkResult.setVisibility(GONE)
            }
        }
        pkResultListener?.let { binding.svgaPkResult.addListener(it) }
        binding.svgaPkResult.setSource(pag, true)
        showResultAnimation(type)

        // Once a result is shown, the center line stops and is hidden.
        binding.pagCenterLine.stopAnimation()
        binding.pagCenterLine.hide()
    }

    /**
     * Stage 0, 1 or 2 picks the label prefix PK, punishment or rest; any other value leaves the
     * prefix empty. The previous countdown is always disposed. A duration of zero or less stops
     * there and leaves the last text on screen.
     */
    fun startPkTimer(maxWaitTime: Long, isStart: Boolean, stageType: Int) {
        LogUtils.d(" startPkTimer maxWaitTime = " + maxWaitTime + " , stageType = " + stageType + " , showEnd = " + isStart)
        var time = ""
        if (stageType == 0) {
            time = "PK "
        } else if (stageType == 1) {
            time = resources.getString(R.string.punishment) + " "
        } else if (stageType == 2) {
            time = resources.getString(R.string.rest) + " "
        }
        pkTimerDisposable?.dispose()
        if (maxWaitTime <= 0) return
        // intervalRange emits 1 to maxWaitTime, one second apart, starting at once. For
        // maxWaitTime 10 the remaining time shown runs 9, 8 … 0, then the stream completes.
        val flowable =
            Observable.intervalRange(1, maxWaitTime, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // A timer-end event is posted on EventBus only after punishment or rest, and
                    // only on audience devices. Hosts, and the battle stage, post nothing.
                    if (stageType != 0) {
                        if (role == LiveRole.AUDIENCE.code) {
                            LogUtils.d("zkkkk", "startPkTimer doOnComplete EventLiveSinglePkTimerEnd")
                            EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_PK_LINE_TIMER_END))
                        }
                    }
                }
        pkTimerDisposable = flowable.subscribe { aLong:Long ->
            val time1 = max(0, maxWaitTime - aLong)
            binding.tvPkTime.text = time + " " + TimeHelper.getTimeStrNoHour(time1 * 1000)
        }
    }

    /**
     * Type 1 plays win on the left and lose on the right, and type 2 the reverse. Any other value,
     * including 0 and 3, plays tie on both sides.
     */
    fun showResultAnimation(type: Int) {
        when (type) {
            1 -> {
                // 左边赢了
                binding.leftResultPag.show()
                binding.leftResultPag.setSourceAndPlay("pk_result_win_line.pag", true)
                binding.rightResultPag.show()
                binding.rightResultPag.setSourceAndPlay("pk_result_lose_line.pag", true)
            }

            2 -> {
                // 右边赢了
                binding.leftResultPag.show()
                binding.leftResultPag.setSourceAndPlay("pk_result_lose_line.pag", true)
                binding.rightResultPag.show()
                binding.rightResultPag.setSourceAndPlay("pk_result_win_line.pag", true)
            }

            else -> {
                // 平局，两边都显示
                binding.leftResultPag.show()
                binding.leftResultPag.setSourceAndPlay("pk_result_tie.pag", true)
                binding.rightResultPag.show()
                binding.rightResultPag.setSourceAndPlay("pk_result_tie.pag", true)
            }
        }
    }

    // 更新能量值显示，两边都为0或有一边能量增加时才刷新
    fun updateEnergy(blueEnergy: Long, yellowEnergy: Long) {
        // Example: with cached values 100/50, an update of 100/40 is dropped and 100/60 is drawn.
        // An update of 0/0 is always drawn and resets the bars to an even split.
        if (blueEnergy != 0L || yellowEnergy != 0L) {
            if (blueEnergy <= leftEnergy && yellowEnergy <= rightEnergy) return
        }
        this@LivePkLiningView.leftEnergy = blueEnergy
        this@LivePkLiningView.rightEnergy = yellowEnergy
        binding.tvEarnLeft.text = blueEnergy.toString()
        binding.tvEarnRight.text = yellowEnergy.toString()

        // liveInfo still holds the previous values here, so each side animates only if its value
        // changed, and a side at 0 never animates. The new values are written into liveInfo
        // further down.
        if (liveInfo?.blueEnergy != blueEnergy) {
            // 如果能量增加了，播放左侧能量增加动画
            if (!binding.leftIncreaseSvga.isPlaying && blueEnergy != 0L) {
                // 重置并播放左侧动画
                binding.leftIncreaseSvga.startAnimation()
            }
        }

        if (liveInfo?.yellowEnergy != yellowEnergy) {
            // 如果能量增加了，播放右侧能量增加动画
            if (!binding.rightIncreaseSvga.isPlaying && yellowEnergy != 0L) {
                // 重置并播放右侧动画
                binding.rightIncreaseSvga.startAnimation()
            }
        }

        // 调整能量条宽度
        val leftParams = binding.progressLeft.layoutParams
        val rightParams = binding.progressRight.layoutParams
        // 更新维护的能量值
        liveInfo?.apply {
            this.blueEnergy = blueEnergy
            this.yellowEnergy = yellowEnergy
        }
        var rate = 0f
        // 如果两边都是0，直接设置为50%
        if (blueEnergy == 0L && yellowEnergy == 0L) {
            leftParams.width = (screenWidth * 0.5f).toInt()
            rightParams.width = (screenWidth * 0.5f).toInt()
            rate = 0.5f
        } else {
            // 计算百分比并设置宽度
            var vleftWeidht = ((screenWidth * blueEnergy.toFloat()) / (blueEnergy + yellowEnergy).toFloat()).toInt()
            var vrightWeidht = ((screenWidth * yellowEnergy.toFloat()) / (blueEnergy + yellowEnergy).toFloat()).toInt()
            // 如果宽度小于 19dp，则设置为 19dp
            if (vleftWeidht < resources.getDimensionPixelOffset(R.dimen.dp_19)) {
                vleftWeidht = resources.getDimensionPixelOffset(R.dimen.dp_19)
                vrightWeidht = screenWidth - resources.getDimensionPixelOffset(R.dimen.dp_19)
            }

            if (vrightWeidht < resources.getDimensionPixelOffset(R.dimen.dp_19)) {
                vrightWeidht = resources.getDimensionPixelOffset(R.dimen.dp_19)
                vleftWeidht = screenWidth - resources.getDimensionPixelOffset(R.dimen.dp_19)
            }
            // rate is the blue share of the total energy. It decides the center-line scale below.
            rate = blueEnergy.toFloat() / (blueEnergy + yellowEnergy).toFloat()
            leftParams.width = vleftWeidht
            rightParams.width = vrightWeidht
        }

        // 比例在0.35-0.65之间时，缩小中心线
        if (rate > 0.35f && rate < 0.65f) {
            binding.pagCenterLine.scaleX=0.5f
            binding.pagCenterLine.scaleY=0.5f
            binding.pagCenterLine.pivotX=ScreenUtils.dp2px(28f).toFloat()
            binding.pagCenterLine.pivotY=ScreenUtils.dp2px(24f).toFloat()
        } else {
            binding.pagCenterLine.scaleX=1f
            binding.pagCenterLine.scaleY=1f
            binding.pagCenterLine.pivotX=0f
            binding.pagCenterLine.pivotY=0f
        }

        // Setting layoutParams again requests a layout, so the new widths take effect.
        binding.progressLeft.layoutParams = leftParams
        binding.progressRight.layoutParams = rightParams
    }

    /**
     * Runs hideView to dispose the timers, cancels the intro panel animations and shuts down the
     * executor. After shutdownNow that executor accepts no more work.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.v("zkkkk", " showPK onDetachedFromWindow")
        hideView()
        binding.customPkStart.cancelAnimations()
        singleThreadExecutor.shutdownNow()
    }

    fun setLivePkingCallBack(callBack: LivePkingCallBack?) {
        this.pkCallback = callBack
    }

    /**
     * Host only. Unlike updateOneMoreRoundBtn, it always shows the one-more-round look, and it
     * marks the disabled state with 0.5 alpha instead of the inviting style.
     */
    fun setOneMoreBtnEnable(enable: Boolean) {
        if (role == LiveRole.HOST.code) {
            LogUtils.v("zkkkk", "LivePkLiningView setOneMoreBtnEnable enable= " + enable)
            binding.btnOnMore.isEnabled = enable
            binding.btnOnMore.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_pk_more2)
            binding.btnOnMore.text = resources.getString(R.string.label_1_more_round)
            if (enable) {
                binding.btnOnMore.alpha = 1.0f
            } else {
                binding.btnOnMore.alpha = 0.5f
            }
        }
    }

    /**
     * Starts as the receive-call camp until setLeftContribution supplies one. It is sent as
     * leftCampType in the status dialog.
     */
    private var currentLeftCampType: Int = LiveLineDefaults.LIVE_LINE_V3_CAMP_TYPE_RECEIVE_CALL

    /**
     * Handles a result event: for hosts the one-more-round button replaces the logo, the countdown
     * restarts with the event's stage and seconds, and the result animation plays.
     */
    fun setPkResult(event: EventLivePkLineResult) {
        updateMoreButtonVisibility(false)
        startPkTimer(event.stageSeconds, false, event.stageType)
        showPkResult(event)
    }
}
