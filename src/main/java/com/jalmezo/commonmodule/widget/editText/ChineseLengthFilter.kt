/*
 * Caps an EditText's weighted length. CJK ideographs weigh 1 and every other char 0.5, so
 * maxLength 10 allows 10 ideographs or 20 Latin letters. An insertion that would exceed the cap is
 * rejected whole rather than truncated.
 */
package com.jalmezo.commonmodule.widget.editText

import android.text.InputFilter
import android.text.Spanned
import java.lang.Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
import java.lang.Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
import java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
import java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
import java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
import java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
import java.lang.Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D

class ChineseLengthFilter constructor(private val maxLength: Int) : InputFilter {

    /**
     * Works on single UTF-16 chars. An extension B–D ideograph is two surrogate chars, each
     * outside these blocks, so it weighs 0.5 + 0.5.
     */
    private fun isChinese(char: Char): Boolean {
        val unicodeBlock = Character.UnicodeBlock.of(char)
        return unicodeBlock == CJK_UNIFIED_IDEOGRAPHS || unicodeBlock == CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || unicodeBlock == CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || unicodeBlock == CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C || unicodeBlock == CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D || unicodeBlock == CJK_COMPATIBILITY_IDEOGRAPHS || unicodeBlock == CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Sums the existing text outside the replaced range and then the inserted range.
        var length = 0.0

        // 计算已有内容的长度
        dest?.let {
            for (i in 0 until it.length) {
                // These chars are being replaced, so they do not count toward the length.
                if (i in dstart until dend) continue
                val char = it[i]
                length += if (isChinese(char)) {
                    1.0
                } else {
                    0.5
                }
            }
        }

        // 计算新增内容的长度
        source?.let {
            for (i in start until end) {
                val char = it[i]
                length += if (isChinese(char)) {
                    1.0
                } else {
                    0.5
                }
            }
        }

        // Example: maxLength 5, existing "abcd" (2.0) plus pasted "中文中文" (4.0) gives 6.0, so ""
        // drops the paste. Returning null keeps the source unchanged.
        if (length > maxLength) {
            return ""
        }
        return null
    }

}
