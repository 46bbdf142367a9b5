package rxhttp.wrapper.parse;

import java.io.IOException;

import okhttp3.Response;

/** Stand-in for RxHttp's Parser (RxHttp is not served by the registry): turns an HTTP answer into a value. */
public interface Parser<T> {
    T onParse(Response response) throws IOException;
}
