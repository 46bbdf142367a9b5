/*
 * Binds each row of a friend list tied to one group room. Each row loads a resized avatar with a
 * placeholder chosen by sex, and puts the item and the adapter's roomId on the binding for the
 * layout to use. It then sets an intimacy badge through updateLoveLevel and shows a VIP level
 * badge only when vlevel is positive.
 */
package com.jalmezo.chat.module_chat_group.page.friend

import android.view.View
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.database.entity.FriendDetailInfoEntity
import com.jalmezo.chat.module_chat_group.databinding.ItemGroupMyFriendBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class GroupFriendListManageAdapter(val roomId: Long, data: List<FriendDetailInfoEntity>) :
    BaseAdapter<FriendDetailInfoEntity, ItemGroupMyFriendBinding>(data, R.layout.item_group_my_friend) {
    override fun onBindViewHolder(
        binding: ItemGroupMyFriendBinding,
        item: FriendDetailInfoEntity,
        position: Int
    ) {
        binding.item = item
        binding.roomId = roomId

        // Adds a 300x300 fit-resize, full-quality image-processing spec to the avatar URL.
        val userHead = StringUtils.getScaleImageUrl(
            item.userPic,
            "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
        )
        // The placeholder comes from ResourceUtils.getDefaultHead(item.sex).
        CMGlideUtils.loadImg(userHead, binding.civUserHead, ResourceUtils.getDefaultHead(item.sex), 0, null, 1)

        updateLoveLevel(binding, item.sweetCount)

        binding.vipUserLevel.setLevel(item.sex, item.vlevel)
        // The level is set first and then hidden when vlevel is 0 or negative.
        binding.vipUserLevel.visibility = if (item.vlevel > 0) View.VISIBLE else View.GONE
    }

    /**
     * 展示亲密度等级
     */
    fun updateLoveLevel(binding: ItemGroupMyFriendBinding, sweetCount: Int) {
        // Rows are recycled, so every branch sets the visibility of the image and animation views
        // to clear the previous item's state. Tiers: 0 hides the badge, 1 shows a static image, 2
        // to 4 play an animation, and 5 or more shows a different static image. Any negative count
        // also falls into the last branch.
        if (sweetCount == 0) {
            //无底图
            binding.imgLove.visibility = View.GONE
            binding.svgaLove.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.GONE
        } else if (sweetCount == 1) {
            //静态底图
            binding.imgLove.visibility = View.VISIBLE
            binding.imgLove.setBackgroundResource(R.drawable.personal_love_1)
            binding.svgaLove.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.VISIBLE
        } else if (sweetCount >= 2 && sweetCount < 5) {
            // 动态底图
            binding.imgLove.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.VISIBLE
            binding.svgaLove.visibility = View.VISIBLE

            // Only counts 2, 3 and 4 reach here, so the else case means 4.
            val assetPath = when (sweetCount) {
                2 -> "personal_motion_2.pag"
                3 -> "personal_motion_3.pag"
                else -> "personal_motion_4.pag"
            }
            binding.svgaLove.setSourceAndPlay(assetPath, true)
        } else {
            //静态底图
            binding.imgLove.visibility = View.VISIBLE
            binding.imgLove.setBackgroundResource(R.drawable.personal_love_5)
            binding.svgaLove.visibility = View.GONE
            binding.tvLoveLevel.visibility = View.VISIBLE
        }
        // The label text is set even when the badge is hidden at 0. For example, 150 shows "99+"
        // and 42 shows "42".
        if (sweetCount > 99) {
            binding.tvLoveLevel.text = "99+"
        } else {
            binding.tvLoveLevel.text = "$sweetCount"
        }
    }
}
