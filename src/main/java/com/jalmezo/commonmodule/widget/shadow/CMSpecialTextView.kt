package com.jalmezo.commonmodule.widget.shadow

import android.graphics.Typeface

/**
 * Built on first read and shared afterwards. Lazy's default mode synchronizes that first build.
 */
val battleTypeface: Typeface by lazy { createBattleTypeface() }
