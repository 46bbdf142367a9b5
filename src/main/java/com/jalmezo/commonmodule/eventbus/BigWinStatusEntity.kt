package com.jalmezo.commonmodule.eventbus

/**
 * The big-win button state (room message 693).
 */
class BigWinStatusEntity
