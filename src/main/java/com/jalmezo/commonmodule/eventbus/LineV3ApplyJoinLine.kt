package com.jalmezo.commonmodule.eventbus

/**
 * A request to open a mic in roaming line mode (room message 6186).
 */
class LineV3ApplyJoinLine
