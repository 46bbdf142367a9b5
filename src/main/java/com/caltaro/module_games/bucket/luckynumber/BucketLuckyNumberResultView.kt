/*
 * Shows the outcome of one lucky-number round: the three drawn numbers and their sum, a PAG
 * animation picked by win, lose or no-bet, the winnings, and on a win a panel for sending a gift
 * or showing a lucky packet. setGameResult is the entry point; it stores the result, fills the
 * numbers and animation, and only on a win goes on through updateGiftLayout, setGiftInfo and
 * setupMultipleButtons. selectedMultiple is shared state: setGameResult resets it,
 * setupMultipleButtons and the group buttons set it, and sendGift reads it as the gift count.
 * sendGift relies on the gameInfo stored by the last setGameResult call.
 */
package com.caltaro.module_games.bucket.luckynumber

import android.content.Context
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
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameResultBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.common.enumeration.GameResultEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.safeToInt
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.BounceAnimator
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus

class BucketLuckyNumberResultView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazily fetched singleton; this view reads its stage and gameType and clears its
     * totalBetEnergy.
     */
    private val gameController by lazy { BucketLuckyGameControl.getInstance() }

    /**
     * Gift multiplier sent as giftCount and used to scale the energy reported to analytics.
     */
    private var selectedMultiple = 1
    /**
     * Last result given to setGameResult; until one is set, sendGift returns without doing
     * anything.
     */
    private var gameInfo: BucketLuckyGameInfo? = null
    private var binding: LayoutBucketLuckyNumberGameResultBinding? = null
    /**
     * Built in init, so it already exists when setupMultipleButtons attaches it to each group
     * button.
     */
    private var groupClickListener: OnClickListener? = null

    // 更新礼物布局
    private fun updateGiftLayout(result: BucketLuckyGameInfo) {
        // Only stages 1, 2 and 3 may show the panel; in any other stage it stays GONE, as
        // setGameResult left it.
        if (gameController.stage == 1 ||
            gameController.stage == 2 ||
            gameController.stage == 3
        ) {
            // A positive giftId takes precedence over a lucky packet; with neither, the panel
            // stays hidden.
            if (result.giftId > 0) {
                // 发送礼物布局
                binding?.sendGiftLayoutWithGroup?.visibility = VISIBLE
                binding?.giftGroup?.visibility = VISIBLE

                binding?.luckyPacketLayout?.visibility = GONE
                setGiftInfo(result)
            } else if (result.shareLuckyInfo != null) {
                // 礼物不存在, 被幸运红包替换
                binding?.sendGiftLayoutWithGroup?.visibility = VISIBLE
                binding?.giftGroup?.visibility = GONE

                binding?.luckyPacketLayout?.visibility = VISIBLE
                binding?.luckyPacketLayout?.bindLuckyInfo(result.shareLuckyInfo)
            }
        }
    }

    // 设置倍数按钮
    private fun setupMultipleButtons(result: BucketLuckyGameInfo) {
        // Expects a comma-separated list of exactly three values; "1,10,99" labels the buttons 1,
        // 10 and 99 and preselects 1. An empty value leaves the buttons untouched.
        val gamePeriodsStr: String = result.groupBlushCounts ?: ""
        if (!TextUtils.isEmpty(gamePeriodsStr)) {
            val gPeriodsList: List<String> = gamePeriodsStr.split(",")
            // The three entries map one-to-one onto the three buttons, so any other count hides
            // leftBg and configures none of them.
            if (gPeriodsList.size != 3) {
                // diff data
                binding?.leftBg?.visibility = View.GONE
                return
            }
            if (LanguageUtil.isRtl()) {
                // rtl
                binding?.leftBg?.rotationY = 180f
            }
            // The list index is used as the child position, so groupContainer must hold at least
            // three TextView children in display order; the non-null cast requires it.
            gPeriodsList.forEachIndexed { index, period ->
                val groupButton = binding?.groupContainer?.getChildAt(
                    index
                ) as TextView
                val drawable = ContextCompat.getDrawable(
                    Utils.getApp(), R.drawable.gift_group_selected_bg
                )
                groupButton.background = drawable?.let {
                    BackgroundDrawableFactory.wrap(BackgroundDrawableFactory.defaultTint(), it
                    )
                }

                // The first entry starts selected, and selectedMultiple is set to match it.
                if (index == 0) {
                    selectedMultiple = period.safeToInt()
                    binding?.groupContainer?.getChildAt(index)?.isSelected = true
                } else {
                    binding?.groupContainer?.getChildAt(index)?.isSelected = false
                }
                groupButton.text = String.format(
                    Utils.getApp().getString(R.string.label_multiple_count),
                    period
                )
                // The click listener reads this tag back as an Int to update selectedMultiple.
                groupButton.tag = period.safeToInt()
                groupButton.setOnClickListener(groupClickListener)
            }
        }
    }

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_bucket_lucky_number_game_result, this, true
        )
        groupClickListener = OnClickListener {
            // Only the three group buttons change the selection; clicks from any other view are
            // ignored.
            if (it.id == R.id.group1 || it.id == R.id.group2 || it.id == R.id.group3) {
                // Clears every child first, so exactly one button ends up selected.
                binding?.groupContainer?.children?.forEach { child -> // 将所有组按钮设置为未选中状态
                    child.isSelected = false
                }
                it.isSelected = true // 选中当前按钮
                selectedMultiple = it.tag as Int
            }
        }
    }

    /**
     * Rewinds the result animation to its first frame and redraws it.
     */
    fun resetPagResult() {
        binding?.pagResultTag?.setProgress(0.0)
        binding?.pagResultTag?.flush()
    }

    fun stopPagAnimation() {
        binding?.pagResultTag?.stopAnimation()
    }

    fun setGameResult(
        gameInfo: BucketLuckyGameInfo, clickWinnerLayout: (BucketLuckyGameInfo) -> Unit
    ) {
        // The bet energy is cleared each time a new result arrives.
        gameController.totalBetEnergy = 0

        this.gameInfo = gameInfo
        setResultNumberInfo(gameInfo)

        // The callback captures this result, so a tap always reports the round it was set for.
        binding?.winnersLayout?.setOnClickListener(
            OnMultiClickListener(
                click = { clickWinnerLayout(gameInfo) }
            )
        )
        // Hidden on every result; only the WINNING branch, through updateGiftLayout, can show it
        // again.
        binding?.sendGiftLayoutWithGroup?.visibility = GONE
        if (LanguageUtil.isNeedRtl()) {
            binding?.nextIcon?.rotationY = 180f
        }
        // Resets the multiplier, so a round without valid group buttons sends gifts singly.
        selectedMultiple = 1

        // set game result
        val resultBgId: String = when (gameInfo.gameResult) {
            GameResultEnum.LOSE -> "pag_game_ln_lose.pag" // 没有中奖
            GameResultEnum.WINNING -> "pag_game_ln_win.pag" // 中奖
            GameResultEnum.NON_BET -> "pag_game_ln_no_bet.pag" // 未投注
        }
        if (!TextUtils.isEmpty(resultBgId)) {
            // The chosen animation plays once.
            binding?.pagResultTag?.setRepeatCount(1)
            binding?.pagResultTag?.setSource(resultBgId)
            // For a round with no bet the animation shows the sum of the numbers, e.g. 3, 5 and 9
            // give "17", drawn in the Galano font.
            if (gameInfo.gameResult == GameResultEnum.NON_BET) {
                // show the sum of the lucky numbers
                val luckyNumbers = gameInfo.rewardNumbers
                if (luckyNumbers != null && luckyNumbers.size == 3) {
                    val sum = luckyNumbers[0] + luckyNumbers[1] + luckyNumbers[2]
                    binding?.pagResultTag?.setSpecialText(
                        sum.toString(), "fonts/Galano.ttf"
                    )
                }
            }
            binding?.pagResultTag?.startAnimation()
        }
        when (gameInfo.gameResult) {
            GameResultEnum.LOSE -> {
                // 没有中奖
                binding?.tvWinDiamond?.visibility = GONE
                binding?.tvWinDiamondTag?.visibility = GONE
            }

            GameResultEnum.WINNING -> {
                // 中奖
                binding?.tvWinDiamond?.visibility = VISIBLE
                binding?.tvWinDiamondTag?.visibility = VISIBLE
                binding?.tvWinDiamond?.text = StringUtils.formatString(gameInfo.rewardRechargeEnergy)
                // Only a win can bring up the gift or lucky-packet panel.
                updateGiftLayout(gameInfo)
            }

            GameResultEnum.NON_BET -> {
                // 没有中奖 未投注
                binding?.tvWinDiamond?.visibility = GONE
                binding?.tvWinDiamondTag?.visibility = GONE
            }
        }
    }

    private fun setGiftInfo(result: BucketLuckyGameInfo) {
        binding?.rightLayout?.setOnClickListener(
            OnMultiClickListener(
                click = { sendGift() }
            )
        )
        // 填充特效礼物
        binding?.giftLogo?.let {
            // The icon is loaded at 32 by 32 dp.
            CMGlideUtils.loadResizeImg(
                result.giftUrl, it, ScreenUtils.dp2px(32.0f), ScreenUtils.dp2px(32.0f)
            )
        }
        // A comma in guests means several recipients, e.g. "101,202" gives the send-to-all label
        // and "101" gives send-to-host.
        var sendToAll = false
        if (!result.guests.isNullOrEmpty() && !TextUtils.isEmpty(result.guests) && result.guests!!
                .contains(",")
        ) {
            sendToAll = true
        }
        binding?.sendGiftText?.text = Utils.getApp()
            .getString(
                if (sendToAll)
                    R.string.dialog_send_to_all
                else
                    R.string.dialog_send_to_host
            )
        // In a host game the label is always send-to-all, overriding the guest count.
        if (gameController.gameType == LiveRole.HOST.code) {
            binding?.sendGiftText?.text = Utils.getApp()
                .getString(R.string.dialog_send_to_all)
        }


        binding?.giftPrice?.text = StringUtils.formatString(result.energyConsume)
        // set multiple
        setupMultipleButtons(result)
    }

    private fun sendGift() {
        // Sends nothing when there is no stored result, or when guests is null or blank.
        val giftInfo = gameInfo ?: return
        val toUidList = giftInfo.guests ?: return
        if (toUidList.trim().isNotEmpty()) {
            // The count is the currently selected multiple, and the recipients are the guests
            // string unchanged.
            val giftItem = SendGiftItemEntity(
                -1L,
                giftId = giftInfo.giftId,
                giftEnergyConsume = giftInfo.energyConsume,
                giftCount = selectedMultiple,
                giftName = giftInfo.giftName ?: "",
                giftIconUrl = giftInfo.giftUrl ?: "",
                guests = giftInfo.guests ?: "",
                gameType = 8
            )
            // The controller's stage is recorded as the gift source.
            giftItem.source = gameController.stage
            // 通过eventbus通知外界送礼
            EventBus.getDefault().post(EventCenter(EventConstant.SEND_GIFT_FOR_BOX, giftItem))
            // animator
            AnimatorWrapper(BounceAnimator()).duration(200).playOn(binding?.rightLayout)
            // analytics
            AnalyticsLog.reportGameSendGift(
                8,
                gameController.stage,
                giftInfo.energyConsume * selectedMultiple,
                giftInfo.giftId,
                toUidList
            )
        }
    }

    /**
     * Fills in the numbers only when exactly three are present; otherwise the previous texts stay.
     * For example [2,4,6] shows "2+4+6" with result 12.
     */
    private fun setResultNumberInfo(result: BucketLuckyGameInfo) {
        val luckyNumbers = result.rewardNumbers
        if (luckyNumbers != null && luckyNumbers.size == 3) {
            val number1 = luckyNumbers[0]
            val number2 = luckyNumbers[1]
            val number3 = luckyNumbers[2]
            // calculate
            val sum = number1 + number2 + number3
            val calStr = "$number1+$number2+$number3"

            binding?.resultText?.text = calStr
            binding?.tvResultNum?.text = sum.toString()
            binding?.tvResultFlag?.text = result.rewardNumberType
            binding?.winnersCount?.text = StringUtils.formatString(result.winnerCount.toLong())
        }
    }
}
