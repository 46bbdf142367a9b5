package com.welrevan.easyads.utils

import android.graphics.Color

object ColorUtils {
    /** The colour with its alpha set to the given fraction (0..1). */
    fun getColorWithAlpha(alpha: Float, baseColor: Int): Int =
        Color.argb((alpha.coerceIn(0f, 1f) * 255).toInt(), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
}
