package com.caltaro.renderer.handler

import com.caltaro.renderer.entity.FaceInfoAngle
import com.torvenix.facebeauty.entity.RenderOutputData

/**
 * Decides from the renderer's face detection whether a frame shows one face turned to the camera,
 * with enough of its key points visible.
 */
object FaceCheckHelper {

    /** Share of the key points that must be visible (0..1). */
    private const val VISIBLE_SHARE = 0.5f

    @JvmStatic
    fun getFaceInfoAngle(): FaceInfoAngle = FaceInfoAngle()

    /** The pose ranges, and the share of key points that must be visible. */
    @JvmStatic
    fun getFaceInfoCheckRes(): Pair<FaceInfoAngle, Float> = Pair(getFaceInfoAngle(), VISIBLE_SHARE)

    /** One face, posed within angle. */
    @JvmStatic
    fun checkFace(data: RenderOutputData, angle: FaceInfoAngle): Boolean {
        val faces = data.befFaceInfo?.face106s ?: return false
        if (faces.size != 1) return false
        val face = faces[0]
        return face.yaw in angle.yawRange && face.pitch in angle.pitchRange && face.roll in angle.rollRange
    }

    /**
     * checkFace with the key points' visibility. A frame the detector skipped (no face info)
     * keeps the last result.
     */
    @JvmStatic
    fun check(data: RenderOutputData, checkRes: Pair<FaceInfoAngle, Float>, lastResult: Boolean?): Boolean {
        val faceInfo = data.befFaceInfo ?: return lastResult ?: false
        if (!checkFace(data, checkRes.first)) return false
        val visibility = faceInfo.face106s[0].visibility_array
        if (visibility.isEmpty()) return true
        return visibility.count { it >= 0.5f } >= visibility.size * checkRes.second
    }
}
