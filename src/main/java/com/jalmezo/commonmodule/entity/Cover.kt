/*
 * Cover image entry whose url and three boolean flags are mutable, while posterScore, userid and
 * status are read-only.
 */
package com.jalmezo.commonmodule.entity

data class Cover(
        var isAddIcon: Boolean = false,
        var isSelect: Boolean = false,
        var deletable: Boolean = false,
        var coverUrl: String = "",
        val posterScore: Int = 0,
        val userid:Long = 0,
        val status: Int = 0
)
