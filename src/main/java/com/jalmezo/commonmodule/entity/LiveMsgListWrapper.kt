package com.jalmezo.commonmodule.entity

/** A room's list of chat messages. */
class LiveMsgListWrapper {
    var msgList: MutableList<LiveMsgEntity> = ArrayList()
}
