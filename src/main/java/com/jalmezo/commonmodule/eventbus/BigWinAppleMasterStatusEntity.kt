package com.jalmezo.commonmodule.eventbus

/**
 * The Apple Master big-win button state (room message 6185).
 */
class BigWinAppleMasterStatusEntity
