package com.jalmezo.chat.singleLive

import com.caltaro.renderer.entity.FaceInfoAngle
import com.caltaro.renderer.handler.FaceCheckHelper

import kotlin.Pair

/**
 * Each call returns FaceCheckHelper.getFaceInfoCheckRes(); nothing here is cached.
 */
internal object FaceInfoCheckInitializer : Function0<Pair<FaceInfoAngle, Float>> {
    override fun invoke() = FaceCheckHelper.getFaceInfoCheckRes()
}
