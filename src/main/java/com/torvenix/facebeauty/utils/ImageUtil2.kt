/*
 * Plain stand-in for the renderer's GL texture helper: the GL renderer is not rebuilt here, so a
 * texture is handed on unchanged, a new one is allocated without contents and a read-back is a
 * blank bitmap of the texture's size.
 */
package com.torvenix.facebeauty.utils

import android.graphics.Bitmap
import android.opengl.GLES20
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants

class ImageUtil2 {

    /** How a texture is turned on transform. */
    class RotationBuilder {
        var degree = 0f
            private set

        fun rotate(degree: Float): RotationBuilder {
            this.degree = degree
            return this
        }
    }

    fun createTexture(width: Int, height: Int): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        return ids[0]
    }

    fun transformTexture(
        texture: Int,
        inputFormat: EffectsSDKEffectConstants.TextureFormat,
        outputFormat: EffectsSDKEffectConstants.TextureFormat,
        width: Int,
        height: Int,
        rotation: RotationBuilder
    ): Int = texture

    fun readTexture(texture: Int, format: EffectsSDKEffectConstants.TextureFormat, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
}
