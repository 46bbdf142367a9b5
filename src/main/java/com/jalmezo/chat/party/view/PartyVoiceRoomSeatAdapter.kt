/*
 * Binds one cell of the voice room's seat grid from a nullable LiveRoomPositionInfo. It first
 * sizes the cell. Normally the height is a fixed 110dp. In fullHeightMode the height comes from
 * the screen height left after 510dp, and compactMode splits that remainder over three rows and
 * shrinks avatar, labels and text when rows are short. An occupied seat (non-zero userId) then
 * shows avatar, VIP level, earnings, name and honor labels, and clicks on the avatar, earnings and
 * llWon views go to mOnChildClick with the bound position. An empty or null item shows only the
 * empty-seat icon at the computed size.
 */
package com.jalmezo.chat.party.view

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemPartyAuditListBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

/**
 * FileDescription  麦位布局
 */
class PartyVoiceRoomSeatAdapter(datas: MutableList<LiveRoomPositionInfo?>) : BaseAdapter<LiveRoomPositionInfo?, ItemPartyAuditListBinding>(datas, R.layout.item_party_audit_list) {
    /**
     * Both flags are read on every bind, so a change shows only in cells bound after it.
     */
    var fullHeightMode = false
    var compactMode = false

    override fun onBindViewHolder(mBinding: ItemPartyAuditListBinding, item: LiveRoomPositionInfo?, position: Int) {
        // This is the fallback honorType when the item has none.
        val role = 5
        //动态设置高度
        var profileSize = 60
        // emptySeatSize is in dp, and profileSize is passed as-is to userHead.widthScale. Both
        // keep these defaults unless a short compact row scales them.
        var emptySeatSize = 44

        if (fullHeightMode) {
            //屏幕高度减去510dp后的剩余高度
            val rHeight = ScreenUtils.getScreenHeight(Utils.getApp()) - ScreenUtils.dp2px(510f)
            if (compactMode) {
                // Worked example: an 840dp screen leaves 330dp, giving 110dp rows that hit the
                // cap. A 750dp screen leaves 240dp, giving 80dp rows in the 0.8 branch. A 690dp
                // screen leaves 180dp, giving 60dp rows in the 0.6 branch.
                val clMinHeight = rHeight / 3
                // 高度大于最大高度，固定最大高度值，其他数据为默认尺寸
                if (clMinHeight >= ScreenUtils.dp2px(110f)) {
                    mBinding.clRootView.layoutParams.height = ScreenUtils.dp2px(110f)
                } else {
                    // 核算最小高度
                    val clMinInnerHeight = ScreenUtils.dp2px(80f)
                    // 80以上，110以下，动态设置高度，数据为 0.8尺寸
                    if (clMinHeight >= clMinInnerHeight && clMinHeight <= ScreenUtils.dp2px(110f)) {
                        mBinding.clRootView.layoutParams.height = clMinHeight
                        // This gives 48 for the avatar and 35 for the empty-seat icon. The 0.6
                        // branch gives 36 and 26.
                        profileSize = (60 * 0.8).toInt()
                        emptySeatSize = (44 * 0.8).toInt()
                        //修改坑位内布局尺寸
                        //收益
                        mBinding.llEarnView.scaleX = 0.8f
                        mBinding.llEarnView.scaleY = 0.8f
                        //名称
                        mBinding.tvUserName.textSize = 10f
                        //国家排名
                        mBinding.llActivityLabel.scaleX = 0.8f
                        mBinding.llActivityLabel.scaleY = 0.8f
                        //wan
                        mBinding.llWon.scaleX = 0.9f
                        mBinding.llWon.scaleY = 0.9f
                        //vip等级
                        mBinding.sVipLevel.scaleY = 0.9f
                        mBinding.sVipLevel.scaleX = 0.9f
                    } else {
                        //低于80，尺寸 0.6
                        mBinding.clRootView.layoutParams.height = clMinHeight
                        profileSize = (60 * 0.6).toInt()
                        emptySeatSize = (44 * 0.6).toInt()

                        //修改坑位内布局尺寸
                        //名称
                        mBinding.tvUserName.textSize = 10f
                        //收益
                        mBinding.llEarnView.scaleX = 0.6f
                        mBinding.llEarnView.scaleY = 0.6f
                        //国家排名
                        mBinding.llActivityLabel.scaleX = 0.6f
                        mBinding.llActivityLabel.scaleY = 0.6f
                        //wan
                        mBinding.llWon.scaleX = 0.7f
                        mBinding.llWon.scaleY = 0.7f
                        //vip等级
                        mBinding.sVipLevel.scaleY = 0.7f
                        mBinding.sVipLevel.scaleX = 0.7f
                    }
                }
            } else {
                // Non-compact full-height mode fits two rows. When the remainder is under 220dp,
                // each row gets half of it; otherwise each row gets 110dp.
                if (rHeight < ScreenUtils.dp2px(220f)) {
                    mBinding.clRootView.layoutParams.height = rHeight / 2
                } else {
                    mBinding.clRootView.layoutParams.height = ScreenUtils.dp2px(110f)
                }
            }
        } else {
            // This is the height whenever fullHeightMode is off, whatever compactMode is.
            mBinding.clRootView.layoutParams.height = ScreenUtils.dp2px(110f)
        }

        // A null item or a userId of 0 is treated as an empty seat.
        if ((item?.userId ?: 0L) != 0L) {
            mBinding.llContent.visibility = View.VISIBLE
            mBinding.ivEmptySeat.visibility = View.GONE//清空空麦
            // The click listeners capture this, so each one reports the position this cell was
            // bound at.
            val finalSize = position
            var vipLevel = item?.currentVipLevel ?: 0
            // Positive levels are shown by sVipLevel, and in that case setUserInfo receives 0
            // instead of the level.
            if ((item?.currentVipLevel ?: 0) > 0) {
                mBinding.sVipLevel.visible()
                mBinding.sVipLevel.setLevel(item?.currentVipLevel ?: 0)
                vipLevel = 0
            } else {
                mBinding.sVipLevel.gone()
            }
            mBinding.userHead.visibility = View.VISIBLE
            mBinding.userHead?.widthScale(profileSize)
                ?.setUserInfo(item?.userpic, vipLevel, item?.sex ?: 0, item?.getUserPicFrameUrl())
                ?.show()
            // The mute badge shows when the seated user's isOpenMic is 0.
            mBinding.userHead?.setPartyAuditMuteType(item?.userId != 0L && item?.isOpenMic == 0)
            mBinding.userHead?.setOnClickListener { view ->
                if (mOnChildClick != null) {
                    mOnChildClick?.onItemChildClick(view, finalSize, item)
                }
            }

            mBinding.tvEarn?.setText(StringUtils.formatString(item?.earning ?: 0L))
            // INVISIBLE rather than GONE keeps the earnings row's space when nothing has been
            // earned.
            mBinding.llEarnView?.visibility =
                if ((item?.earning ?: 0L) > 0L) View.VISIBLE else View.INVISIBLE
            mBinding.llEarnView?.setOnClickListener { view ->
                if (mOnChildClick != null) {
                    mOnChildClick?.onItemChildClick(view, finalSize, item)
                }
            }
            mBinding.tvUserName?.setText(item?.name)// 名称

            //活动荣誉、国家月榜标签
            if (!TextUtils.isEmpty(item?.activityHonorDesc) || !TextUtils.isEmpty(item?.countryMonthlyRankLabel)) {
                val activityEntity = EventUserHonorLabelEntity()
                activityEntity.activityHonorDesc = item?.activityHonorDesc ?: ""
                activityEntity.activityLink = item?.activityLink ?: ""
                activityEntity.sex = item?.sex ?: 0
                activityEntity.honorType = item?.honorType ?: role
                activityEntity.activityHonorDeviation = (item?.activityHonorDeviation ?: 0L).toInt()
                activityEntity.honorDeviationDesc = item?.honorDeviationDesc ?: ""
                activityEntity.countryMonthlyRankLabel = item?.countryMonthlyRankLabel ?: ""
                activityEntity.countryMonthlyRankLink = item?.countryMonthlyRankLink ?: ""
                mBinding.llActivityLabel.setRankNo(activityEntity)
            } else {
                mBinding.llActivityLabel.gone()
            }
            // earningType 1 shows the diamond icon. Any other value, including null, shows the
            // bean icon.
            if (item?.earningType == 1) {
                mBinding.ivEarnIcon?.setImageResource(R.drawable.all_icon_general_diamond)
            } else {
                mBinding.ivEarnIcon?.setImageResource(R.drawable.all_icon_general_bean)
            }
            mBinding.llWon.setOnClickListener { view ->
                if (mOnChildClick != null) {
                    mOnChildClick?.onItemChildClick(view, finalSize, item)
                }
            }
            mBinding.tvUserName.visibility = View.VISIBLE
        } else {
            //重置麦序大小
            mBinding.ivEmptySeat.layoutParams.width = ScreenUtils.dp2px(emptySeatSize.toFloat())
            mBinding.ivEmptySeat.layoutParams.height = ScreenUtils.dp2px(emptySeatSize.toFloat())
            mBinding.ivEmptySeat.visibility = View.VISIBLE
            // Every occupied-seat view is hidden so a cell that previously showed a user does not
            // keep that user's avatar, name or level.
            mBinding.userHead.visibility = View.GONE
            mBinding.llContent.visibility = View.GONE
            mBinding.tvUserName.visibility = View.GONE
            mBinding.sVipLevel.visibility = View.GONE
        }
    }
}
