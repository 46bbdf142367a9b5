package com.jalmezo.commonmodule.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.blankj.utilcode.util.Utils

/** Vibrates the device briefly when a web game asks for it. */
class VibrationManager private constructor() {

    fun vibrate() {
        val vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(100)
        }
    }

    companion object {
        private val INSTANCE = VibrationManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
