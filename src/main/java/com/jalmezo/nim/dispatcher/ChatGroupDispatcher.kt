/*
 * Relays messages to the IChatGroupDispatcher the router returns for its path, which is looked up
 * once when this object is built.
 */
package com.jalmezo.nim.dispatcher

import com.alibaba.android.arouter.launcher.ARouter

class ChatGroupDispatcher : BaseDispatcher() {
    // Looked up through the router by its path
    private val mChatGroupDispatcher: IChatGroupDispatcher =
        (ARouter.getInstance().build("/chat_group/message_dispatcher").navigation()) as IChatGroupDispatcher


    override fun dispatcherMsg(type: Int, id: String?, msg: String?, time: Long) {
        // A null id or body drops the message silently, so it never reaches the handler.
        if (msg == null || id == null) return
        mChatGroupDispatcher.dispatcherMsg(type, id, msg, time)
    }
}
