/*
 * Holds a ranked member list with total, rank type and player count.
 */
package com.jalmezo.chat.entity

class LiveInviteMemberEntity {
    var total = 0
    var rankType  = 1
    var playerCount = 0
    var rankUserResultList : MutableList<LiveMemberEntity>? = null

    /**
     * Leaves out rankType and playerCount.
     */
    override fun toString(): String {
        return "LiveInviteMemberEntity(total=$total, rankUserResultList=$rankUserResultList)"
    }
}
