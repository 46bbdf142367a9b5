package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.widget.TextView
import drawable.BackgroundDrawableFactory
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R

/**
 * Mode 1 labels the buttons match next / leave. Any other mode uses confirm / cancel.
 */
class VideoChatLeaveDialog(context: Context, private val mode: Int, val onResult: (match: Boolean) -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_chat_leave_confirm_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.leave).background = BackgroundDrawableFactory.BackgroundDrawables.leaveButtonBackground()
        findViewById<TextView>(R.id.matchNext).text = if (mode == 1) context.resources.getString(R.string.match_next) else context.resources.getString(R.string.confirm)
        findViewById<TextView>(R.id.leave).text = if (mode == 1) context.resources.getString(R.string.live_guide_leave) else context.resources.getString(R.string.cancel)
        // matchNext reports true and leave reports false. The callback fires before dismiss
        // starts.
        findViewById<TextView>(R.id.matchNext).setOnClickListener {
            onResult(true)
            dismiss()
        }
        findViewById<TextView>(R.id.leave).setOnClickListener {
            onResult(false)
            dismiss()
        }
    }
}
