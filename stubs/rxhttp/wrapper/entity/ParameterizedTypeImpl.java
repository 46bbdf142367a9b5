package rxhttp.wrapper.entity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

/** Stand-in for RxHttp's ParameterizedTypeImpl (RxHttp is not served by the registry): a generic type such as List&lt;T&gt;. */
public class ParameterizedTypeImpl {

    public static ParameterizedType get(Type rawType, Type... actualTypeArguments) {
        return $Gson$Types.newParameterizedTypeWithOwner(null, rawType, actualTypeArguments);
    }
}
