package com.jalmezo.commonmodule.util.glide.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import org.libpag.PAGFile
import org.libpag.PAGPlayer
import org.libpag.PAGSurface

/**
 * A Drawable showing the first frame of a PAG file, rendered off screen once at the file's size
 * and scaled to the bounds.
 */
class PAGFileDrawable(val pagFile: PAGFile) : Drawable() {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var frame: Bitmap? = null

    override fun draw(canvas: Canvas) {
        val bitmap = frame ?: render()?.also { frame = it } ?: return
        canvas.drawBitmap(bitmap, null, bounds, paint)
    }

    private fun render(): Bitmap? {
        val surface = PAGSurface.MakeOffscreen(pagFile.width(), pagFile.height()) ?: return null
        val player = PAGPlayer()
        player.setSurface(surface)
        player.setComposition(pagFile)
        player.setProgress(0.0)
        player.flush()
        val snapshot = surface.makeSnapshot()
        player.release()
        surface.release()
        return snapshot
    }

    override fun getIntrinsicWidth(): Int = pagFile.width()

    override fun getIntrinsicHeight(): Int = pagFile.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
