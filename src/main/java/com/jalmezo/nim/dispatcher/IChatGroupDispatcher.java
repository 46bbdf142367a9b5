package com.jalmezo.nim.dispatcher;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Handles the group chat messages; the module that implements it is found by its route.
 */
public interface IChatGroupDispatcher extends IProvider {

    void dispatcherMsg(int code, String param, String msgId, long timestamp);
}
