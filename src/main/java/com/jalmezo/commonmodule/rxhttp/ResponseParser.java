/*
 * Parses RxHttp responses whose JSON is wrapped in a Response envelope and returns only its data.
 */
package com.jalmezo.commonmodule.rxhttp;

import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;

import java.io.IOException;
import java.lang.reflect.Type;

import environment.AppEnvironment;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.parse.TypeParser;
import rxhttp.wrapper.utils.Converter;
import rxhttp.wrapper.utils.GsonUtil;

@Parser(name = "Response")
public class ResponseParser<T> extends TypeParser<T> {

    public ResponseParser() {
        super();
    }

    public ResponseParser(Type type) {
        super(type);
    }

    /**
     * replaceAll treats the first argument as a regex, so each dot in the pattern matches any
     * character.
     */
    private String checkDomain(String info) {
        return info.replaceAll("service.example", AppEnvironment.getDomain());
    }

    @SuppressWarnings("unchecked")
    @Override
    public T onParse(okhttp3.Response httpResponse) throws IOException {

        final Response<T> data;
        try {
            // The envelope is parsed with types as its generic parameters. Read failures are
            // reported to analytics and rethrown as ParseExceptionImpl with the HTTP code and an
            // empty "{}" body.
            data = Converter.convertTo(httpResponse, Response.class, types);
        } catch (IOException io) {
            AnalyticsLog.INSTANCE.reportRequestParseError(httpResponse.code(), httpResponse.request().url().toString(), "IOException:" + io.getMessage());
            throw new ParseExceptionImpl(httpResponse.code() + "", "", httpResponse, "{}");
        }
        if (data == null) {
            AnalyticsLog.INSTANCE.reportRequestParseError(httpResponse.code(), httpResponse.request().url().toString(), "data is null");
            throw new ParseExceptionImpl(httpResponse.code() + "", "", httpResponse, "{}");
        }
        // The whole envelope is re-serialised once so any later exception can carry the response
        // text.
        String responseInfo = JsonUtil.getInstance().toJsonString(data);
        int code = data.getCode();
        if (data.isSuccess()) {
            T t = data.getData();
            //此处省去对code的判断
            if (t == null) {
                // A successful envelope with no data is accepted only when the caller asked for
                // String; the message then stands in as the result.
                if (types[0] == String.class) {
                    return (T) data.getMsg();
                }
                throw new ParseExceptionImpl(String.valueOf(code), data.getMsg(), httpResponse, responseInfo);
            }
            // With encryption on, the data is serialised, its domain placeholder is swapped for
            // the current domain, and it is parsed back into types[0]. If that fails for any
            // reason, the unmodified data is returned.
            if (AppEnvironment.encryptEnabled) {
                //重新解析返回的值
                try {
                    return GsonUtil.fromJson(checkDomain(JsonUtil.getInstance().toJsonString(t)), types[0]);
                } catch (Exception e) {
                    return t;
                }
            }
            return t;
        } else {
            // A non-success envelope always throws, carrying the server code and message.
            throw new ParseExceptionImpl(String.valueOf(code), data.getMsg(), httpResponse, responseInfo);
        }
    }

    public static <T> ResponseParser<T> get(Class<T> type) {
        return new ResponseParser<T>(type);
    }
}
