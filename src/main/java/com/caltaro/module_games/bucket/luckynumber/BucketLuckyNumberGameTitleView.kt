/*
 * Drives the lucky-number title area: the countdown, the bet totals, the user's diamond balance
 * and three number wheels under a mask. switchStatus is the main entry. It refreshes the totals
 * and balance, then per status resets the wheels (BET), starts scrolling from
 * BucketLuckyMainView.surplusSeconds (COMPETITION) or shows the reward numbers through
 * LuckyNumberViewUtils (RESULT). Scroll timing compares the remaining seconds with
 * BucketLuckyMainView.endScrollSecond and defaultEndSecond. mHandler staggers the wheel starts,
 * and both endScrollWheelPicker and cancelScroll drop any pending staggered posts.
 */
package com.caltaro.module_games.bucket.luckynumber

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutBucketLuckyNumberGameTitleBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.bucket.view.BucketLuckyMainView
import com.caltaro.module_games.common.enumeration.GameStatusEnum
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils

class BucketLuckyNumberGameTitleView : ConstraintLayout {
    private val controller by lazy { BucketLuckyGameControl.getInstance() }
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private lateinit var binding: LayoutBucketLuckyNumberGameTitleBinding

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_bucket_lucky_number_game_title, this, true
        )

        // Wheel setup runs once here, right after inflation, before any scroll call can reach the
        // wheels.
        LuckyNumberViewUtils.setupSeniorWheels(resources, binding)

        // Tapping the balance opens the recharge dialog in every game status.
        binding.includeBetInfoLayout.myDiamondLayout.setOnClickListener(OnMultiClickListener {
            controller.openRechargeDialog()
        })
    }


    //结束滚轮，展示结果
    fun endScrollWheelPicker(result: List<Int>, timeDuration: Int) {
        println("LuckyTag endScrollWheelPicker timeDuration:$timeDuration result:$result")
        if (result.size != 3) {
            return
        }
        setMaskVisible(true)
        // Clearing pending posts stops a staggered setLuckyScroll from startNumberScroll
        // restarting a wheel after its stop was scheduled.
        mHandler.removeCallbacksAndMessages(null)

        // The stops are staggered. With timeDuration 5, the wheels get 2500, 3500 and 4500 ms, so
        // they land left to right.
        binding.wheelNum0.scrollToIndex(result[0], (timeDuration * 1000) - 2500)
        binding.wheelNum1.scrollToIndex(result[1], (timeDuration * 1000) - 1500)
        binding.wheelNum2.scrollToIndex(result[2], (timeDuration * 1000) - 500)
    }

    fun cancelScroll() {
        mHandler.removeCallbacksAndMessages(null)
        setMaskVisible(false)
    }

    //切换滚轮内容与蒙版的显示
    fun setMaskVisible(visible: Boolean) {
        // Passing true hides the mask (alpha 0) and shows the wheel content. Passing false does
        // the reverse and also resets all three wheels.
        binding.wheelMask.setAlpha(if (visible) 0f else 1f)
        binding.wheelContent.setAlpha(if (visible) 1f else 0f)
        if (!visible) {
            binding.wheelNum0.reset()
            binding.wheelNum1.reset()
            binding.wheelNum2.reset()
        }

    }

    //开启滚轮
    fun startNumberScroll(surplusSeconds: Int) {
        println("LuckyTag startNumberScroll surplusSeconds:$surplusSeconds")
        setMaskVisible(true)

        if (surplusSeconds >= BucketLuckyMainView.endScrollSecond) {
            println("LuckyTag startNumberScroll 1")
            // For example, surplusSeconds = endScrollSecond + 3 gives 5000 ms. The gap of 3 is
            // over 1, so wheel0 starts now with 5000, wheel1 after 200 ms with 4800 and wheel2
            // after 400 ms with 5400.
            val timeDuration = (surplusSeconds - BucketLuckyMainView.endScrollSecond + 2) * 1000
            if (surplusSeconds - BucketLuckyMainView.endScrollSecond <= 1) {
                binding.wheelNum0.setLuckyScroll(timeDuration)
                binding.wheelNum1.setLuckyScroll(timeDuration)
                binding.wheelNum2.setLuckyScroll(timeDuration)
            } else {
                // 继续滚动
                binding.wheelNum0.setLuckyScroll(timeDuration)
                mHandler.postDelayed({
                    binding.wheelNum1.setLuckyScroll(timeDuration - 200)
                }, 200L)
                mHandler.postDelayed({
                    binding.wheelNum2.setLuckyScroll(timeDuration + 400)
                }, 400L)
            }
        } else if (surplusSeconds < BucketLuckyMainView.defaultEndSecond) {
            println("LuckyTag startNumberScroll 2")
            // 直接设置为结果
            controller.gameInfo?.run {
                rewardNumbers?.run {
                    if (this.size != 3) {
                        // This return leaves startNumberScroll itself, because run is inline.
                        return
                    }
                    binding.wheelNum0.scrollToIndex(this[0], 3)
                    binding.wheelNum1.scrollToIndex(this[1], 3)
                    binding.wheelNum2.scrollToIndex(this[2], 3)
                }
            }
        } else {
            println("LuckyTag startNumberScroll 3")
            // 调用结算停止滚轮
            controller.gameInfo?.run {
                rewardNumbers?.run {
                    // The remaining seconds become the stop duration passed to
                    // endScrollWheelPicker.
                    endScrollWheelPicker(this, surplusSeconds)
                }
            }
        }


    }


    fun switchStatus(gameInfo: BucketLuckyGameInfo, switchStatus: Boolean) {
        println("LuckyTag title switchStatus status:${gameInfo.gameStatus}")
        updateBetInfo(gameInfo.betUsers, gameInfo.betTotalEnergy)
        // The balance refreshes in BET, or on any status switch.
        if (gameInfo.gameStatus == GameStatusEnum.BET || switchStatus) {
            updateMyDiamond()
        }
        when (gameInfo.gameStatus) {
            GameStatusEnum.BET -> {
                // On a switch into BET the wheels are left untouched. Only later BET updates reset
                // them through setMaskVisible(false).
                if (switchStatus) return
                setMaskVisible(false)
            }

            GameStatusEnum.COMPETITION -> {
                // 投注转竞技状态，开启滚轮
                startNumberScroll(BucketLuckyMainView.surplusSeconds)
            }

            GameStatusEnum.RESULT -> {
                LuckyNumberViewUtils.updateWheelNumbers(
                    gameInfo.rewardNumbers,
                    switchStatus,
                    binding
                )
            }

            else -> {}
        }

    }

    /**
     * 更新倒计时
     */
    fun updateCountdown(surplusSeconds: Int, gameInfo: BucketLuckyGameInfo) {
        binding.tvLnTime.text = "${surplusSeconds}s"
        // Highlighted only in BET with 10 seconds or fewer left; for example, 10 highlights and 11
        // does not.
        binding.tvLnTime.isSelected =
            gameInfo.gameStatus == GameStatusEnum.BET && surplusSeconds <= 10
    }

    /**
     * @param betPeople 投注人数
     */
    fun updateBetInfo(betPeople: Int, betTotalEnergy: Long) {
        binding.includeBetInfoLayout.run {
            tvBetPeopleCount.text = "$betPeople"
            tvBetDiamondCount.text = StringUtils.formatString(betTotalEnergy)
        }
    }

    fun updateMyDiamond(){
        // With no betConfig loaded, the balance text keeps its previous value.
        val betConfig = controller.betConfig ?: return
        binding.includeBetInfoLayout.tvMyDiamond.text =
            StringUtils.formatString(betConfig.rechargeEnergy)

    }
}
