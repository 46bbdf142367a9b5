/*
 * Holds a mutable user id that defaults to 0L, and @Keep keeps it intact under shrinking.
 */
package com.jalmezo.commonmodule.eventbus

import androidx.annotation.Keep

@Keep
data class GreetingEditSuccessEntity(var userId: Long = 0L)
