/*
 * Base for face gesture detectors: each subclass names its gesture through actionType and calls
 * dispatchAction to pass it to the single registered listener, if there is one.
 */
package com.torvenix.facebeauty.action

abstract class BaseFaceAction {
    abstract val actionType: FaceActionEnum

    enum class FaceActionEnum {
        HEAD_NOD,
        HEAD_SHAKE,
        OPEN_MOUTH,
        BLink
    }

    interface ActionListener {
        fun onAction(action: FaceActionEnum)
    }

    private var listener: ActionListener? = null
    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }

    protected fun dispatchAction() {
        listener?.onAction(actionType)
    }

}
