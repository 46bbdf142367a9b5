/*
 * Treats the captured object as a Postcard and navigates it through greenChannel, ignoring the
 * tick.
 */
package com.jalmezo.chat.party.page

import com.alibaba.android.arouter.facade.Postcard

private class OnUserEventNavigate(
    private val obj: Any?,
) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        (obj as Postcard).greenChannel().navigation()
    }
}
