/*
 * Holds a private no-argument lambda that does nothing when invoked.
 */
package com.jalmezo.chat.singleLive

private val emptyAction: Function0<Unit> = {
}
