/*
 * Pairs a number with its odd, both zero by default, as one entry in the basic mode's odds list.
 */
package com.caltaro.module_games.bucket.lucky_pro.data

import androidx.annotation.Keep

@Keep
data class LuckyProOddItem(

    val number:Int = 0,
    val odd:Float = 0F
)
