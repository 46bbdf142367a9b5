package com.jalmezo.commonmodule.eventbus

import java.io.Serializable

/** One count button of a Big Win gift; defaultFlag 1 marks the preselected one. */
data class BigWinGuideGroupEntity(var guideCount: Int = 0, var defaultFlag: Int = 0) : Serializable
