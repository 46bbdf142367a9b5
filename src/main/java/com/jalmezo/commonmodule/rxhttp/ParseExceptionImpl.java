package com.jalmezo.commonmodule.rxhttp;

import java.io.IOException;

import okhttp3.Response;

/** A backend answer that is not a success: its result code, message and the answer as JSON text. */
public class ParseExceptionImpl extends IOException {
    private final String errorCode;
    private final String responseInfo;

    public ParseExceptionImpl(String errorCode, String message, Response response, String responseInfo) {
        super(message);
        this.errorCode = errorCode;
        this.responseInfo = responseInfo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getResponseInfo() {
        return responseInfo;
    }
}
