package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/** A count a big-win gift may be sent in; defaultFlag 1 marks the count chosen first. */
data class BigWinGuideGroupEntity(
    var guideCount: Int = 0,
    var defaultFlag: Int = 0
) : Serializable
