/*
 * Supplies a new GameSuspendManager each time it is invoked as a function.
 */
package com.ixrirex.racegame.ui.view

import com.jalmezo.commonmodule.game.GameSuspendManager

internal object GameSuspendManagerProvider : Function0<GameSuspendManager> {
    override fun invoke() = GameSuspendManager()
}
