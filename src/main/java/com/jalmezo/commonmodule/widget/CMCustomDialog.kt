/*
 * Shows a confirm dialog through XPopup, with left and right buttons that default to the module's
 * cancel and confirm strings, an empty title and empty content.
 */
package com.jalmezo.commonmodule.widget

import android.app.Activity
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.commonmodule.widget.dialog.CMCustomConfirmDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

object CMCustomDialog {

    /**
     * JvmStatic and JvmOverloads let Java callers skip trailing arguments. The popup closes on
     * back press or outside tap, has a shadow background, and is returned after show() so callers
     * can dismiss it.
     */
    @JvmStatic
    @JvmOverloads
    fun showCustomConfirmDialog(
        activity: Activity,
        left: String = activity.getString(com.jalmezo.commonmodule.R.string.cancel),
        right: String = activity.getString(com.jalmezo.commonmodule.R.string.confirm),
        title: CharSequence = "",
        content: CharSequence = "",
        onLeftClick: (() -> Unit)? = null,
        onRightClick: (() -> Unit)? = null
    ): BasePopupView =
        XPopup.Builder(activity)
            .setPopupCallback(SimpleCallback())
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .hasShadowBg(true)
            .autoFocusEditText(true)
            .autoOpenSoftInput(false)
            .asCustom(
                CMCustomConfirmDialog(
                    activity,
                    left,
                    right,
                    title,
                    content,
                    onLeftClick,
                    onRightClick
                )
            ).show()

}
