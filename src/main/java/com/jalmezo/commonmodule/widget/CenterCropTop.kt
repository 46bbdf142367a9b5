/*
 * A Glide bitmap transformation that scales the source until it covers the target size and anchors
 * it at the top-left corner. Any overflow is therefore cut from the right or bottom edge. A target
 * size of zero or less falls back to the source's own dimension.
 */
package com.jalmezo.commonmodule.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import java.security.MessageDigest

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class CenterCropTop : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        var outWidth = outWidth
        var outHeight = outHeight
        if (outWidth <= 0) {
            outWidth = toTransform.getWidth()
        }
        if (outHeight <= 0) {
            outHeight = toTransform.getHeight()
        }

        // A pooled ARGB_8888 bitmap of the target size is reused when the pool has one; otherwise
        // a new one is created.
        var result = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        }

        val scaleX = outWidth.toFloat() / toTransform.getWidth()
        val scaleY = outHeight.toFloat() / toTransform.getHeight()
        // The larger factor makes the image cover both dimensions. For example, a 200x100 source
        // into 100x100 gives factors 0.5 and 1, so 1 is used; the image is drawn at 200x100 and
        // its right half falls outside the canvas.
        val scale = Math.max(scaleX, scaleY)

        val scaledWidth = scale * toTransform.getWidth()
        val scaledHeight = scale * toTransform.getHeight()
        val left = 0f
        val top = 0f

        val canvas = Canvas(result!!)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(toTransform, null, RectF(left, top, left + scaledWidth, top + scaledHeight), paint)

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
