package com.jalmezo.commonmodule.widget.shadow

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Built on first read and shared afterwards. Lazy's default mode synchronizes that first build.
 */
val battleTypeface: Typeface by lazy { createBattleTypeface() }

/** The battle numbers' face: the system face, bold italic (the tree holds no font file for it). */
private fun createBattleTypeface(): Typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC)

/** A text view drawn in the battle face (gift counts and ranks). */
class CMSpecialTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        typeface = battleTypeface
    }
}
