/*
 * Relays messages to the IRace3DDispatcher the router returns for its path, which is looked up
 * once when this object is built.
 */
package com.jalmezo.nim.dispatcher

import com.alibaba.android.arouter.launcher.ARouter

class GameRace3DDispatcher : BaseDispatcher() {
    // Looked up through the router by its path
    private val race3DDispatcher: IRace3DDispatcher =
        (ARouter.getInstance().build("/modulegames/top_race_dispatcher").navigation()) as IRace3DDispatcher


    override fun dispatcherMsg(type: Int, id: String?, msg: String?, time: Long) {
        // A null id or body drops the message silently, so it never reaches the handler.
        if (msg == null || id == null) return
        race3DDispatcher.dispatcherMsg(type, id, msg, time)
    }
}
