/*
 * Takes one String and ignores it; invoking it changes nothing.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import kotlin.jvm.internal.Lambda

internal object FemaleEmptyStringConsumer : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
