/*
 * Shows backpack effects: head-icon items are sized at 56dp and others at 68dp, and each item gets
 * an animated preview, a colour image, a grayscale image or an empty placeholder. selectEffect and
 * onBindViewHolder share three fields that track the item in use. selectEffect cancels the old
 * item, marks the new one and refreshes both rows. Binding any item whose isUerNow is true records
 * it as the selection again. refreshSelected rebinds that tracked row.
 */
package com.jalmezo.chat.mine.adapter

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemBackpackEffectBinding
import com.jalmezo.chat.entity.BackPackEffectDetail
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

class MyBackpackEffectAdapter(data:MutableList<BackPackEffectDetail>) : BaseAdapter<BackPackEffectDetail, ItemBackpackEffectBinding>(data,R.layout.item_backpack_effect) {

    private var selectedEffect: BackPackEffectDetail? = null
    /**
     * A position of -1 means no selected row is known. Both selectEffect and refreshSelected check
     * this before notifying.
     */
    private var selectedPosition: Int = -1
    private var selectedBinding:ItemBackpackEffectBinding? = null

    fun selectEffect(effect:BackPackEffectDetail){
        // Passing the already selected effect does nothing.
        if(selectedEffect == effect){
            return
        }
        selectedEffect?.cancelUser()

        // The old row is rebound with payload 1 so that it reflects the state cancelUser just
        // changed.
        if(selectedPosition>-1){
            notifyItemChanged(selectedPosition, 1)
        }
        // If effect is not in mData nothing further happens: userEffect is not called and the
        // fields keep the previous item.
        val index = mData.indexOf(effect)
        if(index>-1){
            effect.userEffect()
            notifyItemChanged(index, 1)

            selectedEffect = effect
            selectedPosition = index
        }
    }

    override fun onBindViewHolder(
        binding: ItemBackpackEffectBinding,
        item: BackPackEffectDetail,
        position: Int
    ) {
        // Head icons use a 56dp square and other effects a 68dp square, for both the static and
        // the animated view. dp2px converts these to pixels for the current screen.
        binding.ivEffect.layoutParams.width = ScreenUtils.dp2px(Utils.getApp(), if(item.isHeadIcon()) 56f else 68f)
        binding.ivEffect.layoutParams.height = ScreenUtils.dp2px(Utils.getApp(), if(item.isHeadIcon()) 56f else 68f)
        binding.svagEffect.layoutParams.width = ScreenUtils.dp2px(Utils.getApp(), if(item.isHeadIcon()) 56f else 68f)
        binding.svagEffect.layoutParams.height = ScreenUtils.dp2px(Utils.getApp(), if(item.isHeadIcon()) 56f else 68f)

        // The mask is selected while the item is in use. The play icon appears only for a head
        // icon that is not in use and has a toolPag animation.
        binding.ivMask.isSelected = item.isUerNow()
        binding.tvEffectTime.text = item.getExpiredTime()
        binding.ivIconPlay.visibility = if(item.isUerNow()||!item.isHeadIcon()|| TextUtils.isEmpty(item.toolPag)) View.GONE else View.VISIBLE

        // Level effects show the user-level badge for the signed-in user's sex at the item's
        // level, and hide the expiry and lock. Other effects show the lock when not gained and the
        // expiry text when gained.
        if(item.isLevelEffect()){
            binding.vipUserLevel.setLevel(User.get().sex,item.level)
            binding.tvEffectTime.visibility = View.GONE
            binding.ivLock.visibility = View.GONE
        }else{
            if(!item.isGained()){
                binding.vipUserLevel.visibility = View.GONE
                binding.tvEffectTime.visibility = View.GONE
                binding.ivLock.visibility = View.VISIBLE
            }else{
                binding.vipUserLevel.visibility = View.GONE
                binding.tvEffectTime.visibility = View.VISIBLE
                binding.ivLock.visibility = View.GONE
            }
        }

        // This keeps the selection fields in step with the data, so an item already marked in use
        // when the list is filled becomes the selection without selectEffect. A binding that is
        // reused for another item is cleared from selectedBinding.
        if(item.isUerNow()){
            selectedBinding = binding
            selectedPosition = position
            selectedEffect = item
        }else{
            if(selectedBinding == binding){
                selectedBinding = null
            }
        }
        // Head icons use the animation only while in use. Otherwise a gained item shows its
        // picture in colour, an ungained one in grayscale, and an item with neither falls back to
        // the empty drawable. Non-head effects check the picture first and use toolPag only when
        // toolPic is empty.
        if(item.isHeadIcon()){
            if(!TextUtils.isEmpty(item.toolPag) && item.isUerNow()){
                bindPagEffect(binding, item)
            }else if(!TextUtils.isEmpty(item.toolPic)&&item.isGained()){
                bindPicImage(binding, item)
            }else if(!TextUtils.isEmpty(item.toolPic)){
                bindGrayPic(binding,item)
            }else {
                binding.ivEffect.visibility = View.VISIBLE
                binding.svagEffect.visibility = View.GONE
                binding.ivEffect.setImageResource(R.drawable.backpack_icon_empty)
            }
        }else{
            if(!TextUtils.isEmpty(item.toolPic)&&item.isGained()){
                bindPicImage(binding, item)
            }else if(!TextUtils.isEmpty(item.toolPic)){
                bindGrayPic(binding,item)
            }else if(!TextUtils.isEmpty(item.toolPag)){
                bindPagEffect(binding, item)
            }else {
                binding.ivEffect.visibility = View.VISIBLE
                binding.svagEffect.visibility = View.GONE
                binding.ivEffect.setImageResource(R.drawable.backpack_icon_empty)
            }
        }
    }

    /**
     * Rebinds only the tracked row, without a payload, and does nothing when no position is known.
     */
    fun refreshSelected(){
        if(selectedPosition>-1){
            notifyItemChanged(selectedPosition)
        }
    }

    private fun bindGrayPic(binding: ItemBackpackEffectBinding, item: BackPackEffectDetail?) {
        binding.ivEffect.visibility = View.VISIBLE
        val url: String
        url = StringUtils.getScaleImageUrl(item!!.toolPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        CMGlideUtils.loadGrayImage(url, binding.ivEffect,R.drawable.backpack_icon_empty)
        binding.svagEffect.visibility = View.GONE
    }

    private fun bindPicImage(binding: ItemBackpackEffectBinding, item: BackPackEffectDetail?) {
        binding.ivEffect.visibility = View.VISIBLE
        val url: String
        url = StringUtils.getScaleImageUrl(item!!.toolPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        CMGlideUtils.loadImg(url, binding.ivEffect,R.drawable.backpack_icon_empty)
        binding.svagEffect.visibility = View.GONE
    }

    private fun bindPagEffect(binding: ItemBackpackEffectBinding, item: BackPackEffectDetail?) {
        // The empty drawable stays visible until the callback given to setSource runs, and that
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
