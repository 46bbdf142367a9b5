package com.jalmezo.commonmodule.eventbus

/**
 * The mic ban of a whole room, told apart by code: 6120 status, 6121 banned, 6122 lifted (room message).
 */
class RoomAdminEntity {
    var code: Int = 0
}
