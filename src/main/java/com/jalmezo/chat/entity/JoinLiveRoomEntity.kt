/*
 * Carries the outcome of joining a live room: success flag, message, room type and whichever
 * source entity applies.
 */
package com.jalmezo.chat.entity

import com.jalmezo.chat.entity.LiveListEntity

class JoinLiveRoomEntity {
    var joinSuccess = false
    var liveListEntity: LiveListEntity? = null
    var popularEntity: PopularEntity? = null
    var message: String? = null
    var nearbyEntity: NearbyEntity? = null
    var isFromDiscover = false
    var roomType = 1
}
