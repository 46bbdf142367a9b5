package com.jalmezo.commonmodule.bigwin

/**
 * The gift board's big-win status helper. The board only creates it and releases it when it closes;
 * the status itself comes from BigWinRepo, so there is nothing held here to release.
 */
class BigWinStatusManager {
    fun release() {
    }
}
