package com.jalmezo.nim.dispatcher

import g.a_2

class Race3DDispatcher : BaseDispatcher() {
    // Looked up through the router by its path
    private val raceGameUnityDispatcher: IUnityDispatcher =
        (a_2.c().a("/unityGame/dispatcher").navigation()) as IUnityDispatcher


    override fun dispatcherMsg(type: Int, id: String?, msg: String?, time: Long) {
        // A null id or msg drops the message; the routed dispatcher only sees both present.
        if (msg == null || id == null) return
        raceGameUnityDispatcher.dispatcherMsg(type, id, msg, time)
    }
}
