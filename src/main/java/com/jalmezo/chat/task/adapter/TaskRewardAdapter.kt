/*
 * Binds a list of reward rows, each showing a points threshold between two reward cells: the left
 * cell comes from the entity's commonReward and the right cell from its monthlyPassReward.
 * onBindViewHolder styles the threshold badge by comparing userPoints with the row's points, then
 * calls bindLeftReward and bindRightReward. Each bind method clears its container and returns
 * early with a blank, no-op cell when the reward is empty. Otherwise it inflates one tile per
 * non-zero or present reward kind, in a fixed order. isMonthly and userPoints are shared by all
 * rows and are replaced together through updateList, and clicks go to mOnChildClick with the row's
 * position and entity.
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
import com.jalmezo.chat.databinding.IncludeItemTaskRewardBinding
import com.jalmezo.chat.databinding.IncludeItemTaskRewardGiftBinding
import com.jalmezo.chat.databinding.ItemTaskRewardListBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserRewardListEntity
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.VipDrawable
import com.jalmezo.nim.R

/**
 * Holds isMonthly and userPoints as mutable fields that the bind methods read on every bind. When
 * isMonthly is true, the badge uses the monthly drawables and color and the right cell's lock icon
 * is hidden. When it is false, the other drawables and color_9B44FD are used and the lock shows.
 */
