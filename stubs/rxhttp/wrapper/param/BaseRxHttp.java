package rxhttp.wrapper.param;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SimpleParser;

/**
 * Stand-in for RxHttp's BaseRxHttp (RxHttp is not served by the registry): runs a request as an RxJava
 * Observable on the io scheduler, cancelling the call when the subscriber disposes, and parses the
 * answer. The as/to...Response methods use the app's parser named by {@code @Parser(name = "Response")}.
 */
public abstract class BaseRxHttp implements CallFactory {
    // rxhttp-compiler writes `new ResponseParser<>(type)` from the app's @Parser(name = "Response") class;
    // this stand-in has no annotation processor, so it takes that class by its name at run time.
    private static final String RESPONSE_PARSER = "com.jalmezo.commonmodule.rxhttp.ResponseParser";

    @SuppressWarnings("unchecked")
    public static <T> Parser<T> wrapResponseParser(Type type) {
        try {
            return (Parser<T>) Class.forName(RESPONSE_PARSER).getConstructor(Type.class).newInstance(type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(RESPONSE_PARSER + " is not in the build", e);
        }
    }

    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.<T>create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try (Response response = call.execute()) {
                emitter.onNext(parser.onParse(response));
                emitter.onComplete();
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return asParser(new SimpleParser<>(type));
    }

    public Observable<String> toObservableString() {
        return asClass(String.class);
    }

    public <T> Observable<T> asResponse(Class<T> type) {
        return asParser(wrapResponseParser(type));
    }

    public <T> Observable<List<T>> asResponseList(Class<T> type) {
        return asParser(wrapResponseParser(ParameterizedTypeImpl.get(List.class, type)));
    }

    public <T> Observable<T> toObservableResponse(Class<T> type) {
        return asResponse(type);
    }

    public <T> Observable<List<T>> toObservableResponseList(Class<T> type) {
        return asResponseList(type);
    }
}
