/*
 * Holds one Gson with default settings, created when the nested holder is first touched, and
 * returns that same instance on every call.
 */
package com.chat.adlib.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHolder {

    public static class GsonInstance {
        public static final Gson instance = new GsonBuilder().create();
    }

    public static Gson getGsonInstance() {
        return GsonInstance.instance;
    }
}
