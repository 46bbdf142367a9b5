/*
 * Binds one row of the speed ranking. It sets the car data, a two-digit car number, the car
 * picture and the speed text. Rows whose isCurrentPeriodCar flag is 1 are highlighted, and the
 * others are dimmed and may show a bottom divider.
 */
package com.ixrirex.racegame.dialog.adapter

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.ItemSpeedRankBinding
import com.ixrirex.racegame.entity.RaceCarInfoEntity

class SpeedRankAdapter(data: List<RaceCarInfoEntity>) :
    BaseAdapter<RaceCarInfoEntity, ItemSpeedRankBinding>(data, R.layout.item_speed_rank) {

    override fun onBindViewHolder(
        binding: ItemSpeedRankBinding,
        item: RaceCarInfoEntity?,
        pos: Int
    ) {
        binding.apply {
            carInfo=item
            // Numbers below 10 get a leading zero: 7 gives "07", while 12 gives "12".
            carNoStr=if(item?.no?:0<10) "0${item?.no}" else item?.no.toString()
            // The divider shows only for a car that is not the current-period one and is not in
            // the last row. With 5 items, pos 4 never shows it.
            showBottomLine=item?.isCurrentPeriodCar==0&&pos!=data.size-1
            if (LanguageUtil.isNeedRtl()) {
                binding.ivRankCarPic.rotationY = 180f
            }
            ImageUtil.getInstance().loadImage(Utils.getApp(),
                    item?.carPicUrl,binding.ivRankCarPic,R.drawable.car_side_pic)
            binding.carSpeedTextView.text=item?.speed?.toString()
            // A flag of 1 gives color_004CAE text and a fully opaque icon. Any other value gives
            // white_50 text and an icon at alpha 0.5.
            carSpeedTextView.setTextColor(if (item?.isCurrentPeriodCar == 1) Utils.getApp().resources.getColor(R.color.color_004CAE) else Utils.getApp().resources.getColor(R.color.white_50))
            speedIcon.alpha=if (item?.isCurrentPeriodCar == 1) 1.0f else 0.5f
        }
    }
}
