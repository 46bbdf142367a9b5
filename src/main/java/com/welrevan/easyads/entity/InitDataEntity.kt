/*
 * Pairs a Config with a uid; only uid can be reassigned after construction.
 */
package com.welrevan.easyads.entity

data class InitDataEntity(
    val config: Config,
    var uid: String
)
