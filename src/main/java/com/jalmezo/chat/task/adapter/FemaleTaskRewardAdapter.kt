/*
 * Binds rows of a task reward list. Each row shows a points value and a strip of reward chips
 * built at bind time from the item's commonReward, all styled by receiveStatus (0 not reached, 1
 * claimable, 2 claimed, per the inline comments). onBindViewHolder sets row-level visibility,
 * click forwarding and point colors, then calls bindRewardContent to rebuild the chips and
 * applyRtlRadius to adjust corners. The three status helpers at the end hold the color mappings
 * that the chip code reuses, so changing a status color there changes every chip.
 */
package com.jalmezo.chat.task.adapter

import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.IncludeItemTaskFemaleRewardBinding
import com.jalmezo.chat.databinding.IncludeItemTaskFemaleRewardGiftBinding
import com.jalmezo.chat.databinding.ItemFemaleTaskRewardListBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserRewardListEntity
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

/**
 * Rows are driven only by the list passed in. Position decides the header and footer, and each
 * item's commonReward decides everything else.
 */
class FemaleTaskRewardAdapter(data: List<UserRewardListEntity>) : BaseAdapter<UserRewardListEntity, ItemFemaleTaskRewardListBinding>(data, R.layout.item_female_task_reward_list) {
    override fun onBindViewHolder(
        binding: ItemFemaleTaskRewardListBinding,
        item: UserRewardListEntity,
        position: Int
    ) {
        binding.apply {
            // The title block belongs only to the first row and the action button only to the
            // last. With a single item, both show on row 0.
            llTitleContent.isVisible = position == 0
            tvDoTaskNow.isVisible = position == data.size - 1
            // The button and the whole reward row report through the same child-click callback.
            // The listener tells them apart by the clicked view, and the position and item are
            // captured at bind time.
            tvDoTaskNow.setOnClickListener {
                mOnChildClick?.onItemChildClick(it, position, item)
            }
            llRootReward.setOnClickListener {
                mOnChildClick?.onItemChildClick(it, position, item)
            }

            tvRewardPoints.text = item.points.toString()
            // A null commonReward makes receiveStatus null, which falls to the else branch and
            // gets the same colors as status 2.
            tvRewardPoints.setBackgroundColor(
                ContextCompat.getColor(Utils.getApp(), when(item.commonReward?.receiveStatus) {
                    0 -> R.color.color_F5ECFE
                    1 -> R.color.color_white_10
                    2 -> R.color.color_F0F0F0
                    else -> R.color.color_F0F0F0
                })
            )
            tvRewardPoints.setTextColor(
                ContextCompat.getColor(Utils.getApp(), when(item.commonReward?.receiveStatus) {
                    0 -> R.color.color_9B44FD
                    1 -> R.color.white
                    2 -> R.color.color_B5AEC0
                    else -> R.color.color_B5AEC0
                })
            )

            // bindRewardContent runs before applyRtlRadius. The radius only touches
            // rewardPointsBg, so the order does not affect the chips.
            bindRewardContent(this, item, position)
            applyRtlRadius(this)
        }
    }

    /**
     * Acts only in RTL: it zeroes the first two radius arguments and rounds the last two to 12dp.
     * In LTR nothing is set, so the radius from the layout stays.
     */
    fun applyRtlRadius(binding: ItemFemaleTaskRewardListBinding) {
        if (LanguageUtil.isRtl()) {
            binding.rewardPointsBg.setRadius(
                0f,
                0f,
                ScreenUtils.dp2px(12f).toFloat(),
                ScreenUtils.dp2px(12f).toFloat()
            )
        }
    }

    /**
     * Rebuilds the chip strip for one row. Chips are appended in a fixed order: coupon, card,
     * diamond, bean, gift, backpack. Each is added only when its field is non-zero or non-null, so
     * a reward with card and beans yields two chips.
     */
    fun bindRewardContent(
        binding: ItemFemaleTaskRewardListBinding,
        item: UserRewardListEntity,
        position: Int
    ) {
        // Rows are recycled. Without clearing, chips from a previously bound item would stay in
        // the strip next to the new ones.
        binding.llRewardContent.removeAllViews()

        // Without commonReward no chips are added: the guide, status labels and gift tag are
        // hidden and the row gets the common background.
        val commonReward = item.commonReward ?: run {
            // Every status view is reset explicitly because a recycled row may still show the
            // state of an earlier item.
            binding.svgaLeftClickGuide.isVisible = false
            binding.tvReceiveStateLocked.isVisible = false
            binding.tvReceiveStateClaim.isVisible = false
            binding.tvReceiveStateClaimed.isVisible = false
            binding.llRootReward.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.task_female_reward_common_bg)
            binding.vGiftTag.isVisible = false
            return
        }

