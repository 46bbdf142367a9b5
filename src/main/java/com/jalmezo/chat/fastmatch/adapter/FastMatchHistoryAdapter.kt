/*
 * Binds PopularEntity users to item_like_item1 cards for the fast-match history list. Each card
 * shows a flag image, an avatar, a sweet count and the nickname. Item ids are user ids, so the
 * list can run with stable ids, which FastMatchHistoryActivity turns on. Rows are read from
 * mInfos, the list that SimpleAdapter holds.
 */
package com.jalmezo.chat.fastmatch.adapter

import android.view.View
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemLikeItem1Binding
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils

class FastMatchHistoryAdapter(datas: MutableList<PopularEntity>?) :
    SimpleAdapter<PopularEntity>(datas) {

    override fun getItemCount(): Int {
        return if (mInfos == null) 0 else mInfos.size
    }

    override fun getViewHolder(view: View, viewType: Int): SimpleHolder {
        return CardHolder(view)
    }

    override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setData(getEntity(position), position)
    }

    /**
     * The id falls back to the position only when there is no entity. For example, position 2
     * holding userid 8801 returns 8801, so the id follows the user when rows shift.
     */
    override fun getItemId(position: Int): Long {
        var userId: Long = position.toLong()
        val entity = getEntity(position)
        if (entity != null) {
            userId = entity.userid
        }
        return userId
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_like_item1
    }

    /**
     * Only negative positions give null. Any other position is read straight from mInfos and cast.
     */
    fun getEntity(position: Int): PopularEntity? {
        if (position < 0) {
            return null
        }
        return mInfos[position] as PopularEntity
    }

    inner class CardHolder(itemView: View) : SimpleHolder(itemView) {

        @JvmField
        val binding: ItemLikeItem1Binding =
            ItemLikeItem1Binding.bind(itemView)

        /**
         * With a null entity nothing inside the let block runs, so a recycled holder keeps the
         * previous user's images and text.
         */
        override fun setData(data: Any?, position: Int) {
            val entity: PopularEntity? = data as PopularEntity?
            binding.executePendingBindings()

            entity?.let {
                ImageUtil.getInstance().loadImage(
                    itemView.context, it.nationalFlagUrl, binding.countryFlagImage,
                    ResourceUtils.getDefaultHead(it.sex)
                )

                // The avatar URL gets a processing query asking for a fit resize to 300 by 300 at
                // quality 100. The level info and frame are hidden and the width scale is set
                // before show().
                binding.headLayout.setUserInfo(
                    StringUtils.getScaleImageUrl(it.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    it.vlevel,
                    it.sex,
                    null
                )
                    .hideUserLevelInfo()
                    .hideLevelFrame()
                    .widthScale(96)
                    .setShowUserStatus(it.userShowStatus)
                    .show()

                // Every bound card shows the sweet view and hides the price text.
                binding.sweetDrawable.visibility = View.VISIBLE

                binding.chatPriceText.visibility = View.GONE

                binding.sweetDrawable.setSweet(it.sweetCount)

                // The nickname is written into countryNameText.
                binding.countryNameText.text = it.nickName
            }
        }
    }
}
