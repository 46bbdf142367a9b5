/*
 * A FrameLayout that holds a JSON string read once from ConfigManager under "m2112" (default "{}")
 * at construction, three integer fields set to 5, 7 and 9, and an AnimatorSet slot.
 */
package com.jalmezo.videochat.view

import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalmezo.commonmodule.manager.ConfigManager
class LiveVipJoinLayout : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var animatorSet: AnimatorSet? = null
    var json: String? =
        ConfigManager.getInstance().getString("m2112", "{}")


    var nomal: Int = 5

    var advanced: Int = 7

    var premium: Int = 9
}
