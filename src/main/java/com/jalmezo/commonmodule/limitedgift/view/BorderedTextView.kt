/*
 * Draws text with an outline. A stroke-only Paint is set up once from the borderTextColor and
 * borderTextWidth XML attributes, both defaulting to 0. It paints the text first, and the normal
 * TextView fill is then drawn on top of it.
 */
package com.jalmezo.commonmodule.limitedgift.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalmezo.commonmodule.R

/**
 * 带边框的TextView
 */
internal class BorderedTextView : AppCompatTextView {
    private val strokePaint = Paint()

    private var borderColor = 0
    private var borderWidth = 0F

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.BorderedTextView
        )

        borderColor = typedArray.getColor(
            R.styleable.BorderedTextView_borderTextColor, 0
        )
        borderWidth = typedArray.getDimension(
            R.styleable.BorderedTextView_borderTextWidth, 0f
        )
        typedArray.recycle()

        // Stroke style outlines each glyph; typeface and textSize are copied only here, so they
        // hold the view's values at construction time.
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = borderColor
        strokePaint.strokeWidth = borderWidth
        strokePaint.typeface = typeface
        strokePaint.textSize = textSize
    }

    override fun onDraw(canvas: Canvas) {

        // drawText paints the whole string as a single line, starting at the left padding on the
        // first line's baseline.
        canvas.drawText(
            text.toString(),
            paddingLeft.toFloat(),
            baseline.toFloat(),
            strokePaint
        )
        //把文字本身绘制到边框上面
        super.onDraw(canvas);
    }
}
