package graphics

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Backgrounds of one colour built in code.
 */
class ColorUtils private constructor() {

    /** A fill of [color] with corners of [radius] px. */
    fun buildDrawable(radius: Int, color: Int): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.toFloat()
    }

    companion object {
        val instance = ColorUtils()
    }
}
