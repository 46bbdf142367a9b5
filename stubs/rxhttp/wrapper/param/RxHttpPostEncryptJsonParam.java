package rxhttp.wrapper.param;

/**
 * The request behind {@code RxHttp.postEncryptJson}: a POST of the parameters as a JSON object. The app's
 * wire encryption is not known; with {@code AppEnvironment.encryptEnabled} off the body travels as plain JSON.
 */
public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam {

    public RxHttpPostEncryptJsonParam(JsonParam param) {
        super(param);
    }
}
