package com.jalmezo.chat.singleLive

import com.caltaro.renderer.entity.FaceInfoAngle
import com.caltaro.renderer.handler.FaceCheckHelper

/**
 * Each call returns FaceCheckHelper.getFaceInfoAngle(); nothing here is cached.
 */
internal object FaceInfoAngleInitializer : Function0<FaceInfoAngle> {
    override fun invoke() = FaceCheckHelper.getFaceInfoAngle()
}
