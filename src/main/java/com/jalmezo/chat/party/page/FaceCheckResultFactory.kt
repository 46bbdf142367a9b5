/*
 * Supplier that forwards to FaceCheckHelper.getCheckResult and returns an Int and Float pair on
 * each call.
 */
package com.jalmezo.chat.party.page

import com.caltaro.renderer.handler.FaceCheckHelper

object FaceCheckResultFactory:()-> Pair<Int, Float> {
    override fun invoke(): Pair<Int, Float> {
        return FaceCheckHelper.getCheckResult()
    }
}
