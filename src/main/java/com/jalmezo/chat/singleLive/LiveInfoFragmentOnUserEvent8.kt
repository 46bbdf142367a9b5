/*
 * Stateless lambda object whose every invocation returns one constant string.
 */
package com.jalmezo.chat.singleLive

internal object LiveInfoFragmentOnUserEvent8 : () -> String {
    override fun invoke(): String {
        return "举报私聊消息"
    }
}
