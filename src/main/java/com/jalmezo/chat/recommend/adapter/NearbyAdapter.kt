package com.jalmezo.chat.recommend.adapter

import android.view.View
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemNearbyListItemBinding
import com.jalmezo.chat.entity.NearbyEntity
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.ResourceUtils

/** The nearby tab's grid: one card a user, with the user's picture and name; a tap goes to the item click listener. */
class NearbyAdapter(data: MutableList<Any>?) : SimpleAdapter<Any>(data) {

    override fun getLayoutId(type: Int): Int = R.layout.item_nearby_list_item

    override fun getViewHolder(itemView: View, type: Int): SimpleHolder = UserHolder(itemView)

    inner class UserHolder(itemView: View) : SimpleHolder(itemView) {
        val binding: ItemNearbyListItemBinding = ItemNearbyListItemBinding.bind(itemView)

        override fun setData(o: Any?, position: Int) {
            val user = o as? NearbyEntity ?: return
            binding.nickNameTv.text = user.nickName
            ImageUtil.getInstance().loadImage(itemView.context, user.userPic, binding.ivHead, ResourceUtils.getDefaultHead(user.sex))
        }
    }
}
