package videocache

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import proxycache.VideoProxyCache

/** Asks the app's video cache whether a video is cached, and starts caching one ahead of playing it. */
class VideoCacheManager private constructor(private val proxy: HttpProxyCacheServer) {

    fun isCached(url: String?): Boolean = proxy.isCached(url)

    /** Starts caching the video in the background; the cache fetches it whole, whatever the percent. */
    fun preload(url: String?, percent: Int) {
        proxy.getProxyUrl(url)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = VideoCacheManager(VideoProxyCache.getProxy(context))
    }
}