class TaskRewardAdapter(data:MutableList<UserRewardListEntity?>,var isMonthly:Boolean,var userPoints:Long)
    : BaseAdapter<UserRewardListEntity, ItemTaskRewardListBinding>(data, R.layout.item_task_reward_list)  {
    /**
     * Fills one row: the badge state depends only on userPoints and item.points, while the two
     * reward cells are built from the entity's commonReward and monthlyPassReward.
     */
    override fun onBindViewHolder(mBinding: ItemTaskRewardListBinding, item: UserRewardListEntity, position: Int) {
        // The do-task button shows only on the last row; with 5 rows, only position 4 shows it.
        mBinding.tvDoTaskNow.isVisible = position == data.size - 1
        // The listener is set on every row even while the button is hidden, and reports the button
        // view, position and item to mOnChildClick when one is set.
        mBinding.tvDoTaskNow.setOnClickListener { mOnChildClick?.onItemChildClick(it, position, item) }
        mBinding.tvRewardPoint.text = "${item.points}"
        // isMonthly only swaps which drawables the two badge backgrounds use; which of the two is
        // visible is decided further down.
        mBinding.ivPointBgCanReceive.setImageResource(if (isMonthly) R.drawable.task_reward_ic_reward_point_status_monthly else R.drawable.task_reward_ic_reward_point_status_comment1)
        mBinding.ivPointBgNotReceive.setImageResource(if (isMonthly) R.drawable.task_reward_bg_reward_point_status_monthly else R.drawable.task_reward_bg_reward_point_status_comment)
        // Reaching the threshold is inclusive: userPoints 100 against item.points 100 takes this
        // branch, giving white text with a shadow of radius 3 offset 1 down in the theme color.
        if(userPoints >= item.points){
            mBinding.tvRewardPoint.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
            mBinding.tvRewardPoint.setShadowLayer(3f,0f,1f, ContextCompat.getColor(Utils.getApp(),if (isMonthly) R.color.color_FF731E else R.color.color_9B44FD))
        }else{
            mBinding.tvRewardPoint.setTextColor(ContextCompat.getColor(Utils.getApp(),if (isMonthly) R.color.color_FF731E else R.color.color_9B44FD))
            // Radius 0 removes the shadow that a recycled row may still carry from a reached
            // threshold.
            mBinding.tvRewardPoint.setShadowLayer(0f,0f,0f, ContextCompat.getColor(Utils.getApp(),R.color.white))
        }
        // Exactly one badge background is visible, using the same inclusive comparison as the text
        // color; userPoints 80 with points 100 shows only ivPointBgNotReceive.
        mBinding.ivPointBgCanReceive.isVisible = userPoints >= item.points
        mBinding.ivPointBgNotReceive.isVisible = userPoints < item.points
        bindLeftReward(mBinding,item,position)
        bindRightReward(mBinding,item,position)
    }

    /**
     * Builds the left cell from commonReward. Tiles are added to leftLlRewardContent in this order
     * when their value is non-zero or present: coupon, sign card, diamonds, packet gift, backpack
     * item. Several can appear together.
     */
    fun bindLeftReward(binding: ItemTaskRewardListBinding, entity: UserRewardListEntity,position: Int) {
        // Rows are recycled, so tiles from the previously bound entity are removed first and the
        // gift tag stays hidden until the checks below show it again.
        binding.leftLlRewardContent.removeAllViews()
        binding.tvGiftTag.isVisible = false
        // && binds tighter than ||, so the cell counts as empty when commonReward is null, or when
        // cardNum, energy, packetGiftId, couponNum and backpackReward are all zero or null; rebate
        // and the other fields are not consulted.
        if (entity.commonReward==null||entity.commonReward?.cardNum == 0&&entity.commonReward?.energy==0L&&entity.commonReward!!.packetGiftId == 0L&&entity.commonReward?.couponNum == 0&&entity.commonReward?.backpackReward==null){
            binding.flLeftReward.background = null
            binding.leftLlRewardContent.removeAllViews()
            binding.svgaLeftClickGuide.isVisible = false
            binding.svgaLeftGiftTag.isVisible = false
            binding.svgaLeftSmallGiftTag.isVisible = false
            binding.tvGiftTag.isVisible = false
            // An empty listener replaces the one from a recycled row so taps on an empty cell are
            // not forwarded; setting any listener also makes the view clickable.
            binding.flLeftReward.setOnClickListener {  }
            return
        }
        // The guide animation runs only when isShowFirstGuide is set and receiveStatus is 1;
        // otherwise it is stopped so a recycled row does not keep animating.
        binding.svgaLeftClickGuide.isVisible = entity.commonReward!!.isShowFirstGuide&&entity.commonReward!!.receiveStatus == 1
        if (binding.svgaLeftClickGuide.isVisible){
            binding.svgaLeftClickGuide.startAnimation()
        }else{
            binding.svgaLeftClickGuide.stopAnimation()
        }
        // The listener receives flLeftReward as its view, which is what tells this tap apart from
        // the right cell's, since both pass the same entity.
        binding.flLeftReward.setOnClickListener {
            mOnChildClick?.onItemChildClick(it, position, entity)
        }
        // Status 1 and 2 each get their own background; any other value, null included, falls back
        // to the common top background.
        binding.flLeftReward.background = ContextCompat.getDrawable(Utils.getApp(),when(entity.commonReward?.receiveStatus){
            1 -> R.drawable.task_reward_bg_receive_status_not
            2 -> R.drawable.task_reward_bg_receive_status_success
            else -> R.drawable.task_reward_bg_top_common
        })
        // The tag appears for a packet gift or a backpack item. When both exist the backpack icon
        // wins, and its background depends only on whether receiveStatus is 1.
        binding.tvGiftTag.isVisible = entity.commonReward?.packetGiftId != 0L || entity.commonReward?.backpackReward != null
        binding.tvGiftTag.setImageResource(if (entity.commonReward?.backpackReward != null) R.drawable.task_reward_ic_backpack_tag else R.drawable.task_reward_ic_gift_tag)
        binding.tvGiftTag.background = ContextCompat.getDrawable(Utils.getApp(),if (entity.commonReward?.receiveStatus == 1) R.drawable.task_reward_bg_default_gift_tag else R.drawable.task_reward_bg_comment_gift_tag)
        // The null-safe comparisons below cannot meet a null commonReward, because the early
        // return above already handled that case.
        if (entity.commonReward?.couponNum != 0){
            val mCouponInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward, null, false)
            val mOtherLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val mCouponBinding = IncludeItemTaskRewardBinding.bind(mCouponInflater)
            mCouponBinding.ivGiftPic.setImageResource(R.drawable.task_reward_coupons_bg)
            mCouponBinding.tvGiftNum.text = "+" + entity.commonReward?.couponNum
            mCouponBinding.tvCouponsProportion.isVisible = true
            // rebate is scaled by 100 through BigDecimal and truncated by toInt: a rebate of 0.15
            // shows +15%, and 0.155 also shows +15%.
            mCouponBinding.tvCouponsProportion.text = "+" + entity.commonReward!!.rebate.toBigDecimal().movePointRight(2).toInt() + "%"
            // The same three-way status styling recurs in every tile. Status 1 gives white text,
            // and status 2 shows the ivReceiveStatus mark with color_B5AEC0 text. Any other status
            // gives color_9B44FD text in the left cell.
            when(entity.commonReward?.receiveStatus){
                1 ->{
                    mCouponBinding.ivReceiveStatus.isVisible = false
                    mCouponBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mCouponBinding.ivReceiveStatus.isVisible = true
                    mCouponBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mCouponBinding.ivReceiveStatus.isVisible = false
                    mCouponBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_9B44FD))
                }
            }
            // WRAP_CONTENT lets each small tile take only its own size inside the shared
            // container.
            mCouponInflater.layoutParams = mOtherLayoutParams
            binding.leftLlRewardContent.addView(mCouponInflater)
        }
        // The sign card tile is built like the coupon tile but hides the rebate text.
        if (entity.commonReward?.cardNum != 0){
            val mSignCardInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward, null, false)
            val mOtherLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val mSignCardBinding = IncludeItemTaskRewardBinding.bind(mSignCardInflater)
            mSignCardBinding.ivGiftPic.setImageResource(R.drawable.ic_sign_card)
            mSignCardBinding.tvGiftNum.text = "+" + entity.commonReward?.cardNum
            mSignCardBinding.tvCouponsProportion.isVisible = false
            mSignCardBinding.ivReceiveStatus.isVisible = entity.commonReward?.receiveStatus == 2
            when(entity.commonReward?.receiveStatus){
                1 ->{
                    mSignCardBinding.ivReceiveStatus.isVisible = false
                    mSignCardBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mSignCardBinding.ivReceiveStatus.isVisible = true
                    mSignCardBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mSignCardBinding.ivReceiveStatus.isVisible = false
                    mSignCardBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_9B44FD))
                }
            }
            mSignCardInflater.layoutParams = mOtherLayoutParams
            binding.leftLlRewardContent.addView(mSignCardInflater)
        }
        // Diamond tile: the energy amount passes through StringUtils.formatString before the plus
        // sign is prepended.
        if (entity.commonReward?.energy != 0L){
            val mDiamondInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward, null, false)
            val mOtherLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Only a preceding sign card adds the 8dp start margin; a coupon tile alone does not
            // give the diamond tile a margin.
            if (entity.commonReward?.cardNum != 0)
                mOtherLayoutParams.marginStart = ScreenUtils.dp2px(Utils.getApp(),8f)
            val mDiamondBinding = IncludeItemTaskRewardBinding.bind(mDiamondInflater)
            mDiamondBinding.ivGiftPic.setImageResource(R.drawable.all_icon_general_diamond)
            mDiamondBinding.tvGiftNum.text = "+" + StringUtils.formatString(entity.commonReward!!.energy)
            mDiamondBinding.tvCouponsProportion.isVisible = false
            mDiamondBinding.ivReceiveStatus.isVisible = entity.commonReward?.receiveStatus == 2
            when(entity.commonReward?.receiveStatus){
                1 ->{
                    mDiamondBinding.ivReceiveStatus.isVisible = false
                    mDiamondBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mDiamondBinding.ivReceiveStatus.isVisible = true
                    mDiamondBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mDiamondBinding.ivReceiveStatus.isVisible = false
                    mDiamondBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_9B44FD))
                }
            }
            mDiamondInflater.layoutParams = mOtherLayoutParams
            binding.leftLlRewardContent.addView(mDiamondInflater)
        }
        // The packet gift tile is MATCH_PARENT in both directions and loads the scaled giftUrl,
        // with gift_pic_default as placeholder.
        if (entity.commonReward!!.packetGiftId != 0L){
            val mGiftInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward_gift, null, false)
            val mBinding = IncludeItemTaskRewardGiftBinding.bind(mGiftInflater)
            mGiftInflater.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(entity.commonReward?.giftUrl,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), mBinding.ivGiftPic, R.drawable.gift_pic_default)
            mBinding.ivReceiveStatus.isVisible = entity.commonReward?.receiveStatus == 2
            // Uniform auto-size lets the text view pick the largest of 7, 8, 9 or 10 sp that fits
            // its bounds.
            mBinding.tvGiftName.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(7, 8, 9, 10), TypedValue.COMPLEX_UNIT_SP)
            mBinding.tvGiftName.text = entity.commonReward?.giftName.toString()
            mBinding.tvGiftNum.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(7, 8, 9, 10), TypedValue.COMPLEX_UNIT_SP)
            // The count suffix appears only above 1. If formatString(giftPrice) yields 500, count
            // 3 builds [diamond]500x3 and count 1 builds [diamond]500. A giftName longer than 10
            // characters asks for size 8 instead of 10.
            mBinding.tvGiftNum.text = SpanStringUtils.makeDiamondSpToSize(SpannableString("[diamond]" + StringUtils.formatString(entity.commonReward!!.giftPrice) + if (entity.commonReward!!.packetGiftCount > 1) "x" + entity.commonReward!!.packetGiftCount else ""),if (entity.commonReward!!.giftName.length>10) 8f else 10f)
            when(entity.commonReward?.receiveStatus){
                1 ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
                }
            }
            binding.leftLlRewardContent.addView(mGiftInflater)
            // Exactly one tag animation is shown and started: the small one when receiveStatus is
            // 1, and the large one for any other status.
            binding.svgaLeftGiftTag.isVisible = entity.commonReward?.receiveStatus != 1
            binding.svgaLeftSmallGiftTag.isVisible = entity.commonReward?.receiveStatus == 1
            if (entity.commonReward?.receiveStatus == 1)binding.svgaLeftSmallGiftTag.startAnimation()
            else binding.svgaLeftGiftTag.startAnimation()
        }
        // The backpack tile can follow a packet gift tile in the same cell; it then sets the same
        // tag views again with the same outcome.
        if (entity.commonReward?.backpackReward!=null){
            val mGiftInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward_gift, null, false)
            val mBinding = IncludeItemTaskRewardGiftBinding.bind(mGiftInflater)
            mGiftInflater.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // toolType 1 is drawn by headFrameReward around the current user's own picture, level
            // and sex. The frame URL prefers toolPic and falls back to toolSvg.
            if (entity.commonReward?.backpackReward!= null && entity.commonReward?.backpackReward!!.toolType == 1){
                mBinding.headFrameReward.visibility = View.VISIBLE
                mBinding.ivGiftPic.visibility = View.GONE
                // If both toolPic and toolSvg are empty, headFrameReward is made visible but is
                // not given user info here.
                if (!TextUtils.isEmpty(entity.commonReward?.backpackReward?.toolPic) || !TextUtils.isEmpty(entity.commonReward?.backpackReward?.toolSvg)) {
                    val avatarFrameUrl = if (!TextUtils.isEmpty(entity.commonReward?.backpackReward?.toolPic)) entity.commonReward?.backpackReward?.toolPic else entity.commonReward?.backpackReward?.toolSvg
                    mBinding.headFrameReward.setUserInfo(User.get().me.userPic,User.get().me.vlevel,User.get().me.sex,avatarFrameUrl).hideUserLevelInfo().widthScale(56).show()
                }
            }else{
                // Any other toolType loads toolPic as a plain scaled image into ivGiftPic.
                mBinding.headFrameReward.visibility = View.GONE
                mBinding.ivGiftPic.visibility = View.VISIBLE
                ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(entity.commonReward?.backpackReward?.toolPic,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), mBinding.ivGiftPic, R.drawable.gift_pic_default)
            }
            mBinding.ivReceiveStatus.isVisible = entity.commonReward?.receiveStatus == 2
            mBinding.tvGiftName.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(7, 8, 9, 10), TypedValue.COMPLEX_UNIT_SP)
            mBinding.tvGiftName.text = entity.commonReward?.backpackReward?.toolTypeName.toString()
            mBinding.tvGiftNum.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(7, 8, 9, 10), TypedValue.COMPLEX_UNIT_SP)
            mBinding.tvGiftNum.text = "x${entity.commonReward?.backpackReward?.count}"
            when(entity.commonReward?.receiveStatus){
                1 ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_9B44FD))
                }
            }
            binding.leftLlRewardContent.addView(mGiftInflater)
            binding.svgaLeftGiftTag.isVisible = entity.commonReward?.receiveStatus != 1
            binding.svgaLeftSmallGiftTag.isVisible = entity.commonReward?.receiveStatus == 1
            if (entity.commonReward?.receiveStatus == 1)binding.svgaLeftSmallGiftTag.startAnimation()
            else binding.svgaLeftGiftTag.startAnimation()
        }
        // The gift blocks above only ever turn the tag animations on, so when neither gift kind is
        // present they are hidden here to clear what a recycled row left.
        if (entity.commonReward?.backpackReward == null && entity.commonReward!!.packetGiftId == 0L){
            binding.svgaLeftGiftTag.isVisible = false
            binding.svgaLeftSmallGiftTag.isVisible = false
        }
    }

    /**
     * Builds the right cell from monthlyPassReward in this order: coupon, sign card, level badge,
     * diamonds, packet gift, backpack item. Unlike the left cell, it uses color_FF731E for an
     * unmatched status and its own backgrounds and gift-tag background. It also shows the lock
     * icon when isMonthly is false.
     */
    fun bindRightReward(binding: ItemTaskRewardListBinding, entity: UserRewardListEntity,position: Int) {
        binding.rightLlRewardContent.removeAllViews()
        binding.tvRightGiftTag.isVisible = false
        // Same emptiness rule as the left cell, and a shown level upgrade also counts as a reward;
        // this reset also hides the lock icon.
        if (entity.monthlyPassReward ==null||entity.monthlyPassReward?.cardNum == 0&&entity.monthlyPassReward?.energy==0L&&entity.monthlyPassReward!!.packetGiftId == 0L&&entity.monthlyPassReward?.couponNum == 0&&entity.monthlyPassReward?.backpackReward==null&&!(entity.monthlyPassReward!!.attainableLev > 0 && entity.monthlyPassReward!!.attainableLev > User.get().me.vlevel)){
            binding.flRightReward.background = null
            binding.svgaRightClickGuide.isVisible = false
            binding.tvRightGiftTag.isVisible = false
            binding.svgaRightGiftTag.isVisible = false
            binding.svgaRightSmallGiftTag.isVisible = false
            binding.ivReceiveStatusLock.isVisible = false
            binding.rightLlRewardContent.removeAllViews()
            binding.flRightReward.setOnClickListener {  }
            return
        }
        // The lock depends only on isMonthly, not on receiveStatus or on which tiles follow.
        binding.ivReceiveStatusLock.isVisible = !isMonthly
        // Same guide rule as the left cell: isShowFirstGuide together with receiveStatus 1 starts
        // it, and anything else stops it.
        binding.svgaRightClickGuide.isVisible = entity.monthlyPassReward!!.isShowFirstGuide&&entity.monthlyPassReward!!.receiveStatus == 1
        if (binding.svgaRightClickGuide.isVisible){
            binding.svgaRightClickGuide.startAnimation()
        }else{
            binding.svgaRightClickGuide.stopAnimation()
        }
        // The listener receives flRightReward as its view, which is what separates this tap from
        // the left cell's, since both pass the same entity.
        binding.flRightReward.setOnClickListener {
            mOnChildClick?.onItemChildClick(it, position, entity)
        }
        // Status 1 and the fallback use monthly-specific backgrounds, while status 2 shares the
        // left cell's background.
        binding.flRightReward.background = ContextCompat.getDrawable(Utils.getApp(),when(entity.monthlyPassReward?.receiveStatus){
            1 -> R.drawable.task_reward_bg_monthly_receive_status_not
            2 -> R.drawable.task_reward_bg_receive_status_success
            else -> R.drawable.task_reward_bg_top_monthly_pass
        })
        // Tag rule matches the left cell; only the non-1 background differs.
        binding.tvRightGiftTag.isVisible = entity.monthlyPassReward?.packetGiftId != 0L || entity.monthlyPassReward?.backpackReward != null
        binding.tvRightGiftTag.setImageResource(if (entity.monthlyPassReward?.backpackReward != null) R.drawable.task_reward_ic_backpack_tag else R.drawable.task_reward_ic_gift_tag)
        binding.tvRightGiftTag.background = ContextCompat.getDrawable(Utils.getApp(),if (entity.monthlyPassReward?.receiveStatus == 1) R.drawable.task_reward_bg_default_gift_tag else R.drawable.task_reward_bg_monthly_gift_tag)
        if (entity.monthlyPassReward?.couponNum != 0) {
            val mCouponInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward, null, false)
            val mOtherLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val mCouponBinding = IncludeItemTaskRewardBinding.bind(mCouponInflater)
            mCouponBinding.ivGiftPic.setImageResource(R.drawable.task_reward_coupons_bg)
            mCouponBinding.tvGiftNum.text = "+" + entity.monthlyPassReward?.couponNum
            mCouponBinding.tvCouponsProportion.isVisible = true
            // Same percentage rule as the left coupon tile: a rebate of 0.2 shows +20%.
            mCouponBinding.tvCouponsProportion.text = "+" + entity.monthlyPassReward!!.rebate.toBigDecimal().movePointRight(2).toInt() + "%"
            when(entity.monthlyPassReward?.receiveStatus){
                1 ->{
                    mCouponBinding.ivReceiveStatus.isVisible = false
                    mCouponBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mCouponBinding.ivReceiveStatus.isVisible = true
                    mCouponBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mCouponBinding.ivReceiveStatus.isVisible = false
                    mCouponBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_FF731E))
                }
            }
            mCouponInflater.layoutParams = mOtherLayoutParams
            binding.rightLlRewardContent.addView(mCouponInflater)
        }
        // Sign card tile; here ivReceiveStatus visibility comes only from the status switch below.
        if (entity.monthlyPassReward?.cardNum != 0){
            val mSignCardInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward, null, false)
            val mOtherLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            val mSignCardBinding = IncludeItemTaskRewardBinding.bind(mSignCardInflater)
            mSignCardBinding.ivGiftPic.setImageResource(R.drawable.ic_sign_card)
            mSignCardBinding.tvGiftNum.text = "+"+entity.monthlyPassReward?.cardNum
            when(entity.monthlyPassReward?.receiveStatus){
                1 ->{
                    mSignCardBinding.ivReceiveStatus.isVisible = false
                    mSignCardBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mSignCardBinding.ivReceiveStatus.isVisible = true
                    mSignCardBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mSignCardBinding.ivReceiveStatus.isVisible = false
                    mSignCardBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_FF731E))
                }
            }
            mSignCardInflater.layoutParams = mOtherLayoutParams
            binding.rightLlRewardContent.addView(mSignCardInflater)
        }
        // The level tile appears only for a target level above the current user's vlevel, matching
        // the emptiness check: attainableLev 5 at vlevel 3 shows Lv5, while at vlevel 5 it shows
        // nothing.
        if (entity.monthlyPassReward?.attainableLev!! > 0 && entity.monthlyPassReward!!.attainableLev > User.get().me.vlevel){
            val mVipInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward, null, false)
            val mOtherLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The 8dp start margin is added only when a sign card tile precedes it.
            if (entity.monthlyPassReward?.cardNum != 0) mOtherLayoutParams.marginStart = ScreenUtils.dp2px(Utils.getApp(), 8f)
            val mVipBinding = IncludeItemTaskRewardBinding.bind(mVipInflater)
            // ivPicBg is switched on only for this tile. The badge image comes from VipDrawable
            // for User.get().sex and the target level.
            mVipBinding.ivPicBg.isVisible = true
            mVipBinding.ivGiftPic.setImageResource(VipDrawable.getDrawableId(User.get().sex,entity.monthlyPassReward!!.attainableLev))
            mVipBinding.tvGiftNum.text = "Lv" + entity.monthlyPassReward!!.attainableLev
            when(entity.monthlyPassReward?.receiveStatus){
                1 ->{
                    mVipBinding.ivReceiveStatus.isVisible = false
                    mVipBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mVipBinding.ivReceiveStatus.isVisible = true
                    mVipBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mVipBinding.ivReceiveStatus.isVisible = false
                    mVipBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_FF731E))
                }
            }
            mVipInflater.layoutParams = mOtherLayoutParams
            binding.rightLlRewardContent.addView(mVipInflater)
        }
        // Diamond tile, formatted as in the left cell.
        if (entity.monthlyPassReward?.energy != 0L) {
            val mDiamondInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward, null, false)
            val mOtherLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Gets the 8dp margin when attainableLev is positive or cardNum is non-zero; for
            // example, attainableLev 4 with cardNum 0 still adds it.
            if (entity.monthlyPassReward?.attainableLev!! > 0 || entity.monthlyPassReward?.cardNum != 0)
                mOtherLayoutParams.marginStart = ScreenUtils.dp2px(Utils.getApp(), 8f)
            val mDiamondBinding = IncludeItemTaskRewardBinding.bind(mDiamondInflater)
            mDiamondBinding.ivGiftPic.setImageResource(R.drawable.all_icon_general_diamond)
            mDiamondBinding.tvGiftNum.text = "+" + StringUtils.formatString(entity.monthlyPassReward!!.energy)
            when(entity.monthlyPassReward?.receiveStatus){
                1 ->{
                    mDiamondBinding.ivReceiveStatus.isVisible = false
                    mDiamondBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mDiamondBinding.ivReceiveStatus.isVisible = true
                    mDiamondBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mDiamondBinding.ivReceiveStatus.isVisible = false
                    mDiamondBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_FF731E))
                }
            }
            mDiamondInflater.layoutParams = mOtherLayoutParams
            binding.rightLlRewardContent.addView(mDiamondInflater)
        }
        // Zeroes the container's padding before adding the full-size gift tile; the backpack block
        // does the same.
        if (entity.monthlyPassReward?.packetGiftId != 0L){
            binding.rightLlRewardContent.setPadding(0,0,0,0)
            val mGiftInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward_gift, null, false)
            val mBinding = IncludeItemTaskRewardGiftBinding.bind(mGiftInflater)
            mGiftInflater.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(entity.monthlyPassReward?.giftUrl,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), mBinding.ivGiftPic, R.drawable.gift_pic_default)
            mBinding.ivReceiveStatus.isVisible = entity.monthlyPassReward?.receiveStatus == 2
            mBinding.tvGiftName.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(7, 8, 9, 10), TypedValue.COMPLEX_UNIT_SP)
            mBinding.tvGiftName.text = entity.monthlyPassReward?.giftName.toString()
            mBinding.tvGiftNum.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(7, 8, 9, 10), TypedValue.COMPLEX_UNIT_SP)
            // The price text follows the left cell's rule: a count suffix only above 1, and size 8
            // for names over 10 characters.
            mBinding.tvGiftNum.text = SpanStringUtils.makeDiamondSpToSize(SpannableString("[diamond]" + StringUtils.formatString(entity.monthlyPassReward!!.giftPrice) + if (entity.monthlyPassReward!!.packetGiftCount > 1) "x" + entity.monthlyPassReward!!.packetGiftCount else ""),if (entity.monthlyPassReward!!.giftName.length>10)8f else 10f)
            when(entity.monthlyPassReward?.receiveStatus){
                1 ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))
                }
                2 ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.color_B5AEC0))
                }
                else ->{
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_FF731E))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_FF731E))
                }
            }
            binding.rightLlRewardContent.addView(mGiftInflater)
            // One tag animation is visible and running: the small one for status 1, and the large
            // one otherwise.
            binding.svgaRightGiftTag.isVisible = entity.monthlyPassReward?.receiveStatus != 1
            binding.svgaRightSmallGiftTag.isVisible = entity.monthlyPassReward?.receiveStatus == 1
            if (entity.monthlyPassReward?.receiveStatus == 1)binding.svgaRightSmallGiftTag.startAnimation()
            else binding.svgaRightGiftTag.startAnimation()
        }
        // Backpack tile, built as in the left cell but with color_FF731E for an unmatched status.
        if (entity.monthlyPassReward!!.backpackReward!=null) {
            binding.rightLlRewardContent.setPadding(0, 0, 0, 0)
            val mGiftInflater = LayoutInflater.from(Utils.getApp()).inflate(R.layout.include_item_task_reward_gift, null, false)
            val mBinding = IncludeItemTaskRewardGiftBinding.bind(mGiftInflater)
            mGiftInflater.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
            // toolType 1 uses the avatar-frame view with the current user's details, and the frame
            // URL prefers toolPic over toolSvg.
            if (entity.monthlyPassReward?.backpackReward!= null && entity.monthlyPassReward?.backpackReward!!.toolType == 1){
                mBinding.headFrameReward.visibility = View.VISIBLE
                mBinding.ivGiftPic.visibility = View.GONE
                if (!TextUtils.isEmpty(entity.monthlyPassReward?.backpackReward?.toolPic) || !TextUtils.isEmpty(entity.monthlyPassReward?.backpackReward?.toolSvg)) {
                    val avatarFrameUrl = if (!TextUtils.isEmpty(entity.monthlyPassReward?.backpackReward?.toolPic)) entity.monthlyPassReward?.backpackReward?.toolPic else entity.monthlyPassReward?.backpackReward?.toolSvg
                    mBinding.headFrameReward.setUserInfo(User.get().me.userPic,User.get().me.vlevel,User.get().me.sex,avatarFrameUrl).hideUserLevelInfo().widthScale(56).show()
                }
            }else{
                mBinding.headFrameReward.visibility = View.GONE
                mBinding.ivGiftPic.visibility = View.VISIBLE
                ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(entity.monthlyPassReward?.backpackReward?.toolPic,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), mBinding.ivGiftPic, R.drawable.gift_pic_default)
            }
            mBinding.ivReceiveStatus.isVisible = entity.monthlyPassReward?.receiveStatus == 2
            mBinding.tvGiftName.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(7, 8, 9, 10), TypedValue.COMPLEX_UNIT_SP)
            mBinding.tvGiftName.text = entity.monthlyPassReward?.backpackReward?.toolTypeName.toString()
            mBinding.tvGiftNum.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(7, 8, 9, 10), TypedValue.COMPLEX_UNIT_SP)
            mBinding.tvGiftNum.text = "x${entity.monthlyPassReward?.backpackReward?.count}"
            when (entity.monthlyPassReward?.receiveStatus) {
                1 -> {
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.white))
                }
                2 -> {
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_B5AEC0))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_B5AEC0))
                }
                else -> {
                    mBinding.tvGiftName.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_FF731E))
                    mBinding.tvGiftNum.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_FF731E))
                }
            }
            binding.svgaRightGiftTag.isVisible = entity.monthlyPassReward?.receiveStatus != 1
            binding.svgaRightSmallGiftTag.isVisible = entity.monthlyPassReward?.receiveStatus == 1
            if (entity.monthlyPassReward?.receiveStatus == 1)binding.svgaRightSmallGiftTag.startAnimation()
            else binding.svgaRightGiftTag.startAnimation()
            binding.rightLlRewardContent.addView(mGiftInflater)
        }
        // Clears tag animations left by a recycled row when this cell has neither a packet gift
        // nor a backpack item.
        if (entity.monthlyPassReward?.backpackReward == null && entity.monthlyPassReward!!.packetGiftId == 0L){
            binding.svgaRightGiftTag.isVisible = false
            binding.svgaRightSmallGiftTag.isVisible = false
        }
        // In right-to-left layouts, the lock icon is mirrored by a 180 degree rotation around the
        // Y axis.
        if (LanguageUtil.isNeedRtl()){
            binding.ivReceiveStatusLock.rotationY = 180f
        }
    }

    /**
     * Replaces the shared flag and points together with the list. They are assigned before setList
     * so rows bound from the new list read the new values.
     */
    fun updateList(entities: MutableList<UserRewardListEntity>,isMonthly:Boolean,userPoints:Long) {
        this.isMonthly = isMonthly
        this.userPoints = userPoints
        setList(entities)
    }
}
