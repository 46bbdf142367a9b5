/*
 * Extends CMStrokeTextView with a horizontal two-colour gradient taken from the GradientTextView
 * XML attributes. The gradient is rebuilt on every setText so its length follows the text, and
 * applySolidColor swaps it for a plain colour.
 */
package com.jalmezo.commonmodule.limitedgift.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView
import androidx.annotation.ColorInt
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.widget.CMStrokeTextView

open class GradientTextViewWithStroke @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CMStrokeTextView(context, attrs, defStyleAttr) {
    private var startColor: Int = 0
    private var endColor: Int = 0
    var useTypeface: Boolean = false

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.GradientTextView,
            0, 0
        )

        try {
            startColor = a.getColor(R.styleable.GradientTextView_startColor, 0)
            endColor = a.getColor(R.styleable.GradientTextView_endColor, 0)
            useTypeface = a.getBoolean(R.styleable.GradientTextView_useTypeface, false)
        } finally {
            a.recycle()
        }
        // TextView's constructor can call setText before these fields are filled, so the gradient
        // is applied again here with the XML colours.
        applyGradient(startColor, endColor)
    }

    fun applySolidColor(@ColorInt color: Int) {
        // A later setText puts the gradient back, replacing this solid colour.
        paint.shader = null
        setTextColor(color)
    }

    private fun applyGradient(startColor: Int, endColor: Int) {
        // The end x estimates text width as textSize times character count; for example, a 40px
        // size and 5 characters give a 200px gradient, clamped beyond that.
        val shader = LinearGradient(
            0f,
            0f,  // start point
            paint.textSize * text.length,
            0f,  // end point
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        paint.shader = shader
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        applyGradient(startColor, endColor)
    }
}
