/*
 * Stand-in for RongCloud's IM client (see RongCoreClient): connecting succeeds at once, a sent
 * message is recorded in getSentMessages(), and chat rooms are joined and left locally.
 */
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private final List<Message> sentMessages = new CopyOnWriteArrayList<>();
    private final Set<String> chatRooms = new CopyOnWriteArraySet<>();
    private String currentUserId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The token stands for the user here, so it is also the connected user's id.
     */
    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTING);
        INSTANCE.currentUserId = token;
        callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        callback.onSuccess(token);
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void logout() {
        currentUserId = null;
        chatRooms.clear();
        RongCoreClient.setStatus(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        callback.onAttached(message);
        if (currentUserId == null) {
            callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        message.setSenderUserId(currentUserId);
        sentMessages.add(message);
        callback.onSuccess(message);
    }

    public List<Message> getSentMessages() {
        return new ArrayList<>(sentMessages);
    }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        chatRooms.add(chatRoomId);
        callback.onSuccess();
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        if (chatRooms.remove(chatRoomId)) {
            callback.onSuccess();
        } else {
            callback.onError(ErrorCode.RC_CHATROOM_NOT_EXIST);
        }
    }

    public Set<String> getChatRooms() {
        return chatRooms;
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    public enum ConnectionErrorCode {
        RC_CONNECT_TIMEOUT(1),
        RC_CONN_TOKEN_INCORRECT(2);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(1, "not connected"),
        RC_CHATROOM_NOT_EXIST(2, "chat room not joined"),
        RC_CHATROOM_IS_FULL(3, "chat room is full"),
        KICKED_FROM_CHATROOM(4, "kicked from chat room");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }
}
