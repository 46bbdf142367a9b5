/*
 * Shows the lucky pro bet result overlay. show() fills in the three drawn numbers and their sum,
 * then shows either a win state or a lose state, and schedules an automatic hide after 3000 ms or
 * 1000 ms. The win state vibrates and can offer a gift or a lucky packet. hideResult is the single
 * exit: it cancels pending posts, hides the view, and fires the stored callback once. When a gift
 * is offered, setupGroupButtons turns three comma-separated counts into selectable buttons whose
 * value sendGift reads. sendGift takes the reward from the shared controller, not from the show()
 * argument.
 */
package com.caltaro.module_games.bucket.lucky_pro.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.LuckyProBetResultLayoutBinding
import com.caltaro.module_games.bucket.lucky_pro.control.LuckyProControl
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProRewardInfo
import com.caltaro.module_games.common.enumeration.GameResultEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.safeToInt
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.BounceAnimator
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog

import feedback.VibrationManager
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus

class LuckyProBetResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {
    private val gameController: LuckyProControl by lazy { LuckyProControl.getInstance() }

    /**
     * Main-thread handler for the auto-hide timers; its queue is cleared in show, hideResult and
     * onDetachedFromWindow.
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Gift multiplier sent by sendGift and used in analytics. It is reset to the first group count
     * whenever valid groups are set up, and otherwise keeps its previous value.
     */
    private var selectedMultiple = 1
    private var binding: LuckyProBetResultLayoutBinding? = null
    /**
     * Calling show again before a hide replaces this callback without invoking the earlier one.
     */
    private var resultCallback: ((Unit) -> Unit)? = null

    init {
        val inflate = LayoutInflater.from(context)
        binding =
            DataBindingUtil.inflate(inflate, R.layout.lucky_pro_bet_result_layout, this, true)
        // Only betResultLayout has a branch in onClick, so taps on the other registered views do
        // nothing.
        initClickListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A pending auto-hide is dropped here, so the result callback is not invoked when the view
        // detaches early.
        uiHandler.removeCallbacksAndMessages(null)
    }

    private fun initClickListeners() {
        binding?.apply {
            resultNumberLayout.setOnClickListener(this@LuckyProBetResultView)
            ivWinFlag.setOnClickListener(this@LuckyProBetResultView)
            ivDiamondIcon.setOnClickListener(this@LuckyProBetResultView)
            tvDiamondCount.setOnClickListener(this@LuckyProBetResultView)
            tvRewardOdds.setOnClickListener(this@LuckyProBetResultView)
            ivLoseFlag.setOnClickListener(this@LuckyProBetResultView)
            betResultLayout.setOnClickListener(this@LuckyProBetResultView)
        }
    }

    /**
     *显示结果
     * source Int 为 1 时隐藏 space
     * rewardInfo LuckyProRewardInfo 结果信息
     * callback Function1<Unit, Unit>? 回调事件
     */
    fun show(source: Int, rewardInfo: LuckyProRewardInfo?, callback: ((Unit) -> Unit)?) {
        rewardInfo ?: return
        // Cancels a timer left by an earlier result so it cannot hide this new one early.
        uiHandler.removeCallbacksAndMessages(null)
        resultCallback = callback
        binding?.apply {
            val result = rewardInfo
            visibility = View.VISIBLE
            // The space is only ever hidden, never shown again, so it stays gone for later calls
            // on this view.
            if (source == 1) space.visibility = View.GONE
            result.rewardNumbers.let {
                // The text is updated only for exactly three numbers; for example, 3, 5, 9 gives
                // "3+5+9" and sum 17. Otherwise the previous text remains.
                if (it.size == 3) {
                    val sum = it[0] + it[1] + it[2]
                    resultText.text = "${it[0]}+${it[1]}+${it[2]}"
                    tvResultNum.text = sum.toString()
                    tvResultNum.background = BackgroundDrawableFactory.resultNumberBackground()
                    tvResultFlag.text = result.rewardNumberType
                }
            }
            if (result.isReward == GameResultEnum.WINNING.code) {
                //中奖了
                VibrationManager.getInstance().vibrate()
                winGroup.visibility = View.VISIBLE
                tvDiamondCount.text = StringUtils.formatDotString(result.winEnergy)
                ivLoseFlag.visibility = View.GONE
                if (TextUtils.isEmpty(result.rewardOddsStr)) {
                    tvRewardOdds.visibility = View.GONE
                } else {
                    tvRewardOdds.visibility = View.VISIBLE
                    tvRewardOdds.background = BackgroundDrawableFactory.oddsBackground()
                    tvRewardOdds.text =
                        String.format(Utils.getApp().getString(R.string.lucky_reward_odds), result.rewardOddsStr)
                }
                //显示触发的礼物
                showRewardGift(result)
                // Wins stay on screen for 3000 ms, losses for 1000 ms.
                uiHandler.postDelayed({
                    hideResult()
                }, 3000)
            } else {
                tvRewardOdds.visibility = GONE
                winGroup.visibility = View.GONE
                ivLoseFlag.visibility = View.VISIBLE
                // A loss also hides the gift row that an earlier win may have shown.
                sendGiftLayoutWithGroup.visibility = View.GONE
                uiHandler.postDelayed({
                    hideResult()
                }, 1000)
            }
        }
    }

