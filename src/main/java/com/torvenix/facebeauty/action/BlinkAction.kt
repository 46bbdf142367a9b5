/*
 * Counts blinks from 106-point face landmarks by comparing the vertical gaps between points 72/73
 * and 75/76 with thresholds scaled to the face box height. The threshold field flips between a
 * close phase and an open phase, and each flip adds one count. At two counts the frame is tagged
 * BLink and the listener is notified.
 */
package com.torvenix.facebeauty.action

import com.torvenix.common.utils.CMLogger
import com.torvenix.facebeauty.entity.RenderOutputData
import com.effectsar.labcv.effectsdk.BefFaceInfo
import kotlin.math.abs

class BlinkAction : BaseFaceAction() {
    override val actionType: FaceActionEnum
        get() = FaceActionEnum.BLink

    private val openRatio = 0.03f  //上下眼睑张开
    private val closeRatio = 0.01f
    private var blinkCount = 0
    /**
     * threshold holds one of the two ratios and serves as a phase marker. It starts in the close
     * phase, so the first count needs both gaps below closeThreshold and the second needs both
     * above openThreshold: one full close then open.
     */
    private var threshold = closeRatio
    private val requiredBlinks = 2

    fun detectFaceBehavior(face: BefFaceInfo.Face106, data: RenderOutputData?) {
        val faceHeight = face.rect.bottom - face.rect.top
        // Example: a face 400 px tall gives openThreshold 12 and closeThreshold 4.
        val openThreshold = faceHeight * openRatio
        val closeThreshold = faceHeight * closeRatio
        // 获取眼睑上下中心点坐标
        val leftUpCenter: BefFaceInfo.FacePoint = face.points_array[72]
        val leftDownCenter: BefFaceInfo.FacePoint = face.points_array[73]
        val rightUpCenter: BefFaceInfo.FacePoint = face.points_array[75]
        val rightDownCenter: BefFaceInfo.FacePoint = face.points_array[76]

        // 计算上下眼睑距离
        val leftDistance = abs(leftUpCenter.y - leftDownCenter.y)
        val rightDistance = abs(rightUpCenter.y - rightDownCenter.y)
        CMLogger.infoLazy("BlinkAction"){
            """
                leftDistance: $leftDistance $rightDistance
                openThreshold: $openThreshold
                closeThreshold: $closeThreshold
            """.trimIndent()
        }
        // 检测眨眼动作
        if (threshold == openRatio) {
            // 检测到上下眼睑在阈值内视为睁眼
            if (leftDistance>openThreshold&&rightDistance>openThreshold) {
                // Both eyes are open again, so wait for the next closure.
                threshold = closeRatio
                blinkCount++
            }
        } else {
            // 检测到闭眼
            if (leftDistance < closeThreshold&&rightDistance < closeThreshold) {
                threshold = openRatio
                blinkCount++
            }
        }

        // 检查眨眼次数是否达到要求
        if (blinkCount >= requiredBlinks) {
            // The count is reset before dispatch, so the next blink starts again from zero.
            blinkCount = 0
            data?.action = FaceActionEnum.BLink
            //返回结果状态复位，以便进行下一次眨眼检测
            dispatchAction()

        }

    }


}
