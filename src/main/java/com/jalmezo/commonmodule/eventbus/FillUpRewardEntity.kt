/*
 * Holds mutable reward packet fields, and implementing Serializable lets Java serialization write
 * every property.
 */
package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

data class FillUpRewardEntity(
        var status: Int,
        var packetId: Long,
        var packetType: Int,
        var gameType: Int,
        var isSkip: Boolean,
        var delay: Int
) : Serializable
