package rxhttp.wrapper.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for RxHttp's @Parser (RxHttp is not served by the registry): names a parser class whose
 * as/to{name} methods the request classes offer (for "Response": BaseRxHttp.asResponse, toObservableResponse, ...).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Parser {
    String name();
}
