/*
 * Relays messages to the IUnityDispatcher the router returns for its path, which is looked up once
 * when this object is built.
 */
package com.jalmezo.nim.dispatcher

import com.alibaba.android.arouter.launcher.ARouter

class Race3DDispatcher : BaseDispatcher() {
    // Looked up through the router by its path
    private val raceGameUnityDispatcher: IUnityDispatcher =
        (ARouter.getInstance().build("/unityGame/dispatcher").navigation()) as IUnityDispatcher


    override fun dispatcherMsg(type: Int, id: String?, msg: String?, time: Long) {
        // A null id or body drops the message silently; nothing is forwarded.
        if (msg == null || id == null) return
        raceGameUnityDispatcher.dispatcherMsg(type, id, msg, time)
    }
}
