/*
 * Wraps a nullable FaceBeautyCacheModel as this data class's only property.
 */
package com.caltaro.renderer.entity

import androidx.annotation.Keep
import com.torvenix.facebeauty.model.FaceBeautyCacheModel

@Keep
data class FaceBeautyConfig(
    val configInfo: FaceBeautyCacheModel?
)
