/*
 * Relays messages to the IMomentDispatcher the router returns for its path, which is looked up
 * once when this object is built.
 */
package com.jalmezo.nim.dispatcher

import com.alibaba.android.arouter.launcher.ARouter

class MomentDispatcher : BaseDispatcher() {
    // Looked up through the router by its path
    private val mMomentDispatcher: IMomentDispatcher =
        (ARouter.getInstance().build("/moment_group/message_dispatcher").navigation()) as IMomentDispatcher


    override fun dispatcherMsg(type: Int, id: String?, msg: String?, time: Long) {
        // A null id or body drops the message silently, so it never reaches the handler.
        if (id == null || msg == null) return
        mMomentDispatcher.dispatcherMsg(type, id, msg, time)
    }
}
