/*
 * Text view that applies a shadow read from the ShaderTextView XML attributes and lets subclasses
 * set a typeface through initTypeface. The attributes are read only when an AttributeSet is given,
 * so a view built in code starts with zero offsets, zero radius and a zero color.
 */
package com.jalmezo.commonmodule.widget.shadow

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalmezo.commonmodule.R

open class ShaderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    open var isNumber = false
    private var shadowDx = 0f//阴影在x轴上的移动
    private var shadowDy = 0f//阴影在y轴上的移动
    private var radius = 0f//阴影半径
    private var shaderColor = 0//阴影颜色

    init {
        if (attrs != null) {
            loadAttrs(attrs)
        }
    }

    private fun loadAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ShaderTextView).apply {
            shadowDx = getDimension(R.styleable.ShaderTextView_shadow_Dx, 0f)
            shadowDy = getDimension(R.styleable.ShaderTextView_shadow_Dy, 0f)
            radius = getFloat(R.styleable.ShaderTextView_shadow_radius, 0f)
            shaderColor = getColor(R.styleable.ShaderTextView_shadow_Color, 0)
            isNumber = getBoolean(R.styleable.ShaderTextView_shadow_isNumber, false)
        }.recycle()
        // initTypeface runs after isNumber is loaded, so an override can choose a face based on
        // it.
        initTypeface()
        setShadowLayer(radius, shadowDx, shadowDy, shaderColor)
    }

    open fun initTypeface() {
    }

    fun changeShadowColor(colorInt: Int) {
        // Only the color changes here; the offsets and radius keep their XML values.
        setShadowLayer(radius, shadowDx, shadowDy, colorInt)
    }
}
