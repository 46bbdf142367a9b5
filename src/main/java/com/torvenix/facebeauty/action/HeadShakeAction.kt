/*
 * Detects head shakes by following face yaw across frames: the same reversal-counting state
 * machine as the nod detector, with a swing threshold of 20. The first frame sets referenceYaw,
 * shakeState tracks the direction, and each reversal moves the reference to the turning yaw. Two
 * qualifying swings plus a current yaw strictly between -8 and 8 tag the frame, notify the
 * listener and reset.
 */
package com.torvenix.facebeauty.action

import com.torvenix.common.utils.CMLogger
import com.torvenix.facebeauty.entity.RenderOutputData
import com.effectsar.labcv.effectsdk.BefFaceInfo

//左右摇头,yaw围绕y轴旋转的角度
class HeadShakeAction : BaseFaceAction() {
    override val actionType: FaceActionEnum
        get() = FaceActionEnum.HEAD_SHAKE
    /**
     * Yaw needs a larger swing than pitch. The comparison is strict, so a swing of exactly 20 does
     * not count.
     */
    private val swingThreshold = 20f
    private val requiredShakes = 2
    private val noValue = -100f
    private var referenceYaw = noValue
    private var lastYaw = noValue
    private var shakeCount = 0
    private var shakeState = 0
    private val yawRange = Pair(-8, 8)
    fun detectFaceBehavior(face: BefFaceInfo.Face106, data: RenderOutputData?) {
        CMLogger.infoLazy("HeadShakeAction") {
            """
                shake:
                lastYaw: ${face.yaw} 

            """.trimIndent()
        }
        if (referenceYaw == noValue) {
            referenceYaw = face.yaw
            return
        }

        when (shakeState) {
            // If the yaw equals the reference, the direction stays unknown until a later frame
            // differs.
            0 -> {
                if (face.yaw > referenceYaw) {
                    shakeState = 1
                } else if (face.yaw < referenceYaw) {
                    shakeState = -1
                }
                lastYaw = face.yaw
                return
            }

            1 -> {
                if (face.yaw < lastYaw) {
                    shakeState = -1
                    // Trace: reference 0, yaw climbs to 25, then drops; 25 > 20 counts one and the
                    // reference becomes 25. Yaw falls to -2, then rises; 27 counts two.
                    if (lastYaw - referenceYaw > swingThreshold) {
                        shakeCount++
                    }
                    referenceYaw = lastYaw
                }
            }

            -1 -> {
                if (face.yaw > lastYaw) {
                    shakeState = 1
                    if (referenceYaw - lastYaw > swingThreshold) {
                        shakeCount++
                    }
                    referenceYaw = lastYaw
                }
            }
        }
        lastYaw = face.yaw
        // Continuing the trace: if the current yaw is 0, it lies inside (-8, 8), so the shake
        // fires and all state returns to unset.
        if (shakeCount >= requiredShakes && face.yaw > yawRange.first && face.yaw < yawRange.second) {
            data?.action = FaceActionEnum.HEAD_SHAKE
            dispatchAction()
            reset()
        }
    }

    private fun reset() {
        lastYaw = noValue
        referenceYaw = noValue
        shakeState = 0
        shakeCount = 0
    }
}
