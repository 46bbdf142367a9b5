/*
 * Holds one count tier read from config: a gift-count range mapped to a duration.
 */
package com.jalmezo.commonmodule.widget.giftlayout

data class GiftChannelCountTimerEntity(val duration: Long = 0, val minCount: Long = 0, val maxCount: Long = 0)
