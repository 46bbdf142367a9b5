/*
 * Cleans phone strings. Null gives an empty string, formatHint turns each x or X into 0, and
 * stripExceptNumbers keeps only digits, plus "+" when includePlus is true.
 */
package com.jalmezo.commonmodule.util.country

object PhoneFormat{

    const val CLEAN_PHONE_STR = "0123456789"

    fun formatHint(rawNumber: String?): String = rawNumber?.replace("x", "0", true)?:""

    fun stripExceptNumbers(number: String?, includePlus: Boolean = false): String {
        if (number == null) return ""
        val input = StringBuilder(number)

        var keep = CLEAN_PHONE_STR
        if (includePlus){
            keep = "$CLEAN_PHONE_STR+"
        }

        // It walks backward so a deletion at i never shifts characters not yet checked; for
        // example "+1 (2)" becomes "12", or "+12" with includePlus.
        var i = input.length - 1
        while (i >= 0) {
            if (!keep.contains(input.substring(i, i + 1))) {
                input.deleteCharAt(i)
            }
            i--
        }
        return input.toString()
    }
}
