/*
 * Maps gift prices and counts to display choices for the gift channel by reading JSON tier lists
 * from ConfigManager, with built-in defaults when the key is absent. getGiftChannelLevel turns a
 * price into a level. That level then selects a background drawable or a PAG animation file name,
 * and the upgrade variant adds an animation type on top of the level. getGiftChannelCountTime
 * picks a duration from the gift count on its own. No state is kept, since each call fetches and
 * parses the config again, so config changes apply on the next call.
 */
package com.jalmezo.commonmodule.widget.giftlayout

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.manager.ConfigManager

object GiftChannelManage {

    /**
     * Returns the level of the first tier, in list order, whose range holds the price, or 0 if no
     * tier does. With the default tiers, 5000 gives 2, 1000000 gives 5, and 0 or any negative
     * price gives 0.
     */
    fun getGiftChannelLevel(price: Long): Int {
        val configJson =
            ConfigManager.getInstance()
                .getString(
                    "m2182",
                    "[{\"giftLevel\":1,\"minPrice\":1,\"maxPrice\":999},{\"giftLevel\":2,\"minPrice\":1000,\"maxPrice\":9999},{\"giftLevel\":3,\"minPrice\":10000,\"maxPrice\":99999},{\"giftLevel\":4,\"minPrice\":100000,\"maxPrice\":999999},{\"giftLevel\":5,\"minPrice\":1000000,\"maxPrice\":-1}]"
                )
        val list: ArrayList<GiftChannelBgLevelEntity> =
            GsonUtils.fromJson(configJson, object : TypeToken<ArrayList<GiftChannelBgLevelEntity?>?>() {}.type)
        list.forEach { entity ->
            // maxPrice == -1 marks the open-ended top level
            if (entity.maxPrice == -1L) {
                if (price >= entity.minPrice) {
                    return entity.giftLevel
                }
            } else if (price <= entity.maxPrice && entity.minPrice <= price) {
                return entity.giftLevel
            }
        }
        // Reached for prices below every tier, such as 0, or when the parsed list is empty.
        return 0
    }

    /**
     *  "giftLevel":1,
     *  "giftLevel":2,
     *  "giftLevel":3,
     *  "giftLevel":4,
     *  "giftLevel":5,
     */
    fun getGiftChannelBgResource(giftLevel: Int): Int {
        // Level 0 from getGiftChannelLevel, and any value outside 1 to 5, falls back to the level
        // 1 background.
        return when (giftLevel) {
            1 -> {
                R.drawable.gift_channel_bg_default_1
            }
            2 -> {
                R.drawable.gift_channel_bg_default_2
            }
            3 -> {
                R.drawable.gift_channel_bg_default_3
            }
            4 -> {
                R.drawable.gift_channel_bg_default_4
            }
            5 -> {
                R.drawable.gift_channel_bg_default_5
            }
            else -> {
                R.drawable.gift_channel_bg_default_1
            }
        }
    }

    /**
     * Only levels 3 to 5 have a file name here, and every other level yields an empty string, so
     * callers need to check for an empty result before loading it.
     */
    fun getGiftChannelPAGResource(giftLevel: Int): String {
        when (giftLevel) {
            3 -> {
                return "gift_channel_animation_level_3.pag"
            }
            4 -> {
                return "gift_channel_animation_level_4.pag"
            }
            5 -> {
                return "gift_channel_animation_level_5.pag"
            }
            else -> {
                return ""
            }
        }
    }

    /**
     * An animationType of 2 or 3 picks a per-level file for levels 1 to 5, with that type as the
     * suffix, so level 4 with type 3 gives the level4_3 file. Any other type falls back to
     * getGiftChannelPAGResource, so levels 1 and 2 then yield an empty string.
     */
    fun getUpgradeGiftChannelPAGResource(giftLevel: Int, animationType: Int): String {

        when (animationType) {
            2 -> {
                when (giftLevel) {
                    1 -> {
                        return "gift_channel_animation_level1_2.pag"
                    }
                    2 -> {
                        return "gift_channel_animation_level2_2.pag"
                    }
                    3 -> {
                        return "gift_channel_animation_level3_2.pag"
                    }
                    4 -> {
                        return "gift_channel_animation_level4_2.pag"
                    }
                    5 -> {
                        return "gift_channel_animation_level5_2.pag"
                    }
                    else -> {
                        return ""
                    }
                }
            }
            3 -> {
                when (giftLevel) {
                    1 -> {
                        return "gift_channel_animation_level1_3.pag"
                    }
                    2 -> {
                        return "gift_channel_animation_level2_3.pag"
                    }
                    3 -> {
                        return "gift_channel_animation_level3_3.pag"
                    }
                    4 -> {
                        return "gift_channel_animation_level4_3.pag"
                    }
                    5 -> {
                        return "gift_channel_animation_level5_3.pag"
                    }
                    else -> {
                        return ""
                    }
                }
            }
            else -> {
                return getGiftChannelPAGResource(giftLevel)
            }
        }
    }

    /**
     * Returns the duration of the first tier whose range holds the count, with minCount exclusive
     * and maxCount inclusive. With the defaults, 1 gives 100, 10 gives 300, 100 gives 1000 and 500
     * gives 3000.
     */
    fun getGiftChannelCountTime(giftCount: Long): Long {
        val defaultDuration = 100L
        val configJson =
            ConfigManager.getInstance()
                .getString(
                    "m2342",
                    "[{\"duration\":100,\"minCount\":0,\"maxCount\":1},{\"duration\":300,\"minCount\":1,\"maxCount\":10},{\"duration\":1000,\"minCount\":10,\"maxCount\":100},{\"duration\":3000,\"minCount\":100,\"maxCount\":0}]"
                )
        val list: ArrayList<GiftChannelCountTimerEntity> =
            GsonUtils.fromJson(configJson, object : TypeToken<ArrayList<GiftChannelCountTimerEntity?>?>() {}.type)
        list.forEach { entity ->
            // maxCount below minCount marks the open-ended top range
            if (entity.maxCount < entity.minCount) {
                // minCount is exclusive here too, so with the defaults a count of exactly 100 is
                // already caught by the earlier 10-to-100 tier.
                if (giftCount > entity.minCount) {
                    return entity.duration
                }
            } else if (giftCount > entity.minCount && giftCount <= entity.maxCount) {
                return entity.duration
            }
        }

        // Reached when no tier matches, for example a count of 0 or a negative count under the
        // defaults, because every lower bound is exclusive.
        return defaultDuration
    }
}
