/*
 * Returns the same constant string on every call and holds no state.
 */
package com.jalmezo.chat.singleLive

internal object LiveInfoFragmentOnUserEvent7 : () -> String {
    override fun invoke(): String {
        return "举报房主,不需要截屏，直接退出"
    }
}
