/*
 * Passes control on to the next action given at construction.
 */
package com.jalmezo.chat.singleLive

/** SVIP 神秘人检查：继续执行 next */
internal class SVipMysteryNext(private val next: () -> Unit) : () -> Unit {
    override fun invoke() { next() }
}
