package com.jalmezo.chat.singleLive

import kotlin.jvm.functions.Function0

/**
 * Does nothing when invoked and returns Unit.
 */
private val emptyAction: Function0<Unit> = {
}
