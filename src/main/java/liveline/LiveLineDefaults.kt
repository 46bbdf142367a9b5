package liveline

/** Values of the solo live room's co-host line and line PK (camps, line modes, PK types), as the rooms compare them. */
object LiveLineDefaults {
    // camp of a line-PK member: 0 none, 1 blue (the inviting side), 2 orange
    const val DEFAULT_CAMP_TYPE = 0
    const val CAMP_BLUE = 1
    const val CAMP_ORANGE = 2
    const val LIVE_LINE_V3_CAMP_TYPE_RECEIVE_CALL = CAMP_ORANGE

    // place of a camp in the line-PK rank (0: no rank)
    const val RANK_BLUE = 1
    const val RANK_YELLOW = 2

    // LiveRoomBasicInfo.isLinePk: 0 no line, 1 lining, 2 line PK
    const val LINING = 1
    const val PK = 2
    const val LINE_PK = PK

    // the bottom bar's pkMode (handed to the gift board as key_live_is_pk_line): 0 none, 1 lining, 2 line PK
    const val LINE_MODE_DEFAULT = 0
    const val LINE_MODE_NONE = 0
    const val MODE_NONE = 0
    const val LINE_PK_NONE = 0
    const val LINE_MODE_LINING = 1
    const val LINE_MODE_NO_PK = 1
    const val MODE_ROOM_LINE = 1
    const val MODE_PK_LINE = 1
    const val LINE_TYPE_V2 = 1
    const val LINE_PK_ACTIVE = 2
    const val MODE_PK_LINE_ALT = 2
    const val MODE_ROOM_PK = 2
    const val LINE_TYPE_V3 = 2
    const val linePkMode = 2

    // the bottom bar's pkType: 0 the single PK button, 1 line PK
    const val SHOW_OLD_PK = 0
    const val PK_TYPE_DEFAULT = 0
    const val PK_TYPE_LINE = 1
    const val defaultPkButtonStatus = 0

    // the room box's line type (the solo bar's pkMode): 0 none, 1 lining, 2 line PK; its PK mode 0: the single PK button
    const val LINE_TYPE_NONE = 0
    const val LINE_TYPE_LINE = 1
    const val LINE_TYPE_PK = 2
    const val PK_MODE_SINGLE = 0

    // line state of the info page
    const val LINE_STATE_IDLE = 0
    const val LINE_STATE_CONNECTED = 1
    const val DEFAULT_CODE = LINE_STATE_IDLE
    const val DEFAULT_MODE = 0
    const val NORMAL = 0
    const val defaultUserId = 0
}
