/*
 * Pairs a list of history records with an isRefresh flag.
 */
package com.jalmezo.module_dialog.blindboxgift.bean

data class BlindBoxGiftHistoryDetail(
    val blindBoxGiftHistoryInfo: List<BlindBoxGiftHistoryInfo>,
    var isRefresh:Boolean
)
