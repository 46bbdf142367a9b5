package com.caltaro.renderer.entity

/**
 * The head poses (degrees) at which a face counts as facing the camera.
 */
data class FaceInfoAngle(
    val yawRange: ClosedFloatingPointRange<Float> = -25f..25f,
    val pitchRange: ClosedFloatingPointRange<Float> = -25f..25f,
    val rollRange: ClosedFloatingPointRange<Float> = -30f..30f,
)
