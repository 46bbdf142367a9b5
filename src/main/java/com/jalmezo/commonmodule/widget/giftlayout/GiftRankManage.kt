/*
 * Chooses the background drawable and text color for a gift rank entry from the gift's price. Both
 * public methods first turn the price into a level through a private lookup. That lookup reads the
 * same config key and default tier list as GiftChannelManage.getGiftChannelLevel, then maps level
 * 1 to 5 to a resource. Each call re-reads and re-parses the config.
 */
package com.jalmezo.commonmodule.widget.giftlayout

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.manager.ConfigManager

object GiftRankManage {

    /**
     * Matches the price against the tiers in list order, with inclusive bounds, and returns 0 when
     * no tier holds it, such as for a price of 0.
     */
    private fun getGiftRankLevel(price: Long): Int {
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
        return 0
    }

    /**
     * Level 0, and any level outside 1 to 5, uses the level 1 background, so a price of 0 shows
     * the same background as a price of 500.
     */
    fun getGiftRankBgResource(price: Long): Int {
        return when (getGiftRankLevel(price)) {
            1 -> {
                R.drawable.pesonal_contribution_gift_bg1
            }
            2 -> {
                R.drawable.pesonal_contribution_gift_bg2
            }
            3 -> {
                R.drawable.pesonal_contribution_gift_bg3
            }
            4 -> {
                R.drawable.pesonal_contribution_gift_bg4
            }
            5 -> {
                R.drawable.pesonal_contribution_gift_bg5
            }
            else -> {
                R.drawable.pesonal_contribution_gift_bg1
            }
        }
    }

    /**
     * Returns a color resource id, not a resolved color value. Prices without a matching tier fall
     * back to the level 1 color, the same way the background does.
     */
    fun getGiftRankTxColor(price: Long): Int {
        return when (getGiftRankLevel(price)) {
            1 -> {
                R.color.color_443956
            }
            2 -> {
                R.color.color_005763
            }
            3 -> {
                R.color.color_322050
            }
            4 -> {
                R.color.color_C00073
            }
            5 -> {
                R.color.color_982400
            }
            else -> {
                R.color.color_443956
            }
        }
    }
}
