package rxhttp.wrapper.param;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Stand-in for RxHttp's Param (RxHttp is not served by the registry): the URL, method, headers and
 * parameters of one request, turned into an OkHttp request.
 */
public abstract class Param<P extends Param<P>> {
    /** A request header; "false" leaves the answer body undecoded. */
    public static final String DATA_DECRYPT = "data-decrypt";

    private String url;
    private final Method method;
    private final Headers.Builder headers = new Headers.Builder();
    private final Map<String, Object> params = new LinkedHashMap<>();
    private boolean assemblyEnabled = true;

    protected Param(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    @SuppressWarnings("unchecked")
    public P add(String key, Object value) {
        params.put(key, value);
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P addAll(Map<String, ?> map) {
        params.putAll(map);
        return (P) this;
    }

    @SuppressWarnings("unchecked")
    public P addHeader(String key, String value) {
        headers.add(key, value);
        return (P) this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Method getMethod() {
        return method;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    public void setAssemblyEnabled(boolean enabled) {
        assemblyEnabled = enabled;
    }

    /** The request body, or null for a request without one. */
    protected abstract RequestBody getRequestBody();

    public Request buildRequest() {
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        RequestBody body = getRequestBody();
        if (body == null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                httpUrl.addQueryParameter(e.getKey(), e.getValue() == null ? null : String.valueOf(e.getValue()));
            }
        }
        return new Request.Builder().url(httpUrl.build()).headers(headers.build())
                .method(method.name(), body).build();
    }
}
