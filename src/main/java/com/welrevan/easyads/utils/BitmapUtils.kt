package com.welrevan.easyads.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint

object BitmapUtils {
    /**
     * A copy of the image drawn at a fifth of its opacity, for the faint icon behind the header.
     */
    fun getTransparentImage(source: Bitmap): Bitmap {
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint()
        paint.alpha = 51
        Canvas(out).drawBitmap(source, 0f, 0f, paint)
        return out
    }
}
