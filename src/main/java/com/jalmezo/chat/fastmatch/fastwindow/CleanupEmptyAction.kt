/*
 * No-argument callback that does nothing when invoked; usable as a placeholder.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import kotlin.jvm.internal.Lambda

internal object CleanupEmptyAction : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
    }
}
