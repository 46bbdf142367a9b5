/*
 * Holds one list of blind box gift history rows plus a mutable refresh flag.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift.bean

data class BlindBoxGiftHistoryDetail(val blindBoxGiftHistoryInfo: List<BlindBoxGiftHistoryInfo>, var isRefresh: Boolean)
