/*
 * Supplies a fixed debug log text, built only when invoked.
 */
package com.jalmezo.chat.party.page

internal object CaptureSuccessLog : () -> String {
    override fun invoke(): String = "截屏成功返回"
}
