package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

/*
 * Stand-in for RxHttp's coroutine extensions (RxHttp is not served by the registry): the request runs on
 * Dispatchers.IO when the caller awaits it, and is cancelled with the caller's coroutine.
 */

fun <T> CallFactory.toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val call = newCall()
        val cancel = coroutineContext.job.invokeOnCompletion { call.cancel() }
        try {
            call.execute().use { parser.onParse(it) }
        } finally {
            cancel.dispose()
        }
    }
}

fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = toAwait(parser)

fun CallFactory.toStr(): Await<String> = toAwait(SimpleParser(String::class.java))

fun CallFactory.toAwaitString(): Await<String> = toStr()

fun RxHttp<*, *>.toDownloadAwait(destPath: String): Await<String> = object : Await<String> {
    override suspend fun await(): String = withContext(Dispatchers.IO) {
        val call = newCall()
        val cancel = coroutineContext.job.invokeOnCompletion { call.cancel() }
        try {
            toDownloadObservable(destPath).download(call)
        } finally {
            cancel.dispose()
        }
    }
}

fun <T> Await<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }

/** Tries again up to [times] more times after a failure, [period] ms apart. */
fun <T> Await<T>.retry(times: Long, period: Long): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        var left = times
        while (true) {
            try {
                return this@retry.await()
            } catch (e: Exception) {
                if (left-- <= 0 || e is kotlinx.coroutines.CancellationException) throw e
                delay(period)
            }
        }
    }
}
