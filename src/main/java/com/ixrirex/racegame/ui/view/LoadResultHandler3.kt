/*
 * Invoking this action switches the view to its load-failed display.
 */
package com.ixrirex.racegame.ui.view

internal class LoadResultHandler3(
    private val view: GameResourceLoadView,
) {
    operator fun invoke() {
        view.showLoadFailed()
    }
}
