package com.jalmezo.commonmodule.widget.dialog.base.fragment

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.WindowManager
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.ScreenUtils
import graphics.ColorUtils

/**
 * DialogConfig 用于统一配置 DialogFragment 的 UI 属性，包括尺寸、位置、动画效果、背景样式、
 * 以及是否可取消（返回键 / 触摸外部）等行为。
 *
 * ✅ 支持传入具体的宽/高数值，或使用百分比控制尺寸（相对于屏幕宽高）
 * ✅ 支持控制背景 Drawable
 * ✅ 支持自定义是否可取消、进入退出动画等
 * ✅ 提供常用预设配置：底部弹窗、居中弹窗
 */
data class DialogConfig(
    /**
     * Dialog 的宽度（单位 px），默认 MATCH_PARENT 表示占满父容器宽度。
     *
     * 若设置了 [widthPercentage]，会按屏幕宽度百分比计算，覆盖本值。
     *
     * 例如：width = -1（即 WindowManager.LayoutParams.MATCH_PARENT）
     */
    var width: Int = WindowManager.LayoutParams.MATCH_PARENT,

    /**
     * 宽度占屏幕宽度的百分比（值范围 0.0 ~ 1.0），设置后 width 可忽略。
     *
     * 例如：widthPercentage = 0.9f 表示 Dialog 占据屏幕宽度的 90%。
     */
    var widthPercentage: Float? = null,

    /**
     * Dialog 的高度（单位 px），默认 WRAP_CONTENT。
     *
     * 若设置了 [heightPercentage]，会按屏幕高度百分比计算，覆盖本值。
     *
     * 例如：height = -2（即 WindowManager.LayoutParams.WRAP_CONTENT）
     */
    var height: Int = WindowManager.LayoutParams.WRAP_CONTENT,

    /**
     * 高度占屏幕高度的百分比（值范围 0.0 ~ 1.0），设置后 height 可忽略。
     *
     * 例如：heightPercentage = 0.6f 表示 Dialog 占据屏幕高度的 60%。
     */
    var heightPercentage: Float? = null,

    /**
     * Dialog 显示位置（通常为 Gravity.CENTER / Gravity.BOTTOM 等）。
     *
     * 默认值：居中显示（Gravity.CENTER）
     */
    val gravity: Int = Gravity.CENTER,

    /**
     * 动画资源 ID，用于自定义进入/退出动画。
     *
     * 可传入自定义动画资源，为 null 则不设置。
     */
    val windowAnimations: Int? = null,

    /**
     * 是否允许点击返回键或外部取消。
     *
     * 默认可取消（true）。
     */
    var cancelable: Boolean = true,

    /**
     * 是否允许点击 Dialog 外部区域取消 Dialog。
     *
     * 默认可取消（true）。
     */
    var canceledOnTouchOutside: Boolean = true,

    /**
     * Dialog 的背景 Drawable，控制圆角、背景颜色等视觉样式。
     */
    var backgroundDrawable: Drawable = ColorUtils.instance.buildDrawable(ScreenUtils.dp2px(24f), Color.WHITE),

    /**
     * 圆角半径，单位：px。
     */
    val cornerRadius: Float = ScreenUtils.dp2px(8f).toFloat()
) {

    /**
     * Each preset builds a new instance on every call. Because the fields are var, a subclass that
     * changes its config does not affect other dialogs. In bottomDialog, heightPercentage
     * overrides height: on a 2400px-tall display, 0.8 gives 1920px. bottomDialogWrap keeps the
     * WRAP_CONTENT height. centerDialog keeps the default MATCH_PARENT width, so it spans the
     * screen unless a width is set. Each instance also builds its own default background drawable.
     */
    companion object {
        /**
         * 底部弹窗配置（高度为屏幕的 80%）
         */
        fun bottomDialog(): DialogConfig = DialogConfig(
            width = WindowManager.LayoutParams.MATCH_PARENT,
            heightPercentage = 0.8f,
            gravity = Gravity.BOTTOM,
            windowAnimations = R.style.BottomDialogAnimation,
            cornerRadius = ScreenUtils.dp2px(24f).toFloat()
        )

        /**
         * 底部弹窗配置（高度包裹内容）
         */
        fun bottomDialogWrap(): DialogConfig = DialogConfig(
            width = WindowManager.LayoutParams.MATCH_PARENT,
            gravity = Gravity.BOTTOM,
            windowAnimations = R.style.BottomDialogAnimation,
            cornerRadius = ScreenUtils.dp2px(24f).toFloat()
        )

        /**
         * 居中弹窗配置（适合提示框、弹窗等）
         */
        fun centerDialog(): DialogConfig = DialogConfig(
            gravity = Gravity.CENTER,
            windowAnimations = R.style.CenterDialogAnimation
        )
    }
}
