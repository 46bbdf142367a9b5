/*
 * Shows a level-up notice in an activity dialog. It reads an EventVipUpgrade from the "data"
 * intent extra and shows its level as the title. It picks an icon by level type, then lists the
 * privileges in a grid whose column count follows the list size. Tapping outside the card finishes
 * the activity, and each cell loads its privilege image with Glide.
 */
package com.jalmezo.chat.hometab

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.DialogVipUpgradeBinding
import com.jalmezo.chat.databinding.ItemDialogVipUpgradeBinding
import com.jalmezo.commonmodule.base.BaseDialogActivity
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter
import com.jalmezo.commonmodule.eventbus.EventVipUpgrade

/**
 * LEVEL昇格特权介绍
 */
class VIPUpgradePrivilegesDialog : BaseDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: DialogVipUpgradeBinding = DataBindingUtil.setContentView(this, R.layout.dialog_vip_upgrade)
        // With no "data" extra the method returns after the layout is set, before any text, icon
        // or close handler is applied; an extra of another type makes the cast below throw.
        val data = intent.getSerializableExtra("data") ?: return
        val entity = data as EventVipUpgrade
        binding.titleText.text = "Lv${entity.lev}"
        binding.root.setOnClickListener {
            finish()
        }
        // A levType of 1 gets the blue icon; every other value gets the red one.
        binding.iconImage.setImageResource(if (entity.levType == 1) R.mipmap.level_icon_v_blue else R.mipmap.level_icon_v_red)
        // The empty listener makes the card consume its own taps, so only taps outside it reach
        // the root's finish().
        binding.shapeBg.setOnClickListener {
        }
        (binding.vipList.layoutManager as GridLayoutManager).spanCount = when (entity.prerogatives.size) {
            // Size 1 gives 1 column, 0 or 2 give 2 columns, 3 or more give 3; the 1 case must come
            // first because 0..2 also contains 1.
            1 -> {
                1
            }
            in 0..2 -> {
                2
            }
            else -> {
                3
            }
        }
        binding.vipList.adapter = object : SimpleAdapter<EventVipUpgrade.PrerogativesDTO>(entity.prerogatives) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_dialog_vip_upgrade

            override fun getViewHolder(itemView: View, viewType: Int): SimpleHolder {
                return object : SimpleHolder(itemView) {
                    override fun setData(data: Any, position: Int) {
                        val item = data as EventVipUpgrade.PrerogativesDTO
                        itemView.run {
                            val itemBinding = DataBindingUtil.bind<ItemDialogVipUpgradeBinding>(itemView)!!
                            Glide.with(this).load(item.prerogativeImgUrl).thumbnail(0.1f).into(itemBinding.icon)
                            itemBinding.desc.text = item.prerogativeDesc
                        }
                    }
                }
            }
        }
    }
}
