package requests;

import io.reactivex.Observable;
import rxhttp.wrapper.param.RxHttpJsonParam;

/**
 * Sends a request with one more parameter (key = value) and parses the server's answer as type.
 */
public class CallReceiveRequestHelper {

    public static <T> Observable<T> request(Object value, RxHttpJsonParam param, String key, Class<T> type) {
        return param.add(key, value).toObservableResponse(type);
    }
}
