package com.jalmezo.chat.entity

/** The server's answer for one host of /videoChatCom/checkFreeVChat: whether a free call card applies (chatCardFlag 1). */
class FreeChatEntity {
    var touserid: Long = 0
    var chatCardFlag: Int = 0
}
