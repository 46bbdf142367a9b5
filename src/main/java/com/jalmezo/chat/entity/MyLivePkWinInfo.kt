package com.jalmezo.chat.entity

import java.io.Serializable

/** One host in the PK rankings (/live/livePkWinRank, the PK fans ranks) or one PK of the host's history (status 1 win, 2 loss, else draw). */
class MyLivePkWinInfo : Serializable {
    var no = 0
    var userId: Long = 0
    var username: String? = ""
    var userPic: String? = ""
    var sex = 0
    var userLevel = 0
    var countryFlagUrl: String? = ""
    var winCount = 0
    var energy: Long = 0
    var status = 0
    var pkTime: String? = ""
}
