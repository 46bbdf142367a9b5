/*
 * Does nothing when invoked; it fills a required callback slot.
 */
package com.jalmezo.moment.page.fragment

internal object UserEventNoOpAction1 : () -> Unit {
    override fun invoke() {
    }
}
