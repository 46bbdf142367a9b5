/*
 * Plain stand-in for the renderer's GL texture helper: the GL renderer is not rebuilt here, so a
 * texture is handed on unchanged and a new one is allocated without contents. A read-back reads the
 * texture's pixels (the photo beauty page uploads what it shows).
 */
package com.torvenix.facebeauty.utils

import android.graphics.Bitmap
import android.opengl.GLES20
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import java.nio.ByteBuffer
import java.nio.ByteOrder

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

    /** The texture's pixels, read through a frame buffer on the GL thread; its first row is the bitmap's top. */
    fun readTexture(texture: Int, format: EffectsSDKEffectConstants.TextureFormat, width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        val frameBuffer = IntArray(1)
        GLES20.glGenFramebuffers(1, frameBuffer, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer[0])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texture, 0)
        val pixels = ByteBuffer.allocateDirect(bitmap.width * bitmap.height * 4).order(ByteOrder.nativeOrder())
        GLES20.glReadPixels(0, 0, bitmap.width, bitmap.height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixels)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glDeleteFramebuffers(1, frameBuffer, 0)
        pixels.rewind()
        bitmap.copyPixelsFromBuffer(pixels)
        return bitmap
    }
}
