/*
 * Strips whitespace from text as it is typed or pasted into a field.
 */
package com.jalmezo.commonmodule.widget.editText

import android.text.InputFilter
import android.text.Spanned

class NoSpaceInputFilter: InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // With no whitespace the input is kept as is; otherwise the inserted range returns as a
        // plain String with every whitespace run removed, losing its spans.
        for (i in start until end) {
            if (Character.isWhitespace(source[i])) {
                // 如果出现空格，则移除空格
                return source.subSequence(start, end).toString().replace("\\s+".toRegex(), "")
            }
        }
        return null
    }
}
