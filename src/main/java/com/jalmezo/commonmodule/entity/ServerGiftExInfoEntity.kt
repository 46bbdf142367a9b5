/*
 * Serializable gift extra-info record: a type, defaulting to 1, with a tagName/tagValue pair.
 */
package com.jalmezo.commonmodule.entity

import java.io.Serializable

data class ServerGiftExInfoEntity(
    var type:Int = 1,
    var tagName:String = "",
    var tagValue:String = "",
): Serializable
