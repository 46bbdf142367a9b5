/*
 * Contract for dispatching a typed JSON payload, optionally with chat and server message ids.
 */
package com.jalmezo.nim.dispatcher.base;

public interface Distributor {

    void onDispatch(int type, String json);

    void onDispatch(int type, String json, String chatId, long msgIdServer);
}
