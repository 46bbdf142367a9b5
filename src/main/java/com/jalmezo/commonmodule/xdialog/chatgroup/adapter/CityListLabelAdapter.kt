/*
 * Shows city names as pill labels in a SimpleAdapter. Each position gets the same layout and a
 * CardHolder. onBindViewHolder fetches the entity by position and hands it to the holder, which
 * paints the selected or unselected style from the entity's isSelected flag. The selection itself
 * is kept in the entities, so changing it means updating isSelected and rebinding.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup.adapter

import android.graphics.Color
import android.view.View
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.databinding.ItemCityRegionBinding
import com.jalmezo.commonmodule.xdialog.entity.ListCityEntity

class CityListLabelAdapter(mInfos: MutableList<ListCityEntity>) :
    SimpleAdapter<ListCityEntity>(mInfos) {

    /**
     * A negative position, for example -1, returns null instead of indexing the list. Any other
     * position is used directly as an index and is cast to ListCityEntity.
     */
    fun getEntityAt(position: Int): ListCityEntity? {
        return if (position < 0) null else mInfos[position] as ListCityEntity
    }

    override fun getItemCount(): Int {
        return mInfos?.size ?: 0
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_city_region
    }

    override fun getViewHolder(itemView: View, position: Int): SimpleHolder {
        return CardHolder(itemView)
    }

    override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The base class binds first, then the holder receives the entity, or null when the
        // position is negative.
        holder.setData(getEntityAt(position), position)
    }


    /**
     * Item ids are simply the positions, so ids move when items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    inner class CardHolder(itemView: View) : SimpleHolder(itemView) {

        private val binding: ItemCityRegionBinding = ItemCityRegionBinding.bind(itemView)

        /**
         * Pending data-binding work is run first, then the text, background and colour are set
         * directly. A null entity leaves the recycled views unchanged.
         */
        override fun setData(data: Any?, position: Int) {
            val entity = data as ListCityEntity?
            binding.executePendingBindings()

            if (entity != null) {
                binding.itemNationTv.text = entity.name
                // Selected rows get the selected background with white text; other rows get the
                // white rounded background with dark text.
                if (entity.isSelected) {
                    binding.llCountryBg.setBackgroundResource(R.drawable.bg_country_list_item_select_cir20)
                    binding.itemNationTv.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    binding.llCountryBg.setBackgroundResource(R.drawable.bg_white_cir99)
                    binding.itemNationTv.setTextColor(Color.parseColor("#443956"))
                }
            }
        }

    }
}
