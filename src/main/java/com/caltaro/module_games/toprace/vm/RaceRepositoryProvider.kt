/*
 * Function object returning the shared race repository instance on each call.
 */
package com.caltaro.module_games.toprace.vm

import repository.RaceRepository

internal object RaceRepositoryProvider : () -> RaceRepository {

    override fun invoke(): RaceRepository = RaceRepository.getInstance()
}
