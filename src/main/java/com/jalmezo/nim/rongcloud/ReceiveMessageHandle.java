package com.jalmezo.nim.rongcloud;

import com.jalmezo.nim.dispatcher.Dispatcher;

import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.Message;

/**
 * Hands every message RongCloud receives, private or chat room, to the dispatcher.
 */
public class ReceiveMessageHandle implements IRongCoreListener.OnReceiveMessageListener {

    @Override
    public boolean onReceived(Message message, int left) {
        Dispatcher.getInstance().dispatcher(message);
        return false;
    }
}
