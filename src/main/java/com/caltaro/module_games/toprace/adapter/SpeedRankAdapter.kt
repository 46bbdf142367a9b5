package com.caltaro.module_games.toprace.adapter

import com.caltaro.games.R
import com.caltaro.games.databinding.ItemRace3dSpeedRankBinding
import com.caltaro.module_games.toprace.entity.Race3DRoadCarSpeedBean
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** A track's cars, fastest first: rank (two digits), the car's picture and name, and its speed there. */
class SpeedRankAdapter(
    data: List<Race3DRoadCarSpeedBean>,
) : BaseAdapter<Race3DRoadCarSpeedBean, ItemRace3dSpeedRankBinding>(data, R.layout.item_race_3d_speed_rank) {
    override fun onBindViewHolder(binding: ItemRace3dSpeedRankBinding, item: Race3DRoadCarSpeedBean, position: Int) {
        val rank = position + 1
        binding.tvRank.text = if (rank < 10) "0$rank" else rank.toString()
        val car = Race3DGameController.getInstance().findCarById(item.carId)
        CMGlideUtils.loadImg(car?.carPicUrl, binding.ivCar)
        binding.tvCar.text = car?.carName
        binding.tvSpeed.text = item.speed.toString()
    }
}
