/*
 * Holds one price tier read from config: an inclusive price range mapped to a gift level.
 */
package com.jalmezo.commonmodule.widget.giftlayout

data class GiftChannelBgLevelEntity(val giftLevel: Int = 0, val maxPrice: Long = 0, val minPrice: Long = 0)
