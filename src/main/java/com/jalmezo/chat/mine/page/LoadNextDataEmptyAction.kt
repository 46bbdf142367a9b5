/*
 * A no-argument callback that does nothing when invoked.
 */
package com.jalmezo.chat.mine.page

class LoadNextDataEmptyAction : () -> Unit{
    override fun invoke() {
    }
}
