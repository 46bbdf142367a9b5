/*
 * Turns network failures into user-facing strings and checks raw OkHttp responses before their
 * bodies are read.
 */
package com.jalmezo.commonmodule.rxhttp;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.exception.HttpStatusCodeException;

public class ExceptionHelper {


    /**
     * Maps only three exception types to string resources. Anything else, including null, keeps
     * the -1 sentinel and returns null, so callers must supply their own fallback message.
     */
    public static <T> String handleNetworkException(T t) {

        int errorStringId = -1;
        if (t instanceof UnknownHostException) {
            // A host lookup failure while the device reports no connection gets network_error. If
            // the device is connected, the failure gets notify_no_network.
            if (!NetworkUtils.isConnected()) {
                errorStringId = R.string.network_error;
            } else {
                errorStringId = R.string.notify_no_network;
            }
        } else if (t instanceof SocketTimeoutException) {
            errorStringId = R.string.time_out_please_try_again_later;
        } else if (t instanceof ConnectException) {
            errorStringId = R.string.esky_service_exception;
        }
        if (errorStringId == -1) {
            return null;
        }
        return Utils.getApp().getString(errorStringId);
    }


    /**
     * Returns the body only when it exists and the status is 2xx. Either failure throws
     * HttpStatusCodeException carrying the whole response, and the null-body check runs first.
     */
    @NotNull
    public static ResponseBody throwIfFatal(@NonNull final Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null) {
            throw new HttpStatusCodeException(response);
        }
        if (!response.isSuccessful()) {
            throw new HttpStatusCodeException(response);
        }
        return body;
    }
}
