package rxhttp.wrapper.param;

/** Stand-in for RxHttp's RxHttpNoBodyParam (RxHttp is not served by the registry): a request whose parameters go in the query. */
public class RxHttpNoBodyParam extends RxHttp<NoBodyParam, RxHttpNoBodyParam> {

    public RxHttpNoBodyParam(NoBodyParam param) {
        super(param);
    }
}
