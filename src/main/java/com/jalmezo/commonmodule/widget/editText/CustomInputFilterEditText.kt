package com.jalmezo.commonmodule.widget.editText

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * JvmOverloads produces the constructors that XML inflation calls; defStyleAttr defaults to 0.
 */
class CustomInputFilterEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:Int =0)
    : AppCompatEditText(context,attrs, defStyleAttr) {
}
