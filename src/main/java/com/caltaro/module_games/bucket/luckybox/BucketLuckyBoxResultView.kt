/*
 * Shows the outcome of a bucket lucky-number round: the three drawn numbers and their sum, a win,
 * lose or no-bet animation, the energy won, and a bar for sending a gift. showGameResult is the
 * entry point. It stores gameInfo, fills in the numbers, hides the gift bar and plays the
 * animation. For WINNING only, it calls showRewardLayout, which shows either gift info with
 * multiplier buttons or a lucky packet. The buttons write multiple, and sendGift later reads it.
 * Stage and gameType come from the shared BucketLuckyGameControl singleton.
 */
package com.caltaro.module_games.bucket.luckybox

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
import com.caltaro.games.databinding.LuckyNumberBasicResultLayoutBinding
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.caltaro.module_games.bucket.data.BucketLuckyGameInfo
import com.caltaro.module_games.common.enumeration.GameResultEnum
import com.caltaro.module_games.common.enumeration.GameStatusEnum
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

class BucketLuckyBoxResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by showGameResult; sendGift reads it, so the gift button does nothing until a
     * result has been shown.
     */
    var gameInfo: BucketLuckyGameInfo? = null

    /** * 控制器 */
    private val gameController by lazy { BucketLuckyGameControl.getInstance() }

    /*** 赠礼倍数 */
    var multiple: Int = 1


    var binding: LuckyNumberBasicResultLayoutBinding? = null

    init {
        // Inflates with attachToParent true, so the layout root becomes a child of this view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lucky_number_basic_result_layout,
            this,
            true
        )
    }


    /**
     * 控制开奖倒计时逻辑
     */
    private fun showCountDown(seconds:Int,gameInfo: BucketLuckyGameInfo){
        binding?.tvCountDownTime?.text = "${seconds}s"

        // Selected only in the BET phase with ten seconds or fewer left: 10 selects, 11 does not,
        // and any other phase stays unselected.
        binding?.tvCountDownTime?.isSelected = gameInfo.gameStatus == GameStatusEnum.BET && seconds <= 10
    }



    /**
     * 设置赠送礼物栏，赠礼数量，赠送按钮事件相关
     */
    private fun setGiftInfo(gameInfo: BucketLuckyGameInfo) {
        binding?.rightLayout?.setOnClickListener(OnMultiClickListener { sendGift() })
        binding?.giftLogo?.let { giftLogo ->
            CMGlideUtils.loadResizeImg(
                gameInfo.giftUrl,
                giftLogo,
                ScreenUtils.dp2px(32f),
                ScreenUtils.dp2px(32f)
            )
        }

        // guests is treated as a comma-separated recipient list: "a,b" means several recipients
        // and the send-to-all label, while a single entry gets send-to-host.
        var isGuestMultiple = false
        gameInfo.guests?.let {
            if(!TextUtils.isEmpty(it)){
                isGuestMultiple = it.contains(",")
            }
        }

        binding?.sendGiftText?.text = Utils.getApp().getString(if (isGuestMultiple) {
            R.string.dialog_send_to_all
        } else {
            R.string.dialog_send_to_host
        })

        // For the host game type, the label is always send-to-all, overriding the guest-based
        // choice above.
        if(gameController.gameType == LiveRole.HOST.code){
            binding?.sendGiftText?.text = Utils.getApp().getString(R.string.dialog_send_to_all)
        }

        binding?.giftPrice?.text = StringUtils.formatString(gameInfo.energyConsume)


        showGroupButtons(gameInfo)
    }

    /**
     * 设置开奖结果数据
     */
    private fun setResultNumberInfo(info: BucketLuckyGameInfo){

        val rewardNumbers = info.rewardNumbers
        // Needs exactly three numbers; otherwise the old texts stay as they were.
        if(rewardNumbers == null || rewardNumbers.size != 3)
            return



        // For example, numbers 2, 5, 6 give "2+5+6" and sum 13.
        val sum = rewardNumbers[0] + rewardNumbers[1] + rewardNumbers[2]
        val resultStr = "${rewardNumbers[0]}+${rewardNumbers[1]}+${rewardNumbers[2]}"

        binding?.resultText?.text = resultStr

        // 结果数字
        binding?.tvResultNum?.text = sum.toString()

        // 结果标签解析
        binding?.tvResultFlag?.text = info.rewardNumberType
        // 中奖人数
        binding?.winnersCount?.text = StringUtils.formatString(info.winnerCount.toLong())



    }



    /**
     * 更新开奖结果计时器
     */
    fun updateCountDown(seconds: Int,gameInfo: BucketLuckyGameInfo){
        showCountDown(seconds,gameInfo)
    }

    /**
     * 礼物赠送栏显示
     */
    fun showRewardLayout(gameInfo: BucketLuckyGameInfo){



        val stage = gameController.stage
        val shareLuckyInfo = gameInfo.shareLuckyInfo

        // Only stages 1 to 3 reveal the bar, which showGameResult has just hidden. A gift (giftId
        // > 0) takes priority over a lucky packet; with neither, the bar stays hidden.
        if (stage == 1 || stage == 2 || stage == 3){
            if(gameInfo.giftId > 0){

                // 显示礼品
                binding?.sendGiftLayoutWithGroup?.visibility = View.VISIBLE
                // 礼品信息
                binding?.giftGroup?.visibility = View.VISIBLE
                // 红包信息
                binding?.luckyPacketLayout?.visibility = View.GONE
                setGiftInfo(gameInfo)
            }else if(shareLuckyInfo != null){
                // 显示礼品,有红包也显示
                binding?.sendGiftLayoutWithGroup?.visibility = View.VISIBLE
                // 礼品信息
                binding?.giftGroup?.visibility = View.GONE
                // 红包信息
                binding?.luckyPacketLayout?.visibility = View.VISIBLE
                binding?.luckyPacketLayout?.bindLuckyInfo(shareLuckyInfo)
            }
        }
    }

    /**
     * 设置赠礼倍数按钮
     */
    fun showGroupButtons(gameInfo: BucketLuckyGameInfo){

        val groupBlushStr = gameInfo.groupBlushCounts
        // Expects three comma-separated counts such as "1,10,99". If the value is null or empty,
        // nothing here changes, including leftBg visibility. Any other count of entries hides the
        // buttons.
        if(!groupBlushStr.isNullOrEmpty()){
            val groups = groupBlushStr.split(",")
            if(groups.size != 3){
                binding?.leftBg?.visibility = View.GONE
                return
            }

            binding?.leftBg?.visibility = View.VISIBLE
            if(LanguageUtil.isRtl()){
                binding?.leftBg?.rotationY = 180f

            }

            groups.forEachIndexed { index, item ->

                val v = binding?.groupContainer?.getChildAt(index) as TextView
                v.background = ContextCompat.getDrawable(Utils.getApp(),R.drawable.gift_group_selected_bg)?.let { d ->
                    BackgroundDrawableFactory.wrap(
                        BackgroundDrawableFactory.defaultTint(),
                        d
                    )
                }


                if(index == 0){
                    // The first option is the default selection and sets multiple, so "5,10,20"
                    // leaves multiple at 5 until the user picks another.
                    multiple = item.safeToInt()
                    binding?.groupContainer?.getChildAt(index)?.isSelected = true
                }else{
                    binding?.groupContainer?.getChildAt(index)?.isSelected = false
                }

                val text = Utils.getApp().getString(R.string.label_multiple_count)
                val showStr = String.format(text,item)
                v.text= showStr
                // The tag stores the count as an Int so groupClickListener can read it back with a
                // plain cast.
                v.tag= item.safeToInt()
                v.setOnClickListener(groupClickListener)
            }

        }
    }


    /**
     * Reacts only to the three group ids: it clears selection on every child, selects the clicked
     * one, and takes multiple from its Int tag set in showGroupButtons.
     */
    var groupClickListener = OnClickListener {


        when (it.id) {
            R.id.group1, R.id.group2, R.id.group3 -> {

                binding?.groupContainer?.children?.forEach { v ->
                    v.isSelected = false
                }

                it.isSelected = true

                multiple = it.tag as Int
            }
        }

    }


    /**
     * 触发送礼
     */
    private fun sendGift() {
        val giftInfo = gameInfo
        val guests = giftInfo?.guests

        // Without a stored result or with blank guests, nothing is posted, animated or logged.
        if (giftInfo == null || guests == null || guests.trim().isEmpty()) {
            return
        }
        // 游戏送礼逻辑
        // 生成SendGiftItemEntity
        //EventBus发出去
        val sendGiftItemEntity = SendGiftItemEntity(
            -1L,
            giftInfo.giftId,
            giftInfo.energyConsume,
            multiple,
            giftInfo.giftName ?: "",
            giftInfo.giftUrl ?: "",
            guests,
            gameType = 8
        )
        // The current stage travels with the event as its source.
        sendGiftItemEntity.source = gameController.stage
        // Sending is handed off as a SEND_GIFT_FOR_BOX event; the view only plays the bounce
        // animation and logs afterwards, without waiting for any outcome.
        EventBus.getDefault().post(EventCenter(EventConstant.SEND_GIFT_FOR_BOX, sendGiftItemEntity))

        AnimatorWrapper(BounceAnimator()).duration(200L).playOn(binding?.rightLayout)

        // The logged total is the selected multiple times the unit cost, for example 10 × 50 =
        // 500.
        val allPrice = multiple * giftInfo.energyConsume
        AnalyticsLog.reportGameSendGift(8, gameController.stage, allPrice, giftInfo.giftId, guests)
    }

    /**
     * 显示游戏结果信息
     */
    fun showGameResult(gameInfo: BucketLuckyGameInfo) {

        // Showing a result resets the controller's totalBetEnergy to 0.
        gameController.totalBetEnergy = 0

        this.gameInfo = gameInfo

        setResultNumberInfo(gameInfo)

        binding?.winnersLayout?.setOnClickListener(
            OnMultiClickListener {
                gameController.openDetail(gameInfo.gameNo)
            }
        )

        // The bar starts hidden here, and only the WINNING branch below can show it again through
        // showRewardLayout.
        binding?.sendGiftLayoutWithGroup?.visibility = View.GONE

        if (LanguageUtil.isNeedRtl()) {
            binding?.nextIcon?.rotationY = 180f
        }

        // Reset before showRewardLayout, which may replace it with the first multiplier option;
        // otherwise a gift from this result uses 1.
        multiple = 1
        // Exhaustive over GameResultEnum; each result maps to its own PAG asset.
        val pagSource = when (gameInfo.gameResult) {
            GameResultEnum.LOSE -> {
                "pag_game_ln_lose.pag"
            }
            GameResultEnum.WINNING -> {
                "pag_game_ln_win.pag"
            }
            GameResultEnum.NON_BET -> {
                "pag_game_ln_no_bet.pag"
            }
        }

        if (!TextUtils.isEmpty(pagSource)) {
            // The animation is set to one loop.
            binding?.pagResultTag?.loops = 1

            binding?.pagResultTag?.setSource(pagSource)

            // Only the no-bet animation gets the drawn sum written into it, for example "11" for
            // 3+4+4.
            if (gameInfo.gameResult == GameResultEnum.NON_BET) {

                val rewardNumbers = gameInfo.rewardNumbers

                if(rewardNumbers != null && rewardNumbers.size == 3){
                    val sum = rewardNumbers[0] + rewardNumbers[1] + rewardNumbers[2]
                    binding?.pagResultTag?.setSpecialText(sum.toString(),"fonts/Galano.ttf")
                }

            }

            binding?.pagResultTag?.startAnimation()
        }

        // Only WINNING shows the won energy and may reveal the reward bar; LOSE and NON_BET hide
        // both energy views.
        when (gameInfo.gameResult) {
            GameResultEnum.LOSE -> {
                binding?.tvWinDiamond?.visibility = GONE
                binding?.tvWinDiamondTag?.visibility = GONE
            }
            GameResultEnum.WINNING -> {
                binding?.tvWinDiamond?.visibility = VISIBLE
                binding?.tvWinDiamondTag?.visibility = VISIBLE
                binding?.tvWinDiamond?.text = StringUtils.formatString(gameInfo.rewardRechargeEnergy)

                showRewardLayout(gameInfo)

            }
            else -> {
                binding?.tvWinDiamond?.visibility = GONE
                binding?.tvWinDiamondTag?.visibility = GONE
            }
        }
    }



}
