/*
 * Binds one row of a charm or wealth rank list built from Rank entries. Each bind first sets the
 * rank badge from item.no, then fills the user area as deleted, anonymous or normal, and finally
 * writes the energy total. Two constructor flags shape every row. useBeanEnergy picks the bean or
 * diamond prefix for the total, and showCountry decides whether the country block appears for
 * normal users.
 */
package com.jalmezo.chat.rank.adapter

import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemChametRankCharmRichBinding
import com.jalmezo.chat.entity.Rank
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import util.LogTextUtil

class CharmRichRankListAdapter(data: MutableList<Rank>, private val useBeanEnergy: Boolean, private val showCountry: Boolean) :
    BaseAdapter<Rank, ItemChametRankCharmRichBinding>(data, R.layout.item_chamet_rank_charm_rich) {

    /**
     * These are the cup drawables for ranks 1 to 3, read at index no - 1, so rank 1 uses index 0
     * and rank 3 uses index 2.
     */
    private val rankCupIcons =
        arrayListOf(R.drawable.rank_icon_first, R.drawable.rank_icon_second, R.drawable.rank_icon_third)

    override fun onBindViewHolder(binding: ItemChametRankCharmRichBinding, item: Rank, position: Int) {
        // Ranks up to 3 show a cup image. From rank 4 on, the image is hidden and a text number is
        // shown instead.
        binding.ivUserRankCup.visibility = if (item.no > 3) View.GONE else View.VISIBLE
        binding.tvUserRankCup.visibility = if (item.no > 3) View.VISIBLE else View.GONE
        if (item.no < 4) {
            binding.ivUserRankCup.setImageResource(rankCupIcons[item.no - 1])
        } else {
            // Numbers below 10 get a leading zero: rank 7 reads "07", while rank 12 reads "12".
            binding.tvUserRankCup.text = if (item.no < 10) "0" + item.no else item.no.toString()
        }
        // Deleted rows return early, so the energy text at the end of this method is not set for
        // them.
        if (item.isDelete() == 1) {
            binding.userStatus.visibility = View.GONE
            binding.ivUserHead.setImageResource(ResourceUtils.getDefaultHead(item.sex))
            binding.tvUserName.text = "[" + LogTextUtil.getString(com.jalmezo.nim.R.string.label_deleted) + "]"
            binding.tvCountryName.setText(com.jalmezo.nim.R.string.label_unknown)
            binding.ivUserCountry.setImageResource(com.jalmezo.nim.R.drawable.live_nav_icon_unknow)
            binding.llUserInfo.visibility = View.GONE
            // The empty listener replaces whatever listener a reused row view carried, so tapping
            // a deleted user's avatar does nothing.
            binding.ivUserHead.setOnClickListener { }
            return
        } else
            binding.llUserInfo.visibility = View.VISIBLE
        //如果匿名为真
        if (item.anonymousFlag == 1) {
            // Anonymous rows hide the level badge and the country block. Both click listeners are
            // set to empty ones, so a reused view cannot open the hidden user.
            binding.ivUserHead.setImageResource(com.jalmezo.nim.R.drawable.ic_head_anonymous)
            binding.userStatus.visibility = View.GONE
            binding.tvUserName.text = "*****"
            binding.tvCountryName.setText(com.jalmezo.nim.R.string.label_unknown)
            binding.ivUserCountry.setImageResource(com.jalmezo.nim.R.drawable.live_nav_icon_unknow)
            binding.vipUserLevel.visibility = View.GONE
            binding.llCountryContent.visibility = View.GONE
            binding.llCountryContent.setOnClickListener { }
            binding.ivUserHead.setOnClickListener { }
        } else {

            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(item.userPic, "x-oss-process=image/resize,m_lfit,w_200,h_200/quality,q_100"),
                binding.ivUserHead, ResourceUtils.getDefaultHead(item.sex), type = 1
            )
            // The indicator is made visible first so that the else branch below can hide it for
            // any videoState outside 1 to 4.
            binding.userStatus.visibility = View.VISIBLE
            when (item.videoState) {
                1 -> binding.userStatus.background = ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.state_line)
                2 -> binding.userStatus.background = ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.state_live)
                3 -> binding.userStatus.background = ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.state_busy)
                4 -> binding.userStatus.background =
                    ContextCompat.getDrawable(Utils.getApp(), com.jalmezo.nim.R.drawable.state_offline)

                else -> binding.userStatus.visibility = View.GONE
            }
            binding.tvUserName.text = item.nickName
            binding.vipUserLevel.setLevel(item.sex, item.vlevel)
            binding.tvCountryName.text = item.countryName

            ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(item.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),
                binding.ivUserCountry,
                com.jalmezo.nim.R.drawable.live_nav_icon_unknow
            )

            // The avatar and the country block both forward taps with this row's position and
            // item.
            binding.ivUserHead.setOnClickListener { view -> mOnChildClick?.onItemChildClick(view, position, item) }

            // showCountry only affects normal users. Anonymous and deleted rows hide or skip the
            // country block regardless of it.
            binding.llCountryContent.visibility = if (showCountry) View.VISIBLE else View.GONE
            binding.llCountryContent.setOnClickListener { view -> mOnChildClick?.onItemChildClick(view, position, item) }
        }
        // useBeanEnergy only chooses a [bean] or [diamond] prefix for the same formatted energys
        // value. Both results pass through a span helper at size 10.
        binding.tvUserEnergy.text = if (useBeanEnergy) {
            val beanWin = SpannableString("[bean]${StringUtils.formatString(item.energys)}")
            SpanStringUtils.makeBeanSpToSize(beanWin, 10f)
        } else {
            val winmoerys = SpannableString("[diamond]${StringUtils.formatString(item.energys)}")
            SpanStringUtils.makeDiamondSpToSize(winmoerys, 10f)
        }
    }

}
