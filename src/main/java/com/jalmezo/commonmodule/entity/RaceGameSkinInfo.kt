/*
 * Holds one nullable rankOneIcon string for a race game skin.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

@Keep
data class RaceGameSkinInfo(
    val rankOneIcon: String?
) {
    override fun toString(): String {
        return "RaceGameSkinInfo(rankOneIcon=$rankOneIcon)"
    }
}
