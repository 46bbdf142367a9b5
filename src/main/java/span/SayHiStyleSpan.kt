package span

import android.graphics.Color
import android.text.TextPaint
import android.text.style.CharacterStyle

/** The look of the say-hi button text in a mass greeting: bold and gold. */
class SayHiStyleSpan : CharacterStyle() {
    override fun updateDrawState(tp: TextPaint) {
        tp.isFakeBoldText = true
        tp.color = Color.parseColor("#FFDB01")
    }
}
