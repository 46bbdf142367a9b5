package com.welrevan.easyads

import android.content.Context
import android.content.Intent
import com.welrevan.easyads.entity.EarnUserData
import com.welrevan.easyads.entity.InitDataEntity
import com.welrevan.easyads.entity.OffersAward
import com.welrevan.easyads.entity.OffersEntity
import com.welrevan.easyads.entity.OffersInfo
import com.welrevan.easyads.http.IHttpCallback
import com.welrevan.easyads.http.OkHttpApi
import com.welrevan.easyads.http.bean.BaseResponse
import com.welrevan.easyads.listener.OnTaskAwardListener
import com.welrevan.easyads.listener.OnTaskInitListener
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The offer wall's entry: init signs the user in to the offer-wall server, then the offer list,
 * an offer's tasks, task start and award claim, the guide and the earn rank go through it.
 */
class EasyAdsSdk private constructor() {
    private val initListeners = CopyOnWriteArrayList<OnTaskInitListener>()
    private var context: Context? = null

    var userId: String
        get() = EasyAdsSdkConfig.userId
        set(value) {
            EasyAdsSdkConfig.userId = value
        }

    fun setDebug(debug: Boolean) {
        EasyAdsSdkConfig.debug = debug
    }

    fun addTaskInitListener(listener: OnTaskInitListener) {
        initListeners.add(listener)
    }

    fun removeTaskInitListener(listener: OnTaskInitListener) {
        initListeners.remove(listener)
    }

    fun mTaskAwardListeners(listener: OnTaskAwardListener) {
        EasyAdsSdkConfig.mTaskAwardListeners.add(listener)
    }

    fun removeAwardListeners(listener: OnTaskAwardListener) {
        EasyAdsSdkConfig.mTaskAwardListeners.remove(listener)
    }

    /**
     * Answers every init listener: onSuccess with {"easyUid": uid} once the server has given the
     * user's uid and the wall's look, else onFailed.
     */
    fun init(context: Context, appKey: String, publicKey: String) {
        this.context = context.applicationContext
        EasyAdsSdkConfig.appKey = appKey
        EasyAdsSdkConfig.publicKey = publicKey
        post("/v1/sdk/init", mapOf("appKey" to appKey, "userId" to EasyAdsSdkConfig.userId),
            object : IHttpCallback<BaseResponse<InitDataEntity>> {
                override fun onSuccess(responseBody: BaseResponse<InitDataEntity>?) {
                    val data = responseBody?.data
                    if (data == null) {
                        onFailed(BaseResponse(null, -1, "no init data"))
                        return
                    }
                    EasyAdsSdkConfig.uid = data.uid
                    EasyAdsSdkConfig.config = data.config
                    val json = JSONObject().put("easyUid", data.uid).toString()
                    for (listener in initListeners.toList()) listener.onSuccess(json)
                }

                override fun onFailed(error: BaseResponse<*>) {
                    for (listener in initListeners.toList()) listener.onFailed(error.msg)
                }
            })
    }

    fun startTopOffers() {
        val context = context ?: return
        context.startActivity(Intent(context, TopOffersActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun getOffers(tabIndex: Int, pageIndex: Int, callback: IHttpCallback<BaseResponse<OffersEntity>>) {
        post("/v1/offer/list", mapOf("tabIndex" to tabIndex, "pageIndex" to pageIndex), callback)
    }

    fun getOfferInfo(offerId: String, channel: Int, callback: IHttpCallback<BaseResponse<OffersInfo>>) {
        post("/v1/offer/detail", mapOf("offerId" to offerId, "channel" to channel), callback)
    }

    fun offerTaskStart(offerId: String, channel: Int, taskId: String, groupId: String, offerDetailSource: Int,
                       callback: IHttpCallback<BaseResponse<Any>>) {
        post("/v1/offer/task/start", mapOf("offerId" to offerId, "channel" to channel, "taskId" to taskId,
            "groupId" to groupId, "source" to offerDetailSource), callback)
    }

    fun offerTaskClaim(offerId: String, channel: Int, taskId: String, groupId: String,
                       callback: IHttpCallback<BaseResponse<OffersAward>>) {
        post("/v1/offer/task/claim", mapOf("offerId" to offerId, "channel" to channel, "taskId" to taskId,
            "groupId" to groupId), callback)
    }

    fun updateGuide(step: Int, skipType: String) {
        post("/v1/user/guide/update", mapOf("step" to step, "skipType" to skipType), IgnoredAnswer())
    }

    fun trackBannerClick(offerId: String, channel: Int) {
        post("/v1/banner/click", mapOf("offerId" to offerId, "channel" to channel), IgnoredAnswer())
    }

    fun getEarnRealTimeRank(type: Int, callback: IHttpCallback<BaseResponse<EarnUserData>>) {
        post("/v1/offer/monthly/earn/list", mapOf("type" to type), callback)
    }

    /** Every request carries the app key and the user's ids beside its own fields. */
    private fun <T : Any> post(path: String, params: Map<String, Any>, callback: IHttpCallback<T>) {
        val body = LinkedHashMap<String, Any>()
        body["appKey"] = EasyAdsSdkConfig.appKey
        body["userId"] = EasyAdsSdkConfig.userId
        body["uid"] = EasyAdsSdkConfig.uid
        body.putAll(params)
        OkHttpApi.instance.post(path, body, callback)
    }

    private class IgnoredAnswer : IHttpCallback<BaseResponse<Any>> {
        override fun onSuccess(responseBody: BaseResponse<Any>?) {}
        override fun onFailed(error: BaseResponse<*>) {}
    }

    companion object {
        private val instance = EasyAdsSdk()

        @JvmStatic
        fun getInstance() = instance
    }
}
