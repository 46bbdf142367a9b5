/*
 * Function object that gives the track's full travel length in pixels: the screen width minus the
 * dp_30 dimension.
 */
package com.ixrirex.racegame.ui.view

import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.ixrirex.racegame.R

class GameStartViewWholeJourney(private val view: GameStartView) : () -> Int {
    override fun invoke(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp()) - view.resources.getDimensionPixelOffset(R.dimen.dp_30)
    }
}
