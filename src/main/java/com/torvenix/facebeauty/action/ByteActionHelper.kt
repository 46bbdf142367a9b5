/*
 * A process-wide singleton that routes the first 106-point face of each rendered frame to the
 * active gesture detectors. It forwards their detections to one listener. Each detector is created
 * lazily on first use and reports through actionForwarder, so the listener can change without
 * touching any detector. setActiveAction narrows checking to a single gesture.
 */
package com.torvenix.facebeauty.action

import com.torvenix.facebeauty.action.BaseFaceAction.ActionListener
import com.torvenix.facebeauty.action.BaseFaceAction.FaceActionEnum
import com.torvenix.facebeauty.entity.RenderOutputData

class ByteActionHelper private constructor() {
    private val headNodAction: HeadNodAction by lazy {
        HeadNodAction().apply {
            setListener(actionForwarder)
        }
    }

    private val headShakeAction: HeadShakeAction by lazy {
        HeadShakeAction().apply {
            setListener(actionForwarder)
        }
    }

    private val blinkAction: BlinkAction by lazy {
        BlinkAction().apply {
            setListener(actionForwarder)
        }
    }

    private val openMouthAction: OpenMouthAction by lazy {
        OpenMouthAction().apply {
            setListener(actionForwarder)
        }
    }

    private val activeActions = ArrayList<FaceActionEnum>()
    private var listener: ActionListener? = null

    /**
     * This is declared after the lazy detectors, but their initializers run only on first access,
     * after construction, so actionForwarder is already set by then.
     */
    private val actionForwarder = object : ActionListener {
        override fun onAction(action: FaceActionEnum) {
            listener?.onAction(action)
        }
    }

    fun processFrame(outputData: RenderOutputData) {
        // Only the first face is used. If there is no face info or the list is empty, no detector
        // runs.
        outputData.befFaceInfo?.face106s?.getOrNull(0)?.let { result ->
            if (activeActions.contains(FaceActionEnum.BLink)) {
                blinkAction.detectFaceBehavior(result, outputData)
            }
            if (activeActions.contains(FaceActionEnum.OPEN_MOUTH)) {
                openMouthAction.detectFaceBehavior(result, outputData)
            }
            if (activeActions.contains(FaceActionEnum.HEAD_SHAKE)) {
                headShakeAction.detectFaceBehavior(result, outputData)
            }
            if (activeActions.contains(FaceActionEnum.HEAD_NOD)) {
                headNodAction.detectFaceBehavior(result, outputData)
            }
        }
    }

    fun setActiveAction(action: FaceActionEnum) {
        // Clearing first keeps exactly one gesture active. The detectors keep their internal
        // counts across switches.
        activeActions.clear()
        activeActions.add(action)
    }

    companion object {
        @Volatile
        private var instance: ByteActionHelper? = null

        fun getInstance(): ByteActionHelper {
            // Double-checked locking: the @Volatile field lets the unlocked check see an instance
            // published inside the synchronized block.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ByteActionHelper()
                    }
                }
            }
            return instance!!
        }
    }
}
