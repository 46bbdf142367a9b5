package cache

import com.blankj.utilcode.util.Utils
import java.io.File

/** Where downloaded effect files (SVGA, PAG) and files prepared for upload are kept: the app's cache. */
object EffectCacheConfig {
    @JvmStatic
    fun getCacheDir(): String = File(Utils.getApp().cacheDir, "effect").path
}
