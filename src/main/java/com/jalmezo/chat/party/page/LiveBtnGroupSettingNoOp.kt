package com.jalmezo.chat.party.page

/**
 * Callback that ignores the call; invoking it has no effect.
 */
object LiveBtnGroupSettingNoOp: () -> Unit {
    override fun invoke() {
        // intentionally does nothing
    }
}
