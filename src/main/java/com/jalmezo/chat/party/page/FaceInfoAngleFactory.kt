/*
 * Supplier that asks FaceCheckHelper for the current FaceInfoAngle each time it is invoked and
 * keeps nothing.
 */
package com.jalmezo.chat.party.page

import com.caltaro.renderer.entity.FaceInfoAngle
import com.caltaro.renderer.handler.FaceCheckHelper

object FaceInfoAngleFactory :()->FaceInfoAngle {
    override fun invoke(): FaceInfoAngle {
        return FaceCheckHelper.getFaceInfoAngle()
    }
}
