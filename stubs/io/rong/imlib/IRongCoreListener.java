/*
 * Stand-in for RongCloud's listener types (see RongCoreClient).
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCoreListener {

    interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            CONNECTING(1, "connecting"),
            CONNECTED(2, "connected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "signed in on another device"),
            SIGN_OUT(4, "signed out");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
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

    interface OnReceiveMessageListener {
        /**
         * left counts the listeners still to be called for this message.
         */
        boolean onReceived(Message message, int left);
    }
}
