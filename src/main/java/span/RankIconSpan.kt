package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import listener.BigWinListener

/** The fans-rank badge of a room message: a tap opens the room's fans rank. */
class RankIconSpan(private val listener: BigWinListener?) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onFansRankClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
