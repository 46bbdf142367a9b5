/*
 * Binds one row of a single-gift sender or receiver ranking from RankUserInfo items into the same
 * row layout the monthly charm list uses. The rank is always shown as text. Account state chooses
 * a deleted, anonymous or normal layout. The right-hand total is the gift count chosen by
 * sendMode, not an energy value. Only normal rows pass avatar clicks to mOnChildClick, wrapped in
 * an OnMultiClickListener.
 */
package com.jalmezo.chat.rank.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemChametRankCharmBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.RankUserInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import ui.ViewUtils2

class ReceiveGiftSingleRankListAdapter(data: MutableList<RankUserInfo>, val sendMode: Boolean): BaseAdapter<RankUserInfo, ItemChametRankCharmBinding>(data, R.layout.item_chamet_rank_charm) {
    companion object{
        /**
         * Empty avatar handler for deleted rows; it replaces any listener an earlier bind left on
         * the reused binding.
         */
        private fun onDeletedUserClick(v: View) {
        }

        /**
         * Empty avatar handler for anonymous rows, so a click on a masked avatar goes nowhere.
         */
        private fun onAnonymousUserClick(v: View) {

        }
    }

    /**
     * Sets a status drawable for codes 1 to 4 and collapses the view for any other code. VISIBLE
     * is set first so a view hidden by an earlier row appears again.
     */
    private fun applyStatusBackground(tv: View, status: Int) {
        tv.visibility = View.VISIBLE
        when (status) {
            1 -> {
                //Online
                tv.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.state_line)
            }

            2 -> {
                //In Live Room
                tv.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.state_live)
            }

            3 -> {
                //Busy
                tv.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.state_busy)
            }

            4 -> {
                //Offline
                tv.background = ContextCompat.getDrawable(Utils.getApp(), R.drawable.state_offline)
            }
            else -> {
                tv.visibility = View.GONE
            }
        }
    }

    override fun onBindViewHolder(binding: ItemChametRankCharmBinding, item: RankUserInfo, position: Int) {
        // The cup image is never used here. Ranks 1 to 100 show their number; anything else,
        // including 0 or negatives, shows "100+".
        binding.ivUserRankCup.visibility = View.GONE
        binding.tvUserRankCup.visibility = View.VISIBLE
        if (item.no in 1..100) {
            binding.tvUserRankCup.text = item.no.toString()
        } else {
            binding.tvUserRankCup.text = "100+"
        }
        // The country pill background is set on every bind, overriding whatever the layout
        // defines.
        binding.llCountryContent.setBackgroundResource(R.drawable.bg_eeeee7_cir99)
        // Deleted rows hide the info block and VIP badges, blank the total and return early, so
        // the bold count at the end is not applied.
        if (item.isDelete == 1) {
            //case 1 : user cancel account
            ViewUtils2.hide(binding.userStatus)
            binding.ivUserHead.setImageResource(R.drawable.all_icon_account_delete)
            binding.tvUserName.text = Utils.getApp().resources.getString(R.string.label_user_detail_account_delete)
            ViewUtils2.hide(binding.llUserInfoContent)
            ViewUtils2.hide(binding.vipDrawable)
            ViewUtils2.hide(binding.sVipLevel)
            binding.tvTotalEnergy.text = ""
            binding.ivUserHead.setOnClickListener(::onDeletedUserClick)
            return
        }else{
            //normal
            ViewUtils2.show(binding.llUserInfoContent)
            if (item.anonymousFlag == 1){
                ViewUtils2.hide(binding.userStatus)
                binding.ivUserHead.setImageResource(R.drawable.ic_head_anonymous)
                binding.tvUserName.text = "*****"
                binding.tvCountryName.text = Utils.getApp().resources.getString(R.string.label_unknown)
                binding.ivCountryFlag.setImageResource(R.drawable.live_nav_icon_unknow)
                binding.vipDrawable.visibility = View.GONE
                ViewUtils2.hide(binding.sVipLevel)
                binding.ivUserHead.setOnClickListener(::onAnonymousUserClick)
            }else{
                CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"), binding.ivUserHead, ResourceUtils.getDefaultHead(item.sex), type = 1)
                applyStatusBackground(binding.userStatus,item.videoState)
                binding.tvUserName.text = item.nickName
                // currentVipLevel wins over vlevel. When it is 0 or below, vipDrawable is visible
                // only for a positive vlevel but still receives the level either way.
                if (item.currentVipLevel > 0) {
                    //Is Vip User
                    ViewUtils2.hide(binding.vipDrawable)
                    ViewUtils2.show(binding.sVipLevel)
                    //Is Vip User
                    binding.sVipLevel.setLevel(item.currentVipLevel)
                } else {
                    //no level vip
                    ViewUtils2.hide(binding.sVipLevel)
                    binding.vipDrawable.visibility = if (item.vlevel > 0) View.VISIBLE else View.GONE
                    binding.vipDrawable.setLevel(item.sex, item.vlevel)
                }
                binding.tvCountryName.text = item.countryNameAbbr
                ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(item.countryFlagUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding.ivCountryFlag, R.drawable.live_nav_icon_unknow)
                // Position and item are captured when the row is bound.
                binding.ivUserHead.setOnClickListener(OnMultiClickListener{
                    mOnChildClick?.onItemChildClick(it,position,item)
                })
            }
        }
        // The total is a raw, unformatted count such as "x12", taken from sendGiftCount in send
        // mode and recGiftCount otherwise.
        binding.tvTotalEnergy.paint.typeface = Typeface.DEFAULT_BOLD
        binding.tvTotalEnergy.text = "x${if (sendMode) item.sendGiftCount else item.recGiftCount}"
    }
}
