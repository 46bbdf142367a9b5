package com.torvenix.common.utils

object StringUtils2 {

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean {
        return text == null || text.isEmpty()
    }

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean {
        return !isEmpty(text)
    }

    /**
     * Also true for blank text and for the text "null" that a server sends for a missing value.
     */
    @JvmStatic
    fun isNullStr(text: CharSequence?): Boolean {
        return text == null || text.isBlank() || "null".equals(text.trim().toString(), ignoreCase = true)
    }
}
