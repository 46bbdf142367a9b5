package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import listener.BigWinListener

/** A user's name in a room message: a tap opens that user's card through the room page. */
class UserNameSpan(private val userId: Long, private val listener: BigWinListener?) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onUserAvatarClick(widget, userId)
    }

    // The name keeps the colour its ForegroundColorSpan gives it, without an underline.
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
