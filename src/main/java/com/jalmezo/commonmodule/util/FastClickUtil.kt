/*
 * Reports a burst of rapid calls: the fifth call within time milliseconds invokes result(true) and
 * clears the recorded timestamps.
 */
package com.jalmezo.commonmodule.util

import android.os.SystemClock

object FastClickUtil {

    var hits = LongArray(5)//要统计的点击次数
    var time = 3000L

    fun observeFastClick(result: (click:Boolean) -> Unit) {
        //每次点击时，数组向前移动一位
        System.arraycopy(hits, 1, hits, 0, hits.size - 1)
        //为数组最后一位赋值
        hits[hits.size - 1] = SystemClock.uptimeMillis()
        if (hits[0] >= SystemClock.uptimeMillis() - time) {
            hits = LongArray(5)
            result.invoke(true)
        }
    }
}
