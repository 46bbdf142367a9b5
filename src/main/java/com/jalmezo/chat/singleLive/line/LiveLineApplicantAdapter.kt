/*
 * Binds each connection-applicant row: nickname, country flag, formatted consume amount, a VIP or
 * regular level badge, and an avatar with an optional frame. Taps on the invite button, avatar and
 * nickname all reach the adapter's child-click listener with the row's position and entity.
 */
package com.jalmezo.chat.singleLive.line

import ui.ViewUtils2
import android.text.TextUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ItemLiveApplicantBinding
import com.jalmezo.chat.entity.LiveLineApplyEntity
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import device.DeviceUtils2

/**
 * 连线申请列表
 */
class LiveLineApplicantAdapter(data: MutableList<LiveLineApplyEntity>) : BaseAdapter<LiveLineApplyEntity, ItemLiveApplicantBinding>(
    data,
    R.layout.item_live_applicant
) {

    /**
     * Prefers the PAG frame URL when it is non-empty and the device supports PAG, and otherwise
     * uses the static frame URL resized to 300x300. With no dynamicResource, or both URLs empty,
     * it returns an empty string.
     */
    fun getHeadFrameUrl(entity: LiveLineApplyEntity): String {
        var headFrameResUrl: String = ""
        entity.dynamicResource?.let {
            if (!TextUtils.isEmpty(it.userPicFramePagUrl) && DeviceUtils2.isPagSupported()) {
                headFrameResUrl = it.userPicFramePagUrl
            } else if (!TextUtils.isEmpty(it.userPicFrameUrl)) {
                headFrameResUrl = StringUtils.getScaleImageUrl(it.userPicFrameUrl,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
            }
        }
        return headFrameResUrl
    }
    override fun onBindViewHolder(binding: ItemLiveApplicantBinding, entity: LiveLineApplyEntity, position: Int) {
        //昵称
        binding.liveQueueNick.text = entity.username

        //国藉
        var countryFlag = StringUtils.getScaleImageUrl(entity.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
        CMGlideUtils.loadImg(countryFlag,binding.nationalFlagIv, com.jalmezo.nim.R.drawable.live_nav_icon_unknow)

        //钻石
        binding.priceTv.text = StringUtils.formatDotString(entity.consume)
        //等级
        if (entity.currentVipLevel > 0) {
            // Each branch sets both badges' visibility because rows are recycled. A level of 0 or
            // below falls back to the sex and userLevel badge.
            ViewUtils2.hide(binding.liveQueueLevel)
            ViewUtils2.show(binding.sVipLevel)
            binding.sVipLevel.setLevel(entity.currentVipLevel)
        } else {
            ViewUtils2.hide(binding.sVipLevel)
            ViewUtils2.show(binding.liveQueueLevel)
            binding.liveQueueLevel.setLevel(entity.sex, entity.userLevel)
        }
        //同意或拒绝
        binding.liveQueueInvite.setOnClickListener(OnMultiClickListener {
            // Listeners are reattached on every bind so the captured position and entity match the
            // row now shown.
            mOnChildClick?.onItemChildClick(it, position, entity)
        })
        binding.rlHead.setOnClickListener(OnMultiClickListener {
            mOnChildClick?.onItemChildClick(it, position, entity)
        })
        binding.liveQueueNick.setOnClickListener(OnMultiClickListener {
            mOnChildClick?.onItemChildClick(it, position, entity)
        })
        binding.rlHead.setUserInfo(
            StringUtils.getScaleImageUrl(entity.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
            entity.userLevel,
            entity.sex,
            getHeadFrameUrl(entity)
        ).hideUserLevelInfo().widthScale(46).show()

        // Applies binding changes at once instead of on the next frame, so a reused row does not
        // briefly show the previous entity.
        binding.executePendingBindings()
    }
}
