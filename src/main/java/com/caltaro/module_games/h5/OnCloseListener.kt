package com.caltaro.module_games.h5

/** Told when the H5 game dialog is hidden; [gameType] is the dialog's mode (2 race, 7 local-res game). */
interface OnCloseListener {
    fun onClose(gameType: Int)
}
