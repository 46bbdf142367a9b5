/*
 * Fetches a crash whitelist config from the server, caches its downloaded body as a file named by
 * the MD5 of its download URL, and keeps the parsed whitelist plus a callback in one process-wide
 * instance. install() starts the flow: getCrashConfig asks for the config on an IO coroutine, then
 * downloads the file if the server version is newer than the one saved in SPUtils or no cached
 * file exists, and otherwise reads the cached file. The result is posted to the main thread, which
 * replaces the default uncaught exception handler and stores the config and callback. Until then,
 * isWhiteListedCrash returns false because callback is null.
 */
package com.jalmezo.commonmodule.crash

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.torvenix.common.utils.AppPathUtils
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.javaTypeOf
import x9.b_2

class  CrashWhiteListManager private constructor() {
    companion object {
        @Volatile private var instance:  CrashWhiteListManager? = null
        @JvmStatic
        fun getInstance(): CrashWhiteListManager = instance ?: synchronized(this) { instance ?: CrashWhiteListManager().also { instance = it } }
    }
     private var config: CrashWhiteListConfig?= null
    private var whiteList: List<String> = arrayListOf()
    private var callback: CrashCallback? = null
    private var disposable: b_2? = null
    /**
     * Each cached config is written here as <md5 of URL>.txt.
     */
    private val configFileDir: String by lazy {
        Utils.getApp().filesDir.absolutePath + "/crashConfig/"
    }
    private val coroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    init {
        if(!File(configFileDir).exists()) {
            File(configFileDir).mkdir()
        }
    }


    private fun getCrashConfig(crashResult: (config:CrashWhiteListConfig)-> Unit) {
        coroutineScope.launch{
            try {
                var config = RxHttp.postEncryptJson("/config/crash/config")
                    .toAwait(BaseRxHttp.wrapResponseParser<CrashWhiteListConfig>(javaTypeOf<CrashWhiteListConfig>()))
                    .await()
                // With nothing saved the default is 0, so any positive server version forces a
                // first download.
                val cachedVersion = SPUtils.getInstance().getInt("key_crash_config_version", 0)
                if(config.version > cachedVersion)  {
                    downloadConfig(config = config, function = crashResult)
                }else {
                    if(!isConfigFileCached(config)) {
                        downloadConfig(config = config, function = crashResult)
                    }else {
                        val newConfig = readCachedConfig(config)
                        crashResult.invoke(newConfig)
                    }
                }
            }catch (e: Exception) {
                // Network, parse and file errors all end here, so crashResult never runs and
                // install sets no handler.
                println("CrashTag getCrashConfig error")
            }
        }
    }

    private fun downloadConfig(config: CrashWhiteListConfig,function: (config:CrashWhiteListConfig)-> Unit) {
        // Without a URL nothing is fetched and the callback is never called.
        if(TextUtils.isEmpty(config.downloadUrl)) return
        val configFilePath = getConfigFilePath(config)
        // Disposing the earlier download means only the latest request can deliver a config.
        disposable?.dispose()
        disposable =  RxHttp.get(config.downloadUrl).setAssemblyEnabled(false).setDecoderEnabled(false).toDownloadObservable(configFilePath).map {
            // The version is saved only after the file has downloaded, so a failed download keeps
            // the old version and is tried again on the next install.
            SPUtils.getInstance().put("key_crash_config_version", config.version)
            readCachedConfig(config)
        }.compose(RxUtils.applyIoMainSchedulers()).subscribe({
            function.invoke(it)
        }, {
            println("CrashTag downloadConfig error")
        })
    }
    private fun getConfigFilePath(config: CrashWhiteListConfig): String {
        // A new URL hashes to a new file name, so isConfigFileCached is false for it and a fresh
        // download follows.
        val url = SecurityUtil.MD5(config.downloadUrl)
        return configFileDir + url + ".txt"
    }

    fun install() {
        EventBus.init()
        getCrashConfig{
            Handler(Looper.getMainLooper()).post{
                setCrashHandler()
                storeConfig(it, InstallCallback())
            }
        }
    }

    /// 设置 crash handler
    private fun setCrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(DiamondPacketReporter())
    }
    /// 保存配置
    private fun storeConfig(newConfig: CrashWhiteListConfig?, newCallback: CrashCallback?) {
        // If either argument is null, the previous config, whitelist and callback stay in place.
        if(newConfig == null) return
        if(newCallback == null) return
        config = newConfig
        whiteList = newConfig.whiteList
        callback = newCallback
    }


    private fun isConfigFileCached(config: CrashWhiteListConfig): Boolean {
        val configFilePath = getConfigFilePath(config)
        return File(configFilePath).exists()
    }

    /// 判断是否是当前白名单
    fun isWhiteListedCrash(throwable: Throwable): Boolean {
        if (callback == null) {
            return false
        }
        if (whiteList.isEmpty()) {
            return false
        }
        return EventBus.matchWhiteList(throwable, whiteList, callback!!)
    }

    private fun readCachedConfig(config: CrashWhiteListConfig): CrashWhiteListConfig {
        val configFilePath = getConfigFilePath(config)
        val configStr = AppPathUtils.readFileToString(configFilePath)
        println("CrashTag configStr:" + configStr)
        val newConfig = JsonUtil.getInstance().parse(configStr, CrashWhiteListConfig::class.java)
        // The file body supplies the whitelist, while version and URL come from the server
        // response, so later path lookups use the same URL.
        newConfig.version = config.version
        newConfig.downloadUrl = config.downloadUrl
        return newConfig
    }
}
