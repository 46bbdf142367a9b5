/*
 * Handles a packet status. Flag 1 dismisses the dialog and, after dismissal, posts the last
 * packet's win-room info through BigWinManager. Any other flag only hides the win packet.
 */
package com.jalmezo.commonmodule.bigwin

import com.jalmezo.commonmodule.eventbus.BigWinLastPacket
import com.jalmezo.commonmodule.eventbus.BigWinPacketStatus

class ShowPacketStatusListener(
    private val dialog: BigWinDialog,
    private val lastPacket: BigWinLastPacket
) : (BigWinPacketStatus) -> Unit {
    override fun invoke(state: BigWinPacketStatus) {
        if (state.showPacketFlag == 1) {
            dialog.dismissWith { postWinRoom(lastPacket) }
        } else {
            dialog.hideWinPacket()
        }
    }

    companion object {
        private fun postWinRoom(lastPacket: BigWinLastPacket) {
            BigWinManager.postWinRoomEvent(lastPacket.winRoomInfo)
        }
    }
}
