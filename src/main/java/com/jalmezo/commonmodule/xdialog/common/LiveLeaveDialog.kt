/*
 * Asks whether to leave a live room, showing the given user's avatar and frame without the level
 * badge. The choice is reported through onResult: true for the followStay button and false for the
 * leave button.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import android.widget.TextView
import drawable.BackgroundDrawableFactory
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout

/**
 * description ：离开
 */
class LiveLeaveDialog(
    context: Context,
    val userPic: String,
    val level: Int,
    val sex: Int,
    val userPicFrameUrl: String,
    val onResult: (Boolean) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_leave_confirm_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<CMProfilePhotoRelativeLayout>(R.id.userHead).setUserInfo(
            userPic, level, sex, userPicFrameUrl
        ).widthScale(90).show()
        findViewById<CMProfilePhotoRelativeLayout>(R.id.userHead).hideLevelView()
        // Only the leave button gets the factory-made background; followStay keeps the style from
        // its layout.
        findViewById<TextView>(R.id.leave).background = BackgroundDrawableFactory.createButtonBackground()
        findViewById<TextView>(R.id.followStay).setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<TextView>(R.id.leave).setOnClickListener {
            onCancelClick(it)
        }
    }

    /**
     * onResult runs before dismiss, so the caller receives the choice while the popup is still
     * showing.
     */
    private fun onConfirmClick(view: View) {
        onResult(true)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        onResult(false)
        dismiss()
    }
}
