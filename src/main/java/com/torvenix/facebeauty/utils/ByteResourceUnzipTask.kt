/*
 * Unpacks the byteResource asset folder into EffectsConfig's resource path on a background thread.
 * It skips the work when the marker saved in shared preferences matches and the target path
 * exists. doInBackground always returns true, and onPostExecute casts that result to Boolean and
 * passes it to onUnzipFinished, which does nothing here.
 */
package com.torvenix.facebeauty.utils

import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.CMAsyncTask
import com.torvenix.common.utils.CMLogger
import com.torvenix.common.utils.CMSharedPreferences
import com.torvenix.facebeauty.EffectsConfig
import java.io.File

class ByteResourceUnzipTask : CMAsyncTask() {

    companion object {
        private const val TAG = "ByteResourceUnzipTask"
    }

    override fun onPostExecute(result: Any?) {
        onUnzipFinished((result as Boolean))
    }

    fun onUnzipFinished(result: Boolean) {}

    /**
     * 执行异步任务
     */
    override fun doInBackground(): Boolean {
        CMLogger.infoLazy(TAG) { "doInBackground" }
        val sp = CMSharedPreferences.getInstance()
        val savedVersion = sp.getString2("ByteDanceKit_Version", "")
        val file = File(EffectsConfig.getResourcePath())
        // Both checks must pass, so a deleted resource folder is unpacked again even when the
        // marker matches.
        if (savedVersion == "4.6.2_2" && file.exists()) {
            CMLogger.infoLazy(TAG) { "resource has exists" }
            return true
        }
        val start = System.currentTimeMillis()
        val count = AppPathUtils.unzipResource("byteResource", EffectsConfig.getResourcePath())
        CMLogger.infoLazy(TAG) {
            val timing = System.currentTimeMillis() - start
            "unzip assets/byteResource count:$count time:${timing}"
        }
        // The marker is written only when at least one entry was unpacked, so a count of zero
        // makes the next run try again.
        if (count > 0) {
            CMSharedPreferences.getInstance().putString2("ByteDanceKit_Version", "4.6.2_2")
        }
        return true
    }
}
