package com.jalmezo.chat.entity

/**
 * The stranger anti-harassment setting: messages from strangers below currentLevel are held back
 * (0 = off). showConfigFlag 1 shows the setting; showConfigLevelInfo lists the levels to pick
 * from, comma-separated ("1,3,5").
 */
data class StrangerHarassConfig(
    val showConfigFlag: Int = 0,
    var currentLevel: Int = 0,
    val showConfigLevelInfo: String = "",
)
