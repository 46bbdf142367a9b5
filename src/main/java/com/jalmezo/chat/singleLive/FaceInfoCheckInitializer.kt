package com.jalmezo.chat.singleLive

import com.caltaro.renderer.handler.FaceCheckHelper

import kotlin.Pair

/**
 * Each call returns FaceCheckHelper.createFaceInfoCheckRes(); nothing here is cached.
 */
internal object FaceInfoCheckInitializer : Function0<Pair<Int, Float>> {
    override fun invoke() = FaceCheckHelper.createFaceInfoCheckRes()
}
