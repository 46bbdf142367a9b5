/*
 * Configures Glide with a 500 MB disk cache and an HTTP stack chosen per user. The cache goes on
 * external storage, or on internal storage when no external cache directory exists. For a positive
 * user id, TrackUtils.isNewCase decides whether image loads go through an OkHttp client or stay on
 * Glide's default loader. The choice is recorded in SystemHelper.glideABTestFlag as 1 or 2.
 * Without a user id, neither happens and the flag keeps its previous value.
 */
package com.jalmezo.chat.utils

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.ExternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.track.TrackUtils
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class MyGlideModule: AppGlideModule() {

    /**
     * Returning false stops Glide from also applying modules declared in the manifest, so only
     * this module's settings take effect.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)
        // 500 * 1024 * 1024 is 524,288,000 bytes, which still fits in an Int; the internal factory
        // needs it converted to Long.
        val diskCacheSize = 500 * 1024 * 1024 // 500 MB
        if (context.externalCacheDir == null) {
            builder.setDiskCache(
                InternalCacheDiskCacheFactory(
                    context,
                    "InternalCache",
                    diskCacheSize.toLong()
                )
            )
        } else {
            builder.setDiskCache(ExternalCacheDiskCacheFactory(context,"ExternalCache", diskCacheSize))
        }
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        // Glide calls registerComponents once, when it first initialises, so the user id must
        // already be set by then. A later login does not change the loader for the rest of the
        // process.
        val userId = User.get().userId;
        if (userId > 0){
            if (TrackUtils.isNewCase()){
                println("GlideTag A/B测试：实验组(UserId: $userId) -> 使用OkHttp(10s)")
                SystemHelper.getInstance().glideABTestFlag = 1;
                // Connect, read and write each time out after 15 seconds, and failed connections
                // are retried before the load fails.
                val client: OkHttpClient = OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build()
                // replace removes the default GlideUrl-to-InputStream loaders, so this client
                // serves those network fetches instead of competing with them.
                registry.replace(
                    GlideUrl::class.java,
                    InputStream::class.java,
                    OkHttpUrlLoader.Factory(client)
                )
            } else{
                println("GlideTag A/B测试：对照组(UserId: $userId) -> 使用默认HttpUrlConnection(2.5s)")
                SystemHelper.getInstance().glideABTestFlag = 2
            }
        } else {
            println("GlideTag userid 未获取到")
        }
    }
}
