package com.jalmezo.commonmodule.eventbus

/**
 * A request to open a mic in roaming line mode was accepted (room message 6187).
 */
class LineV3AcceptApplyLine