        // 左上角首次点击引导提示
        binding.svgaLeftClickGuide.isVisible = commonReward.isShowFirstGuide && commonReward.receiveStatus == 1
        // 领取状态标识控制
        binding.tvReceiveStateLocked.isVisible = commonReward.receiveStatus == 0 // 未达成
        binding.tvReceiveStateClaim.isVisible = commonReward.receiveStatus == 1 // 可领取
        binding.tvReceiveStateClaimed.isVisible = commonReward.receiveStatus == 2 // 已领取

        // The row background has three cases. Status 0 and any unknown value share the common
        // background.
        binding.llRootReward.background =
            ContextCompat.getDrawable(Utils.getApp(), when (commonReward.receiveStatus) {
                1 -> R.drawable.task_female_reward_status_not_bg
                2 -> R.drawable.task_female_reward_status_success_bg
                else -> R.drawable.task_female_reward_common_bg
            })

        // 优惠券
        if (commonReward.couponNum != 0) {
            // Inflated with a null parent, so the view gets no layout params from the XML.
            // Explicit WRAP_CONTENT params are set before it is added.
            val itemView: View =
                LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.include_item_task_female_reward, null, false)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            val view = IncludeItemTaskFemaleRewardBinding.bind(itemView)
            // The chip background is set on the binding's root view, which is the inflated chip
            // itself.
            setBackgroundByStatus(view.rootView, commonReward.receiveStatus)


            view.ivGiftPic.setImageResource(R.drawable.task_reward_coupons_bg)
            view.tvGiftNum.text = "+${commonReward.couponNum}"
            view.tvCouponsProportion.isVisible = true
            // The rebate is multiplied as BigDecimal and then truncated by toInt. A rebate of 0.15
            // shows "+15%", and 0.155 also shows "+15%" because the fraction is dropped.
            view.tvCouponsProportion.text = "+${(commonReward.rebate.toBigDecimal() * 100.toBigDecimal()).toInt()}%"
            // The claimed tick appears only for status 2. The same check repeats on every chip, so
            // all chips in a row agree.
            view.ivReceiveStatus.isVisible = commonReward.receiveStatus == 2 // 已领取
            setGiftNumColorByStatus(view.tvGiftNum, commonReward.receiveStatus)
            itemView.layoutParams = layoutParams

