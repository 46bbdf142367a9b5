package com.jalmezo.commonmodule.game.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.databinding.ItemRoomBoxBinding
import com.jalmezo.commonmodule.entity.LiveBoxInfo

/**
 * The game entrances of a room's play sheet: icon and name per tile, a red dot on a recommended one.
 */
class GroupBottomAdapter : BaseAdapter<LiveBoxInfo, ItemRoomBoxBinding>(R.layout.item_room_box) {

    private var layoutAlpha = 1f

    /** The tiles' alpha (a crowded room box shows them half transparent). */
    fun setLayoutAlpha(alpha: Float) {
        layoutAlpha = alpha
    }

    override fun onBindViewHolder(binding: ItemRoomBoxBinding, item: LiveBoxInfo, position: Int) {
        val root = binding.root
        root.alpha = layoutAlpha
        root.findViewById<ImageView>(R.id.box_number_lucky)?.setImageResource(item.imgResource)
        root.findViewById<TextView>(R.id.box_name_txt)?.text = item.liveBoxName
        root.findViewById<View>(R.id.v_red_circle)?.visibility = if (item.recommendFlag == 1) View.VISIBLE else View.GONE
    }
}
