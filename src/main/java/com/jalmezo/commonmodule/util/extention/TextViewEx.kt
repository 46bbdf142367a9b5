package com.jalmezo.commonmodule.util.extention

import android.widget.TextView

/**
 * String转化为View，包含截断
 * @param s 字符串
 * @param maxLength 字符长度
 */
fun TextView.setMaxCharLength(s: String?, maxLength: Int) {
    // A null string leaves the current text unchanged.
    s ?: return
    var len = s
    if (s!!.length > maxLength) {
        // For example, "abcdef" with maxLength 4 becomes "abcd...".
        len = s.substring(0, maxLength) + "..."
    }
    text = len
}
