/*
 * Callable action handing the loaded resource and game info to the view's end listener.
 */
package com.ixrirex.racegame.ui.view

import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.entity.RaceGameResInfo
import kotlin.jvm.internal.Ref

internal class LoadResultHandler2(
    private val view: GameResourceLoadView,
    private val loadResource: RaceGameResInfo,
    private val raceGameResInfo: Ref.ObjectRef<RaceGameInfo?>,
) {
    operator fun invoke() {
        // Does nothing without a listener; the element, read at invoke time, may be null.
        view.onResourceLoadEndListener?.onResourceLoadEnd(loadResource, raceGameResInfo.element)
    }
}
