/*
 * Builds view background drawables in code: solid rounded rectangles, two-colour gradients with
 * optional corner radius and stroke, and StateListDrawables that switch by pressed, selected or
 * enabled state. The overloads that take colour or drawable resource ids look them up through the
 * Context and then pass the results to the overloads that take ready Drawables, which only
 * register the states. The fixed-colour builders convert their radii from dp with SizeUtils.dp2px,
 * while minRadius and strokeWidth are used as given. Each call creates new drawable objects, and
 * no state is kept between calls.
 */
package com.welrevan.easyads.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.StateListDrawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

object AdDrawableUtils {
    //消息列表点击的时候背景
    fun getListTextClickBtnBg(context: Context): Drawable {
        val themeColor = "#99000000"
        val color: Int = Color.parseColor(themeColor)
        val topLeftRadius: Float = SizeUtils.dp2px(8f).toFloat()
        val topRightRadius: Float = SizeUtils.dp2px(8f).toFloat()
        val bottomRightRadius: Float = SizeUtils.dp2px(8f).toFloat()
        val bottomLeftRadius: Float = SizeUtils.dp2px(8f).toFloat()
        val drawable = GradientDrawable()
        drawable.setColor(color)
        // cornerRadii takes four x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left. All eight values are equal here, so the result matches setting cornerRadius
        // to 8dp.
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        drawable.gradientType = GradientDrawable.RECTANGLE
        return drawable
    }

    fun getGuideGetItNowBtnBg(context: Context): Drawable {
        // Color.parseColor reads a #RRGGBB or #AARRGGBB string. A malformed string throws
        // IllegalArgumentException.
        val themeColor = "#9B44FD"
        val color: Int = Color.parseColor(themeColor)
        val topLeftRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val topRightRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val bottomRightRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val bottomLeftRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        drawable.gradientType = GradientDrawable.RECTANGLE
        return drawable
    }


    fun get3TransparentBg(): Drawable {
        // This is the only fixed-colour builder that takes no Context. Apart from the colour, its
        // shape is the same as getGuideGetItNowBtnBg.
        val color: Int = Color.parseColor("#4DFFFFFF")
        val topLeftRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val topRightRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val bottomRightRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val bottomLeftRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        drawable.gradientType = GradientDrawable.RECTANGLE
        return drawable
    }

