package rxhttp;

import java.util.function.Consumer;
import java.util.function.Function;
import okhttp3.OkHttpClient;
import rxhttp.wrapper.param.Param;

/**
 * Stand-in for RxHttp's RxHttpPlugins (RxHttp is not served by the registry): the app's OkHttpClient,
 * the decoder of every answer body and the hook that adds the common parameters to every request.
 */
public class RxHttpPlugins {
    private static final RxHttpPlugins plugins = new RxHttpPlugins();

    private OkHttpClient okClient;
    private Function<String, String> resultDecoder;
    private Consumer<Param<?>> onParamAssembly;

    public static RxHttpPlugins init(OkHttpClient client) {
        plugins.okClient = client;
        return plugins;
    }

    /** This stand-in prints no request log. */
    public RxHttpPlugins setDebug(boolean debug, boolean segmentPrint, int indentSpaces) {
        return this;
    }

    public RxHttpPlugins setResultDecoder(Function<String, String> decoder) {
        resultDecoder = decoder;
        return this;
    }

    public RxHttpPlugins setOnParamAssembly(Consumer<Param<?>> onParamAssembly) {
        this.onParamAssembly = onParamAssembly;
        return this;
    }

    public static OkHttpClient getOkHttpClient() {
        if (plugins.okClient == null) {
            plugins.okClient = new OkHttpClient();
        }
        return plugins.okClient;
    }

    public static String onResultDecoder(String result) {
        return plugins.resultDecoder == null ? result : plugins.resultDecoder.apply(result);
    }

    public static void onParamAssembly(Param<?> param) {
        if (plugins.onParamAssembly != null) {
            plugins.onParamAssembly.accept(param);
        }
    }
}
