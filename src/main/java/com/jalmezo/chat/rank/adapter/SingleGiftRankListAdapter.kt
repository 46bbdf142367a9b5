/*
 * Binds one row of a gift rank list. It first draws the rank badge, then shows the user in one of
 * three ways: a removed account, an anonymous user, or a regular profile. Last it shows the gift
 * count, which is the sent or received count depending on the isSendGift flag fixed at
 * construction. Rows are recycled, so each branch sets the visibility, text and click listener of
 * every view it uses. The removed-account branch returns early and leaves the count text empty.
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
import ui.hide
import ui.show

/**
 * The isSendGift flag is read only on the count line, where it chooses between sendGiftCount and
 * recGiftCount.
 */
class SingleGiftRankListAdapter(data: MutableList<RankUserInfo>, val isSendGift: Boolean) :
    BaseAdapter<RankUserInfo, ItemChametRankCharmBinding>(data, R.layout.item_chamet_rank_charm) {

    /**
     * These are indexed by rank minus one, so only ranks 1 to 3 may reach this list.
     */
    private val rankCupList = arrayListOf(
        R.drawable.rank_item_no_1,
        R.drawable.rank_item_no_2,
        R.drawable.rank_item_no_3
    )

    override fun onBindViewHolder(
        binding: ItemChametRankCharmBinding,
        item: RankUserInfo,
        position: Int
    ) {
        // Ranks 1 to 3 show the cup image and make the number text INVISIBLE, so it keeps its
        // space and the layout stays aligned across rows.
        binding.ivUserRankCup.visibility = if (item.no in 1..3) View.VISIBLE else View.GONE
        binding.tvUserRankCup.visibility = if (item.no in 1..3) View.INVISIBLE else View.VISIBLE
        // Example: no = 2 uses rankCupList[1]; no = 57 prints "57"; no = 150, 0 or a negative
        // value all fall to "100+".
        if (item.no in 1..3) {
            binding.ivUserRankCup.setImageResource(rankCupList[item.no - 1])
        } else if (item.no in 4..100) {
            binding.tvUserRankCup.text = item.no.toString()
        } else {
            binding.tvUserRankCup.text = "100+"
        }

        // The country pill background is reset on every bind, before the branches, so it applies
        // to all three kinds of row.
        binding.llCountryContent.setBackgroundResource(R.drawable.bg_eeeee7_cir99)
        if (item.isDelete == 1) {
            //判断用户是否已注销
            binding.userStatus.hide()
            //已注销用户
            binding.ivUserHead.setImageResource(R.drawable.all_icon_account_delete)
            binding.tvUserName.text =
                Utils.getApp().resources.getString(R.string.label_user_detail_account_delete)
            binding.llUserInfoContent.hide()
            binding.vipDrawable.hide()
            binding.sVipLevel.hide()
            binding.tvTotalEnergy.text = ""

            // Each branch installs its own head click listener, so a recycled view never keeps the
            // profile-opening handler of an earlier row.
            binding.ivUserHead.setOnClickListener { onDeletedUserClick(it) }
            // Returning here skips the bold styling and the count text below, so a removed account
            // shows no gift count.
            return
        } else {
            // The info block must be shown again here because a previous bind of this view may
            // have hidden it for a removed account.
            binding.llUserInfoContent.show()
            //是否开启匿名
            if (item.anonymousFlag == 1) {
                binding.userStatus.hide()
                binding.ivUserHead.setImageResource(R.drawable.ic_head_anonymous)
                binding.tvUserName.text = "*****"
                binding.tvCountryName.text =
                    Utils.getApp().resources.getString(R.string.label_unknown)
                binding.ivCountryFlag.setImageResource(R.drawable.live_nav_icon_unknow)
                binding.vipDrawable.visibility = View.GONE
                binding.sVipLevel.hide()

                binding.ivUserHead.setOnClickListener { onAnonymousUserClick(it) }
            } else {
                //普通用户
                val headPic = StringUtils.getScaleImageUrl(
                    item.userPic,
                    "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"
                )
                // The placeholder head is chosen from item.sex, so it matches the user while the
                // scaled picture loads.
                CMGlideUtils.loadImg(
                    headPic,
                    binding.ivUserHead,
                    ResourceUtils.getDefaultHead(item.sex),
                    0,
                    null,
                    1
                )
                //用户状态
                setStatusBackground(binding.userStatus, item.videoState)

                binding.tvUserName.text = item.nickName

                // A positive currentVipLevel takes precedence: with 3 the level view shows 3 and
                // the other badge is hidden. With 0, the other badge shows only when vlevel > 0,
                // otherwise both are hidden.
                if (item.currentVipLevel > 0) {
                    binding.vipDrawable.hide()
                    binding.sVipLevel.show()
                    binding.sVipLevel.setLevel(item.currentVipLevel)
                } else {
                    binding.sVipLevel.hide()
                    binding.vipDrawable.apply {
                        setVisibility(if (item.vlevel > 0) View.VISIBLE else View.GONE)
                        setLevel(item.sex, item.vlevel)
                    }
                }

                binding.tvCountryName.text = item.countryNameAbbr
                ImageUtil.getInstance().loadImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(
                        item.countryFlagUrl,
                        "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                    ),
                    binding.ivCountryFlag,
                    R.drawable.live_nav_icon_unknow
                )

                // A head tap is reported through mOnChildClick with this row's position and item.
                // If no listener is set, nothing happens.
                binding.ivUserHead.setOnClickListener(OnMultiClickListener {
                    mOnChildClick?.onItemChildClick(it, position, item)
                })

            }
        }

        binding.tvTotalEnergy.paint.typeface = Typeface.DEFAULT_BOLD
        // Example: isSendGift true and sendGiftCount 12 gives "x12".
        binding.tvTotalEnergy.text = "x${if (isSendGift) item.sendGiftCount else item.recGiftCount}"
    }

    private fun onDeletedUserClick(view: View) {
    }

    private fun onAnonymousUserClick(view: View) {
    }

    /**
     * The view is made visible first so that one hidden by an earlier bind reappears. Statuses 1
     * to 4 each pick a background, and any other value hides the view.
     */
    private fun setStatusBackground(view: View, status: Int) {
        view.visibility = View.VISIBLE
        when (status) {
            1 -> view.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.state_line)
            2 -> view.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.state_live)
            3 -> view.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.state_busy)
            4 -> view.background =
                ContextCompat.getDrawable(Utils.getApp(), R.drawable.state_offline)
            else -> {
                view.visibility = View.GONE
            }
        }

    }


}
