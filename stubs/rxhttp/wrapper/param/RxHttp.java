package rxhttp.wrapper.param;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import okhttp3.Call;
import environment.AppEnvironment;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.ObservableDownload;
import rxhttp.wrapper.entity.Progress;

/**
 * Stand-in for RxHttp's RxHttp (RxHttp is not served by the registry): starts a request and collects its
 * parameters. A path without a host goes to the app's base URL ({@code AppEnvironment.getBaseUrl()},
 * the app's default domain). Before a request is sent, RxHttpPlugins' parameter hook adds the common
 * parameters, unless {@link #setAssemblyEnabled} turned it off.
 */
public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> extends BaseRxHttp {
    protected final P param;
    private long rangeStart;

    protected RxHttp(P param) {
        this.param = param;
    }

    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, Method.GET));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url, Method.POST));
    }

    public static RxHttpPostEncryptJsonParam postEncryptJson(String url) {
        return new RxHttpPostEncryptJsonParam(new JsonParam(url, Method.POST));
    }

    @SuppressWarnings("unchecked")
    public R add(String key, Object value) {
        param.add(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R addAll(Map<String, ?> map) {
        param.addAll(map);
        return (R) this;
    }

    /** Every member of a JSON object, its values sent as they are. */
    @SuppressWarnings("unchecked")
    public R addAll(com.google.gson.JsonObject json) {
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : json.entrySet()) {
            param.add(e.getKey(), e.getValue());
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return (R) this;
    }

    /** With false, the answer body is handed on without the app's result decoder. */
    @SuppressWarnings("unchecked")
    public R setDecoderEnabled(boolean enabled) {
        if (!enabled) {
            param.addHeader(Param.DATA_DECRYPT, "false");
        }
        return (R) this;
    }

    /** Asks for the bytes from startIndex on; a download then appends them to what the file holds. */
    @SuppressWarnings("unchecked")
    public R setRangeHeader(long startIndex, boolean connectLastProgress) {
        if (startIndex > 0) {
            param.addHeader("Range", "bytes=" + startIndex + "-");
            rangeStart = connectLastProgress ? startIndex : 0;
        }
        return (R) this;
    }

    @Override
    public Call newCall() {
        if (param.isAssemblyEnabled()) {
            RxHttpPlugins.onParamAssembly(param);
        }
        String url = param.getUrl();
        if (!url.startsWith("http")) {
            param.setUrl(AppEnvironment.getBaseUrl() + (url.startsWith("/") ? url.substring(1) : url));
        }
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest());
    }

    public ObservableDownload toDownloadObservable(String destPath) {
        return new ObservableDownload(this, destPath, rangeStart);
    }

    /** Progress comes on the main thread. */
    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer) {
        return toDownloadObservable(destPath).onMainProgress(progressConsumer);
    }

    public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler observeOn) {
        return toDownloadObservable(destPath).onProgress(progressConsumer, observeOn);
    }
}
