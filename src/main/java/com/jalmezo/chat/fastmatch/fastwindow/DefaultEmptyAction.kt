/*
 * Shared no-argument callback whose invoke body is empty, so calling it has no effect.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import kotlin.jvm.internal.Lambda

internal object DefaultEmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
