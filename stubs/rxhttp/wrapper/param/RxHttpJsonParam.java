package rxhttp.wrapper.param;

/** Stand-in for RxHttp's RxHttpJsonParam (RxHttp is not served by the registry): a request with a JSON object body. */
public class RxHttpJsonParam extends RxHttp<JsonParam, RxHttpJsonParam> {

    public RxHttpJsonParam(JsonParam param) {
        super(param);
    }

    /** Every member of a JSON object given as text. */
    public RxHttpJsonParam addAll(String jsonObject) {
        return addAll(com.google.gson.JsonParser.parseString(jsonObject).getAsJsonObject());
    }
}
