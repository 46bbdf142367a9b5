/*
 * Measures the average frame rate over count frame intervals by timing successive Choreographer
 * frames, and reports it through fpsResult rounded to two decimals.
 */
@file:JvmName("SyncedRendererKt")

package com.jalmezo.commonmodule.util

import java.math.BigDecimal
import java.math.RoundingMode

fun getFps(count: Int = 20,fpsResult: (Double) -> Unit) {
    var tempCount = count
    var currTime = 0.0
    var fpsSum = 0.0
    SyncedRenderer { renderer, time ->
        if (currTime != 0.0) {
            // The first frame only records currTime. Each later frame adds 1000 divided by the gap
            // in milliseconds, so a 16.67 ms gap adds about 60.
            val nowTime = time / 1_000_000.0
            var fps=1000 / (nowTime - currTime)
            fpsSum += fps
            tempCount--
            if (tempCount <= 0) {
                renderer.stop()
                var fpsResult1=((fpsSum) / count).toDouble()
                val bd = BigDecimal(fpsResult1).setScale(2, RoundingMode.HALF_UP)
                fpsResult(bd.toDouble())
            }
        }
        currTime = time / 1_000_000.0
    }.start()

}
