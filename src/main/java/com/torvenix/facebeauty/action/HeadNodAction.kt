/*
 * Detects nods by following face pitch across frames and counting direction reversals whose swing
 * from the previous turning point is more than 10. The first frame only sets referencePitch. After
 * that, nodState tracks rising (1) or falling (-1) pitch, and each reversal moves the reference to
 * the turning point. After two qualifying swings, a frame with pitch strictly between -5 and 5
 * tags the output, notifies the listener and resets.
 */
package com.torvenix.facebeauty.action

import com.torvenix.common.utils.CMLogger
import com.torvenix.facebeauty.entity.RenderOutputData
import com.effectsar.labcv.effectsdk.BefFaceInfo

//前后点头,pitch围绕x轴旋转的角度
class HeadNodAction : BaseFaceAction() {
    override val actionType: FaceActionEnum
        get() = FaceActionEnum.HEAD_NOD
    private val swingThreshold = 10f
    private val requiredNods = 2
    /**
     * -100 marks a pitch as not yet captured; reset() restores it.
     */
    private val noValue = -100f
    private var referencePitch = noValue
    private var lastPitch = noValue
    private var nodCount = 0
    private var nodState = 0
    private val pitchRange = Pair(-5, 5)
    fun detectFaceBehavior(face: BefFaceInfo.Face106, data: RenderOutputData?) {
        CMLogger.infoLazy("HeadNodAction") {
            """
                nod:
                lastPitch: ${face.pitch}  

            """.trimIndent()
        }
        if (referencePitch == noValue) {
            referencePitch = face.pitch
            return
        }

        when (nodState) {
            // If the pitch equals the reference, the state stays 0 and the next frame decides the
            // direction.
            0 -> {
                if (face.pitch > referencePitch) {
                    nodState = 1
                } else if (face.pitch < referencePitch) {
                    nodState = -1
                }
                lastPitch = face.pitch
                return
            }

            1 -> {
                if (face.pitch < lastPitch) {
                    nodState = -1
                    // Trace: reference 0, pitch rises to 12, then 8 comes in; the swing of 12
                    // counts and the reference becomes 12. Pitch falls to -3, then rises; 12 -
                    // (-3) = 15 counts as the second nod.
                    if (lastPitch - referencePitch > swingThreshold) {
                        nodCount++
                    }
                    referencePitch = lastPitch
                }
            }

            -1 -> {
                if (face.pitch > lastPitch) {
                    nodState = 1
                    if (referencePitch - lastPitch > swingThreshold) {
                        nodCount++
                    }
                    referencePitch = lastPitch
                }
            }
        }
        lastPitch = face.pitch

        // Continuing the trace: if the current pitch is -1, it lies inside (-5, 5) and the nod
        // fires. A head still tilted past that range waits until it comes back.
        if (nodCount >= requiredNods && face.pitch > pitchRange.first && face.pitch < pitchRange.second) {
            data?.action = FaceActionEnum.HEAD_NOD
            dispatchAction()
            reset()
        }
    }

    private fun reset() {
        lastPitch = noValue
        referencePitch = noValue
        nodState = 0
        nodCount = 0
    }

}
