/*
 * Keeps one process-wide cache of the moment gift settings: gift id, image URL, name, count and
 * energy cost. Building the singleton starts an asynchronous fetch, and the results are written on
 * the main thread through setGiftInfo. If the fetch fails, a JSON copy stored in ConfigManager is
 * parsed instead. Each getter starts another fetch while giftId is not positive, but it still
 * returns the current value at once. The gift pop-up flag is stored on the current user object.
 */
package com.jalmezo.moment.dialog

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.jalmezo.commonmodule.entity.GiftInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.OnError
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import rxhttp.wrapper.param.RxHttp

class MomentSendGiftManager private constructor() {

    /**
     * giftId also marks whether a config has been applied: zero or below means nothing has been
     * loaded yet.
     */
    private var giftId: Long = 0
    private var giftUrl: String? = null
    private var giftName: String? = null
    private var giftCount = 0
    private var energyConsume: Long = 0

    init {
        loadGiftConfig()
    }

    companion object {
        @Volatile
        private var instance: MomentSendGiftManager? = null

        fun getInstance(): MomentSendGiftManager =
            instance ?: synchronized(this) {
                instance ?: MomentSendGiftManager().also { instance = it }
            }
    }

    fun getEnergyConsume(): Long {
        // The reload is asynchronous, so a call made just after start-up can still return 0 here;
        // later calls see the loaded value.
        if (giftId <= 0) loadGiftConfig()
        return energyConsume
    }

    fun getGiftId(): Long {
        if (giftId <= 0) loadGiftConfig()
        return giftId
    }

    fun getGiftName(): String? {
        if (giftId <= 0) loadGiftConfig()
        return giftName
    }

    fun getGiftUrl(): String? {
        if (giftId <= 0) loadGiftConfig()
        return giftUrl
    }

    fun getGiftCount(): Int {
        if (giftId <= 0) loadGiftConfig()
        return giftCount
    }

    /**
     * Several getter calls can start overlapping requests, and whichever response is handled last
     * sets the fields.
     */
    fun loadGiftConfig() {
        RxHttp.postEncryptJson("/moment/getSendGiftConfig")
            .add("momentId", 0)
            .toObservableResponse(GiftInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { giftInfo: GiftInfo ->
                    setGiftInfo(giftInfo)
                },
                OnError {
                    // 请求失败时使用本地缓存的配置
                    val giftInfoStr = ConfigManager.getInstance().getString("m2194", "")
                    // When both the request and the cached string come up empty, the fields keep
                    // their defaults and every getter keeps retrying.
                    if (!TextUtils.isEmpty(giftInfoStr)) {
                        val giftInfo = GsonUtils.fromJson(giftInfoStr, GiftInfo::class.java)
                        setGiftInfo(giftInfo)
                    }
                }
            )
    }

    fun isGiftPopUpEnabled(): Boolean {
        return User.get().me.isMomentSendGiftPopUp == 1
    }

    /**
     * A null argument keeps the previous values. When giftGroup exists, all five of its fields
     * replace the base ones, even if they are zero or null.
     */
    fun setGiftInfo(giftInfo: GiftInfo?) {
        if (giftInfo == null) return

        val giftGroup = giftInfo.giftGroup

        // 默认先用 giftInfo 中的数据初始化
        this.giftId = giftInfo.giftId
        this.giftUrl = giftInfo.giftUrl
        this.giftName = giftInfo.giftName
        this.giftCount = giftInfo.giftCount
        this.energyConsume = giftInfo.energyConsume

        // 如果存在 giftGroup，再用以下赠送礼物配置礼物信息出现（优先）
        if (giftGroup != null) {
            this.giftId = giftGroup.giftId
            this.giftUrl = giftGroup.giftUrl
            this.giftName = giftGroup.giftName
            this.giftCount = giftGroup.giftCount
            this.energyConsume = giftGroup.energyConsume
        }
    }

    /**
     * Only the in-memory user object changes, so isGiftPopUpEnabled returns false from then on.
     */
    fun disableGiftPopUp() {
        val me = User.get().me
        me.isMomentSendGiftPopUp = 0
    }
}
