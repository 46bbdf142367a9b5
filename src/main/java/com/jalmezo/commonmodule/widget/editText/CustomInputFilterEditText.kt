package com.jalmezo.commonmodule.widget.editText

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * JvmOverloads produces the constructors that XML inflation calls; defStyleAttr defaults to the edit-text style.
 */
class CustomInputFilterEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int =android.R.attr.editTextStyle)
    : AppCompatEditText(context,attrs, defStyleAttr) {
}
