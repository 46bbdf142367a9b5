/*
 * Receives countdown ticks and writes each one as seconds text on the bet view, showing the red
 * marker only at 10 seconds or fewer.
 */
package com.ixrirex.racegame.ui.view

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class SurplusCollector(val view: GameBetView) : FlowCollector<Int> {
    private suspend fun updateSurplus(surplus: Int) {
        view.layoutBinding.tvRaceSurplus.setText("${surplus}s")
        view.layoutBinding.ivRedCountDown.visibility =
            if (surplus <= 10) View.VISIBLE else View.INVISIBLE
    }

    override suspend fun emit(value: Int) = updateSurplus(value)
}
