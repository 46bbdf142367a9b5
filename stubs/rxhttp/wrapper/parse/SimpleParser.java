package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import rxhttp.wrapper.utils.Converter;

/** Stand-in for RxHttp's SimpleParser (RxHttp is not served by the registry): the whole body as the given type. */
public class SimpleParser<T> extends TypeParser<T> {

    public SimpleParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(Response response) throws IOException {
        return Converter.convertTo(response, types[0]);
    }
}
