/*
 * Binds fan ranking rows: avatar with frame, country flag and name, nickname, a VIP or user-level
 * badge, an online-status badge and a love-level indicator driven by sweetCount. The holder-level
 * onBindViewHolder turns off recycling and then hands off to the base class, which calls the typed
 * overload with the row's binding and item. Two private helpers each own one part of the row:
 * setOnlineStatus sets the status badge, and setLoveLevel sets the love image, animation and
 * counter.
 */
package com.jalmezo.chat.mine.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemFansRankBinding
import com.jalmezo.chat.entity.FansRankEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.base.adapter.BindingViewHolder
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import ui.ViewUtils2

class FansRankListAdapter(data: MutableList<FansRankEntity>) : BaseAdapter<FansRankEntity, ItemFansRankBinding>(data,R.layout.item_fans_rank) {
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // A non-recyclable holder's views are not handed to another row. Branches that leave a
        // view untouched therefore do not carry a previous item's state; status 0 in
        // setOnlineStatus is one such branch.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(
        binding: ItemFansRankBinding,
        item: FansRankEntity,
        position: Int
    ) {
        // The avatar URL gets a resize query appended by StringUtils.getScaleImageUrl. The head
        // view's own level badge is hidden, and the row's vipdrawable or sVipLevel shows the level
        // instead.
        binding.rlHead
            .setUserInfo(StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), item.vlevel,item.sex,item.userPicFrameUrl)
            .widthScale(52)
            .hideUserLevelInfo()
            .show()
        ImageUtil.getInstance()
            .loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(item.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding.imgCountry,R.drawable.live_nav_icon_unknow)
        binding.tvCountryName.text = item.countryName
        binding.tvUserName.text = item.nickName
        // A VIP level above 0 takes precedence, and only sVipLevel is shown. Otherwise vipdrawable
        // shows the sex-based vlevel badge and is hidden when vlevel is 0.
        if (item.currentVipLevel > 0) {
            ViewUtils2.hide(binding.vipdrawable)
            ViewUtils2.show(binding.sVipLevel)
            binding.sVipLevel.setLevel(item.currentVipLevel)
        } else {
            ViewUtils2.hide(binding.sVipLevel)
            binding.vipdrawable.setLevel(item.sex, item.vlevel)
            binding.vipdrawable.visibility = if (item.vlevel == 0) View.GONE else View.VISIBLE
        }
        setOnlineStatus(item.userShowStatus, binding)
        setLoveLevel(binding, item.sweetCount)
    }

    /**
     * 获取当前用户爱的等级
     */
    private fun setLoveLevel(binding: ItemFansRankBinding, count: Int) {
        // There are four display bands: 0 hides everything, 1 shows the static love_1 image, 2 to
        // 4 play an animation, and any other value, including negatives, shows love_5. The counter
        // label is visible in every band except 0.
        if (count == 0) {
            binding.imgLove.visibility = View.GONE
            binding.svgaLove.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.GONE
        } else if (count == 1) {
            binding.imgLove.visibility = View.VISIBLE
            binding.imgLove.setBackgroundResource(R.drawable.personal_love_1)
            binding.svgaLove.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.VISIBLE
        } else if (count in 2..4) {
            binding.imgLove.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.VISIBLE
            binding.svgaLove.visibility = View.VISIBLE
            val path: String?
            path = when (count) {
                2 -> "personal_motion_2.pag"
                3 -> "personal_motion_3.pag"
                else -> "personal_motion_4.pag"
            }
            binding.svgaLove.setSource(path)
        } else {
            binding.imgLove.visibility = View.VISIBLE
            binding.imgLove.setBackgroundResource(R.drawable.personal_love_5)
            binding.svgaLove.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.VISIBLE
        }
        // Counts above 99 are capped in the text, so 150 shows "99+" and 42 shows "42". The text
        // is also written for count 0, although the label is hidden then.
        if (count > 99) {
            binding.tvLoveLevel.text = "99+"
        } else {
            binding.tvLoveLevel.text = count.toString()
        }
    }

    private fun setOnlineStatus(onlineStatus: Int, binding: ItemFansRankBinding) {
        // Status 0 returns before llStatus is touched, so the badge stays as the layout defines
        // it.
        if (onlineStatus == 0) {
            return
        }
        binding.llStatus.visibility = View.VISIBLE
        // Codes 2, 9 and 10 share the live style; 3 is busy, 4 party, 7 online and 8 offline. Any
        // other non-zero code makes llStatus visible without setting its icon, background or text.
        when (onlineStatus) {
            2, 9, 10 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.live_personal_label_icon_live)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_live_bg)
                binding.tvStatus.text = Utils.getApp().getResources().getString(R.string.online_status_live)
            }
            3 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.personal_busy_icon)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_busy_bg)
                binding.tvStatus.text = Utils.getApp().getResources().getString(R.string.online_status_busy)
            }
            4 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.live_personal_label_icon_party)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_live_bg)
                binding.tvStatus.text = Utils.getApp().getResources().getString(R.string.online_status_party)
            }
            7 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.personal_online_icon)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_online_bg)
                binding.tvStatus.text = Utils.getApp().getResources().getString(R.string.online_status_online)
            }
            8 -> {
                binding.imgStatus.setBackgroundResource(R.drawable.live_personal_label_icon_offline)
                binding.llStatus.setBackgroundResource(R.drawable.shape_user_detail_offline_bg)
                binding.tvStatus.text = Utils.getApp().getResources().getString(R.string.online_status_offline)
            }
        }
    }

}
