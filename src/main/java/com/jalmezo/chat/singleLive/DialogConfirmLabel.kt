/*
 * Holds an internal lambda returning a fixed label string, passed to CMLogger.debugLazy as the
 * message.
 */
package com.jalmezo.chat.singleLive

internal val dialogConfirmLabel = {
    "弹框确认"
}
