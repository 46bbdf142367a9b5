/*
 * Inflates a small-window layout for the apple game into this ConstraintLayout. Its close button
 * hides the whole view with GONE rather than removing it.
 */
package com.caltaro.module_games.apple.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caltaro.games.R
import com.caltaro.games.databinding.ViewAppleMasterSmallWindowLayoutBinding
import com.jalmezo.commonmodule.util.OnMultiClickListener

class GameAppleMaterDragView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewAppleMasterSmallWindowLayoutBinding

    init {
        // Passing true attaches the inflated layout directly under this view, and the returned
        // binding gives callers access to its children.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_apple_master_small_window_layout,
            this,
            true
        )
        binding.ivClose.setOnClickListener(OnMultiClickListener {
            visibility = View.GONE
        })
    }

}
