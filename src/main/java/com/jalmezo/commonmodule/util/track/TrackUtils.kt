/*
 * Holds a user-bucketing check and two error reports. isNewCase reads a comma-separated list from
 * ConfigManager and checks whether it holds the last digit of the current user's id. Each report
 * method builds a string map with the app type, an ErrorIds code and errorVersion "1", then passes
 * it to AnalyticsLog.reportCommonError.
 */
package com.jalmezo.commonmodule.util.track

import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.ErrorIds
import environment.AppEnvironment

object TrackUtils {

    /**
     * 是否是新案例（按用户 id 尾号判断是否在配置的尾号列表中）
     */
    fun isNewCase(): Boolean {
        val stringList = ConfigManager.getInstance().getString("m2391", "")
        // For example, userId 1234 gives "4", and config "3,4" then returns true.
        val userIdLast = (User.get().userId % 10).toString()
        // Entries are not trimmed, so config "3, 4" yields " 4", which does not match "4".
        val newUserSet = stringList.split(",").toSet()
        return newUserSet.contains(userIdLast)
    }

    fun reportInterceptUser(type : Int, message :String?){
        val startupHashMap = hashMapOf<String, String>()
        startupHashMap["appType"] = AppEnvironment.defaultAppType
        startupHashMap["code"] = ErrorIds.INTERCEPT_USER.code
        startupHashMap["type"] = type.toString()
        // A null message is sent as an empty string, so the key is always present.
        startupHashMap["message"] = message ?: ""
        startupHashMap["errorVersion"] = "1"
        startupHashMap?.let { AnalyticsLog.reportCommonError(hashMap = it) }
    }


    /**
     * 上报启动过程的错误情况
     */
    fun reportStartUpError() {
        val startupHashMap = hashMapOf<String, String>()
        startupHashMap["appType"] = AppEnvironment.defaultAppType
        startupHashMap["code"] = ErrorIds.STARTUP_ERROR.code
        startupHashMap["errorVersion"] = "1"
        startupHashMap?.let { AnalyticsLog.reportCommonError(hashMap = it) }
    }
}
