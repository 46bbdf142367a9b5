package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** Stand-in for RxHttp's HttpStatusCodeException (RxHttp is not served by the registry): an answer outside 2xx, or one without a body. */
public class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.code() + " " + response.message() + " " + response.request().url());
        statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
