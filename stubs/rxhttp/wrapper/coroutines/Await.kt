package rxhttp.wrapper.coroutines

/** Stand-in for RxHttp's Await (RxHttp is not served by the registry): a request that a coroutine waits for. */
interface Await<T> {
    suspend fun await(): T
}
