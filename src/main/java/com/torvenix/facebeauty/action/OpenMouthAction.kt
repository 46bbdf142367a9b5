/*
 * Detects an open-mouth gesture from per-frame 106-point face data using a two-step state. A frame
 * whose lip gap falls below the close threshold arms the detector. A later frame whose gap exceeds
 * the open threshold, while the head is near frontal, sets the action, dispatches it once and
 * disarms.
 */
package com.torvenix.facebeauty.action

import com.torvenix.common.utils.CMLogger
import com.torvenix.facebeauty.entity.RenderOutputData
import com.effectsar.labcv.effectsdk.BefFaceInfo
import kotlin.math.abs

/**
 * @Description 张开嘴巴动作检测器
 */
class OpenMouthAction: BaseFaceAction() {

    /**
     * 用于判断嘴巴是否已经闭合
     */
    private var mouthClosed = false

    /**
     * 嘴巴张开阈值（上下嘴唇高度差 > 人脸高度 * [openThreshold]）
     */
    private val openThreshold = 0.05f

    /**
     * 嘴巴闭合阈值（上下嘴唇高度差 < 人脸高度 * [closeThreshold]）
     */
    private val closeThreshold = 0.01f

    /**
     * Both angle bounds are exclusive: a pitch of exactly 10 or a yaw of exactly -15 is rejected.
     */
    private val pitchRange = Pair(-10, 10)

    private val yawRange = Pair(-15, 15)

    override val actionType: FaceActionEnum
        get() = FaceActionEnum.OPEN_MOUTH

    fun detectFaceBehavior(face: BefFaceInfo.Face106, data: RenderOutputData?) {
        val faceRect = face.rect

        val faceHeight = faceRect.bottom - faceRect.top
        // The thresholds scale with the height of the face rect. For a height of 200, the mouth
        // counts as closed below 2 and open above 10, and a gap between those values changes
        // nothing.
        val openThresholdHeight = openThreshold * faceHeight
        val closeThresholdHeight = closeThreshold * faceHeight

        // 计算人脸上嘴唇和下嘴唇的高度差
        val upLip = face.points_array[98]
        val bottomLip = face.points_array[102]
        val upDownLipLength = abs(upLip.y - bottomLip.y)
        CMLogger.infoLazy("OpenMouthAction") { "detectFaceBehavior upDownLipLength:$upDownLipLength  openThresholdHeight:$openThresholdHeight  closeThresholdHeight:$closeThresholdHeight" }
        // 先检测到闭嘴，再检测到正脸张嘴，才算一次张嘴动作
        if (!mouthClosed && upDownLipLength < closeThresholdHeight) {
            mouthClosed = true
        } else if (mouthClosed && upDownLipLength > openThresholdHeight) {
            // If the mouth opens while the head is turned, mouthClosed stays true, so a later
            // frontal open frame still fires without needing a new close.
            if (face.pitch > pitchRange.first && face.pitch < pitchRange.second
                && face.yaw > yawRange.first && face.yaw < yawRange.second){
                mouthClosed = false
                // When data is null, the action is still dispatched; only the tag is skipped.
                data?.action = FaceActionEnum.OPEN_MOUTH
                // 派发动作
                dispatchAction()
            }
        }
    }
}
