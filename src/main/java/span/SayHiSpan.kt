package span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import listener.BigWinListener

/** The say-hi button of a mass greeting in the room: a tap sends the greeting template back to its sender. */
class SayHiSpan(
    private val sendId: Long,
    private val tempNo: String?,
    private val position: Int,
    private val listener: BigWinListener?
) : ClickableSpan() {
    override fun onClick(widget: View) {
        listener?.onSendMassMsgClick(widget, sendId, tempNo ?: "", position)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
