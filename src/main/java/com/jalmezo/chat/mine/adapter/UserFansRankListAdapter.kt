/*
 * Binds one fan-ranking row. The earnings are formatted and prefixed with a bean marker sized to
 * 14. The rank shows as a cup image for first place and as a coloured number for every other
 * place. The avatar frame, name, level row and country flag depend on the deleted and anonymous
 * flags. Each visibility is set in both branches, so a recycled row never keeps state from its
 * previous item.
 */
package com.jalmezo.chat.mine.adapter

import android.text.SpannableString
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemFansRankInfoBinding
import com.jalmezo.chat.entity.Rank
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

import java.util.ArrayList

import device.DeviceUtils2
import util.LogTextUtil

class UserFansRankListAdapter(data:ArrayList<Rank>) : BaseAdapter<Rank, ItemFansRankInfoBinding>(data,
    R.layout.item_fans_rank_info){

    override fun onBindViewHolder(binding: ItemFansRankInfoBinding, item: Rank, position: Int) {
        val fr = item
        val text1 = StringUtils.formatString(fr.earning)
        val sp1 = SpanStringUtils.makeBeanSpToSize(SpannableString("[bean]"+text1), 14f)
        binding.tvEarnNum.text = sp1
        binding.ivUserRankCup.visibility = if(fr.no==1) View.VISIBLE else View.GONE
        binding.tvUserRankCup.visibility = if(fr.no==1) View.GONE else View.VISIBLE
        // Ranks 2 and 3 get the highlight colour and rank 4 and above get the grey one; rank 1
        // hides this text anyway.
        binding.tvUserRankCup.setTextColor(ContextCompat.getColor(Utils.getApp(),if(fr.no>3) com.jalmezo.nim.R.color.color_95909D else com.jalmezo.nim.R.color.color_9B44FD))
        if(fr.no!=1) binding.tvUserRankCup.text = fr.no.toString()
        // The animated (PAG) frame is preferred when it is enabled, otherwise the static frame is used
        val giftPic:String? =  if(fr.dynamicResource != null
            && !TextUtils.isEmpty(fr.dynamicResource?.userPicFramePagUrl)
            && DeviceUtils2.isPagSupported()) fr.dynamicResource?.userPicFramePagUrl
        else if(fr.dynamicResource != null && !TextUtils.isEmpty(fr.dynamicResource?.userPicFrameUrl))
            // Falls back to the static frame, resized to fit 300x300 at full quality; with neither
            // URL the frame is an empty string rather than null.
            StringUtils.getScaleImageUrl(fr.dynamicResource?.userPicFrameUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        else ""
        // Deleted users get the sex-based default head, the bracketed deleted label and no info
        // row; only here does the head keep its level info.
        if (fr.isDelete == 1){
            binding.cvUserHead.setUserInfo(ResourceUtils.getDefaultHead(fr.sex), fr.vlevel, fr.sex, giftPic).widthScale(48).show()
            binding.tvUserName.text = "["+LogTextUtil.getString(com.jalmezo.nim.R.string.label_deleted) + "]"
            binding.llUserInfo.visibility = View.GONE
        } else{
            if (fr.anonymousFlag == 1) {
                // Anonymous users keep their level and frame but get a fixed head and a masked
                // name.
                binding.cvUserHead.setUserInfo(com.jalmezo.nim.R.drawable.ic_head_anonymous, fr.vlevel, fr.sex, giftPic).hideUserLevelInfo().widthScale(48).show()
                binding.tvUserName.text = "*****"
            } else {
                binding.cvUserHead.setUserInfo(fr.userPic, fr.vlevel, fr.sex, giftPic).hideUserLevelInfo().widthScale(48).show()
                binding.tvUserName.text = fr.nickName
            }
            binding.llUserInfo.visibility = View.VISIBLE
            binding.vipUserLevel.setLevel(fr.sex, fr.vlevel)
            // The flag is resized to fit 100x100, and the unknown-country drawable is the
            // placeholder.
            ImageUtil.getInstance().loadImage(Utils.getApp(),
                StringUtils.getScaleImageUrl(fr.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding.ivUserCountry, com.jalmezo.nim.R.drawable.live_nav_icon_unknow)
        }
    }
}
