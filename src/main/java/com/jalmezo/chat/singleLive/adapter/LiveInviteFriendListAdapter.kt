/*
 * Binds LiveLineInviteEntity rows with an avatar, name, country flag, VIP level and a status
 * button whose text and colours come from item.status. The pkMode flag swaps the PK icon and count
 * in for a spacer. Avatar taps go to the inherited mOnChildClick listener. Status-button taps go
 * to the InviteCallback given to setInviteCallback. Each call is skipped while its target is null.
 */
package com.jalmezo.chat.singleLive.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemLiveLineListBinding
import com.jalmezo.chat.entity.LiveLineInviteEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import ui.hide
import ui.show

/**
 * pkMode is read only in onBindViewHolder, so rows already on screen keep their PK layout until
 * they are bound again.
 */
class LiveInviteFriendListAdapter(data: MutableList<LiveLineInviteEntity>, var pkMode: Boolean = false) :
    BaseAdapter<LiveLineInviteEntity, ItemLiveLineListBinding>(data, R.layout.item_live_line_list) {

    /**
     * This stays null until setInviteCallback runs, and until then onInviteClick does nothing.
     */
    private var inviteCallback: InviteCallback? = null

    fun setInviteCallback(callBack: InviteCallback) {
        inviteCallback = callBack
    }

    companion object {
        private fun dispatchChildClick(
            adapter: LiveInviteFriendListAdapter,
            position: Int,
            item: LiveLineInviteEntity,
            v: View
        ) {
            adapter.mOnChildClick?.onItemChildClick(v, position, item)
        }

        private fun onInviteClick(
            adapter: LiveInviteFriendListAdapter,
            item: LiveLineInviteEntity,
            view: View
        ) {
            adapter.inviteCallback?.onInvite(item)
        }
    }

    override fun onBindViewHolder(binding: ItemLiveLineListBinding, item: LiveLineInviteEntity, position: Int) {
        // The avatar URL gets a 300 by 300 resize suffix, and a sex-based default head resource is
        // passed as the last loadImage argument.
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(
                item.userPic,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            ), binding.ivInviteUserPic, ResourceUtils.getDefaultHead(item.sex)
        )
        binding.ivInviteUserPic.setOnClickListener {
            dispatchChildClick(this@LiveInviteFriendListAdapter, position, item, it)
        }
        binding.tvName.text = item.username
        ImageUtil.getInstance().loadImage(
            Utils.getApp(),
            StringUtils.getScaleImageUrl(
                item.countryFlagUrl,
                "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"
            ), binding.nationalFlagIv, R.drawable.live_nav_icon_unknow
        )
        // In PK mode the flag and count replace the spacer, otherwise only the spacer shows; the
        // pkCount text below is set in both modes.
        binding.ivPkFlag.visibility = if (pkMode) View.VISIBLE else View.GONE
        binding.tvPkCount.visibility = if (pkMode) View.VISIBLE else View.GONE
        binding.lineHeadInterval.visibility = if (pkMode) View.GONE else View.VISIBLE
        binding.tvPkCount.text = item.pkCount.toString()
        if (item.currentVipLevel > 0) {
            binding.ivVipLevel.hide()
            binding.sVipLevel.show()
            binding.sVipLevel.setLevel(item.currentVipLevel)
        } else {
            binding.sVipLevel.hide()
            binding.ivVipLevel.show()
            binding.ivVipLevel.setLevel(item.sex, item.userLevel, true)
        }
        // Lets the status label pick one of the preset 9 to 12 dip text sizes to fit its bounds.
        binding.tvUserStatus.setAutoSizeTextTypeUniformWithPresetSizes(intArrayOf(9, 10, 11, 12), TypedValue.COMPLEX_UNIT_DIP)
        // Only status 1 gets the invite background and pink text. Status 2, 3, 4 and any other
        // value get the grey style, so status 3 and unknown values show the invite text in grey.
        binding.tvUserStatus.background = ContextCompat.getDrawable(Utils.getApp(), if (item.status == 1) R.drawable.bg_line_invite else R.drawable.bg_line_can_not_invite)
        binding.tvUserStatus.setTextColor(Color.parseColor(if (item.status == 1) "#FF4CF9" else "#C6C3CC"))
        when (item.status) {
            1 -> binding.tvUserStatus.text = Utils.getApp().resources.getString(R.string.invite)
            2 -> binding.tvUserStatus.text = Utils.getApp().resources.getString(R.string.label_live_line_status_pk)
            3 -> binding.tvUserStatus.text = Utils.getApp().resources.getString(R.string.invite)
            4 -> binding.tvUserStatus.text = Utils.getApp().resources.getString(R.string.label_live_line)
            else -> binding.tvUserStatus.text = Utils.getApp().resources.getString(R.string.invite)
        }
        // The tap is forwarded whatever the status, so the callback also receives rows that are
        // labelled as in PK or already lined.
        binding.tvUserStatus.setOnClickListener {
            onInviteClick(this@LiveInviteFriendListAdapter, item, it)
        }
    }

    /**
     * Receives the bound item when that row's status button is tapped.
     */
    interface InviteCallback {
        fun onInvite(item: LiveLineInviteEntity)
    }
}
