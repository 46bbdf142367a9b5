/*
 * Shows a loading card that asks the shared controller for game info each time it is made visible,
 * and passes the info it receives to onResult.
 */
package com.caltaro.module_games.bucket.lucky_pro.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.cardview.widget.CardView

import com.caltaro.games.databinding.LayoutLucky28ProLoadingBinding
import com.caltaro.module_games.bucket.lucky_pro.control.LuckyProControl
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo

class LuckyProLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {

    private val gameController by lazy { LuckyProControl.getInstance() }

    private val binding =
        LayoutLucky28ProLoadingBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The request starts before the visibility changes and runs on every VISIBLE call, even when
     * already visible; onResult must be set beforehand.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == VISIBLE) {
            refresh()
        }
        super.setVisibility(visibility)
    }

    private fun refresh() {
        requestData()
    }

    private fun requestData() {
        gameController.requestGameInfo {
            onResult?.invoke(it)
        }
    }

    var onResult: ((LuckyProGameInfo) -> Unit)? = null
}
