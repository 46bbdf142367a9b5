package glutils

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.Matrix

/** Texture and matrix helpers of the photo renderer; the texture calls run on the GL thread. */
object GLUtils {

    /** A 2D texture holding the bitmap. */
    fun createTexture(bitmap: Bitmap): Int {
        val ids = IntArray(1)
        GLES20.glGenTextures(1, ids, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0])
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        android.opengl.GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        return ids[0]
    }

    fun deleteTexture(textureId: Int) {
        GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
    }

    /**
     * The matrix that fits a texture of the given size inside the view and keeps its aspect ratio:
     * a texture wider than the view fills its width, a taller one its height.
     */
    fun changeMVPMatrixInside(viewWidth: Int, viewHeight: Int, textureWidth: Int, textureHeight: Int): FloatArray {
        val matrix = FloatArray(16)
        Matrix.setIdentityM(matrix, 0)
        if (viewWidth <= 0 || viewHeight <= 0 || textureWidth <= 0 || textureHeight <= 0) return matrix
        val viewRatio = viewWidth.toFloat() / viewHeight
        val textureRatio = textureWidth.toFloat() / textureHeight
        if (textureRatio > viewRatio) {
            Matrix.scaleM(matrix, 0, 1f, viewRatio / textureRatio, 1f)
        } else {
            Matrix.scaleM(matrix, 0, textureRatio / viewRatio, 1f, 1f)
        }
        return matrix
    }
}
