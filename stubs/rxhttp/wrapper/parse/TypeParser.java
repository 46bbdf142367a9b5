package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for RxHttp's TypeParser (RxHttp is not served by the registry): a parser that knows the type
 * it makes, given to its constructor or read from the type argument of an anonymous subclass.
 */
public abstract class TypeParser<T> implements Parser<T> {
    protected final Type[] types;

    protected TypeParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException(getClass() + " is created without the type it parses");
        }
        types = ((ParameterizedType) superclass).getActualTypeArguments();
    }

    protected TypeParser(Type type) {
        types = new Type[]{type};
    }
}
