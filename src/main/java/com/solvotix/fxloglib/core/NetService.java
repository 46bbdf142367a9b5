package com.solvotix.fxloglib.core;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts log forms to the upload base URL set in FxLogConfig.
 */
public class NetService {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void postForm(String path, Map<String, String> form, ResponseCallBack callBack) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : form.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder()
                .url(FxLogConfig.getInstance().getBaseUrl() + path)
                .post(body.build())
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                if (response.isSuccessful()) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(new IOException("HTTP " + response.code() + " " + result));
                }
            }
        });
    }

    public interface ResponseCallBack {
        void onSuccess(String result);

        void onFailure(Exception exception);
    }
}
