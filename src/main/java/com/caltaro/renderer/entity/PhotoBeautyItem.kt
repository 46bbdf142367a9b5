/*
 * Describes one photo beauty setting whose key and standard stay fixed while intensity changes.
 */
package com.caltaro.renderer.entity

import androidx.annotation.Keep

@Keep
data class PhotoBeautyItem(
    val key: String,
    var intensity: Float,
    val standard : Float,
    var nameRes: Int,
    var iconRes: Int,
    var isSelected: Boolean
)
