package com.jalmezo.commonmodule.widget.atEditText

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.google.gson.Gson

/**
 * Edit text that holds @-mentions: addAtSpan inserts "@name " at the cursor and marks it, and
 * getAtString lists, as JSON, the mentions whose text is still whole in the field, in text order.
 */
class AtEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun addAtSpan(prefix: String, name: String, userId: Long, sex: Int) {
        val editable = text ?: return
        val showText = prefix + name
        val start = selectionStart.coerceAtLeast(0)
        editable.insert(start, "$showText ")
        editable.setSpan(AtTextSpan(showText, userId, sex), start, start + showText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSelection(start + showText.length + 1)
    }

    fun getAtString(): String {
        val editable = text ?: return Gson().toJson(emptyList<AtTextSpan>())
        val spans = editable.getSpans(0, editable.length, AtTextSpan::class.java)
            .filter { editable.substring(editable.getSpanStart(it), editable.getSpanEnd(it)) == it.showText }
            .sortedBy { editable.getSpanStart(it) }
        return Gson().toJson(spans)
    }
}
