/*
 * Navigates with the held ARouter Postcard through greenChannel, which skips interceptors; a
 * non-Postcard value throws ClassCastException.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import com.alibaba.android.arouter.facade.Postcard
import kotlin.jvm.internal.Lambda

class PostcardNavigateAction(
    private val postcard: Any
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (postcard as Postcard).greenChannel().navigation()
    }
}
