/*
 * Single cell of the lucky wheel history strip, inflated from view binding. It starts GONE, so its
 * owner must make it visible. The selected state also shows or hides a highlight background.
 */
package com.caltaro.module_games.bucket.luckywheel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.databinding.LayoutBucketLuckyWheelHistoryItemBinding

class BucketLuckyWheelHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: LayoutBucketLuckyWheelHistoryItemBinding

    init {
        binding = LayoutBucketLuckyWheelHistoryItemBinding.inflate(LayoutInflater.from(context), this, true)
        // Hidden on creation; nothing in this class ever shows it again.
        this.visibility = GONE
    }

    override fun setSelected(selected: Boolean) {
        // The background follows the flag, and super still stores it so isSelected stays
        // consistent.
        binding.ivSelectBg.visibility = if (selected) VISIBLE else GONE
        super.setSelected(selected)
    }
}
