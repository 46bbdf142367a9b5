package com.caltaro.module_games.toprace.adapter

import com.caltaro.games.R
import com.caltaro.games.databinding.ItemRace3dCarOddBinding
import com.caltaro.module_games.toprace.entity.Race3DCarBean
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** The cars of the odds dialog's grid, each with its picture and name; a tap opens the car's speeds. */
class CarOddAdapter(
    data: List<Race3DCarBean>,
) : BaseAdapter<Race3DCarBean, ItemRace3dCarOddBinding>(data, R.layout.item_race_3d_car_odd) {
    override fun onBindViewHolder(binding: ItemRace3dCarOddBinding, item: Race3DCarBean, position: Int) {
        CMGlideUtils.loadImg(item.carPicUrl, binding.ivCar)
        binding.tvCar.text = item.carName
    }
}
