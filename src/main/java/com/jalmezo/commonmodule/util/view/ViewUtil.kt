package com.jalmezo.commonmodule.util.view

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * View helpers.
 */
object ViewUtil {

    /** Lets the view take touches up to size pixels beyond each of its edges (one per parent). */
    @JvmStatic
    fun expandTouchArea(view: View?, size: Int) {
        val parent = view?.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-size, -size)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
