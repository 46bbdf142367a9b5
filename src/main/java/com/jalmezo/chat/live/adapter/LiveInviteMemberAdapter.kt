/*
 * Binds a room member into an anchor queue row: nickname, country flag, formatted consumeEnergy
 * price, a VIP or regular level badge, an admin mark, and an avatar with its frame. When
 * inviteMode is on, an invite button shows, and the member's status sets its icon and enabled
 * state. Clicks on the invite button, avatar and nickname all go to the BaseAdapter's
 * mOnChildClick with the bound position and entity, so the listener's owner decides the action.
 * useBean only switches the price icon between bean and diamond.
 */
package com.jalmezo.chat.live.adapter

import ui.ViewUtils2

import android.view.View

import com.jalmezo.chat.databinding.ItemLiveAnchorQueueBinding
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

class LiveInviteMemberAdapter(data: MutableList<LiveMemberEntity>, private val inviteMode:Boolean, private val useBean:Boolean) : BaseAdapter<LiveMemberEntity, ItemLiveAnchorQueueBinding>(data, R.layout.item_live_anchor_queue) {

    override fun onBindViewHolder(binding: ItemLiveAnchorQueueBinding, entity: LiveMemberEntity, position: Int) {
        binding.clContent.tag = position
        binding.liveQueueNick.text = entity.username
        binding.nationalFlagIv.let {
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(entity.countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), it, R.drawable.live_nav_icon_unknow)
        }
        binding.priceTv.text = StringUtils.formatDotString(entity.consumeEnergy)
        // A positive currentVipLevel shows the VIP badge instead of the regular level view; e.g.
        // currentVipLevel 2 hides liveQueueLevel, while 0 shows liveQueueLevel built from sex and
        // userLevel.
        if(entity.currentVipLevel>0){
            ViewUtils2.hide(binding.liveQueueLevel)
            ViewUtils2.show(binding.sVipLevel)
            binding.sVipLevel.setLevel(entity.currentVipLevel)
        }else{
            ViewUtils2.show(binding.liveQueueLevel)
            ViewUtils2.hide(binding.sVipLevel)
            binding.liveQueueLevel.setLevel(entity.sex, entity.userLevel)
        }
        binding.ivRoomAdmin.visibility = if (entity.isAdmin) View.VISIBLE else View.GONE
        if(inviteMode){
            binding.liveQueueInvite.visibility = View.VISIBLE
            // Status 0 and 2 show the grey invite icon, 4 the grey refuse icon and 3 the banned
            // icon, all disabled; only status 1 lets entity.enabled decide; any other status hides
            // the button.
            when(entity.status){
                /**
                 * 1.主播可点击邀请 2.主播已经邀请，不能再次邀请
                 */
                0  ->{
                    binding.liveQueueInvite.setImageResource(R.drawable.list_host_but_invete_grey)
                    binding.liveQueueInvite.isEnabled = false
                }
                1  ->{
                    binding.liveQueueInvite.setImageResource(R.drawable.list_host_but_invete)
                    binding.liveQueueInvite.isEnabled = entity.enabled
                }
                2  ->{
                    binding.liveQueueInvite.setImageResource(R.drawable.list_host_but_invete_grey)
                    binding.liveQueueInvite.isEnabled = false
                }
                3  ->{
                    binding.liveQueueInvite.setImageResource(R.drawable.list_host_but_banned)
                    binding.liveQueueInvite.isEnabled = false
                }
                4 ->{
                    binding.liveQueueInvite.setImageResource(R.drawable.list_host_but_refuse_grey)
                    binding.liveQueueInvite.isEnabled = false
                }
                else ->{
                    binding.liveQueueInvite.visibility = View.INVISIBLE
                }
            }
        }else{
            // INVISIBLE hides the button outside invite mode but keeps its layout space.
            binding.liveQueueInvite.visibility = View.INVISIBLE
        }

        // The listener is set on every bind, so a recycled view reports the current position and
        // entity; it re-checks isEnabled so rows disabled above ignore the tap.
        binding.liveQueueInvite.setOnClickListener(
            OnMultiClickListener {
                if(binding.liveQueueInvite.isEnabled){
                    mOnChildClick?.onItemChildClick(it, position, entity)
                }
            }
        )
        // The avatar gets a scaled userPic URL and its frame; its own level overlay is hidden
        // because the row already shows a level badge.
        binding.rlHead.setUserInfo(
            StringUtils.getScaleImageUrl(entity.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            entity.userLevel,
            entity.sex,
            entity.userPicFrameUrl
        )
            .hideUserLevelInfo()
            .widthScale(46)
            .show()
        binding.rlHead.setAccountType(entity.accountType,"")
        binding.rlHead.setOnClickListener(
            OnMultiClickListener {
                mOnChildClick?.onItemChildClick(it, position, entity)
            }
        )
        binding.liveQueueNick.setOnClickListener(
            OnMultiClickListener {
                mOnChildClick?.onItemChildClick(it, position, entity)
            }
        )
        if (useBean) {
            binding.ivPrice.setImageResource(R.drawable.all_icon_general_bean)
        } else {
            binding.ivPrice.setImageResource(R.drawable.all_icon_general_diamond)
        }

        binding.executePendingBindings()
    }
}