            binding.llRewardContent.addView(itemView)
        }

        // 打卡卡
        if (commonReward.cardNum != 0) {
            val itemView: View =
                LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.include_item_task_female_reward, null, false)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

            val view = IncludeItemTaskFemaleRewardBinding.bind(itemView)
            // This chip shows the card count with the sign card icon, for example cardNum 3 gives
            // "+3".
            view.ivGiftPic.setImageResource(R.drawable.ic_sign_card)
            view.tvGiftNum.text = "+${commonReward.cardNum}"
            setBackgroundByStatus(view.rootView, commonReward.receiveStatus)
            setGiftNumColorByStatus(view.tvGiftNum, commonReward.receiveStatus)

            view.ivReceiveStatus.isVisible = commonReward.receiveStatus == 2 // 已领取

            itemView.layoutParams = layoutParams

            binding.llRewardContent.addView(itemView)
        }

        // 钻石
        if (commonReward.energy != 0L) {
            val itemView: View =
                LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.include_item_task_female_reward, null, false)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            // The 8dp start gap is added only when a card chip was placed just before. Whether a
            // coupon chip exists does not change it.
            if (commonReward.cardNum != 0) {
                layoutParams.marginStart = ScreenUtils.dp2px(Utils.getApp(), 8f)
            }
            val view = IncludeItemTaskFemaleRewardBinding.bind(itemView)
            view.ivGiftPic.setImageResource(R.drawable.all_icon_general_diamond)
            // The energy value goes through StringUtils.formatString before the "+" prefix. The
            // diamond icon marks the unit.
            view.tvGiftNum.text = "+${StringUtils.formatString(commonReward.energy)}"
            // The chip layout is shared with the coupon chip. The percentage label is hidden
            // explicitly here so only the amount shows.
            view.tvCouponsProportion.isVisible = false
            view.ivReceiveStatus.isVisible = commonReward.receiveStatus == 2 // 已领取

            setBackgroundByStatus(view.rootView, commonReward.receiveStatus)
            setGiftNumColorByStatus(view.tvGiftNum, commonReward.receiveStatus)

            itemView.layoutParams = layoutParams

            binding.llRewardContent.addView(itemView)
        }

        // 金豆
        if (commonReward.beanNum != 0L) {
            val itemView: View =
                LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.include_item_task_female_reward, null, false)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            val view = IncludeItemTaskFemaleRewardBinding.bind(itemView)
            view.ivGiftPic.setImageResource(R.drawable.all_icon_general_bean)
            view.tvGiftNum.text = "+${StringUtils.formatString(commonReward.beanNum)}"
            view.tvCouponsProportion.isVisible = false
            view.ivReceiveStatus.isVisible = commonReward.receiveStatus == 2 // 已领取

            // This sets the same status colors as setGiftNumColorByStatus, which runs right after,
            // so the helper's result is what remains.
            view.tvGiftNum.setTextColor(
                ContextCompat.getColor(
                    Utils.getApp(), when (commonReward.receiveStatus) {
                        1 -> R.color.white
                        2 -> R.color.color_B5AEC0
                        else -> R.color.color_9B44FD
                    }
                )
            )

            setBackgroundByStatus(view.rootView, commonReward.receiveStatus)
            setGiftNumColorByStatus(view.tvGiftNum, commonReward.receiveStatus)

            itemView.layoutParams = layoutParams

            binding.llRewardContent.addView(itemView)
        }

        // 礼物
        if (commonReward.packetGiftId != 0L) {
            // Gift and backpack chips use the larger gift layout and fill the strip
            // (MATCH_PARENT), unlike the wrap-sized currency chips.
            val itemView: View =
                LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.include_item_task_female_reward_gift, null, false)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            val view = IncludeItemTaskFemaleRewardGiftBinding.bind(itemView)
            itemView.layoutParams = layoutParams

            // The image URL gets a resize-and-quality parameter through getScaleImageUrl.
            // gift_pic_default is used as the placeholder.
            ImageUtil.getInstance()
                .loadImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(
                        commonReward.giftUrl,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    view.ivGiftPic,
                    R.drawable.gift_pic_default
                )

            view.ivReceiveStatus.isVisible = commonReward.receiveStatus == 2
            // Auto-size picks among 7, 8, 9 and 10sp so long names fit the chip without wrapping
            // beyond its bounds.
            view.tvGiftName.setAutoSizeTextTypeUniformWithPresetSizes(
                intArrayOf(
                    7,
                    8,
                    9,
                    10
                ), TypedValue.COMPLEX_UNIT_SP
            )
            view.tvGiftName.text = commonReward.giftName.toString()
            view.tvGiftNum.setAutoSizeTextTypeUniformWithPresetSizes(
                intArrayOf(
                    7,
                    8,
                    9,
                    10
                ), TypedValue.COMPLEX_UNIT_SP
            )

            // The text starts with a "[diamond]" tag, which is passed to makeDiamondSpToSize. The
            // count suffix appears only above 1: price 520 with packetGiftCount 3 gives
            // "[diamond]520x3", and count 1 gives just "[diamond]520". The size argument drops to
            // 8 when the gift name is longer than 10 characters.
            view.tvGiftNum.text = SpanStringUtils.makeDiamondSpToSize(
                SpannableString("[diamond]${StringUtils.formatString(commonReward.giftPrice)}${if (commonReward.packetGiftCount > 1) "x" + commonReward.packetGiftCount else ""}"),
                if (commonReward.giftName.length > 10) 8f else 10f
            )

            // The claimable state (1) gets the default tag background. Every other status gets the
            // alternate one.
            view.tvGiftTag.background = ContextCompat.getDrawable(
                Utils.getApp(),
                if (commonReward.receiveStatus == 1) R.drawable.task_reward_bg_default_gift_tag
                else R.drawable.task_reward_bg_comment_gift_tag
            )
            view.tvGiftTag.setImageResource(R.drawable.task_reward_ic_gift_tag)

            setBackgroundByStatus(view.clContent, commonReward.receiveStatus)
            setTextColorByStatus(view.tvGiftName, commonReward.receiveStatus)
            setTextColorByStatus(view.tvGiftNum, commonReward.receiveStatus)
            // The row-level gift tag is shown for every status except claimable. The backpack chip
            // sets it the same way.
            binding.vGiftTag.isVisible = commonReward.receiveStatus != 1

            binding.llRewardContent.addView(itemView)
        }

        // 背包
        if (commonReward.backpackReward != null) {
            val itemView: View =
                LayoutInflater.from(Utils.getApp())
                    .inflate(R.layout.include_item_task_female_reward_gift, null, false)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            val view = IncludeItemTaskFemaleRewardGiftBinding.bind(itemView)
            itemView.layoutParams = layoutParams
            // The backpack chip reuses the gift layout but swaps in the backpack tag icon.
            view.tvGiftTag.setImageResource(R.drawable.task_reward_ic_backpack_tag)
            view.tvGiftTag.background = ContextCompat.getDrawable(
                Utils.getApp(),
                if (commonReward.receiveStatus == 1) R.drawable.task_reward_bg_default_gift_tag else R.drawable.task_reward_bg_comment_gift_tag
            )
            commonReward.backpackReward?.let {
                // Tool type 1 is shown as a head frame around the current user's own avatar, level
                // and sex, with the frame image taken from toolPic. Other types show toolPic as a
                // plain image.
                if(it.toolType == 1){
                    view.headFrameReward.visibility = View.VISIBLE
                    view.ivGiftPic.visibility = View.GONE
                    // toolPic wins when present and toolSvg is the fallback. When both are empty,
                    // return@let leaves the let block before setUserInfo, so no frame is
                    // configured.
                    var toolPicUrl:String? = if(TextUtils.isEmpty(it.toolPic)){
                        if(TextUtils.isEmpty(it.toolSvg)){
                            return@let
                        }else{
                            it.toolSvg
                        }
                    }else{
                        it.toolPic
                    }
                    view.headFrameReward
                        .setUserInfo(
                            User.get().me.userPic, User.get().me.vlevel, User.get().me.sex,toolPicUrl
                        )
                        .hideUserLevelInfo().widthScale(32) .show();
                }else{
                    // For other types, visibility is swapped back explicitly because a recycled
                    // chip view could come from a type 1 bind.
                    view.headFrameReward.visibility = View.GONE
                    view.ivGiftPic.visibility = View.VISIBLE
                    ImageUtil.getInstance()
                        .loadImage(
                            Utils.getApp(),
                            StringUtils.getScaleImageUrl(
                                it.toolPic,
                                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                            ),
                            view.ivGiftPic,
                            R.drawable.gift_pic_default
                        )
                }
            }

            view.ivReceiveStatus.isVisible = commonReward.receiveStatus == 2
            view.tvGiftName.setAutoSizeTextTypeUniformWithPresetSizes(
                intArrayOf(
                    7,
                    8,
                    9,
                    10
                ), TypedValue.COMPLEX_UNIT_SP
            )
            // toString() turns the nullable name into text directly. The name does not go through
            // the gift branch's span formatting.
            view.tvGiftName.text = commonReward.backpackReward?.toolTypeName.toString()
            view.tvGiftNum.setAutoSizeTextTypeUniformWithPresetSizes(
                intArrayOf(
                    7,
                    8,
                    9,
                    10
                ), TypedValue.COMPLEX_UNIT_SP
            )
            // The count is shown with a leading "x", for example 5 gives "x5".
            view.tvGiftNum.text = "x${commonReward.backpackReward?.count}"
            setBackgroundByStatus(view.clContent, commonReward.receiveStatus)
            setTextColorByStatus(view.tvGiftName, commonReward.receiveStatus)
            setTextColorByStatus(view.tvGiftNum, commonReward.receiveStatus)
            binding.vGiftTag.isVisible = commonReward.receiveStatus != 1

            binding.llRewardContent.addView(itemView)
        }

        // The gift tag is touched only when a gift or backpack chip exists. This branch clears it
        // when there are neither, so a recycled row does not keep a stale tag.
        if (commonReward.backpackReward == null && commonReward.packetGiftId == 0L) {
            // 背包和礼物字段都没有则隐藏
            binding.vGiftTag.isVisible = false
        }
    }

    /**
     * Background colors for each chip: 1 is claimable and 2 is claimed. Status 0 and any unknown
     * value use the else color.
     */
    fun setBackgroundByStatus(view: View, status: Int) {
        view.setBackgroundColor(
            ContextCompat.getColor(
                Utils.getApp(), when (status) {
                    1 -> R.color.white_20
                    2 -> R.color.color_F0F0F0
                    else -> R.color.color_F5ECFE
                }
            )
        )
    }

    /**
     * Text colors for the gift and backpack chips. Status 0 and unknown values share the else
     * color.
     */
    fun setTextColorByStatus(view: TextView, status: Int) {
        view.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(), when (status) {
                    1 -> R.color.white
                    2 -> R.color.color_B5AEC0
                    else -> R.color.color_9B44FD
                }
            )
        )
    }

    /**
     * The mapping is identical to setTextColorByStatus. It is applied to the amount text of the
     * currency chips.
     */
    fun setGiftNumColorByStatus(view: TextView, status: Int) {
        view.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(), when (status) {
                    1 -> R.color.white
                    2 -> R.color.color_B5AEC0
                    else -> R.color.color_9B44FD
                }
            )
        )
    }

}
