package com.jalmezo.commonmodule.eventbus

/**
 * A Lucky28 win (room message).
 */
class EventLucky28WinMessage
