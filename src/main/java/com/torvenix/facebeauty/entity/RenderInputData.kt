/*
 * Carries one frame to the renderer: texture size and id, the input rotation, and whether the
 * texture is an OES texture.
 */
package com.torvenix.facebeauty.entity

import androidx.annotation.Keep

@Keep
data class RenderInputData(
    val width: Int,
    val height: Int,
    val textureId: Int,
    /**
     * 输入的角度
     */
    val inputOrientation: Float = 0f,

    val isOes: Boolean = false,
) {

    override fun toString(): String {
        return "RenderInputData(width=$width, height=$height, textureId=$textureId, inputOrientation=$inputOrientation, isOes=$isOes)"
    }
}
