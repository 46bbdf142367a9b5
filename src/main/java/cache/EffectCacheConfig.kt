package cache

import com.blankj.utilcode.util.Utils
import java.io.File

/**
 * Where downloaded effect files (SVGA, PAG) are kept, so each is fetched once.
 */
object EffectCacheConfig {

    @JvmStatic
    fun getCacheDir(): String = File(Utils.getApp().cacheDir, "effect").absolutePath
}
