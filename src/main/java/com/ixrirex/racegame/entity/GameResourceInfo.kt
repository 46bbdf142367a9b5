/*
 * Pairs a resource URL with its MD5 value; either may be null.
 */
package com.ixrirex.racegame.entity

data class GameResourceInfo (
    val url: String?,
    val md5: String?,
)
