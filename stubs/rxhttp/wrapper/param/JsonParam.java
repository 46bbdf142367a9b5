package rxhttp.wrapper.param;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

/** Stand-in for RxHttp's JsonParam (RxHttp is not served by the registry): parameters go as a JSON object body. */
public class JsonParam extends Param<JsonParam> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    @Override
    protected RequestBody getRequestBody() {
        return RequestBody.create(GsonUtil.toJson(getParams()), JSON);
    }
}
