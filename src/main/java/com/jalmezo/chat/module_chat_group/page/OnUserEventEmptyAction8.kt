/*
 * Holds a shared callback that does nothing when it is invoked.
 */
package com.jalmezo.chat.module_chat_group.page

internal val OnUserEventEmptyAction8: () -> Unit = {}
