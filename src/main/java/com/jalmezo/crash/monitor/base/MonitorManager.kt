/*
 * Stores the crash monitor configuration process-wide and exposes the application and build or
 * device values read from it. Call init before reading any property here, or the lateinit config
 * throws.
 */
package com.jalmezo.crash.monitor.base

import android.app.Application
import com.jalmezo.crash.monitor.CrashMonitorConfig

object MonitorManager {

    lateinit var commonConfig: CrashMonitorConfig

    @JvmStatic
    fun init(commonConfig: CrashMonitorConfig): MonitorManager {
        this.commonConfig = commonConfig
        initApplication()
        return this
    }

    @JvmStatic
    val application: Application
        get() = commonConfig.application

    /**
     * Each lazy value is read from the config on first access and then cached, so a later init
     * does not change it. The application getter reads the config every time.
     */
    val DEBUG by lazy { commonConfig.debug }
    @JvmStatic
    val VERSION_NAME by lazy { commonConfig.versionName() }
    val PRODUCT_NAME by lazy { commonConfig.productName() }
    val USER_ID by lazy { commonConfig.userId() }
    val CHANNEL by lazy { commonConfig.channel() }
    val DEVICE_ID by lazy { commonConfig.deviceId() }

    @JvmStatic
    val ROM by lazy { commonConfig.rom() }
    @JvmStatic
    val ROM_VERSION by lazy { commonConfig.romVersion() }
    @JvmStatic
    val FINGER_PRINT by lazy { commonConfig.fingerPrint() }
    @JvmStatic
    val CPU_PLATFORM by lazy { commonConfig.cpuPlatform() }
}
