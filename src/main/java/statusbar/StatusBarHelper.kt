package statusbar

import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ScreenUtils

/**
 * Status and navigation bars of an edge-to-edge window: which insets the content keeps clear of,
 * the bars' colours and icon tone, and full screen.
 */
object StatusBarHelper {

    /** The content runs under the status bar and keeps clear of the navigation bar only. */
    @JvmStatic
    fun applyImmersiveInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(0, 0, 0, bars.bottom)
            insets
        }
    }

    /** The content keeps clear of both bars. */
    @JvmStatic
    fun applyStatusBarInsets(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val status = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val nav = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.setPadding(0, status.top, 0, nav.bottom)
            insets
        }
    }

    @JvmStatic
    fun setFullScreen(window: Window) {
        WindowCompat.getInsetsController(window, window.decorView)?.hide(WindowInsetsCompat.Type.statusBars())
    }

    /**
     * darkIcons for a light bar; colours are resource ids, 0 keeps the current one. The root keeps
     * clear of the bars.
     */
    @JvmStatic
    @JvmOverloads
    fun setStatusBar(window: Window?, root: View?, darkIcons: Boolean, statusBarColor: Int = 0, navigationBarColor: Int = 0) {
        if (window == null) return
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = darkIcons
        if (statusBarColor != 0) window.statusBarColor = ContextCompat.getColor(window.context, statusBarColor)
        if (navigationBarColor != 0) window.navigationBarColor = ContextCompat.getColor(window.context, navigationBarColor)
        if (root != null) applyStatusBarInsets(root)
    }

    @JvmStatic
    fun getStatusBarHeight(): Int = ScreenUtils.getStatusBarHeight(Utils.getApp())

    @JvmStatic
    fun getNavigationBarHeight(): Int = ScreenUtils.getNavigationBarHeight(Utils.getApp())
}
