package rxhttp.wrapper.utils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.HttpStatusCodeException;
import rxhttp.wrapper.param.Param;

/**
 * Stand-in for RxHttp's Converter (RxHttp is not served by the registry): reads an answer body, decodes
 * it with the app's result decoder (unless the request turned decoding off) and parses it as JSON.
 */
public class Converter {

    public static <T> T convertTo(Response response, Type rawType, Type... types) throws IOException {
        Type type = types.length == 0 ? rawType : ParameterizedTypeImpl.get(rawType, types);
        String body = bodyString(response);
        if (type == String.class) {
            @SuppressWarnings("unchecked") T text = (T) body;
            return text;
        }
        return GsonUtil.fromJson(body, type);
    }

    public static String bodyString(Response response) throws IOException {
        ResponseBody body = response.body();
        if (body == null || !response.isSuccessful()) {
            throw new HttpStatusCodeException(response);
        }
        String text = body.string();
        if ("false".equals(response.request().header(Param.DATA_DECRYPT))) {
            return text;
        }
        return RxHttpPlugins.onResultDecoder(text);
    }
}
