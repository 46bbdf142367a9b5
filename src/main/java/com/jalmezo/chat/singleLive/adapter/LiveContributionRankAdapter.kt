/*
 * Binds each Rank of a live contribution ranking into a row, picking one of three avatar and name
 * styles for deleted, anonymous and normal accounts. Non-deleted rows then get their flag and
 * level views, and every row gets a zero-padded rank number and a formatted earning. Avatar taps
 * go through the companion's dispatchChildClick, which reaches the inherited mOnChildClick
 * listener only for normal users.
 */
package com.jalmezo.chat.singleLive.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveContributionRankBinding
import com.jalmezo.chat.entity.Rank
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import ui.hide
import ui.show

/**
 * highlight is a var read only during binding, so rows already on screen keep their old name and
 * earning colours until they are bound again.
 */
class LiveContributionRankAdapter(data: MutableList<Rank>, var highlight:Boolean) : BaseAdapter<Rank, ItemLiveContributionRankBinding>(data, R.layout.item_live_contribution_rank) {
    override fun onBindViewHolder(
        mBinding: ItemLiveContributionRankBinding,
        item: Rank,
        position: Int
    ) {
        // isDelete is tested before anonymousFlag, so an entry flagged as both shows the
        // deleted-account avatar and label.
        if (item.isDelete == 1) {// 账号删除
            mBinding.ivInviteUserPic.setUserInfo(
                R.drawable.all_icon_account_delete,
                0,
                0,""
            )
                .hideLevelFrame()
                .hideUserLevelInfo()
                .widthScale(50)
                .show()
            mBinding.tvName.text = Utils.getApp().resources.getString(R.string.label_user_detail_account_delete)
            mBinding.llUserContent.hide()
            mBinding.ivVipLevel.hide()
        } else if (item.anonymousFlag == 1){ // 匿名用户
            mBinding.ivInviteUserPic.setUserInfo(
                R.drawable.ic_head_anonymous,
                item.vlevel,
                item.sex,""
            )
                .hideLevelFrame()
                .hideUserLevelInfo()
                .widthScale(50)
                .show()
            mBinding.tvName.text = "******"
        } else { // 正常用户
            mBinding.ivInviteUserPic.setUserInfo(
                item.userPic,
                item.vlevel,
                item.sex,
            item.dynamicResource?.userPicFrameUrl
            )
                .hideUserLevelInfo()
                .setShowUserStatus(
                    item.userShowStatus
                )
                .widthScale(48)
                .show()
            mBinding.tvName.text = item.nickName
        }
        mBinding.tvName.setTextColor(ContextCompat.getColor(Utils.getApp(),if (highlight) R.color.white else R.color.color_443956))
        // The listener is set on every row, including deleted and anonymous ones, and
        // dispatchChildClick drops their taps; position is the value captured at bind time.
        mBinding.ivInviteUserPic.setOnClickListener {
            dispatchChildClick(item, this@LiveContributionRankAdapter, position, it)
        }

        if (item.isDelete == 1) {// 账号删除

        } else {
            // Shown again on each non-deleted bind because a recycled row may still be hidden from
            // an earlier deleted-account bind.
            mBinding.llUserContent.show()
            ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    item.countryFlagUrl,
                    "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                ),
                mBinding.nationalFlagIv,
                R.drawable.live_nav_icon_unknow
            )
            // Exactly one VIP view stays visible: sVipLevel when currentVipLevel is above zero,
            // otherwise ivVipLevel built from sex and vlevel.
            if (item.currentVipLevel > 0) {
                mBinding.ivVipLevel.hide()
                mBinding.sVipLevel.show()
                mBinding.sVipLevel.setLevel(item.currentVipLevel)
            } else {
                mBinding.sVipLevel.hide()
                mBinding.ivVipLevel.show()
                mBinding.ivVipLevel.setLevel(item.sex, item.vlevel, true)
            }
        }
        // Ranks below ten get a leading zero, so no = 7 shows "07" and no = 12 shows "12".
        mBinding.tvNo.text = if (item.no < 10) "0${item.no}" else "${item.no}"
        mBinding.tvNo.visibility = View.VISIBLE
        // The rank colour ignores highlight: places 1, 2 and 3 each get their own colour, and
        // every other place uses colour_A19CAA.
        mBinding.tvNo.setTextColor(
            ContextCompat.getColor(
                Utils.getApp(), when (item.no) {
                    1 -> {
                        R.color.color_FFAA05
                    }
                    2 -> {
                        R.color.color_67C8FF
                    }
                    3 -> {
                        R.color.color_D4A791
                    }
                    else -> {
                        R.color.color_A19CAA
                    }
                }
            )
        )
        mBinding.tvWinEnergy.setTextColor(ContextCompat.getColor(Utils.getApp(),if (highlight)R.color.white else R.color.color_A19CAA))
        mBinding.tvWinEnergy.text = StringUtils.formatString(item.earning)
    }

    companion object {
        private fun dispatchChildClick(
            item: Rank,
            adapter: LiveContributionRankAdapter,
            position: Int,
            it: View
        ) {
            // Taps on deleted or anonymous entries stop here, and nothing happens when no
            // child-click listener is registered.
            if (item.isDelete == 1 || item.anonymousFlag == 1) return
            if (null != adapter.mOnChildClick) {
                adapter.mOnChildClick.onItemChildClick(it, position, item)
            }
        }
    }
}
