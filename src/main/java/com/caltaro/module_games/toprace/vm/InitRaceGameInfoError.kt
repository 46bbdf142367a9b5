/*
 * Invokes the error callback once, passing nothing and returning nothing.
 */
package com.caltaro.module_games.toprace.vm

private suspend inline fun initRaceGameInfoError(error: () -> Unit) {
    error.invoke()
}
