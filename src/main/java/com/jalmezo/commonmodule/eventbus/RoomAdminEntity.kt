package com.jalmezo.commonmodule.eventbus

/**
 * The mic ban of a whole room, told apart by code: 6120 status, 6121 banned, 6122 lifted (room message).
 */
class RoomAdminEntity {
    var code: Int = 0
    var bizCode: String? = null
    var isSingle: Boolean = false
    var userid: Long = 0
    var name: String? = null
    var optUserId: Long = 0
    var optUserName: String? = null
    var adminTitle: String? = null
    var adminContent: String? = null
}
