/*
 * Loads the limited-gift font from app assets once, on first access, and shares it.
 */
@file:JvmName("LimitedGiftTextViewWithStokeKt")

package com.jalmezo.commonmodule.limitedgift.view

import android.graphics.Typeface
import com.blankj.utilcode.util.Utils

val limitedTypeface by lazy {
    Typeface.createFromAsset(Utils.getApp().assets, "fonts/zhong-yuan-old.ttf")!!
}
