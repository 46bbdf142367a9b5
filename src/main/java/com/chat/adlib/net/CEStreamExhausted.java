package com.chat.adlib.net;

import java.io.IOException;

/**
    Exceptions of this type indicate that the end
    of the stream has been reached before reading all the
    required data.
 */

public class CEStreamExhausted extends IOException {

    /**
     * No message is set, so getMessage() returns null and only the type signals the condition.
     */
    public CEStreamExhausted() {
        super();
    }
}
