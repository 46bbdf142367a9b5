package rxhttp.wrapper.param

import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.utils.javaTypeOf

/** Stand-in for RxHttp's toAwaitResponse (RxHttp is not served by the registry): awaits the answer through the app's Response parser. */
inline fun <reified T> BaseRxHttp.toAwaitResponse(): Await<T> = toAwait(BaseRxHttp.wrapResponseParser(javaTypeOf<T>()))
