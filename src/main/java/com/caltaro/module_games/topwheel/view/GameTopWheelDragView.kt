/*
 * A small-window view for the wheel game that inflates its own layout into itself through data
 * binding. Its close button hides the whole view, and setVisibility passes only actual changes on
 * to the base class.
 */
package com.caltaro.module_games.topwheel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.ViewTopWheelSmallWindowLayoutBinding
import com.jalmezo.commonmodule.util.OnMultiClickListener

/**
 * 魔力轮玩法，小窗拖拽View
 */
class GameTopWheelDragView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTopWheelSmallWindowLayoutBinding

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_top_wheel_small_window_layout,
            this,
            true
        )

        // Closing only sets GONE, so the view stays in its parent and can be shown again.
        binding.ivClose.setOnClickListener(OnMultiClickListener {
            visibility = GONE
        })
    }

    /**
     * A call with the value already set returns early, so super.setVisibility runs only when the
     * visibility actually changes.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == getVisibility()) {
            return
        }
        super.setVisibility(visibility)
    }
}
