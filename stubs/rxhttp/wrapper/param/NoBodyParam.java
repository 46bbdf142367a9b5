package rxhttp.wrapper.param;

import okhttp3.RequestBody;

/** Stand-in for RxHttp's NoBodyParam (RxHttp is not served by the registry): parameters go in the query. */
public class NoBodyParam extends Param<NoBodyParam> {

    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    @Override
    protected RequestBody getRequestBody() {
        return null;
    }
}