    fun getPlayBg(context: Context, color: Int): Drawable {
        val topLeftRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val topRightRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val bottomRightRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val bottomLeftRadius: Float = SizeUtils.dp2px(99f).toFloat()
        val drawable = GradientDrawable()
        drawable.setColor(color)
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,
            topRightRadius, topRightRadius,
            bottomRightRadius, bottomRightRadius,
            bottomLeftRadius, bottomLeftRadius
        )
        drawable.gradientType = GradientDrawable.RECTANGLE
        return drawable
    }

    fun getClickedStateListDrawable(
        normalDrawable: Drawable,
        clickedDrawable: Drawable
    ): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // StateListDrawable uses the first entry whose state set matches. The empty set matches
        // every state, so it has to be added last, or the pressed drawable would never be shown.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), clickedDrawable)
        stateListDrawable.addState(intArrayOf(), normalDrawable)
        return stateListDrawable
    }

    fun getDisableStateListDrawable(
        context: Context,
        @ColorRes normalStartBkColor: Int,
        @ColorRes normalEndBkColor: Int,
        @ColorRes disableStartBkColor: Int,
        @ColorRes disableEndBkColor: Int,
        minRadius: Float
    ): StateListDrawable {
        // Both colour ids are resolved through context.resources. An id that does not exist throws
        // Resources.NotFoundException before any drawable is built.
        val normalColors = intArrayOf(
            context.resources.getColor(normalStartBkColor),
            context.resources.getColor(normalEndBkColor)
        )
        val normalGradientDrawable = GradientDrawable(Orientation.LEFT_RIGHT, normalColors)
        normalGradientDrawable.gradientType = GradientDrawable.RECTANGLE
        // A minRadius of zero or less leaves square corners. There is no dp conversion, so the
        // value is in pixels.
        if (minRadius > 0) {
            normalGradientDrawable.cornerRadius = minRadius
        }
        val disableBackgroundColors = intArrayOf(
            context.resources.getColor(disableStartBkColor),
            context.resources.getColor(disableEndBkColor)
        )
        val disableBackgroundGradientDrawable =
            GradientDrawable(Orientation.LEFT_RIGHT, disableBackgroundColors)
        disableBackgroundGradientDrawable.gradientType = GradientDrawable.RECTANGLE
        if (minRadius > 0) {
            disableBackgroundGradientDrawable.cornerRadius = minRadius
        }
        // The disabled drawable goes first, which matches the parameter order of the Drawable
        // overload below.
        return getDisableStateListDrawable(
            disableBackgroundGradientDrawable,
            normalGradientDrawable
        )
    }

    fun getGradiendDrawable(
        context: Context, @ColorRes startColor: Int, @ColorRes endColor: Int,
        orientation: Orientation, gradiendType: Int, minRadius: Float
    ): Drawable {
        val backgroundColors =
            intArrayOf(context.resources.getColor(startColor), context.resources.getColor(endColor))
        val backgroundGradientDrawable = GradientDrawable(orientation, backgroundColors)
        // gradiendType is passed through unchanged. Callers choose the GradientDrawable type
        // constant.
        backgroundGradientDrawable.gradientType = gradiendType
        if (minRadius > 0) {
            backgroundGradientDrawable.cornerRadius = minRadius
        }
        return backgroundGradientDrawable
    }

    fun getGradiendDrawableWithStroke(
        context: Context, @ColorRes startColor: Int,
        @ColorRes endColor: Int, orientation: Orientation, gradiendType: Int,
        strokeWidth: Int, @ColorRes strokeColorRsId: Int, minRadius: Float
    ): Drawable {
        val backgroundColors =
            intArrayOf(context.resources.getColor(startColor), context.resources.getColor(endColor))
        // The stroke colour is resolved even when strokeWidth is zero, so strokeColorRsId must be
        // a valid colour resource in every call.
        val strokeColor = context.resources.getColor(strokeColorRsId)
        val backgroundGradientDrawable = GradientDrawable(orientation, backgroundColors)
        backgroundGradientDrawable.gradientType = gradiendType
        // Only a positive strokeWidth, in pixels, adds a border. Zero or a negative width leaves
        // the gradient without a stroke.
        if (strokeWidth > 0) {
            backgroundGradientDrawable.setStroke(strokeWidth, strokeColor)
        }
        if (minRadius > 0) {
            backgroundGradientDrawable.cornerRadius = minRadius
        }
        return backgroundGradientDrawable
    }

    fun getSelectedStateListDrawable(
        normalDrawable: Drawable,
        selectedDrawable: Drawable
    ): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // The same ordering rule applies as in getClickedStateListDrawable: the selected entry
        // first, then the empty catch-all for every other state.
        stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        stateListDrawable.addState(intArrayOf(), normalDrawable)
        return stateListDrawable
    }

    fun getSelectedStateListDrawable(
        context: Context,
        @ColorRes normalStartBkColor: Int,
        @ColorRes normalEndBkColor: Int,
        minRadius: Float
    ): StateListDrawable {
        // normalStartBkColor is passed as both ends of the gradient, so the normal state is one
        // flat colour. Likewise normalEndBkColor gives the selected state one flat colour. For
        // example, passing ids for grey and blue shows grey until the view is selected, then blue.
        val normalBackgroundGradientDrawable = getGradiendDrawable(
            context, normalStartBkColor,
            normalStartBkColor, Orientation.LEFT_RIGHT, GradientDrawable.RECTANGLE, minRadius
        )
        val selectedBackgroundGradientDrawable = getGradiendDrawable(
            context, normalEndBkColor,
            normalEndBkColor, Orientation.LEFT_RIGHT, GradientDrawable.RECTANGLE, minRadius
        )
        return getSelectedStateListDrawable(
            normalBackgroundGradientDrawable,
            selectedBackgroundGradientDrawable
        )
    }

    /**
     * Note the parameter order: the selected id comes before the normal id. The delegating call
     * below swaps them into the normal-first order of the Drawable overload.
     */
    fun getSelectedStateListDrawable(
        context: Context, @DrawableRes selectedDrawableId: Int,
        @DrawableRes normalDrawableId: Int
    ): StateListDrawable {
        val selectedDrawable =
            context.resources.getDrawable(selectedDrawableId)
        val normalDrawable = context.resources.getDrawable(normalDrawableId)
        return getSelectedStateListDrawable(normalDrawable, selectedDrawable)
    }


    fun getDisableStateListDrawable(
        disableStateDrawable: Drawable,
        normalDrawable: Drawable
    ): StateListDrawable {
        val stateListDrawable = StateListDrawable()
        // A negative attribute id matches when that state is absent. So this entry is used while
        // the view is disabled, and the empty set covers the enabled case.
        stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disableStateDrawable)
        stateListDrawable.addState(intArrayOf(), normalDrawable)
        return stateListDrawable
    }

    /**
     * This overload takes the disabled drawable id first, then the normal one, the same order as
     * the Drawable overload it calls.
     */
    fun getDisableStateListDrawable(
        context: Context, @DrawableRes disableDrawableId: Int,
        @DrawableRes normalDrawableId: Int
    ): StateListDrawable {
        val disableBackgroundGradientDrawable =
            context.resources.getDrawable(disableDrawableId)
        val normalBackgroundGradientDrawable = context.resources.getDrawable(normalDrawableId)
        return getDisableStateListDrawable(
            disableBackgroundGradientDrawable,
            normalBackgroundGradientDrawable
        )
    }
}