    private fun showRewardGift(result: LuckyProRewardInfo) {
        // Gift offers appear only in stages 1 to 3. In other stages the gift views keep whatever
        // state they had before.
        when (gameController.stage) {
            1, 2, 3 -> Unit
            else -> return
        }
        binding?.apply {
            sendGiftLayoutWithGroup.visibility = View.GONE
            giftGroup.visibility = View.GONE
            luckyPacketLayout.visibility = View.GONE
            //礼物
            if (result.giftId > 0) {
                sendGiftLayoutWithGroup.visibility = View.VISIBLE
                giftGroup.visibility = View.VISIBLE
                setGiftInfo(result)
            } else if (result.shareLuckyInfo != null) {
                sendGiftLayoutWithGroup.visibility = View.VISIBLE
                luckyPacketLayout.visibility = View.VISIBLE
                luckyPacketLayout.bindLuckyInfo(result.shareLuckyInfo)
            }
        }

    }

    private fun setGiftInfo(result: LuckyProRewardInfo) {
        binding ?: return
        binding?.rightLayout?.setOnClickListener(OnMultiClickListener { sendGift() })
        binding?.giftLogo?.let { img ->
            CMGlideUtils.loadResizeImg(result.giftUrl, img, ScreenUtils.dp2px(32f), ScreenUtils.dp2px(32f))
        }
        // A comma in guests means several recipients. For example, "12,34" shows the send-to-all
        // text and "12" shows the send-to-host text; a host game type always shows send-to-all.
        val toAllUser = !TextUtils.isEmpty(result.guests) && result.guests.contains(",")
        binding?.sendGiftText?.text = Utils.getApp().getString(if (toAllUser) R.string.dialog_send_to_all else R.string.dialog_send_to_host)
        if (gameController.gameType == LiveRole.HOST.code) {
            binding?.sendGiftText?.text = Utils.getApp().getString(R.string.dialog_send_to_all)
        }
        binding?.giftPrice?.text = StringUtils.formatString(result.energyConsume)
        setupGroupButtons(result)
    }

    private var groupClickListener: View.OnClickListener? = null

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the field at
     * 169; otherwise that field's null initializer would overwrite the listener.
     */
    init {
        groupClickListener = View.OnClickListener {
            when (it.id) {
                R.id.group1, R.id.group2, R.id.group3 -> {
                    binding?.groupContainer?.children?.forEach { v -> v.isSelected = false }
                    it.isSelected = true
                    // The tag holds the Int count stored by setupGroupButtons.
                    selectedMultiple = it.tag as Int
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.betResultLayout -> {
                // Taps that DoubleClickUtil reports as repeats within the 1500 window are ignored.
                if (DoubleClickUtil.isDoubleClick(1500)) {
                    return
                }
                hideResult()
            }
        }
    }


    private fun setupGroupButtons(result: LuckyProRewardInfo) {
        // With no counts, the group buttons and selectedMultiple are left unchanged.
        if (TextUtils.isEmpty(result.groupBlushCounts)) return
        val groups = result.groupBlushCounts.split(",")
        // Exactly three counts are required, one for each button, as in "1,10,99"; any other count
        // hides the selector background.
        if (groups.size != 3) {
            binding?.leftBg?.visibility = GONE
            return
        }
        // Mirrors the background for right-to-left layouts.
        if (LanguageUtil.isRtl()) {
            binding?.leftBg?.rotationY = 180f
        }
        // Expects groupContainer to hold at least three TextView children in button order.
        groups.forEachIndexed { index, group ->
            val groupView = binding?.groupContainer?.getChildAt(index) as TextView
            groupView.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_group_selected_bg)?.let {
                    BackgroundDrawableFactory.wrap(BackgroundDrawableFactory.defaultTint(), it)
                }
            if (index == 0) {
                // The first count is preselected, so sending without a tap uses it as the
                // multiplier.
                selectedMultiple = group.safeToInt()
                binding?.groupContainer?.getChildAt(index)?.isSelected = true
            } else {
                binding?.groupContainer?.getChildAt(index)?.isSelected = false
            }
            groupView.text = String.format(Utils.getApp().getString(R.string.label_multiple_count), group)
            groupView.tag = group.safeToInt()
            groupView.setOnClickListener(groupClickListener)
        }
    }

    private fun hideResult() {
        // Clears the timer so a manual tap is not followed by a second hide.
        uiHandler.removeCallbacksAndMessages(null)
        visibility = GONE
        resultCallback?.invoke(Unit)
        // Cleared so the callback runs at most once for each show.
        resultCallback = null
    }


    private fun sendGift() {
        val result = gameController.rewardInfo ?: return
        // Nothing is sent when there are no recipients.
        if (result.guests.trim().isEmpty()) return
        val entity = SendGiftItemEntity(
            -1, result.giftId,
            result.energyConsume, selectedMultiple,
            result.giftName, result.giftUrl, result.guests,
            gameType = 16,
        )
        // Stage 1 to 3 at the time of sending is passed along as the gift source.
        entity.source = gameController.stage
        EventBus.getDefault().post(EventCenter<SendGiftItemEntity>(EventConstant.SEND_GIFT_FOR_BOX, entity))
        // Bounces the send button as tap feedback.
        AnimatorWrapper(BounceAnimator())
            .duration(200)
            .playOn(binding?.rightLayout)
        //上报送礼行为
        AnalyticsLog.reportGameSendGift(
            16,
            gameController.stage,
            selectedMultiple * result.energyConsume,
            result.giftId, result.guests
        )
    }
}
