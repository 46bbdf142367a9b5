/*
 * A zero-argument callback whose invoke does nothing when called.
 */
package com.jalmezo.chat.party.page

import kotlin.jvm.functions.Function0

internal class ShowProfileAction() : Function0<Unit> {
    override fun invoke() {
    }
}
