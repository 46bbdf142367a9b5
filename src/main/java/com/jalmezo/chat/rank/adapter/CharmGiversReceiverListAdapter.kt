/*
 * Binds one row of a gift ranking list, where each row pairs a gift with the user who sent or
 * received the most of it. The isSend flag fixed at construction picks which counter and which
 * empty-slot label every row uses. Each bind loads the gift image, price and count, and wires taps
 * to the adapter's child-click listener. It then fills the user area by one of four cases:
 * deleted, no user (userid 0), anonymous, or a normal user.
 */
package com.jalmezo.chat.rank.adapter

import android.text.SpannableString
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemChametRankGiversReceiversBinding
import com.jalmezo.chat.entity.ChametGiversReceivesEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import util.LogTextUtil

/**
 * isSend is read on every bind. When true, rows show sendGiftCount and the "no one sent" label.
 * When false, they show recGiftCount and the "no one received" label.
 */
class CharmGiversReceiverListAdapter(data: MutableList<ChametGiversReceivesEntity>, private val isSend: Boolean) :
    BaseAdapter<ChametGiversReceivesEntity, ItemChametRankGiversReceiversBinding>(
        data,
        R.layout.item_chamet_rank_givers_receivers
    ) {

    override fun onBindViewHolder(
        binding: ItemChametRankGiversReceiversBinding,
        item: ChametGiversReceivesEntity,
        position: Int
    ) {
        // The gift picture is requested with a resize parameter that limits it to 300 by 300, and
        // the empty-gift drawable is used as placeholder.
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(item.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            binding.ivGiftPic, com.jalmezo.nim.R.drawable.gift_empty_pic
        )
        // The user background is mirrored horizontally only under right-to-left layouts.
        if (LanguageUtil.isRtl()) {
            binding.ivRankUserBg.rotationY = 180f
        }
        // The price text starts with a [diamond] token, followed by the formatted gift energy, and
        // is passed to the span helper at size 12.
        val giftPrice = SpannableString("[diamond]${StringUtils.formatString(item.giftEnergy)}")
        binding.tvGiftPrice.text = SpanStringUtils.makeDiamondSpToSize(giftPrice, 12f)
        // The count text may size itself among the preset 16, 18 and 20 dip values to fit its
        // view.
        binding.tvGiftCount.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(16, 18, 20),
            TypedValue.COMPLEX_UNIT_DIP
        )
        // The counter is chosen by isSend. For example, a send list whose formatted sendGiftCount
        // is 5 renders "x5 ", with a trailing space.
        val count = StringUtils.formatString(if (isSend) item.sendGiftCount else item.recGiftCount)
        binding.tvGiftCount.text = "x$count "
        // The listener receives this row's position and entity. It only fires if a child-click
        // listener has been set on the adapter.
        binding.ivUserHead.setOnClickListener { view ->
            // Deleted, missing and anonymous users are not clickable
            if (item.isDelete != 1 && item.userid != 0L && item.anonymousFlag != 1) {
                mOnChildClick?.onItemChildClick(view, position, item)
            }
        }
        // Unlike the avatar, the gift info block forwards taps in every case, including deleted
        // and empty rows.
        binding.llGiftInfo.setOnClickListener { view -> mOnChildClick?.onItemChildClick(view, position, item) }
        // The deleted check runs before the userid and anonymous checks. A deleted entry therefore
        // shows the placeholder, the deleted label and the unknown flag whatever those other
        // fields hold.
        if (item.isDelete == 1) {
            binding.userStatus.visibility = View.GONE
            binding.ivUserHead.setImageResource(com.jalmezo.nim.R.drawable.ic_placeholder_circle)
            binding.tvUserName.text = "[" + LogTextUtil.getString(com.jalmezo.nim.R.string.label_deleted) + "]"
            binding.llUserInfo.visibility = View.GONE
            binding.tvNoUserTip.visibility = View.GONE
            binding.ivUserCountry.setImageResource(com.jalmezo.nim.R.drawable.live_nav_icon_unknow)
        } else {
            // A userid of 0 marks an empty slot: the user info block is hidden and the no-user tip
            // is shown. Any other id reverses both.
            binding.llUserInfo.visibility = if (item.userid == 0L) View.GONE else View.VISIBLE
            binding.tvNoUserTip.visibility = if (item.userid == 0L) View.VISIBLE else View.GONE
            if (item.userid == 0L) {
                binding.userStatus.visibility = View.GONE
                // The empty-slot text follows isSend, so a send list reads "no one sent" and a
                // receive list reads "no one received".
                binding.tvUserName.text =
                    Utils.getApp().getString(if (isSend) com.jalmezo.nim.R.string.label_rank_no_one_sent else com.jalmezo.nim.R.string.label_rank_no_one_received)
                binding.ivUserHead.setImageResource(com.jalmezo.nim.R.drawable.ic_placeholder_circle)
                binding.ivUserCountry.setImageResource(com.jalmezo.nim.R.drawable.live_nav_icon_unknow)
            } else if (item.anonymousFlag == 1) {
                binding.ivUserHead.setImageResource(com.jalmezo.nim.R.drawable.ic_head_anonymous)
                binding.userStatus.visibility = View.GONE
                binding.tvUserName.text = "*****"
                binding.ivUserCountry.setImageResource(com.jalmezo.nim.R.drawable.live_nav_icon_unknow)
                binding.vipUserLevel.visibility = View.GONE
            } else {
                // For a normal user, the avatar is loaded at up to 200 by 200, with a sex-based
                // default head as fallback.
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        item.userPic, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
                    ), binding.ivUserHead, ResourceUtils.getDefaultHead(item.sex), type = 1
                )

                binding.userStatus.visibility = View.VISIBLE
                // videoState values 1 to 4 each pick a status background. Any other value hides
                // the indicator that was made visible on the line just above.
                when (item.videoState) {
                    1 -> {
                        binding.userStatus.background =
                            ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.state_line)
                    }

                    2 -> {
                        binding.userStatus.background =
                            ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.state_live)
                    }

                    3 -> {
                        binding.userStatus.background =
                            ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.state_busy)
                    }

                    4 -> {
                        binding.userStatus.background =
                            ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.state_offline)
                    }

                    else -> {
                        binding.userStatus.visibility = View.GONE
                    }
                }
                binding.tvUserName.text = item.nickName
                ImageUtil.getInstance().loadImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(item.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
                    binding.ivUserCountry, com.jalmezo.nim.R.drawable.live_nav_icon_unknow
                )
                // The level badge is drawn from the user's sex and vlevel.
                binding.vipUserLevel.setLevel(item.sex, item.vlevel)
            }
        }
    }

}
