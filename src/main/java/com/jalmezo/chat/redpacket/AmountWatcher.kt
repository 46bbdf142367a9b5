/*
 * Forwards every text change to a no-argument callback from onTextChanged and ignores the changed
 * text; the before and after hooks do nothing.
 */
package com.jalmezo.chat.redpacket

import android.text.Editable
import android.text.TextWatcher

class AmountWatcher(private val callback: () -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        callback()
    }

    override fun afterTextChanged(s: Editable?) {}
}
