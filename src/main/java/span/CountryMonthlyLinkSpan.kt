package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import listener.BigWinListener

/** The country monthly rank label of a room message: a tap opens its link. */
class CountryMonthlyLinkSpan(private val listener: BigWinListener?, private val link: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onMonthlyRankLinkClick(widget, link)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
