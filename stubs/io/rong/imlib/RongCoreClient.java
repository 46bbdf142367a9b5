/*
 * Stand-in for RongCloud's IM client (io.rong.imlib), which no Maven registry serves. It holds
 * only the members the app calls. There is no server: a connect succeeds at once, a sent message
 * is kept in a list, and deliver(...) hands an incoming message to the registered listeners, as
 * the service's push would.
 */
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongCoreClient {

    static final List<IRongCoreListener.ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    static final List<IRongCoreListener.OnReceiveMessageListener> receiveListeners = new CopyOnWriteArrayList<>();
    static final Map<String, Class<? extends MessageContent>> messageTypes = new ConcurrentHashMap<>();
    static String appKey;

    public static void init(Context context, String appKey, InitOption option) {
        RongCoreClient.appKey = appKey;
    }

    public static void addConnectionStatusListener(IRongCoreListener.ConnectionStatusListener listener) {
        statusListeners.add(listener);
    }

    /**
     * Types are known by the value of their MessageTag, as the service names them on the wire.
     */
    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            messageTypes.put(type.getAnnotation(MessageTag.class).value(), type);
        }
    }

    public static void addOnReceiveMessageListener(IRongCoreListener.OnReceiveMessageListener listener) {
        receiveListeners.add(listener);
    }

    static void setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        for (IRongCoreListener.ConnectionStatusListener listener : statusListeners) {
            listener.onChanged(status);
        }
    }

    /**
     * Hands an incoming message to every receive listener.
     */
    public static void deliver(Message message) {
        int left = receiveListeners.size();
        for (IRongCoreListener.OnReceiveMessageListener listener : receiveListeners) {
            listener.onReceived(message, --left);
        }
    }

    /**
     * Builds the content from its wire form through the registered type's byte[] constructor,
     * then delivers it. A type that was never registered is dropped.
     */
    public static boolean deliver(String targetId, Conversation.ConversationType type, String objectName, byte[] data) {
        Class<? extends MessageContent> contentType = messageTypes.get(objectName);
        if (contentType == null) {
            return false;
        }
        try {
            deliver(Message.obtain(targetId, type, contentType.getConstructor(byte[].class).newInstance((Object) data)));
            return true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
