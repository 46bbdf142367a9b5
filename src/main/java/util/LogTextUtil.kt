package util

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Text of the rank and gift lists: a string resource of the app, or pieces put together. */
object LogTextUtil {
    @JvmStatic
    fun getString(@StringRes resId: Int): String = Utils.getApp().getString(resId)

    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
