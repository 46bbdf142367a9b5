/*
 * Wraps ByteDanceRepository.getInstance() in a no-argument function, so callers obtain the
 * repository only when they invoke it.
 */
package com.caltaro.renderer

import com.caltaro.renderer.repo.ByteDanceRepository

internal object ByteDanceRepositoryProvider : () -> ByteDanceRepository {
    override fun invoke(): ByteDanceRepository {
        return ByteDanceRepository.getInstance()
    }
}
