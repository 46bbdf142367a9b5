package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Makes a stretch of text tappable with a plain click listener, keeping the text's own look. */
class ClickWrapperSpan(private val listener: View.OnClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
