/*
 * Binds one applicant row: the name, the country flag, the formatted consumeEnergy, a level badge,
 * an admin mark and the framed avatar. It sends clicks on four views to mOnChildClick along with
 * the row's position and entity.
 */
package com.jalmezo.chat.live.adapter

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.view.View
import com.jalmezo.chat.databinding.ItemLiveApplicantBinding
import com.jalmezo.chat.entity.ApplyRankListEntity.RankUserResultListBean
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

@JvmSuppressWildcards
class LiveApplicantAdapter(data: List<RankUserResultListBean>) :
    BaseAdapter<RankUserResultListBean, ItemLiveApplicantBinding>(data,R.layout.item_live_applicant) {
    override fun onBindViewHolder(
        holder: ItemLiveApplicantBinding,
        entity: RankUserResultListBean,
        position: Int
    ) {
        holder.run {
            liveQueueNick?.text = entity.username
            // The flag URL gets OSS resize parameters for 100 by 100, and the unknown-flag
            // drawable is passed as the third argument.
            CMGlideUtils.loadImg(
                StringUtils.getScaleImageUrl(
                    entity.countryFlagUrl,
                    "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
                ),
                nationalFlagIv,
                R.drawable.live_nav_icon_unknow
            )
            priceTv.text = StringUtils.formatDotString(entity.consumeEnergy.toLong())
            // A positive VIP level shows sVipLevel, and zero or below shows the ordinary level by
            // sex. Each branch sets the visibility of both views, so a row never shows both
            // badges.
            if (entity.currentVipLevel > 0) {
                liveQueueLevel.gone()
                sVipLevel.visible()
                sVipLevel.setLevel(entity.currentVipLevel)
            } else {
                sVipLevel.gone()
                liveQueueLevel.visible()
                liveQueueLevel.setLevel(entity.sex,entity.userLevel)
            }
            // All four listeners forward the same data, so the receiver has to tell them apart by
            // the clicked view. They are set again on each bind and capture that bind's position
            // and entity.
            liveQueueInvite.setOnClickListener(OnMultiClickListener{
                mOnChildClick?.onItemChildClick(it, position, entity)
            })
            refuse.setOnClickListener(OnMultiClickListener{
                mOnChildClick?.onItemChildClick(it, position, entity)
            })
            rlHead.setOnClickListener(OnMultiClickListener{
                mOnChildClick?.onItemChildClick(it, position, entity)
            })

            liveQueueNick.setOnClickListener(OnMultiClickListener{
                mOnChildClick?.onItemChildClick(it, position, entity)
            })
            // The mark appears only for the MASTER role code; every other role hides it.
            ivRoomAdmin.visibility = if(entity.roleType == LiveAdminRole.MASTER.code) View.VISIBLE else View.GONE
            rlHead.setUserInfo(
                StringUtils.getScaleImageUrl(
                    entity.userPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                entity.userLevel,
                entity.sex,
                entity.userPicFrameUrl)
                .hideUserLevelInfo()
                .widthScale(46)
                .show()
            // Applies the pending binding changes now rather than at the next frame.
            executePendingBindings()
        }
    }

}
