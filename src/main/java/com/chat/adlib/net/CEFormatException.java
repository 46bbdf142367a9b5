package com.chat.adlib.net;

import java.io.IOException;

/**
 * Checked IOException subtype that carries only a message. Callers must catch or declare it.
 */
public class CEFormatException extends IOException {
    /**
        Constructs the exception with the specified detail message.

        @param  s                   The detail message.

        @see    java.io.IOException#getMessage()
     */

    public CEFormatException(String s) {
        super(s);
    }

}
