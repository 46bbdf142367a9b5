package com.jalmezo.commonmodule.entity

/**
 * The users of both camps of a co-host PK (room message 6116).
 */
class IMLivePKLineCampUsers {
    var blueCampUsers: MutableList<LivePKCampUserEntity>? = null
    var yellowCampUsers: MutableList<LivePKCampUserEntity>? = null
}
