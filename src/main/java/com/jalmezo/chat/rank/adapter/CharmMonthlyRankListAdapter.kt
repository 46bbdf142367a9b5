/*
 * Binds one row of a monthly ranking of Rank items into an ItemChametRankCharmBinding.
 * onBindViewHolder picks one of three layouts per row: deleted account, anonymous account or
 * normal account. Only the normal path loads the avatar and flag, sets the status ring and VIP
 * badge, and routes avatar clicks through dispatchChildClick to mOnChildClick. beanMode switches
 * both the ring fill colour and the bean or diamond icon on the total. formatEnergy shortens large
 * totals to a "K" form.
 */
package com.jalmezo.chat.rank.adapter

import android.text.SpannableString
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemChametRankCharmBinding
import com.jalmezo.chat.entity.Rank
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import drawable.BackgroundDrawableFactory
import ui.ViewUtils2
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CharmMonthlyRankListAdapter(data: MutableList<Rank>,var beanMode:Boolean) : BaseAdapter<Rank, ItemChametRankCharmBinding>(data, R.layout.item_chamet_rank_charm){
    /**
     * Cup images for ranks 1, 2 and 3, looked up in onBindViewHolder by rank minus one.
     */
    val rankCupList = arrayListOf<Int>(R.drawable.rank_item_no_1,R.drawable.rank_item_no_2,R.drawable.rank_item_no_3)
    companion object{
        // Empty avatar handler for deleted rows; setting it replaces any listener an earlier bind
        // left on the reused binding.
        fun onDeletedUserClick(v: View) {
        }

        // Empty avatar handler for anonymous rows, so a click on a masked user never reaches
        // mOnChildClick.
        fun onAnonymousUserClick(v: View) {
        }

        // Forwards an avatar click with the row position and item; nothing happens when no
        // child-click listener is set.
        fun dispatchChildClick(
            adapter: CharmMonthlyRankListAdapter,

            position: Int,
            item: Rank,
            v: View,
        ) {
            adapter.mOnChildClick?.onItemChildClick(v, position, item)
        }
    }
    /**
     * Shows the ring only for status codes 1 to 4. Each code gets a 2f stroke in its own colour,
     * and beanMode chooses the fill shared by all four.
     */
    fun applyStatusBackground(tv: View, status: Int) {
        if (status in 1..4){
            tv.visibility = View.VISIBLE
            when (status) {
                1 -> {
                    //Online
                    tv.background =
                        BackgroundDrawableFactory.BackgroundDrawables.createStrokeDrawable("#50E3C2",2f, if(beanMode)"#ECDAEB" else "#D0DBFE")
                }

                2 -> {
                    //In Live Room
                    tv.background =
                        BackgroundDrawableFactory.BackgroundDrawables.createStrokeDrawable("#FF56FA",2f,if(beanMode)"#ECDAEB" else "#D0DBFE")
                }

                3 -> {
                    //Busy
                    tv.background =
                        BackgroundDrawableFactory.BackgroundDrawables.createStrokeDrawable("#FE9555",2f,if(beanMode)"#ECDAEB" else "#D0DBFE")
                }

                4 -> {
                    //Offline
                    tv.background =
                        BackgroundDrawableFactory.BackgroundDrawables.createStrokeDrawable("#B5AEC0",2f,if(beanMode)"#ECDAEB" else "#D0DBFE")
                }
            }
        }else{
            // Any other code, including 0 or negatives, collapses the view so it takes no space.
            tv.visibility = View.GONE
        }
    }

    override fun onBindViewHolder(binding: ItemChametRankCharmBinding, item: Rank, position: Int) {
        // Both visibilities are set on every bind because bindings are reused between rows.
        binding.ivUserRankCup.visibility = (if (item.no <= 3) View.VISIBLE else View.GONE)
        binding.tvUserRankCup.visibility = (if (item.no > 3) View.VISIBLE else View.GONE)
        if (item.no < 4){
            // Rank 1 maps to index 0, so rank 3 shows rank_item_no_3.
            binding.ivUserRankCup.setImageResource(rankCupList[item.no-1])
        }else{
            binding.tvUserRankCup.text = item.no.toString()
        }
        if (item.isDelete == 1) {
            //User canceled account
            ViewUtils2.hide(binding.userStatus)
            ViewUtils2.hide(binding.ivUserHead)
            binding.tvUserName.text = Utils.getApp().resources.getString(R.string.label_user_detail_account_delete)
            ViewUtils2.hide(binding.llCountryContent)
            binding.ivUserHead.setOnClickListener(::onDeletedUserClick)
            // Cleared here because the early return skips the total that is set at the end of the
            // method.
            binding.tvTotalEnergy.text = ""
            return
        }else{
            //User not cancel
            ViewUtils2.show(binding.llUserInfoContent)
            ViewUtils2.show(binding.ivUserHead)
            ViewUtils2.show(binding.llCountryContent)
            // Anonymous rows mask name, country and VIP badges and use a fixed avatar, but still
            // show the total.
            if (item.anonymousFlag == 1){
                //Is Anonymous Account
                ViewUtils2.hide(binding.userStatus)
                binding.ivUserHead.setImageResource(R.drawable.ic_head_anonymous)
                binding.tvUserName.text = "*****"
                binding.tvCountryName.text = Utils.getApp().resources.getString(R.string.label_unknown)
                binding.ivCountryFlag.setImageResource(R.drawable.live_nav_icon_unknow)
                binding.vipDrawable.visibility = View.GONE
                ViewUtils2.hide(binding.sVipLevel)
                binding.ivUserHead.setOnClickListener(::onAnonymousUserClick)
            }else{
                //Normal Account
                applyStatusBackground(binding.userStatus,item.videoState)
                // The avatar URL carries 200x200 resize parameters, and
                // ResourceUtils.getDefaultHead(item.sex) is passed as the fallback image.
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        item.userPic,
                        "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
                    ), binding.ivUserHead, ResourceUtils.getDefaultHead(item.sex), type = 1
                )
                binding.tvUserName.text = item.nickName
                // currentVipLevel takes priority and shows only sVipLevel. Otherwise the vlevel
                // badge shows for a positive vlevel, and both badges stay hidden when both levels
                // are 0 or below.
                if (item.currentVipLevel > 0) {
                    //Is Vip User
                    ViewUtils2.hide(binding.vipDrawable)
                    ViewUtils2.show(binding.sVipLevel)
                    binding.sVipLevel.setLevel(item.currentVipLevel)
                } else {
                    ViewUtils2.hide(binding.sVipLevel)
                    if (item.vlevel>0) {
                        binding.vipDrawable.visibility = View.VISIBLE
                        binding.vipDrawable.setLevel(item.sex, item.vlevel)
                    } else {
                        binding.vipDrawable.visibility = View.GONE
                    }
                }
                binding.tvCountryName.text = item.countryNameAbbr
                ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(item.countryFlagUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding.ivCountryFlag, R.drawable.live_nav_icon_unknow)
                // Only normal rows forward avatar clicks; position and item are captured at bind
                // time.
                binding.ivUserHead.setOnClickListener {
                    dispatchChildClick(this@CharmMonthlyRankListAdapter,position,item,it)
                }
            }
        }
        binding.tvTotalEnergy.text = if (beanMode){
            SpanStringUtils.makeBeanSpToSize(SpannableString("[bean] ${formatEnergy(item.energys)}"), 14f)
        }else{
            SpanStringUtils.makeDiamondSpToSize(SpannableString("[diamond] ${formatEnergy(item.energys)}"), 14f)
        }
    }

    /**
     * Uses the K form once abs(energy) printed with one decimal is at least 6 characters long. For
     * example, 999 gives "999.0", length 5, and returns "999". 1000 gives "1000.0", length 6, and
     * takes the K path. Negative totals pass the same test because of Math.abs.
     */
    fun formatEnergy(energy: Long): String {
        val unitCount = String.format(Locale("en","US"), "%.1f", Math.abs(energy.toDouble())).length
        try {
            if (unitCount >=6){
                val size = DecimalFormatSymbols(Locale("en","US"))
                val df = DecimalFormat("#,###",size)
                // The OperationsUtil.div result is printed with grouping, no fraction digits and
                // rounding toward zero. A result of 12.999 gives "12K", and 1234.5 gives "1,234K".
                // The US symbols keep the separator a comma on any device locale.
                df.roundingMode = RoundingMode.DOWN
                val div = OperationsUtil.div(energy.toDouble(), 1000.0, 10)
                return "${df.format(div)}K"
            } else {
                return energy.toString()
            }
        } catch (e:IllegalAccessException) {
        e.printStackTrace()
            return energy.toString()
        }
    }
}
