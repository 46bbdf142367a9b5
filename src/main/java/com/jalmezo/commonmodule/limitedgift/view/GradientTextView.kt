/*
 * Paints text with a two-colour linear gradient read from XML (start colour, end colour,
 * orientation), optionally switching to a bundled asset typeface. The shader is built in
 * updateGradient, which runs only from onLayout when the bounds changed. It sizes the gradient
 * from the measured text width and the view's measured height.
 */
package com.jalmezo.commonmodule.limitedgift.view

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalmezo.commonmodule.R

class GradientTextView : AppCompatTextView {

    private var startColor: Int = 0
    private var endColor: Int = 0
    /**
     * Public, but read only in the constructor; setting it later does not change the typeface.
     */
    var useTypeface: Boolean = false
    /**
     * 1 means vertical, 2 diagonal, and 0 or any other value horizontal.
     */
    private var gradientOrientation: Int = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // 从XML属性中获取自定义属性值
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GradientTextView,
            0, 0
        )

        try {
            startColor = a.getColor(R.styleable.GradientTextView_startColor, Color.BLACK)
            endColor = a.getColor(R.styleable.GradientTextView_endColor, Color.BLACK)
            useTypeface = a.getBoolean(R.styleable.GradientTextView_useTypeface, false)
            gradientOrientation = a.getInt(R.styleable.GradientTextView_gradientOrientation, 0)

            // 如果XML中指定了使用Galano.ttf，则设置字体
            if (useTypeface) {
                typeface = getCustomTypeFace()
            }
        } finally {
            a.recycle()
        }
    }

    private fun updateGradient() {
        // Width is the paint's measurement of the whole text as one string; height is the full
        // view height including padding, not the glyph height.
        val textWidth: Float = paint.measureText(text.toString())
        val textHeight: Float = measuredHeight.toFloat()

        val gradient = when (gradientOrientation) {
            1 -> {
                // vertical gradient
                LinearGradient(
                    0f, 0f, 0f, textHeight,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            }
            2 -> {
                // diagonal gradient
                LinearGradient(
                    0f, 0f, textWidth, textHeight,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            }
            else -> {
                // horizontal gradient
                LinearGradient(
                    0f, 0f, textWidth, 0f,
                    startColor, endColor, Shader.TileMode.CLAMP
                )
            }
        }

        // Setting the shader on the TextView's own paint makes the next draw fill the glyphs with
        // the gradient, and invalidate requests that draw.
        paint.shader = gradient
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Text changes that leave the bounds unchanged keep the old gradient extent.
        if (changed) {
            updateGradient()
        }
    }
}
