package com.caltaro.module_games.bucket.luckynumber

import android.graphics.Typeface
import com.blankj.utilcode.util.Utils

/**
 * Loaded from assets once, on first access, and then shared by every caller.
 */
val luckyNumberTypeface: Typeface by lazy {
    Typeface.createFromAsset(Utils.getApp().assets, "fonts/Galano.ttf")
}
