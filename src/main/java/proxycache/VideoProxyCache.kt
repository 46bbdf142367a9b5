package proxycache

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

/** The app's one video cache (AndroidVideoCache's proxy server), made on first use. */
object VideoProxyCache {
    private var proxy: HttpProxyCacheServer? = null

    @JvmStatic
    @Synchronized
    fun getProxy(context: Context): HttpProxyCacheServer =
        proxy ?: HttpProxyCacheServer(context.applicationContext).also { proxy = it }
}
