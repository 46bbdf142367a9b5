/*
 * A single history row that inflates its layout into itself and starts hidden. Its selection
 * background is shown only while the row is selected.
 */
package com.caltaro.module_games.bucket.luckybox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.databinding.LayoutBucketLuckyBoxHistoryItemBinding

class BucketLuckyBoxHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutBucketLuckyBoxHistoryItemBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // The row takes no layout space until a caller makes it visible.
        visibility = View.GONE
    }

    override fun setSelected(selected: Boolean) {
        // GONE rather than INVISIBLE, so the background also takes no space when deselected.
        binding.ivSelectBg.visibility = if (selected) View.VISIBLE else View.GONE
        super.setSelected(selected)
    }
}
