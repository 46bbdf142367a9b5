/*
 * Resolves a device ID from the smDeviceId field, then the stored "deviceId" preference, then the
 * SmAntiFraud SDK, and both getDeviceId variants share and fill that field.
 */
package com.jalmezo.commonmodule.util

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.ishumei.smantifraud.SmAntiFraud

object ShuMeiUtils {
    /**
     * Empty means not yet resolved, so each call retries the lookups until a source returns a
     * non-empty value.
     */
    var smDeviceId=""

    // Falls back to the SDK only when nothing is cached and getDeviceId is true
    @JvmStatic
    @JvmOverloads
    fun getDeviceId(getDeviceId:Boolean=true):String{
        if(smDeviceId.isEmpty()){
            smDeviceId= SPUtils.getInstance().getString("deviceId", "");
        }
        if(smDeviceId.isEmpty()&&getDeviceId) {
            smDeviceId = SmAntiFraud.getDeviceId();
        }
        LogUtils.v("SmAntiFraud getSmDeviceId= $smDeviceId");
        return smDeviceId
    }

    @JvmStatic
    fun getDeviceId(callBack:(deviceId:String)->Unit){
        if(smDeviceId.isEmpty()){
            smDeviceId= SPUtils.getInstance().getString("deviceId", "");
        }
        if(smDeviceId.isNotEmpty()) {
            callBack(smDeviceId)
            return
        }else{
            // The SDK result is cached only in memory, not written back to preferences.
            SmAntiFraud.getDeviceId { sdi ->
                callBack(sdi)
                smDeviceId= sdi;
            }
        }
        // Only reached on the SDK path, because the cached path returns early.
        LogUtils.v("SmAntiFraud getSmDeviceId= $smDeviceId");
    }
}
