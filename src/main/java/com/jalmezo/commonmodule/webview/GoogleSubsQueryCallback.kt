/*
 * Receives PayManager's subscription detail results and answers the page's bridge callback on the
 * UI thread. Success sends code 1000 with the loaded list as JSON. A billing error sends code 1001
 * with the list JSON the page originally sent and reports the failure to analytics.
 */
package com.jalmezo.commonmodule.webview

import com.android.billingclient.api.BillingResult
import com.blankj.utilcode.util.ThreadUtils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.jalmezo.commonmodule.entity.BaseAppJsCallbackData
import com.jalmezo.commonmodule.entity.Money
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import pay.PayManager

class GoogleSubsQueryCallback(private val callbackFunction: CallBackFunction, private val moneyListJson: String) : PayManager.ProductDetailsListener {

    /**
     * The reply is posted to the UI thread whatever thread PayManager calls from.
     */
    override fun onProductDetailsLoaded(monies: MutableList<Money>?) {
        ThreadUtils.runOnUiThread {
            onSubsListLoaded(callbackFunction, monies)
        }
    }

    override fun onBillingQueryError(result: BillingResult?) {
        ThreadUtils.runOnUiThread {
            onBillingError(callbackFunction, moneyListJson, result)
        }
    }

    /**
     * Stateless helpers; the instance passes in its own callback and request JSON.
     */
    private companion object {
        fun onSubsListLoaded(callbackFunction: CallBackFunction, monies: MutableList<Money>?) {
            val callbackData = BaseAppJsCallbackData(1000, "", JsonUtil.getInstance().toJsonString(monies)).toString()
            callbackFunction.onCallBack(callbackData)
        }

        fun onBillingError(callbackFunction: CallBackFunction, moneyListJson: String, result: BillingResult?) {
            val callbackData = BaseAppJsCallbackData(1001, "The current device does not support google services", moneyListJson).toString()
            callbackFunction.onCallBack(callbackData)

            AnalyticsLog.reportGoogleOrderDetail(type = "38", googleOrderId = "Google订阅商品查询异常-" + result)
        }
    }
}
