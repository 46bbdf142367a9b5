package density

import android.content.Context

/**
 * Converts density-independent pixels to pixels of the given context's display.
 */
object DensityUtil {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
