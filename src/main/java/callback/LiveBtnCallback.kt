package callback

import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo

/** Taps on a taken seat of the party room (party.view.LiveBtnGroup): the seat, its user, the seat's winnings. */
interface LiveBtnCallback {
    fun onSeatInfoClick(positionInfo: LiveRoomPositionInfo)

    fun onRootInfoClick(positionInfo: LiveRoomPositionInfo)

    fun onWinInfoClick(positionInfo: LiveRoomPositionInfo)
}
