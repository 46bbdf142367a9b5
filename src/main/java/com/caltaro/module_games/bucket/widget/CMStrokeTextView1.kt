/*
 * Draws outlined text: each onDraw first paints the text with a stroke-style paint in strokeColor
 * and strokeWidth, then calls super to paint the normal fill on top. The typeface defaults to the
 * Galano asset and is shared, through getType, with the stroke paint and an overlay TextView. The
 * overlay copies this view's text, typeface, layout params, measurement and bounds.
 */
package com.caltaro.module_games.bucket.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.jalmezo.commonmodule.R

/**
 * @Description: 描边text
 */
class CMStrokeTextView1(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * This is declared before the init block, so the font is already loaded when init passes it to
     * setTypeface.
     */
    private var typeface: Typeface? = Typeface.createFromAsset(context.assets, "fonts/Galano.ttf")

    fun getType():Typeface?{
        return typeface
    }

    /**
     * This only stores the value and does not call setTypeface on this view, so the fill keeps its
     * current typeface. The stroke paint picks up the new value on the next onDraw, and the
     * overlay on the next onMeasure that sees changed text.
     */
    fun setType(type: Typeface?) {
        typeface = type
    }

    private var overlayView: TextView? = null
    private var strokePaint: TextPaint? = null
    private var strokeWidth = 0f
    private var strokeColor = 0

    init {
        if (strokePaint == null) {
            strokePaint = TextPaint()
        }
        setTypeface(typeface)
        // The overlay is built with the same attrs and style, but the secondary constructors run
        // their bodies after this and replace it with a TextView created without defStyleAttr.
        overlayView = TextView(context, attrs, defStyleAttr)
        val a = context.obtainStyledAttributes(attrs, R.styleable.CMStrokeTextView)
        strokeWidth = a.getDimension(R.styleable.CMStrokeTextView_text_stroke_width, 0f)
        // 获取描边色（默认透明）
        strokeColor =
                a.getColor(R.styleable.CMStrokeTextView_text_stroke_color,
                        ContextCompat.getColor(context, R.color.transparent))
        // 回收
        a.recycle()
    }

    constructor(context: Context) : this(context, null) {
        overlayView = TextView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        overlayView = TextView(context, attrs)
    }

    /**
     * The stroke paint is refreshed from the view's own paint on every draw, so changes to text
     * size, alpha and flags carry over to the outline.
     */
    override fun onDraw(canvas: Canvas) {
        strokePaint?.apply {
            textSize = paint.textSize
            typeface = getType()
            flags = paint.flags
            alpha = paint.alpha
            style = Paint.Style.STROKE
            // 设置宽度
            strokeWidth = this@CMStrokeTextView1.strokeWidth
            // 设置颜色.
            color = strokeColor
        }
        // 绘制描边层的内容，然后在内容顶部绘制文本内容
        val text = text.toString()
        // Placed where the layout puts the first line, after padding and gravity. Using the
        // baseline keeps the stroke level with the fill.
        val x = totalPaddingLeft + (layout?.getLineLeft(0) ?: 0f)
        val y = baseline.toFloat()
        // The outline is drawn before super.onDraw so the fill covers its inner half. drawText
        // draws the whole string as one run at the first line's position.
        canvas.drawText(text, x, y, strokePaint!!)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The overlay gets the same bounds, which are given in the parent's coordinates.
        overlayView!!.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 文本信息一致时不用更新描边层
        if (overlayView!!.text == null || overlayView!!.text != text) {
            overlayView!!.apply {
                text = this@CMStrokeTextView1.text
                typeface = getType()
                this@CMStrokeTextView1.postInvalidate()
            }
        }
        overlayView!!.measure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        // The overlay receives the same LayoutParams object, not a copy.
        overlayView!!.layoutParams = params
    }
}
