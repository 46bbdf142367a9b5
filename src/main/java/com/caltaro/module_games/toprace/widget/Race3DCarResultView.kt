/*
 * Shows one car's result card: the car picture, a winner badge and mask state, and the player's
 * and the total diamond figures, each set by its own call with no state shared beyond the binding.
 */
package com.caltaro.module_games.toprace.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.R
import com.caltaro.games.databinding.ItemRace3dCarResultBinding
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

class Race3DCarResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: ItemRace3dCarResultBinding
    private val gameController by lazy { Race3DGameController.getInstance() }

    init {
        binding = ItemRace3dCarResultBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCarResult(
        carId: Int,
        isResult: Boolean,
    ) {
        // An unknown car id returns before anything changes, leaving the mask, the winner badge
        // and the picture as they were.
        val carBean = gameController.findCarById(carId) ?: return

        // isResult drives both the mask's selected state and whether the winner badge shows.
        binding.ivMask.isSelected = isResult
        binding.ivWinner.visibility = if (isResult) View.VISIBLE else View.GONE
        carBean.carPicUrl?.let { url ->
            val placeholderResId = R.drawable.raceing_3d_but_car_result_error
            CMGlideUtils.loadImg(url, binding.ivCar, placeholderResId)
        }
    }

    fun setMyDiamonds(energy: Long) {
        binding.tvMyDiamonds.text = StringUtils.formatCarBetString(energy)
    }

    fun setTotalDiamonds(energy: Long) {
        binding.tvTotalDiamonds.text = StringUtils.formatCarBetString(energy)
    }

}
