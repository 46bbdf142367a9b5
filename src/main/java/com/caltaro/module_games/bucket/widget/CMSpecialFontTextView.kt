/*
 * Reads a font file name from the text_font_path attribute and, when it is non-empty, loads
 * "fonts/<name>" from the app assets and applies it as the typeface. A font that fails to load is
 * ignored, and the view keeps its default typeface.
 */
package com.caltaro.module_games.bucket.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.jalmezo.commonmodule.R

/**
 * 支持自定义字体的Textview
 */
class CMSpecialFontTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var mFontPath = ""

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CMSpecialFontTextView)
        mFontPath = a.getString(R.styleable.CMSpecialFontTextView_text_font_path).toString()
        a.recycle()
        if (!TextUtils.isEmpty(mFontPath)) {
            // Any exception from createFromAsset, such as a missing asset, is swallowed and no
            // typeface is set.
            try {
                val type: Typeface =
                    Typeface.createFromAsset(context.assets, "fonts/$mFontPath") // arbitrary font filename
                setTypeface(type)
            } catch (ignored: Exception) {
            }
        }
    }
}
