package com.ixrirex.racegame.utils

/** Progress of the race resource download: [currentLength] of [maxLength] parts are done. */
interface ProgressCallback {
    suspend fun onProgress(maxLength: Int, currentLength: Int)
}
