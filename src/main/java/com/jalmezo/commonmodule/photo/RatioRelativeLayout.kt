package com.jalmezo.commonmodule.photo

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/** The crop page's profile-card preview holder. */
class RatioRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
