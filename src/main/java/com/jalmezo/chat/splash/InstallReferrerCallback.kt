/*
 * Receives the result of the Play install referrer connection opened by
 * AppsFlyerHelper.startInstallReferrer. On an OK response it marks the referrer as read, stores
 * and reports the raw referrer string, and splits it into key=value pairs. Known keys are saved to
 * SharedPreferences or passed back to the helper: utm_source triggers requestGoogleChannel, and
 * only_gp_parame=1 turns off the helper's channel upload. Other response codes are ignored.
 */
package com.jalmezo.chat.splash

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.SPUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import prefs.PreferenceUtil

class InstallReferrerCallback(private val referrerClient: InstallReferrerClient, private val mAppsFlyerHelper: AppsFlyerHelper) :
    InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {

        CMLogger.debug(
            "AppsFlyerHelper",
            "onInstallReferrerSetupFinished responseCode:$responseCode"
        )
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // The flag is set before the referrer is read, so a read failure or a null
                // referrer still stops startInstallReferrer from connecting again.
                PreferenceUtil.putBoolean(
                    "KEY_GOOGLE_INSTALL_REFER",
                    true
                )
                try {
                    val response = referrerClient.installReferrer
                    val referrerUrl = response.installReferrer ?: return
                    AnalyticsLog.reportGooleUrl(referrerUrl)
                    SPUtils.getInstance().put("referrerUrl", referrerUrl)
                    CMLogger.debug(
                        "AppsFlyerHelper",
                        "onInstallReferrerSetupFinished referrerUrl:$referrerUrl"
                    )

                    // For example, "utm_source=abc&code=42" yields the pairs utm_source→abc and
                    // code→42.
                    val ref = referrerUrl.split("&".toRegex()).toTypedArray()
                    for (referrerArg in ref) {
                        // A part without "=" is skipped. When the value itself contains "=", only
                        // the text up to the next "=" is kept, so "a=b=c" keeps "b".
                        val referrerKV = referrerArg.split("=".toRegex()).toTypedArray()
                        if (referrerKV.size < 2) continue
                        if (referrerKV[0] == "inviterid") {
                            CMLogger.debug("AppsFlyerHelper", referrerKV[1])
                            SPUtils.getInstance().put("inviterid", referrerKV[1])
                        } else if (referrerKV[0] == "utm_source") {
                            SPUtils.getInstance().put("appSource", referrerKV[1])
                            // Runs once for each utm_source pair, so the last one decides the
                            // stored channel.
                            mAppsFlyerHelper.requestGoogleChannel( referrerKV[1])
                        } else if (referrerKV[0] == "code") {
                            SPUtils.getInstance().put("advertising_code", referrerKV[1])
                        } else if (referrerKV[0] == "checkCode") {
                            SPUtils.getInstance().put("web_app_inviterid_code", referrerKV[1])
                        } else if (referrerKV[0] == "only_gp_parame") {
                            // Only the exact value "1" disables the upload; any other value leaves
                            // the flag as it was.
                            if ("1" == referrerKV[1]) {
                                mAppsFlyerHelper.channelUploadEnabled = false
                            }
                        }


                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A lost connection is ignored and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {
    }
}
