/*
 * Binds PopularEntity users to item_fast_match_list cells, each showing only the user's avatar.
 * Ids are user ids so stable ids can be used. Each bind sets the root frame's horizontal padding.
 * The last cell gets a wider right gap when lastItemPadded is set, and every other cell gets the
 * narrow one.
 */
package com.jalmezo.chat.fastmatch.adapter

import android.view.View
import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.ItemFastMatchListBinding
import com.jalmezo.chat.entity.PopularEntity
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils

class FastMatchMainHistoryAdapter(datas: MutableList<PopularEntity>?) :
    SimpleAdapter<PopularEntity>(datas) {

    /**
     * Off by default. When true, the cell at the last position gets 68dp of right padding instead
     * of 4dp.
     */
    @JvmField
    var lastItemPadded = false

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
     * Same scheme as the history adapter: the userid when an entity exists, otherwise the
     * position.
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
        return R.layout.item_fast_match_list
    }

    fun getEntity(position: Int): PopularEntity? {
        if (position < 0) {
            return null
        }
        return mInfos[position] as PopularEntity
    }

    inner class CardHolder(itemView: View) : SimpleHolder(itemView) {

        @JvmField
        val binding: ItemFastMatchListBinding =
            ItemFastMatchListBinding.bind(itemView)

        override fun setData(data: Any?, position: Int) {
            val entity: PopularEntity? = data as PopularEntity?
            binding.executePendingBindings()

            // The default head for the user's sex is the fallback image. A null entity skips the
            // load but still gets its padding set below.
            entity?.let {
                ImageUtil.getInstance().loadImage(
                    itemView.context, it.userPic, binding.imgUserHead,
                    ResourceUtils.getDefaultHead(it.sex)
                )
            }

            // The last item gets a wider right padding when enabled.
            if (position == mInfos.size - 1 && lastItemPadded) {
                // For example, with 5 items and lastItemPadded true, position 4 gets 4dp left and
                // 68dp right.
                val leftPaddingPx: Int = ScreenUtils.dp2px(Utils.getApp(), 4F)
                val rightPaddingPx: Int = ScreenUtils.dp2px(Utils.getApp(), 68F)
                binding.frameRoot.setPadding(leftPaddingPx, 0, rightPaddingPx, 0)
            } else {
                // Both sides are reset to 4dp here, so a holder recycled from the last position
                // drops the wide right padding.
                val leftPaddingPx: Int = ScreenUtils.dp2px(Utils.getApp(), 4F)
                val rightPaddingPx: Int = ScreenUtils.dp2px(Utils.getApp(), 4F)
                binding.frameRoot.setPadding(leftPaddingPx, 0, rightPaddingPx, 0)
            }
        }
    }
}
