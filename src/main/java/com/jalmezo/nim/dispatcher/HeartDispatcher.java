package com.jalmezo.nim.dispatcher;

/**
 * Heartbeat messages (type 4) are the server's echo of the app's own heartbeats; they carry
 * nothing to act on, so they end here.
 */
class HeartDispatcher extends BaseDispatcher {

    @Override
    public void dispatcherMsg(int code, String param, String msgId, long timestamp) {
    }
}
