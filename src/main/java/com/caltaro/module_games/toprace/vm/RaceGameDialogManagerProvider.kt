/*
 * Function object that returns the shared race dialog manager instance each time it is invoked.
 */
package com.caltaro.module_games.toprace.vm

import com.caltaro.module_games.toprace.dialog.RaceGameDialogManager

internal object RaceGameDialogManagerProvider : () -> RaceGameDialogManager {

    override fun invoke(): RaceGameDialogManager =
        com.caltaro.module_games.toprace.dialog.RaceGameDialogManager.getInstance()
}
