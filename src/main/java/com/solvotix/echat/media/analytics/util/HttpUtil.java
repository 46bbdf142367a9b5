package com.solvotix.echat.media.analytics.util;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends analytics records as JSON in the background; without a URL nothing is sent.
 */
public class HttpUtil {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static void post(String url, String json) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.d("report failed: " + e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                LogUtil.d("report answered " + response.code());
                response.close();
            }
        });
    }
}
