package rxhttp.wrapper.param;

/** Stand-in for RxHttp's request methods (RxHttp is not served by the registry). */
public enum Method {
    GET, POST
}
