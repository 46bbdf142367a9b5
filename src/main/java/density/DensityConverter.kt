package density

import android.content.Context

/** Pixels to density-independent pixels, rounded to the nearest whole dp. */
object DensityConverter {
    @JvmStatic
    fun pxToDp(context: Context, px: Float): Int {
        return (px / context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
