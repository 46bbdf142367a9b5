package com.jalmezo.commonmodule.entity.hardware

import android.os.Build
import androidx.annotation.Keep
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SystemUtil

/**
 * This device's hardware, taken when the object is made, for the one-time hardware report.
 */
@Keep
class HardwareData {
    val brand: String = Build.BRAND
    val model: String = Build.MODEL
    val osVersion: String = Build.VERSION.RELEASE
    val sdkInt: Int = Build.VERSION.SDK_INT
    val cpu: String = DeviceInfoUtil.getCupName()
    val cpuAbi: String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
    val cpuCores: Int = Runtime.getRuntime().availableProcessors()
    val ramBytes: Long = SystemUtil.getTotalMemory(Utils.getApp())
    val screenWidth: Int = ScreenUtils.getScreenWidth(Utils.getApp())
    val screenHeight: Int = ScreenUtils.getScreenHeight(Utils.getApp())
}
