package com.jalmezo.chat.recommend.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.caltaro.chamet.R
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.videochat.utils.FastMatchManager

/**
 * The fast-match page's match button: a tap asks for the video-chat permissions and then starts
 * the match.
 */
class FastMatchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), View.OnClickListener {

    init {
        gravity = Gravity.CENTER
        setBackgroundResource(R.color.color_9B44FD)
        setTextColor(0xFFFFFFFF.toInt())
        setText(R.string.fast_match_button)
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val activity = context as? FragmentActivity ?: return
        CMPermissionUtils.requestVideoChatPermissions(activity, PermissionCallback {
            FastMatchManager.getInstance().startMatch()
        })
    }
}
