/*
 * A ConstraintLayout that inflates its game room layout into itself and lets callers start the
 * game view it contains with a business code, source and role.
 */
package com.caltaro.module_games.bucket.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltaro.games.databinding.LayoutBucketLuckyGameRoomViewBinding

class BucketLuckyGameRoomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot set to true during construction, so the child views exist before
     * initGame can be called.
     */
    var binding: LayoutBucketLuckyGameRoomViewBinding =
        LayoutBucketLuckyGameRoomViewBinding.inflate(LayoutInflater.from(context), this, true)



    /**
     * Only forwards the three values to the game view.
     */
    fun initGame(bizCode: String, fromSource: Int, role: Int) {
        binding.gameMain.setupGame(bizCode, fromSource, role)    }
}
