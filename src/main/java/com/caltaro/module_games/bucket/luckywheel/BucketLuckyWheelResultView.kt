/*
 * Shows the outcome of one lucky wheel round: the three drawn numbers and their sum image, a win
 * or lose banner, the winner count and, after a win, either a gift-sending panel with multiplier
 * buttons or a lucky packet panel. setGameResult is the entry point: it hides everything, fills
 * the numbers, then chooses a layout by result. For a win it calls applyInfoLayout, which may call
 * setGiftInfo and then bindGroupButtons. selectedMultiple is shared state: it is reset by
 * setGameResult, set by bindGroupButtons and the group click listener, and read by sendGiftEvent
 * when the bottom panel is tapped.
 */
package com.caltaro.module_games.bucket.luckywheel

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
import com.caltaro.games.databinding.LayoutBucketLuckyWheelResultBinding
import com.caltaro.module_games.GameReporter
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.common.enumeration.GameResultEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.safeToInt
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.BounceAnimator
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus

class BucketLuckyWheelResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Shared game controller, resolved on first use; it supplies the current stage and game type
     * and opens the round detail.
     */
    private val controller by lazy {
        BucketLuckyGameControl.getInstance()
    }

    /**
     * Gift count multiplier sent with the gift and used in the analytics total; it starts at 1.
     */
    private var selectedMultiple = 1
    private lateinit var binding: LayoutBucketLuckyWheelResultBinding
    /**
     * Makes the multiplier buttons act as a single-choice group: every child of groupContainer is
     * deselected before the tapped one is selected. The multiplier is read from the view tag, so
     * it depends on bindGroupButtons having stored an Int tag on each button.
     */
    private val groupClickListener: OnClickListener = OnClickListener { v ->
        val id = v.id
        if (id == R.id.group1 || id == R.id.group2 || id == R.id.group3) {
            val groupContainer = this.binding.groupContainer
            val iterator: Iterator<View> = groupContainer.children.iterator()
            while (iterator.hasNext()) {
                iterator.next().setSelected(false)
            }
            v.setSelected(true)
            val tag = v.getTag() as Int
            this.selectedMultiple = tag
        }
    }

    init {
        // Inflates the layout directly into this view (attachToRoot is true), so binding refers to
        // this view's own children.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_bucket_lucky_wheel_result,
            this,
            true
        )
    }

    /**
     * Expects groupBlushCounts to be exactly three comma-separated counts, such as "1,10,99". Each
     * count becomes a button labelled from label_multiple_count and tagged with its integer value,
     * and the first button starts selected with selectedMultiple set to its value. An empty string
     * leaves the buttons untouched. Any other number of entries hides topBg and returns without
     * binding them.
     */
    private fun bindGroupButtons(info: BucketLuckyGameInfo) {
        val groupBlushCounts: String = info.groupBlushCounts
        if (!TextUtils.isEmpty(groupBlushCounts)) {
            val counts = groupBlushCounts.split(",")
            if (counts.size != 3) {
                binding.topBg.visibility = View.GONE
                return
            }
            counts.forEachIndexed { index: Int, count: String ->
                val group = binding.groupContainer.getChildAt(index) as TextView
                group.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.gift_group_selected_bg)
                    ?.let {
                        BackgroundDrawableFactory.wrap(BackgroundDrawableFactory.defaultTint(),
                            it
                        )
                    }
                if (index == 0) {
                    selectedMultiple = count.safeToInt()
                    binding.groupContainer.getChildAt(index).isSelected = true
                } else {
                    binding.groupContainer.getChildAt(index).isSelected = false
                }
                group.text = String.format(Utils.getApp().getString(R.string.label_multiple_count), count)
                group.tag = count.safeToInt()
                group.setOnClickListener(groupClickListener)
            }
        }
    }

    private fun setGiftInfo(info: BucketLuckyGameInfo) {
        binding.bottomLayout.setOnClickListener(com.jalmezo.commonmodule.util.OnMultiClickListener {
            sendGiftEvent(info)
        })
        val giftLogo = binding.giftLogo
        val giftUrl: String? = info.giftUrl
        com.jalmezo.commonmodule.util.glide.CMGlideUtils.loadResizeImg(
            giftUrl,
            giftLogo,
            com.jalmezo.commonmodule.util.ScreenUtils.dp2px(32.0f),
            com.jalmezo.commonmodule.util.ScreenUtils.dp2px(32.0f),
        )
        // The target is everyone only when guests is non-empty and contains a comma. For example
        // "a,b" selects everyone, while "a" or null selects the host.
        val sendToAll = info.guests?.let {
            !TextUtils.isEmpty(it)
                    && it.contains(",")
        } ?: false
        binding.sendGiftText.text =
            Utils.getApp().getString(if (sendToAll) R.string.dialog_send_to_all else R.string.dialog_send_to_host)
        // In host game mode the label always reads send-to-all, whatever the guest list holds.
        if (controller.gameType == LiveRole.HOST.code) {
            binding.sendGiftText.text = Utils.getApp().getString(R.string.dialog_send_to_all)
        }
        binding.giftPrice.text = com.jalmezo.commonmodule.util.StringUtils.formatString(
            info.energyConsume,
        )
        bindGroupButtons(info)
    }

    /**
     * Acts only when there are exactly three reward numbers; otherwise the old text and image
     * stay. For example [3,5,9] shows "3+5+9=" and the result image for the sum 17.
     */
    private fun setResultNumberInfo(info: BucketLuckyGameInfo) {
        val rewardNumbers = info.rewardNumbers
        if (rewardNumbers != null) {
            if (rewardNumbers.size == 3) {
                val stringBuilder = StringBuilder()
                val num1 = rewardNumbers[0]
                stringBuilder.append("$num1+")
                val num2 = rewardNumbers[1]
                stringBuilder.append("$num2+")
                val num3 = rewardNumbers[2]
                stringBuilder.append("$num3=")
                binding.resultText.text = stringBuilder.toString()
                binding.winnersCount.text = info.winnerCount.toString()
                binding.resultImage.setImageResource(GameReporter.ResultImageResolver.getResultImage(
                    rewardNumbers[0] + rewardNumbers[1] + rewardNumbers[2]))
            }
        }
    }

    /**
     * Acts only during stages 1 to 3; at any other stage neither the panels nor the margin are
     * changed. A gift (giftId > 0) takes precedence over a lucky packet, and both push the result
     * text 35dp down. With neither, the panels stay hidden and the margin becomes 65dp. The margin
     * is set on the params object passed in, which setGameResult takes from resultText.
     */
    fun applyInfoLayout(info: BucketLuckyGameInfo, params: MarginLayoutParams) {
        when (controller.stage) {
            1,
            2,
            3,
            -> {
                if (info.giftId > 0) {
                    // 赠礼
                    binding.anchor.visibility = View.VISIBLE
                    binding.sendGiftLayoutWithGroup.visibility = View.VISIBLE
                    binding.luckyPacketLayout.visibility = View.GONE
                    params.topMargin = ScreenUtils.dp2px(Utils.getApp(), 35f)
                    setGiftInfo(info)
                } else if (info.shareLuckyInfo != null) {
                    // 红包
                    binding.anchor.visibility = View.VISIBLE
                    binding.sendGiftLayoutWithGroup.visibility = View.GONE
                    binding.luckyPacketLayout.visibility = View.VISIBLE
                    binding.luckyPacketLayout.bindLuckyInfo(info.shareLuckyInfo)
                    params.topMargin = ScreenUtils.dp2px(Utils.getApp(), 35f)
                } else {
                    params.topMargin = ScreenUtils.dp2px(Utils.getApp(), 65f)
                }
            }
        }
    }

    /**
     * Does nothing when guests is blank. Otherwise it posts a SEND_GIFT_FOR_BOX event with game
     * type 8, the current stage as source and the chosen multiplier, plays a 200 ms bounce on
     * bottomBg and logs the total cost. For example, energyConsume 50 with multiplier 10 is
     * reported as 500.
     */
    fun sendGiftEvent(info: BucketLuckyGameInfo) {
        if (!CMVerifyUtils.isBlank(info.guests)) {
            @Suppress("DuplicatedCode")
            EventBus.getDefault().post(EventCenter(
                EventConstant.SEND_GIFT_FOR_BOX, SendGiftItemEntity(
                    -1L, info.giftId,
                    info.energyConsume, selectedMultiple,
                    info.giftName ?: "", info.giftUrl ?: "", info.guests ?: "",
                    gameType = 8,
                )
                    .also { it.source = controller.stage }))
            AnimatorWrapper(
                BounceAnimator()
            ).duration(200)
                .playOn(binding.bottomBg)
            AnalyticsLog.reportGameSendGift(
                8,
                controller.stage,
                info.energyConsume * selectedMultiple,
                info.giftId,
                info.guests!!
            )
        }
    }

    /**
     * Clears every result-dependent view and sets the multiplier back to 1 before showing a new
     * result, so a reused view carries nothing over from the previous round. Only WINNING can show
     * the gift or packet panels. Any other result value keeps the cleared state and leaves the
     * margin unchanged.
     */
    fun setGameResult(gameInfo: BucketLuckyGameInfo) {
        setResultNumberInfo(gameInfo)
        binding.winLogo.visibility = View.GONE
        binding.winCount.visibility = View.GONE
        binding.resultDiamondIcon.visibility = View.GONE
        binding.winNoBetLogo.visibility = View.GONE
        // Tapping the winners area opens the detail for this round's game number.
        binding.winnersLayout.setOnClickListener(OnMultiClickListener {
            controller.openDetail(gameNo = gameInfo.gameNo)
        })
        binding.sendGiftLayoutWithGroup.visibility = View.GONE
        binding.luckyPacketLayout.visibility = View.GONE
        binding.anchor.visibility = View.GONE
        selectedMultiple = 1
        val params = binding.resultText.layoutParams as MarginLayoutParams
        when (gameInfo.gameResult) {
            GameResultEnum.LOSE -> {
                binding.winLogo.visibility = View.VISIBLE
                binding.winLogo.setImageResource(R.drawable.wheel_youlose)
                params.topMargin = ScreenUtils.dp2px(Utils.getApp(), 65f)
            }
            GameResultEnum.WINNING -> {
                binding.winLogo.visibility = View.VISIBLE
                binding.winLogo.setImageResource(R.drawable.wheel_youwin)
                binding.winCount.visibility = View.VISIBLE
                binding.winCount.text = StringUtils.formatString(gameInfo.rewardRechargeEnergy)
                binding.resultDiamondIcon.visibility = View.VISIBLE
                applyInfoLayout(gameInfo, params)
            }
            GameResultEnum.NON_BET -> {
                params.topMargin = ScreenUtils.dp2px(Utils.getApp(), 65f)
                binding.winNoBetLogo.visibility = View.VISIBLE
                // A round with no bet shows the sum image in place of the win banner, but only
                // when there are exactly three numbers.
                gameInfo.rewardNumbers?.let { nums ->
                    if (nums.size == 3) {
                        binding.winNoBetLogo.setImageResource(
                            GameReporter.ResultImageResolver.getResultImage(
                                nums[0] + nums[1] + nums[2]
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
    }
}
