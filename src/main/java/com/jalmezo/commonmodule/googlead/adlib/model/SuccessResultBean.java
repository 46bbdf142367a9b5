package com.jalmezo.commonmodule.googlead.adlib.model;

/**
 * A server answer that only says whether the request succeeded.
 */
public class SuccessResultBean {
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
