package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** The answer to a sent chat message: its id on the server and the energy it cost. */
@Keep
class SendMsgResultEntity {
    var msgId: Long = 0
    var energy: Long = 0
}
