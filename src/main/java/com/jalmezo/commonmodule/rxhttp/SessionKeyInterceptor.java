/*
 * Inspects every response body without consuming it. The interceptor decodes and parses the body,
 * syncs the server clock on result 9005, and starts a session-key refresh on result 9000. The
 * response is always returned unchanged to the caller.
 */
package com.jalmezo.commonmodule.rxhttp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.torvenix.common.utils.CMLogger;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.login.SessionKeyManage;

import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import environment.AppEnvironment;

import rxhttp.wrapper.param.Param;

import prefs.PreferenceUtil;

import codec.BytesCodec;

public class SessionKeyInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static int waitCount = 0;
    /**
     * The flag is static, so every interceptor instance shares it. It stays true from the start of
     * a refresh until the refresh callback runs.
     */
    public static boolean isGettingSessionKey = false;

    private String checkDomain(String info) {
        return info.replaceAll("service.example", AppEnvironment.getDomain());
    }


    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // Requests marked with the DATA_DECRYPT header value "false" skip all inspection.
        if (TextUtils.equals(request.header(Param.DATA_DECRYPT), "false")) {
            return response;
        }

        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return response;
        }

        BufferedSource source = responseBody.source();
        try {
            // Buffers the entire body. Reading from a clone of the buffer leaves the original
            // bytes for the downstream consumer.
            source.request(Long.MAX_VALUE);
        } catch (Exception e2) {
            CMLogger.error("SessionKeyInterceptor", " " + e2.getMessage());
        }
        Buffer buffer = source.buffer();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(UTF8);
        }
        if (charset == null) {
            return response;
        }

        final String result = buffer.clone().readString(charset);
        String result2 = result;
        int resultCode = 0;

        // If decoding fails, the raw text is parsed as is.
        if (!"false".equals(request.header(Param.DATA_DECRYPT))) {
            try {
                result2 = BytesCodec.decode(result);
            } catch (Exception e2) {
                CMLogger.debug("SessionKeyInterceptor", "result2=" + result2);
            }
        }

        if (AppEnvironment.encryptEnabled) {
            result2 = checkDomain(result2);
        }
        try {
            // A body that is not JSON or has no integer "result" field throws JSONException and
            // leaves resultCode at 0, so no action is taken.
            JSONObject jsonObject = new JSONObject(result2);
            resultCode = jsonObject.getInt("result");
            if (resultCode == 9005) {
                JSONObject info = jsonObject.getJSONObject("info");
                long timeline = info.getLong("timeline");
                // Stores server epoch seconds minus local epoch seconds. For example, a timeline
                // of 1000 against a local 990 stores 10.
                PreferenceUtil.put("time_difference", timeline - System.currentTimeMillis() / 1000);
                CMLogger.debug("SessionKeyInterceptor Http--", "9005 url= " + request.url().toString());
                // A 9005 answer to the user-info request triggers a fresh fetch of that info.
                if (request.url().toString().contains("/userTabel/getInfo")) {
                    HttpCommonWrapper.getMeInfo();
                }
            }
        } catch (JSONException e) {
            CMLogger.debug("SessionKeyInterceptor", "error1=" + e.getMessage());
        }

        if (resultCode == 9000) {
            // The refresh runs on the side; the current response is still returned unchanged.
            handleSessionKeyInvalid(request);
        }
        return response;
    }

    private void handleSessionKeyInvalid(Request request) throws IOException {
        this.sessionKeyInvalid();

    }

    /**
     * Calls that arrive while a refresh is pending return at once, so only one refresh runs until
     * its completion callback clears the flag.
     */
    public synchronized void sessionKeyInvalid() {
        if (isGettingSessionKey) {
            return;
        }
        isGettingSessionKey = true;

        SessionKeyManage.INSTANCE.preRefreshSessionKey(() -> {
            isGettingSessionKey = false;
            return Unit.INSTANCE;
        });
    }


}
