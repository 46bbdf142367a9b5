package rxhttp.wrapper;

import okhttp3.Call;

/** Stand-in for RxHttp's CallFactory (RxHttp is not served by the registry): whatever makes an OkHttp call. */
public interface CallFactory {
    Call newCall();
}
