/*
 * Callable action that, when invoked, shows the view's load-failed state.
 */
package com.ixrirex.racegame.ui.view

internal class LoadResultHandler1(
    private val view: GameResourceLoadView,
) {
    operator fun invoke() {
        view.showLoadFailed()
    }
}
