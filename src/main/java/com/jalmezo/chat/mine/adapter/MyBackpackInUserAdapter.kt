/*
 * Lists the effects the user currently has equipped, each under its type title. Head-icon effects
 * are drawn as a frame around the signed-in user's own avatar through rlHead. Other effects show a
 * scaled picture or an animation in ivEffect and svagEffect, falling back to an empty drawable.
 */
package com.jalmezo.chat.mine.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.jalmezo.chat.databinding.ItemBackpackUserEffectBinding
import com.jalmezo.chat.entity.BackPackEffectDetail
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

class MyBackpackInUserAdapter(val context: Context, data:MutableList<BackPackEffectDetail>) : BaseAdapter<BackPackEffectDetail, ItemBackpackUserEffectBinding>(data,R.layout.item_backpack_user_effect) {
    override fun onBindViewHolder(
        binding: ItemBackpackUserEffectBinding,
        item: BackPackEffectDetail,
        position: Int
    ) {
        binding.tvTitle.text = item.toolTypeDesc
        if(item.isHeadIcon()) {
            // With neither a picture nor an animation, the slot shows the empty drawable and hides
            // the avatar.
            if (TextUtils.isEmpty(item.toolPic) && TextUtils.isEmpty(item.toolPag)) {
                binding.rlHead.visibility = View.GONE
                binding.ivEffect.visibility = View.VISIBLE
                binding.svagEffect.visibility = View.GONE
                binding.ivEffect.setImageResource(R.drawable.backpack_icon_empty)
            } else {
                val user = User.get()
                // For the frame, the animation wins over the picture, and its URL is used as
                // given, without the resize query that non-head pictures get.
                val url = if (!TextUtils.isEmpty(item.toolPag)) item.toolPag else item.toolPic
                binding.rlHead.visibility = View.VISIBLE
                binding.ivEffect.visibility = View.GONE
                binding.svagEffect.visibility = View.GONE
                binding.rlHead.setUserInfo(user.getMe().userPic, user.vlevel, user.sex, url)
                    .hideUserLevelInfo()
                    .widthScale(56)
                    .show()
            }
        }else{
            binding.rlHead.visibility = View.GONE
            // Non-head effects check the picture first, which is the reverse of the head-icon
            // order.
            if(!TextUtils.isEmpty(item.toolPic)){
                bindPicEffect(binding, item)
            }else if(!TextUtils.isEmpty(item.toolPag)){
                bindPagEffect(binding, item)
            }else{
                binding.ivEffect.visibility = View.VISIBLE
                binding.svagEffect.visibility = View.GONE
                binding.ivEffect.setImageResource(R.drawable.backpack_icon_empty)
            }
        }
    }

    private fun bindPicEffect(binding: ItemBackpackUserEffectBinding, item: BackPackEffectDetail?) {
        binding.ivEffect.visibility = View.VISIBLE
        val url: String
        // getScaleImageUrl appends a resize query that asks for a copy fitting within 300 by 300.
        url = StringUtils.getScaleImageUrl(item!!.toolPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        CMGlideUtils.loadImg(url, binding.ivEffect,R.drawable.backpack_icon_empty)
        binding.svagEffect.visibility = View.GONE
    }

    private fun bindPagEffect(binding: ItemBackpackUserEffectBinding, item: BackPackEffectDetail?) {
        // The empty drawable stays visible until the callback passed to setSource runs, and that
        // callback swaps to the animation view.
        binding.ivEffect.visibility = View.VISIBLE
        binding.svagEffect.visibility = View.GONE
        binding.ivEffect.setImageResource(R.drawable.backpack_icon_empty)
        binding.svagEffect.setSource(item!!.toolPag) {
            binding.ivEffect.visibility = View.GONE
            binding.svagEffect.visibility = View.VISIBLE
        }
    }
}
