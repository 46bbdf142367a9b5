/*
 * Shows the result of a finished race round in a card: bet totals, per-car bets, a win, lose or
 * no-join outcome, an optional gift or lucky-packet section, and a countdown. Control enters
 * through setVisibility. Making the card VISIBLE pulls the current game info from the shared
 * Race3DGameController and rebuilds everything through updateResultView; any other visibility
 * stops the win animation and cancels the timer job. updateResultView hides every outcome section,
 * shows the ones for the result, binds the car rows and then starts the countdown, whose finish
 * callback notifies the CountdownFinishListener. selectedMultiple is shared state: it is reset on
 * each refresh, changed by the multiplier buttons and read by sendGift.
 */
package com.caltaro.module_games.toprace.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutRace3dResultBinding
import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import com.caltaro.module_games.common.enumeration.GameResultEnum
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.BounceAnimator
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.safeToInt
import com.jalmezo.commonmodule.widget.RawPagImageView
import sound.SoundManager
import kotlinx.coroutines.Job
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus

class Race3DGameResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Told when the result countdown ends; release clears it.
     */
    private var resultListener: CountdownFinishListener? = null

    /**
     * 为 true 时播放结果音效
     */
    var bucketViewVisible: Boolean = false

    /**
     * Lazily fetched singleton that supplies game info, car lookup, bet lists, the timer, scene
     * and sourceId for every method here.
     */
    private val mGameController by lazy { Race3DGameController.getInstance() }
    /**
     * The running countdown job, kept so it can be cancelled before a new countdown starts and
     * when the card is hidden, so two timers never write the same label.
     */
    private var timerJob: Job? = null

    /**
     * Gift multiplier used by sendGift both as the gift count and in the reported amount, e.g. 10
     * with an energyConsume of 100 reports 1000.
     */
    var selectedMultiple = 1
    private lateinit var viewBinding: LayoutRace3dResultBinding

    init {
        // Inflated with attachToRoot true, so the layout becomes this card's own content and every
        // binding view exists before the first refresh.
        viewBinding = LayoutRace3dResultBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        // Mirrors the next arrow for right-to-left languages.
        if (LanguageUtil.isNeedRtl()) {
            viewBinding.ivWinnersNext.rotationY = 180F
        }
    }

    /**
     * Stops and hides the win animation and cancels the countdown without firing the finish
     * callback; used on hide and by release.
     */
    private fun resetResultAnimation() {
        viewBinding.pagWinFlag.setPagPlaying(false)
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * 在界面展开时候手动刷新一次UI
     */
    private fun updateResultView() {
        // Without game info the refresh stops here, so the old content stays on screen and no
        // countdown starts.
        val gameInfo = mGameController.getGameInfo() ?: return
        viewBinding.tvTotalPeople.text = "${gameInfo.betUsers}"
        viewBinding.tvTotalDiamond.text =
            "${StringUtils.formatString(gameInfo.betTotalEnergy)}"
        viewBinding.tvWinnersCount.text = "${gameInfo.winnerCount}"
        viewBinding.tvNewWinnersCount.text = "${gameInfo.winnerCount}"

        // 默认全隐藏
        viewBinding.winnersLayout.visibility = View.GONE
        // Hiding everything first means each branch below only has to switch on its own views, and
        // no section from the previous round survives.
        viewBinding.groupWin.visibility = View.GONE
        viewBinding.sendGiftLayoutWithGroup.visibility = View.GONE
        viewBinding.ivLoseTip.visibility = View.GONE
        viewBinding.ivNoJoinTip.visibility = View.GONE
        viewBinding.ivSpaceResult.visibility = View.GONE

        // Reset so a multiplier picked in an earlier round is not reused; bindGroupMultiples may
        // replace it with the first option's value.
        selectedMultiple = 1

        if (gameInfo.gameResult == GameResultEnum.WINNING) {
            viewBinding.groupWin.visibility = View.VISIBLE
            "${StringUtils.formatString(gameInfo.rewardRechargeEnergy)}".also {
                viewBinding.tvMyWin.text = it
            }
            viewBinding.ivSpaceResult.visibility = View.VISIBLE
            showGiftSection(gameInfo)
            viewBinding.pagWinFlag.setPagPlaying(true)
            // The victory sound plays only when bucketViewVisible is true; the win animation
            // starts either way.
            if (bucketViewVisible) {
                SoundManager.getInstance().play("game_victory.mp3") // 胜利音效
            }
        } else if (gameInfo.gameResult == GameResultEnum.LOSE) {
            viewBinding.winnersLayout.visibility = View.VISIBLE
            viewBinding.ivLoseTip.visibility = View.VISIBLE
            if (bucketViewVisible) {
                SoundManager.getInstance().play("game_over.mp3") // 游戏结束音效
            }
        } else {
            // Any result that is neither WINNING nor LOSE is shown as not joined, and the winning
            // car's victory image is loaded into the tip if the controller finds that car.
            viewBinding.winnersLayout.visibility = View.VISIBLE
            viewBinding.ivNoJoinTip.visibility = View.VISIBLE
            mGameController.findCarById(gameInfo.winCarId)?.carVictoryUrl?.let {
                CMGlideUtils.loadImg(
                    it,
                    viewBinding.ivNoJoinTip
                )
            }
        }

        bindCarResults(gameInfo, gameInfo.gameResult == GameResultEnum.WINNING)

        // Restarted on every refresh from surplusSeconds, so showing the card again restarts the
        // countdown from the controller's current value.
        startCountdown(gameInfo.surplusSeconds)
    }

    private fun startCountdown(remainSeconds: Int) {
        // Shows the starting value at once, before the first tick arrives.
        viewBinding.tvLastTime.text = "${remainSeconds}s"
        timerJob?.cancel()
        // The first lambda rewrites the seconds label on each tick, and the second one is the
        // finish callback that reaches the listener.
        timerJob = mGameController.startTimer(remainSeconds,{
            viewBinding.tvLastTime.text = "${it}s"
        }, {
            /** 倒计时结束时通知监听者 */
            resultListener?.onCountdownFinish()
        })
    }

    /**
     * 配置金额 和 倍数
     */
    private fun setGiftInfo(gameInfo: Race3DGameInfo) = viewBinding.run {
        // The listener is replaced on each refresh, so it always sends the latest gameInfo; a
        // second tap within 500 ms is ignored.
        rightLayout.setOnClickListener(View.OnClickListener {
            if (DoubleClickUtil.isDoubleClick(500L)) return@OnClickListener
            sendGift(gameInfo)
            AnimatorWrapper(BounceAnimator()).duration(200L).playOn(rightLayout)
        })
        CMGlideUtils.loadResizeImg(
            gameInfo.giftUrl,
            giftLogo,
            ScreenUtils.dp2px(32f),
            ScreenUtils.dp2px(32f)
        )
        val guests = gameInfo.guests ?: ""
        var sendToAll = 0
        // A comma in guests means several recipients, e.g. "12,34" gives the send-to-all text,
        // while "12", an empty value or null gives send-to-host.
        if (!TextUtils.isEmpty(guests) && guests.contains(",")) {
            sendToAll = 1
        }
        sendGiftText.text = resources.getString(
            if (sendToAll == 1) R.string.dialog_send_to_all else R.string.dialog_send_to_host
        )
        // For the host role the label is always send-to-all, whatever guests holds.
        if (mGameController.sourceId ==LiveRole.HOST.code) {
            sendGiftText.text = resources.getString(R.string.dialog_send_to_all)
        }
        giftPrice.text = "${StringUtils.formatString(gameInfo.energyConsume)}"
        bindGroupMultiples(gameInfo)
    }

    fun setResultListener(listener: CountdownFinishListener) {
        this.resultListener = listener
    }

    /**
     * 显示获奖后赠送礼物内容，需要先判断当前玩法模式
     */
    fun showGiftSection(gameInfo: Race3DGameInfo) {
        val scene = mGameController.scene
        // Only scenes 1, 2 and 3 show this section; otherwise it stays hidden from
        // updateResultView.
        val needShowGift = scene == 1 || scene == 2 || scene == 3
        if (!needShowGift) return
        // A positive giftId wins over the lucky packet; with neither, the section stays hidden.
        if (gameInfo.giftId > 0) {
            viewBinding.sendGiftLayoutWithGroup.visibility = View.VISIBLE
            viewBinding.giftGroup.visibility = View.VISIBLE
            viewBinding.luckyPacketLayout.visibility = View.GONE
            setGiftInfo(gameInfo)
        } else if (gameInfo.shareLuckyInfo != null) {
            viewBinding.sendGiftLayoutWithGroup.visibility = View.VISIBLE
            viewBinding.giftGroup.visibility = View.GONE
            viewBinding.luckyPacketLayout.visibility = View.VISIBLE
            viewBinding.luckyPacketLayout.bindLuckyInfo(gameInfo.shareLuckyInfo)
        }
    }

    /**
     * 调用时机：[setGiftInfo]
     * 回调：[onGroupClick]
     */
    fun bindGroupMultiples(gameOrderInfo: Race3DGameInfo) {
        val groupBlushCounts = gameOrderInfo.groupBlushCounts
        // An empty value leaves leftBg as it was; a non-empty value must split into exactly three
        // parts, e.g. "1,10,99" fills the three buttons, while "1,10" hides leftBg.
        if (!TextUtils.isEmpty(groupBlushCounts)) {
            val multipleArr = groupBlushCounts.split(",")
            if (multipleArr.size != 3) {
                viewBinding.leftBg.visibility = View.GONE
                return
            }
            viewBinding.leftBg.visibility = View.VISIBLE
            if (LanguageUtil.isRtl()) {
                viewBinding.leftBg.rotationY = 180f
            }
            // Each value goes into the child at the same index, and each child is cast to
            // TextView.
            multipleArr.forEachIndexed { index, multiple ->
                (viewBinding.groupContainer.getChildAt(index) as TextView).apply {
                    /**
                     * 手动设置背景，0号位的时候选定第一项
                     * */
                    background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_group_selected_bg)?.let {
                        BackgroundDrawableFactory.wrap(BackgroundDrawableFactory.defaultTint(), it)
                    }
                    // The first option starts selected and sets selectedMultiple, so sending
                    // without a tap uses it, e.g. 1 from "1,10,99".
                    if (index == 0) {
                        selectedMultiple = multiple.safeToInt()
                        viewBinding.groupContainer.getChildAt(index)?.isSelected = true
                    } else {
                        viewBinding.groupContainer.getChildAt(index)?.isSelected = false
                    }
                    text = String.format(
                        Utils.getApp().getString(R.string.label_multiple_count),
                        multiple
                    )
                    // The parsed value is kept in the tag so onGroupClick can read it back without
                    // parsing text.
                    tag = multiple.safeToInt()
                    setOnClickListener(groupClickListener)
                }
            }
        }
    }

    private val groupClickListener = View.OnClickListener { clickView ->
        when (clickView.id) {
            // Only the three known button ids react; a click on any other view passed here is
            // ignored.
            R.id.group1, R.id.group2, R.id.group3 -> onGroupClick(clickView)
        }
    }

    private fun onGroupClick(clickView: View) {
        // All children are cleared first so that just one option looks selected.
        viewBinding.groupContainer.children.forEach {
            it.isSelected = false
        }
        clickView.isSelected = true
        // Relies on the tag being the Int set in bindGroupMultiples.
        selectedMultiple = clickView.tag as Int
    }

    /**
     * Call when the view is discarded, to stop the timer and animation and drop the listener.
     */
    fun release() {
        resetResultAnimation()
        resultListener = null
    }

    /**
     * 发送礼物
     */
    fun sendGift(gameOrderInfo: Race3DGameInfo) {
        // The entity uses -1 for eggId and game type 5; the multiplier becomes the gift count.
        val sendGift = SendGiftItemEntity(
            // eggId
            -1L,
            // propsId，礼物ID
            gameOrderInfo.giftId,
            // giftPrice
            gameOrderInfo.energyConsume,
            // mGiftNum
            selectedMultiple,
            // giftName
            gameOrderInfo.giftName,
            // giftGifUrl
            gameOrderInfo.giftUrl,
            // sendUserIds
            gameOrderInfo.guests,
            gameType = 5
        )
        // The scene is used as the source for both the event and the analytics report.
        val source = mGameController.scene
        sendGift.source = source
        // The gift is not sent here; it is posted on the default EventBus under SEND_GIFT_FOR_BOX
        // for a subscriber to handle.
        EventBus.getDefault().post(
            EventCenter<SendGiftItemEntity>(
                EventConstant.SEND_GIFT_FOR_BOX,
                sendGift
            )
        )
        // The reported amount is multiplier times unit price, e.g. 3 × 50 = 150.
        AnalyticsLog.reportGameSendGift(
            5,
            source,
            selectedMultiple*gameOrderInfo.energyConsume,
            gameOrderInfo.giftId,
            // sendUserIds
            gameOrderInfo.guests
        )
    }

    /**
     * 清理页面并更新UI
     */
    fun bindCarResults(gameOrderInfo: Race3DGameInfo, isWin: Boolean) {
        // May be null, in which case no winner image is loaded below.
        val winCar = mGameController.findCarById(gameOrderInfo.winCarId)
        // Maps each car id to its row so the bet lists below can be routed by id.
        val carId_viewMap = mutableMapOf<Int?, Race3DCarResultView>()
        // 按车辆顺序渲染结果View，缺失的位置跳过
        gameOrderInfo.carIds.getOrNull(0)?.let {
            viewBinding.carResult1.setCarResult(it, it == gameOrderInfo.winCarId)
            carId_viewMap[it] = viewBinding.carResult1
        }
        gameOrderInfo.carIds.getOrNull(1)?.let {
            viewBinding.carResult2.setCarResult(it, it == gameOrderInfo.winCarId)
            carId_viewMap[it] = viewBinding.carResult2
        }
        gameOrderInfo.carIds.getOrNull(2)?.let {
            viewBinding.carResult3.setCarResult(it, it == gameOrderInfo.winCarId)
            carId_viewMap[it] = viewBinding.carResult3
        }
        gameOrderInfo.carIds.getOrNull(3)?.let {
            viewBinding.carResult4.setCarResult(it, it == gameOrderInfo.winCarId)
            carId_viewMap[it] = viewBinding.carResult4
        }
        gameOrderInfo.carIds.getOrNull(4)?.let {
            viewBinding.carResult5.setCarResult(it, it == gameOrderInfo.winCarId)
            carId_viewMap[it] = viewBinding.carResult5
        }
        // 填充各车的总下注与我的下注
        mGameController.getTotalEnergyList(gameOrderInfo.gameNo)?.forEach {
            carId_viewMap[it.first]?.setTotalDiamonds(it.second.toLong())
        }
        mGameController.getMyBetEnergyList(gameOrderInfo.gameNo)?.forEach {
            carId_viewMap[it.first]?.setMyDiamonds(it.second.toLong())
        }
        // 获奖状态显示获胜车辆图片
        if (isWin) {
            viewBinding.ivCar.visibility = View.GONE
            viewBinding.ivTb.visibility = View.GONE

            winCar?.carWinUrl?.let {
                CMGlideUtils.loadImg(
                    it,
                    viewBinding.ivWin
                )
            }
        } else {
            viewBinding.ivCar.visibility = View.VISIBLE
            viewBinding.ivTb.visibility = View.VISIBLE
            winCar?.carPicUrl?.let {
                CMGlideUtils.loadImg(
                    it,
                    viewBinding.ivCar
                )
            }
        }
        // Every row and total label opens the detail for this round; the listeners are rebound on
        // each refresh with the current gameNo.
        viewBinding.carResult1.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.carResult2.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.carResult3.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.carResult4.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.carResult5.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.tvTotalDiamond.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))

        viewBinding.ivTotalDiamond.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.tvTotalPeople.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.ivTotalPeople.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.winnersLayout.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
        viewBinding.winnersNewLayout.setOnClickListener(OnMultiClickListener(click = {
            openGameDetail(gameOrderInfo.gameNo)
        }))
    }

    private fun openGameDetail(currentGameNo: String) {
        // A second tap within 500 ms is ignored, so the detail opens only once.
        if (DoubleClickUtil.isDoubleClick(500)) return
        mGameController.openRaceGameDetail(currentGameNo)
    }

    /**
     * A member extension, usable only inside this class, that keeps the animation's visibility and
     * playback in step.
     */
    fun RawPagImageView.setPagPlaying(bool: Boolean) {
        visibility = if (bool) VISIBLE else GONE
        if (bool) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }
    /**
     * The content is refreshed before super.setVisibility, so the card appears with current data;
     * a VISIBLE call while already visible still refreshes and restarts the countdown.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            updateResultView()
        } else {
            resetResultAnimation()
        }
        super.setVisibility(visibility)
    }

    /**
     * Implemented by the host to react when the result countdown finishes.
     */
    interface CountdownFinishListener {
        fun onCountdownFinish()
    }
}
