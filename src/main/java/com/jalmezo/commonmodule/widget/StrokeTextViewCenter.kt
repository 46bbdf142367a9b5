/*
 * Outlines a TextView's text by drawing it first with a separate stroke TextPaint, then letting
 * super.onDraw draw the normal fill on top. Stroke width, a solid color and an optional two-color
 * gradient come from CMStrokeTextView attributes, read once at construction. The stroke paint
 * mirrors the view's paint so both sets of glyphs line up: text size is copied on every draw, and
 * typeface, fake bold and skew are copied through the setTypeface overrides. The gradient shader
 * is rebuilt on each size change so it spans the view's current width or height.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.jalmezo.commonmodule.R

open class StrokeTextViewCenter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Nullable because the setTypeface overrides can run from the superclass constructor, before
     * this class's initializers and init block have set it.
     */
    private var mStrokePaint: TextPaint? = null
    private var mStrokeWidth = 0F
    private var strokeColor = 0
    private var gradientStartColor = Color.TRANSPARENT
    private var gradientEndColor = Color.TRANSPARENT
    private var gradientDirection = DIRECTION_LEFT_TO_RIGHT
    /**
     * True only when both gradient colors were given in XML; a single color leaves the solid
     * strokeColor in use.
     */
    private var useGradientStroke = false
    private var gradientShader: Shader? = null


    fun resetStrokeColor(color: Int) {
        strokeColor = color
        // The stroke paint keeps its own copy of the color from init, so it must be updated here
        // as well.
        mStrokePaint?.color = color
        invalidate()
    }

    companion object {
        const val DIRECTION_LEFT_TO_RIGHT = 0
        const val DIRECTION_TOP_TO_BOTTOM = 1
    }

    init {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CMStrokeTextView,
                0,
                0
            )
            mStrokeWidth = a.getDimension(
                R.styleable.CMStrokeTextView_text_stroke_width,
                0f).toFloat()
            strokeColor = a.getColor(
                R.styleable.CMStrokeTextView_text_stroke_color,
                Color.BLACK
            )
            gradientStartColor = a.getColor(
                R.styleable.CMStrokeTextView_text_stroke_start_color,
                gradientStartColor
            )
            gradientEndColor = a.getColor(
                R.styleable.CMStrokeTextView_text_stroke_end_color,
                gradientEndColor
            )
            gradientDirection = a.getInt(R.styleable.CMStrokeTextView_text_stroke_gradient_direction, DIRECTION_LEFT_TO_RIGHT)
            useGradientStroke = a.hasValue(R.styleable.CMStrokeTextView_text_stroke_start_color)
                    && a.hasValue(R.styleable.CMStrokeTextView_text_stroke_end_color)
            a.recycle()
        }
        val textPaint = paint
        // Built after the attributes are read so that it starts with the final width and color;
        // copying flags, typeface and alpha from the view paint keeps the outline glyphs matching
        // the fill.
        mStrokePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mStrokePaint?.apply {
            textSize = textPaint.textSize
            typeface = textPaint.typeface
            flags = textPaint.flags
            alpha = textPaint.alpha

            style = Paint.Style.STROKE
            color = strokeColor
            strokeWidth = mStrokeWidth
        }
    }

    public override fun onDraw(canvas: Canvas) {

        val draw = text.toString()
        val length = draw.length
        if (length > 0) {
            // setTextSize changes only the view's paint, so the size is copied again before each
            // draw.
            mStrokePaint?.textSize = paint.textSize
            val gravity = this.gravity
            // 绘制描边文字，通过 TextPaint 来绘制
            mStrokePaint?.apply {
                // Inside apply, paint still means the view's fill paint, so this is the width of
                // the fill text, and the stroke extends past it by part of its thickness.
                val textWidth = paint.measureText(draw)
                when {
                    (gravity and Gravity.LEFT) == Gravity.LEFT ->
                        canvas.drawText(draw, compoundPaddingLeft.toFloat(), baseline.toFloat(), this)

                    (gravity and Gravity.RIGHT) == Gravity.RIGHT ->
                        canvas.drawText(
                            draw,
                            width - compoundPaddingRight - textWidth,
                            baseline.toFloat(),
                            this
                        )

                    else -> {
                        // With width 200, both paddings 10 and a text width of 80, left is (200 -
                        // 20 - 80) / 2 = 50, and the text starts at x 60.
                        val left =
                            (width - compoundPaddingLeft - compoundPaddingRight - textWidth) / 2
                        canvas.drawText(
                            draw,
                            (compoundPaddingLeft + left),
                            baseline.toFloat(),
                            this
                        )
                    }
                }
            }
        }
        // The fill is drawn after the outline so that it covers the inner half of the stroke, and
        // only the outer border stays visible.
        super.onDraw(canvas)
    }

    public override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Gradient coordinates are in view space, so the shader has to be rebuilt whenever the
        // size changes; zero sizes are skipped.
        if (useGradientStroke && width > 0 && height > 0) {
            when (gradientDirection) {
                DIRECTION_TOP_TO_BOTTOM -> {
                    gradientShader = LinearGradient(
                        0f, 0f, 0f, height.toFloat(),
                        gradientStartColor, gradientEndColor,
                        Shader.TileMode.CLAMP
                    )
                }
                DIRECTION_LEFT_TO_RIGHT -> {
                    gradientShader = LinearGradient(
                        0f, 0f, width.toFloat(), 0f,
                        gradientStartColor, gradientEndColor,
                        Shader.TileMode.CLAMP
                    )
                }
                else -> {
                    gradientShader = LinearGradient(
                        0f, 0f, 0f, 0f,
                        gradientStartColor, gradientEndColor,
                        Shader.TileMode.CLAMP
                    )
                }
            }
            // Once a shader is set, it supplies the stroke colors in place of strokeColor.
            mStrokePaint?.shader = gradientShader
        }
    }

    override fun setTypeface(tf: Typeface?) {
        if (mStrokePaint?.typeface !==  tf) {
            // Keeps the outline glyphs in the same face as the fill.
            mStrokePaint?.typeface = tf
        }
        super.setTypeface(tf)
    }

    override fun setTypeface(tf: Typeface?, style: Int) {
        if (style > 0) {
            val typeface: Typeface? = Typeface.create(tf ?: Typeface.defaultFromStyle(style), style)
            setTypeface(typeface)
            // need holds the requested style bits that the created typeface cannot render by
            // itself; for example, BOLD_ITALIC on a typeface that is only bold leaves ITALIC, so
            // the text is skewed by -0.25 and fake bold stays off.
            val need = style and (typeface?.style ?: 0).inv()
            paint.isFakeBoldText = need and Typeface.BOLD != 0
            paint.textSkewX = if (need and Typeface.ITALIC != 0) -0.25f else 0f
            // Copies the synthetic bold and skew so that the outline follows the same slant and
            // weight as the fill.
            mStrokePaint?.apply {
                isFakeBoldText = paint.isFakeBoldText
                textSkewX = paint.textSkewX
            }
        } else {
            // A style of 0 or less clears synthetic bold and skew on both paints before the plain
            // typeface is applied.
            paint.isFakeBoldText = false
            paint.textSkewX = 0f
            mStrokePaint?.apply {
                isFakeBoldText = false
                textSkewX = 0f
            }

            setTypeface(tf)
        }
    }


}
