package tips

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * The bubble beside the "eye" effect of a call: it tells the host that the other user watches.
 */
class EyeEffectPopup(context: Context?) : PopupWindow(
    TextView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {
    init {
        (contentView as TextView).apply {
            setTextColor(Color.WHITE)
            setPadding(24, 12, 24, 12)
        }
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#CC333333")))
    }

    /** Shows msg under anchor; outsideTouchable closes it with a tap elsewhere. */
    fun show(anchor: View, msg: String, outsideTouchable: Boolean) {
        (contentView as TextView).text = msg
        isOutsideTouchable = outsideTouchable
        if (anchor.windowToken != null) {
            showAsDropDown(anchor)
        }
    }
}
