/*
 * Sets up crash monitoring. startCrashMonitor builds one CrashMonitorConfig whose lambdas supply
 * app, device, user and channel details, and always passes it to MonitorManager. It passes the
 * same config to CrashMonitor only when a remote config flag is on. That flag is "m2219" on 64-bit
 * ABIs and "m2224" otherwise. It defaults to "0", so crash monitoring stays off unless the value
 * is exactly "1".
 */
package com.jalmezo.chat.manage

import android.os.Build
import android.util.Log
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.MainApplication
import com.jalmezo.chat.utils.CrashMonitorCallback
import com.jalmezo.commonmodule.entity.PageBaskInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.crash.monitor.CrashMonitor
import com.jalmezo.crash.monitor.CrashMonitorConfig
import com.jalmezo.crash.monitor.ExceptionListener
import com.jalmezo.crash.monitor.GsonHolder
import com.jalmezo.crash.monitor.base.MonitorManager
import com.jalmezo.crash.monitor.message.ExceptionMessage
import com.jalmezo.crash.monitor.util.AbiUtil
import java.io.File

object CrashMonitorManage {

    /**
     * Uses the same ABI-dependent flag check as startCrashMonitor, so CrashMonitor.start runs only
     * when that flag reads "1".
     */
    @JvmStatic
    fun startMonitorIfEnabled() {
        // 64 位与 32 位设备分别由不同的配置开关控制
        if (if (AbiUtil.is64Bit()) "1" == ConfigManager.getInstance()
                .getString("m2219","0") else "1" == ConfigManager.getInstance()
                .getString("m2224","0") ){
            CrashMonitor.start()
        }
    }

    @JvmStatic
    fun startCrashMonitor() {
        // Catching Throwable means a failure while building or initializing only prints a stack
        // trace, and the app keeps running without monitoring.
        try {
            //初始化CrashMonitor
            val builder = CrashMonitorConfig.Builder()
                .context(Utils.getApp()).enabled(true).versionName {   DeviceInfoUtil.getVersionName(Utils.getApp()) }.appName { "DemoChat" }
                .deviceId { ShuMeiUtils.getDeviceId() }.userId { User.get().userId.toString() }.channel { PageBaskInfo.getChannelCode() }
                .fileDir { Utils.getApp().filesDir }.board { Build.BOARD }
                .romName { RomUtils.getRomInfo().name }.romVersion { RomUtils.getRomInfo().version }
                .fingerprint { Build.FINGERPRINT }.cpuName { DeviceInfoUtil.getCupName() }.enableJavaCrash().enableNativeCrash().uploadEnabled(true)
                .launchTime { MainApplication.launchTime }
                .exceptionListener(object : ExceptionListener {
                    // Logs the message, then serializes it with GsonHolder.RAW_GSON. Whatever
                    // AnalyticsLog.reportException returns is passed back as the upload result.
                    override fun handleException(code: Int, message: ExceptionMessage?): Boolean {
                        //上报异常，返回true表示已上传，否则未上传
                        Log.e("CrashMonitor", message.toString())

                        return AnalyticsLog.reportException(
                            code,
                            GsonHolder.RAW_GSON.toJson(message)
                        )
                    }

                    // This callback and onUploadFile do nothing.
                    override fun onException(code: Int, message: ExceptionMessage?) {
                    }

                    override fun onUploadFile(uploadFile: File) {
                    }
                }).callback(CrashMonitorCallback())
                .build()
            // Runs whatever the flag says. Only CrashMonitor.init below depends on the flag.
            MonitorManager.init(builder)

            if (if (AbiUtil.is64Bit()) "1" == ConfigManager.getInstance()
                    .getString("m2219","0") else "1" == ConfigManager.getInstance()
                    .getString("m2224","0")
            ) {
                CrashMonitor.init(builder)
            }
        }catch (throwable: Throwable){
               throwable.printStackTrace()
        }

    }


}
