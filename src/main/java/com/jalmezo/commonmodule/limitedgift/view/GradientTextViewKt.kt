/*
 * Provides one shared typeface, loaded lazily from the app's assets on first use and reused by
 * every later call.
 */
@file:JvmName("GradientTextViewKt")

package com.jalmezo.commonmodule.limitedgift.view

import android.graphics.Typeface
import com.blankj.utilcode.util.Utils

fun getCustomTypeFace(): Typeface {
    return customTypeFace.value
}

private val customTypeFace: kotlin.Lazy<Typeface> = kotlin.lazy {
    Typeface.createFromAsset(Utils.getApp().assets, "fonts/Galano.ttf")
}
