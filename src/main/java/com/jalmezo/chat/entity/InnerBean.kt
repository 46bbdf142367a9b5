/*
 * Holds a duration limit and interval list with defaults, plus a readable string form.
 */
package com.jalmezo.chat.entity

class InnerBean {
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
     */
    var maxDuartion: Long = 24 * 60 * 60 * 1000L
    var showInterval: List<Int>? = listOf(20)

    override fun toString(): String {
        return "InnerBean{" +
                "maxDuartion=" + maxDuartion +
                ", showInterval=" + showInterval +
                '}'
    }
}
