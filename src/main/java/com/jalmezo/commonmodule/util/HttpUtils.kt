package com.jalmezo.commonmodule.util

/** Helpers for the query strings of the pages' URLs. */
object HttpUtils {

    /** The "key=value" pairs of a query string ("a=1&b=2", without the "?"); a key alone maps to "". */
    @JvmStatic
    fun getUrlParams(query: String): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        for (pair in query.split("&")) {
            if (pair.isEmpty()) continue
            val index = pair.indexOf('=')
            if (index < 0) params[pair] = "" else params[pair.substring(0, index)] = pair.substring(index + 1)
        }
        return params
    }
}
