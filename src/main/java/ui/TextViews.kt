package ui

import android.graphics.Typeface
import android.widget.TextView

/** Sets the text in the medium weight of the default font. */
fun TextView.setMediumBoldTypeFace() {
    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
}
