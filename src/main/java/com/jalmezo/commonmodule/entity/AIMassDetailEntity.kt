/*
 * Holds a status, three texts and a list of `AIUser` entries; `@Keep` stops shrinking from
 * removing or renaming it.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class AIMassDetailEntity(
    var AIMassStatus: Int,
    var title: String,
    var desc: String,
    var openDesc: String,
    var recentList: ArrayList<AIUser>
)
