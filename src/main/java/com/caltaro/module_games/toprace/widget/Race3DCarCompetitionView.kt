/*
 * Builds one car-competition item by inflating its binding into itself. It then fills the item
 * with a car picture, an odd label and the user's diamond count. The car is looked up by id in the
 * shared game controller.
 */
package com.caltaro.module_games.toprace.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.caltaro.games.R
import com.caltaro.games.databinding.ItemRace3dCarCompetitionBinding
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils.loadImg

class Race3DCarCompetitionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The controller is fetched on first use, not when the view is constructed.
     */
    private val gameControllerLazy: Lazy<Race3DGameController> = lazy {
        Race3DGameController.getInstance()
    }

    private val gameController by gameControllerLazy

    lateinit var viewBinding: ItemRace3dCarCompetitionBinding

    init {
        viewBinding =
            ItemRace3dCarCompetitionBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
    }

    fun loadCarPic(id: Int) {
        // An unknown id returns early and leaves whatever image the car view already shows.
        val car = gameController.findCarById(id) ?: return
        // A null picture URL skips loading entirely.
        car.carPicUrl?.apply {
            loadImg(this, viewBinding.ivCar, R.drawable.raceing_3d_but_car_result_error)
        }
    }

    fun setOdd(odd: String) {
        viewBinding.tvCarOdd.text = odd
    }

    /**
     * 更新钻石
     */
    fun updateDiamonds(diamonds: Long) {
        // The mask is selected only for a positive count. For example, 5 selects it, while 0 or a
        // negative value clears it.
        viewBinding.ivMask.isSelected = diamonds > 0
        viewBinding.tvMyDiamonds.text = StringUtils.formatCarBetString(diamonds)
    }
}
