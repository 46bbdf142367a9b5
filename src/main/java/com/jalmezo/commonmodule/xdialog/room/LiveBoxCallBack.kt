package com.jalmezo.commonmodule.xdialog.room

/**
 * What a tile of the room's bottom box (LiveBottomBoxDialog) asks its room to do. A room overrides
 * the tiles its box shows; the others do nothing.
 */
interface LiveBoxCallBack {
    fun onRoomBackgroundClick() {}
    fun onMessageClick() {}
    fun onLucky28Click() {}
    fun onRaceClick() {}
    fun onTopUpClick() {}
    fun onTopWheelClick() {}
    fun onLucky28ProClick() {}
    fun onLuckySlotsClick() {}
    fun onSinglePkClick() {}
    fun onPartyLayoutClick() {}
    fun onMusicClick() {}
    fun onSettingsClick() {}

    /** hasNewReward: 1 when the task reward shows something new. */
    fun onTasksClick(hasNewReward: Int) {}
    fun onAudienceJoinClick() {}
    fun onJoinLineClick() {}
    fun onSvipShareClick() {}
    fun onShareClick() {}
    fun onTranslationClick() {}
    fun onExitPkClick() {}
    fun onExitLineClick() {}
    fun onRedPacketClick() {}
    fun onMicFrameClick() {}
}
