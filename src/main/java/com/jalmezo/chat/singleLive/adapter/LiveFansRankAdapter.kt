/*
 * Binds each Rank of a live fans ranking into a row, choosing the avatar and name by deleted,
 * anonymous or normal account. Non-deleted rows also get a flag and a VIP view. Every row gets a
 * zero-padded number, an extra marker for places four to ten and a bean icon on the side matching
 * the layout direction. Avatar taps reach mOnChildClick only for normal users.
 */
package com.jalmezo.chat.singleLive.adapter

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveFansRankBinding
import com.jalmezo.chat.entity.Rank
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import ui.hide
import ui.show

/**
 * highlight is read only while binding, so changing it takes effect for a row only once that row
 * is bound again.
 */
class LiveFansRankAdapter(data: MutableList<Rank>, var highlight: Boolean) : BaseAdapter<Rank, ItemLiveFansRankBinding>(data, R.layout.item_live_fans_rank) {
    override fun onBindViewHolder(
        mBinding: ItemLiveFansRankBinding,
        item: Rank,
        position: Int,
    ) {
        // Deleted is checked before anonymous, so an entry flagged as both shows as a deleted
        // account.
        if(item.isDelete == 1) {// 账号删除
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
        }else if (item.anonymousFlag == 1){// 匿名用户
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
        }else {// 正常用户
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
        mBinding.ivInviteUserPic.setOnClickListener {
            dispatchChildClick(item, this@LiveFansRankAdapter, position, it)
        }
        // llUserContent is shown again on every non-deleted bind, since a recycled row may carry
        // the hidden state from a deleted account.
        if(item.isDelete != 1){
            mBinding.llUserContent.show()
            ImageUtil.getInstance().loadImage(
                Utils.getApp(),
                StringUtils.getScaleImageUrl(
                    item.countryFlagUrl,
                    "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),mBinding.nationalFlagIv,R.drawable.live_nav_icon_unknow)
            // Only one VIP view is left visible: sVipLevel when currentVipLevel is above zero,
            // otherwise ivVipLevel from sex and vlevel.
            if (item.currentVipLevel > 0) {
                mBinding.ivVipLevel.hide()
                mBinding.sVipLevel.show()
                mBinding.sVipLevel.setLevel(item.currentVipLevel)
            } else {
                mBinding.ivVipLevel.show()
                mBinding.sVipLevel.hide()
                mBinding.ivVipLevel.setLevel(item.sex, item.vlevel, false)
            }
        }
        // Zero-pads ranks below ten, so no = 3 becomes "03" while no = 15 stays "15".
        mBinding.tvNo.text = if (item.no < 10) "0${item.no}" else "${item.no}"
        // 1-3为前三，4-10显示排名标记
        mBinding.llRankNoFlag.setVisibility(if (item.no in 4..10) View.VISIBLE else View.GONE)
        // setUserRank runs only in the same range that makes the marker visible: no = 5 shows the
        // marker, while no = 3 or no = 11 leaves it gone and unset.
        if (item.no in 4..10) {
            mBinding.llRankNoFlag.setUserRank(item.no)
        }
        mBinding.tvNo.setVisibility(View.VISIBLE)
        // Here the rank number follows highlight like the name and earning: white when highlighted
        // and grey otherwise.
        mBinding.tvNo.setTextColor(ContextCompat.getColor(Utils.getApp(),if (highlight) R.color.white else R.color.color_A19CAA))
        mBinding.tvWinEnergy.setTextColor(ContextCompat.getColor(Utils.getApp(),if (highlight)R.color.white else R.color.color_A19CAA))
        mBinding.tvWinEnergy.text = StringUtils.formatString(item.earning)
        // One bean icon is shown: the right one when LanguageUtil reports right-to-left, the left
        // one otherwise.
        if (LanguageUtil.isNeedRtl()) {
            mBinding.ivBeanLeft.hide()
            mBinding.ivBeanRight.show()
        } else {
            mBinding.ivBeanLeft.show()
            mBinding.ivBeanRight.hide()
        }
    }

    companion object {
        private fun dispatchChildClick(
            item: Rank,
            adapter: LiveFansRankAdapter,
            position: Int,
            it: View
        ) {
            // Deleted or anonymous entries end here; otherwise a registered listener gets the
            // tapped view, the bind-time position and the item.
            if (item.isDelete == 1 || item.anonymousFlag == 1) return
            if (null != adapter.mOnChildClick) {
                adapter.mOnChildClick.onItemChildClick(it, position, item)
            }
        }
    }
}
