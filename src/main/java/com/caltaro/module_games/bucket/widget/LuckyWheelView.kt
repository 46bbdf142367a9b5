/*
 * Draws a vertical reel of digit images. setDigitImages decodes the bitmaps and sizes the view to
 * the first one. onDraw paints five consecutive images around currentIndex, shifted by
 * scrollOffset and wrapped modulo the image count, stretched by a velocity-based scale. Bitmaps
 * are recycled before reloading and when the view is detached.
 */
package com.caltaro.module_games.bucket.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

class LuckyWheelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val digitImages = ArrayList<Bitmap>()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { isFilterBitmap = true }
    /**
     * While this is true, setDigitImages returns without touching the loaded bitmaps.
     */
    private var locked = false

    private var itemHeight = 0
    private var itemWidth = 0
    private var currentIndex = 0
    private var scrollOffset = 0f
    private var velocity = 0f

    /**
     * With maxScale at 1, the scale in onDraw is 1 + 0 × factor, so images are never stretched
     * whatever the velocity.
     */
    private val maxScale = 1.0f
    private val scaleDistance = 120f

    /**
     * Resources that fail to decode are skipped. If none decode, the item size keeps its previous
     * value and no layout is requested.
     */
    fun setDigitImages(resIds: List<Int>) {
        if (locked) return // 锁定后不允许重新设置
        recycleBitmaps()
        resIds.forEach { resId ->
            loadBitmap(resId)?.let { digitImages.add(it) }
        }
        if (digitImages.isNotEmpty()) {
            itemWidth = digitImages[0].width
            itemHeight = digitImages[0].height
            requestLayout()
        }
    }
    private fun loadBitmap(resId: Int): Bitmap? {
        val options = BitmapFactory.Options().apply {
            // The first decode reads only the bounds. A sample size of 1 keeps full resolution,
            // and RGB_565 drops alpha to use 2 bytes per pixel.
            inJustDecodeBounds = true
            BitmapFactory.decodeResource(resources, resId, this)
            inSampleSize = 1 // 根据实际情况调整
            inJustDecodeBounds = false
            inPreferredConfig = Bitmap.Config.RGB_565
        }
        return BitmapFactory.decodeResource(resources, resId, options)
    }

    private fun drawScaledBitmap(
        canvas: Canvas,
        bitmap: Bitmap,
        top: Float,
        scale: Float
    ) {
        val left = 0f
        val centerY = top + itemHeight / 2f
        canvas.save()
        // Scaling is vertical only, about the item's centre, so a stretched image stays centred on
        // its slot.
        canvas.scale(1f, scale, itemWidth / 2f, centerY)
        canvas.drawBitmap(bitmap, left, top, bitmapPaint)
        canvas.restore()
    }

    private fun recycleBitmaps() {
        digitImages.forEach {
            if (!it.isRecycled) it.recycle()
        }
        digitImages.clear()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleBitmaps()
    }

    override fun onDraw(canvas: Canvas) {
        if (digitImages.isEmpty()) return

        val count = digitImages.size
        // Velocity 60 gives a factor of 60/120 = 0.5, and anything at or above 120 caps at 1.
        val velocityFactor = min(Math.abs(velocity) / scaleDistance, 1f)
        val scale = 1f + (maxScale - 1f) * velocityFactor

        // floor rounds negative offsets down, so an offset of -50 with an item height of 100 gives
        // -1 rather than 0.
        val startItem = kotlin.math.floor(scrollOffset / itemHeight).toInt()

        for (i in -2..2) {
            var visibleIndex = (currentIndex - startItem + i) % count
            // Kotlin's % keeps the sign, so with 10 images, currentIndex 0, startItem 1 and i =
            // -2, the result is -3 % 10 = -3, which becomes 7.
            if (visibleIndex < 0) visibleIndex += count

            var dy = scrollOffset % itemHeight
            if (dy < 0) dy += itemHeight
            // With offset 250 and height 100, the remainder is 50, so the five slots start at
            // -250, -150, -50, 50 and 150. The view is one item tall, so only the slots crossing
            // 0..100 are seen.
            dy += i * itemHeight - itemHeight

            drawScaledBitmap(canvas, digitImages[visibleIndex], dy, scale)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (digitImages.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Once images are loaded, the measure specs are ignored, and the view is always exactly
        // one item in size.
        setMeasuredDimension(itemWidth, itemHeight)
    }
}
