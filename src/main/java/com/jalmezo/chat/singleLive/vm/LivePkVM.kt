/*
 * Drives a live PK session between hosts by sending encrypted JSON POST requests through RxHttp
 * and publishing the parsed replies to MutableLiveData fields that the UI observes. Most requests
 * are bound to this ViewModel's scope with life(this, true), so they end when the scope ends.
 * Contribution rankings for the left and right sides are polled on a Flowable.interval timer. Each
 * side keeps its timer and its latest request in the disposable fields. A start call only begins
 * polling when no live timer exists, and the matching dispose call stops both the ticks and any
 * pending request.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.life

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.entity.LiveGetPkStreamInfo
import com.jalmezo.chat.entity.LivePkContributionEntity
import com.jalmezo.chat.entity.LivePkRandomNumEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.LivePkTimerEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.rxhttp.show
import com.rxjava.rxlife.ScopeViewModel
import java.util.Collections
import java.util.concurrent.TimeUnit
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
class LivePkVM(application: Application): ScopeViewModel(application) {

    /**
     * Timer for left-side polling; while it is non-null and not disposed,
     * startLeftContributionTimer returns without starting a second timer.
     */
    var leftContributionTimer: Disposable? = null
    /**
     * Latest left ranking request; each tick disposes it before replacing it, so at most one left
     * request is pending at a time.
     */
    var leftContributionRequest: Disposable? = null

    var rightContributionTimer: Disposable? = null
    var rightContributionRequest: Disposable? = null

    /**
     * 获取PK随机轮数
     */
    val randomPkCountData = MutableLiveData<LivePkRandomNumEntity>()

    /**
     * 获取PK信息
     */
    val mLivePkInfoData = MutableLiveData<LivePkInfoEntity>()

    /**
     * 获取PK计时器数据
     */
    val pkTimerData = MutableLiveData<LivePkTimerEntity>()

    /**
     * 获取PK流地址信息
     */
    val pkStreamInfoData = MutableLiveData<LiveGetPkStreamInfo>()

    /**
     * 获取PK左侧贡献值
     */
    val leftContributionData = MutableLiveData<List<LivePkContributionEntity>>()

    /**
     * 获取PK右侧贡献值
     */
    val rightContributionData = MutableLiveData<List<LivePkContributionEntity>>()

    /**
     * 不带pkId的邀请PK成功时置为true
     */
    val pkEndedData = MutableLiveData<Boolean>()


    /**
     * 获取PK随机轮数
     */
    fun fetchRandomPkCount(bizCode: String?) {
        // On success the reply is posted to randomPkCountData; on failure it is only logged, so
        // observers receive no update.
        RxHttp.postEncryptJson("/live/host/acquireRandomPkCount")
            .add("bizCode", bizCode)
            .toObservableResponse(LivePkRandomNumEntity::class.java)
            .life(this, true)
            .subscribe({
                randomPkCountData.value = it
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 取消PK连线
     */
    fun cancelPk(bizCode: String?, isInvite: Boolean) {
        // isInvite picks the endpoint: true cancels an invite PK, false leaves the random PK
        // queue.
        val path = if (isInvite) "/live/host/cancelInvitePk" else "/live/host/cancelRandomPk"
        // This request is not bound with life(), so it is not disposed with the ViewModel, and its
        // reply is ignored.
        RxHttp.postEncryptJson(path)
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .subscribe({}, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 清除左侧贡献值循环请求
     */
    fun disposeLeftContribution() {
        // Disposing the request as well drops a pending reply so it cannot post a stale list. The
        // field stays non-null but isDisposed becomes true, which lets the start method run again.
        leftContributionTimer?.dispose()
        leftContributionRequest?.dispose()
    }

    /**
     * 清除右侧贡献值循环请求
     */
    fun disposeRightContribution() {
        rightContributionTimer?.dispose()
        rightContributionRequest?.dispose()
    }

    /**
     * 结束PK连线
     */
    fun endLivePk(bizCode: String?, pkId: Long) {
        RxHttp.postEncryptJson("/live/host/endLivePk")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe({
                // no-op
            }, OnError {
                // Only error code 2206 is shown to the user; every other failure is silent.
                if (it.errorCode == 2206) {
                    LogUtils.d("endLivePk , ${it.errorMsg}, ${it.errorCode}")
                    it.show()
                }
            })
    }

    /**
     * 结束PK阶段
     */
    fun endLivePkStage(bizCode: String?, pkId: Long?, endCode: String) {
        // pkId may be null and is passed through to the server unchanged.
        RxHttp.postEncryptJson("/live/host/endLivePkStage")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .add("endCode", endCode)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe({
                // no-op
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 获取PK贡献值
     */
    fun requestLivePkContribution(
        bizCode: String?,
        pkId: Long,
        page: Int,
        pageSize: Int,
        userId: Long,
        direction: Int
    ): Disposable {
        // Returns the Disposable so the polling timer can cancel the previous request before it
        // sends the next one.
        return RxHttp.postEncryptJson("/live/livePkContributeRank")
            .add("bizCode", bizCode)
            .add("pageNo", page)
            .add("pageSize", pageSize)
            .add("toUserId", userId)
            .add("pkId", pkId)
            .toObservableResponseList(LivePkContributionEntity::class.java)
            .life(this, true)
            .subscribe({
                LogUtils.d("getLivePkReceiveRank direction = $direction ,succ it。size = ${it.size}")
                // 不足一页时，用空数据填充到pageSize个
                var finalItemNo = it.size

                // Pads a short page up to pageSize. For example, with pageSize 3 and 1 result,
                // placeholders numbered 2 and 3 are appended with userId -1 and an empty picture.
                // A full or longer page is left as it is. The parsed list must be mutable for add
                // to work.
                while (finalItemNo < pageSize) {
                    val entity = LivePkContributionEntity()
                    finalItemNo += 1
                    entity.setNo(finalItemNo)
                    entity.setUserId(-1)
                    entity.setUserPic("")
                    it.add(entity)
                }
                LogUtils.d("getLivePkReceiveRank after direction = $direction it。size = ${it.size}")

                // Direction 0 is the left side, and it is sorted by the entity's natural ordering,
                // placeholders included. The right side keeps the server's order followed by the
                // padding.
                if (direction == 0) {
                    Collections.sort(it)
                    leftContributionData.value = it
                } else {
                    rightContributionData.value = it
                }
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 左侧贡献值
     */
    fun requestLeftContribution(
        bizCode: String?,
        pkId: Long,
        page: Int,
        pageSize: Int,
        userId: Long
    ) = requestLivePkContribution(
        bizCode, pkId, page, pageSize, userId, 0
    )

    /**
     * 右侧贡献值
     */
    fun requestRightContribution(
        bizCode: String?,
        pkId: Long,
        page: Int,
        pageSize: Int,
        userId: Long
    ) = requestLivePkContribution(
        bizCode, pkId, page, pageSize, userId, 1
    )

    /**
     * 获取PK流地址信息
     */
    fun fetchPkStreamInfo(bizCode: String?, pkId: Long) {
        // The stream info is posted to pkStreamInfoData; errors are only logged.
        RxHttp.postEncryptJson("/live/host/getPkStreamInfo")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(LiveGetPkStreamInfo::class.java)
            .life(this, true)
            .subscribe({
                pkStreamInfoData.value = it
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 获取PK计时器数据
     */
    fun fetchPkTimer(bizCode: String?, pkId: Long) {
        // Fetches the PK's remaining seconds and posts them to pkTimerData; errors are only
        // logged.
        RxHttp.postEncryptJson("/live/user/getPkSurplusSeconds")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(LivePkTimerEntity::class.java)
            .life(this, true)
            .subscribe({
                pkTimerData.value = it
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 获取PK信息
     */
    fun getPkInfo(bizCode: String?, pkId: Long) {
        // Posts the PK info to mLivePkInfoData; on failure the previous value stays.
        RxHttp.postEncryptJson("/live/user/getPkInfo")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(LivePkInfoEntity::class.java)
            .life(this, true)
            .subscribe({
                mLivePkInfoData.value = it
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 邀请PK
     */
    fun invitePk(bizCode: String?, pkId: Long?, userId: Long?) {
        RxHttp.postEncryptJson("/live/host/invitePk")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .add("toUserId", userId)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe({
                // When a pkId was passed, success posts nothing.
                if (pkId == null) {
                    pkEndedData.value = true
                }
            }, OnError {
                // Only codes 2207, 2208 and 2281 are shown to the user; other failures are silent.
                if (it.errorCode == 2207 || it.errorCode == 2208 || it.errorCode == 2281) {
                    LogUtils.d("invitePk , ${it.errorMsg}, ${it.errorCode}")
                    it.show()
                }
            })
    }

    /**
     * 随机PK
     */
    fun joinRandomPk(bizCode: String?) {
        RxHttp.postEncryptJson("/live/host/joinRandomPk")
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe({

            }, {
                // Unlike most calls here, any failure is shown to the user before it is logged.
                it.show()
                LogUtils.d(it.message)
            })
    }

    /**
     * PK准备就绪
     */
    fun notifyPkReady(bizCode: String?, pkId: Long) {
        // Reports readiness for the given pkId; the reply is ignored and errors are only logged.
        RxHttp.postEncryptJson("/live/host/pkReady")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe({
                // no-op
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 通知PK观看时间，pkId为0或bizCode为空时不发送
     */
    fun notifyPkViewTime(pkId: Long, position: Int, bizCode: String?) {
        if (pkId == 0L || TextUtils.isEmpty(bizCode)) {
            return
        }
        // The position argument is sent as the "type" field.
        RxHttp.postEncryptJson("/live/user/pkViewTimeNotify")
            .add("type", position)
            .add("pkId", pkId)
            .add("bizCode", bizCode)
            .toObservableResponse(String::class.java)
            .life(this, true)
            .subscribe({
                // no-op
            }, {
                LogUtils.d(it.message)
            })
    }

    /**
     * 开始PK左侧贡献值循环请求
     */
    fun startLeftContributionTimer(bizCode: String?, pkId: Long, page: Int, pageSize: Int, userId: Long) {
        // This check prevents two timers from polling the same side. Once the timer is disposed, a
        // new one can start.
        if (leftContributionTimer != null && leftContributionTimer?.isDisposed == false) {
            LogUtils.d("timerGetLeftContribution 计时器没有关闭，无需继续")
            return
        }

        LogUtils.d("timerGetLeftContribution 发起计时器")

        // The polling period in seconds comes from config key m2096, with "5" as the default. A
        // value that is not numeric makes toLong throw NumberFormatException. The initial delay is
        // 0, so with "5" requests fire at 0, 5 and 10 seconds.
        val interval = ConfigManager.getInstance().getConfig("m2096", "5")
        val timerObservable = Flowable.interval(0, interval.toLong(), TimeUnit.SECONDS)
        // The arguments are captured when polling starts. To poll with a new page, pkId or userId,
        // call disposeLeftContribution first and then start again.
        leftContributionTimer = timerObservable.life(this, true).subscribe {
            leftContributionRequest?.dispose()
            leftContributionRequest = requestLeftContribution(bizCode, pkId, page, pageSize, userId)
        }
    }

    /**
     * 开始PK右侧贡献值循环请求
     */
    fun startRightContributionTimer(bizCode: String?, pkId: Long, page: Int, pageSize: Int, userId: Long) {
        // Same guard as the left side: a live right timer blocks a restart until
        // disposeRightContribution runs.
        if (rightContributionTimer != null && rightContributionTimer?.isDisposed == false) {
            LogUtils.d("timerGetRightContribution 计时器没有关闭，无需继续")
            return
        }

        LogUtils.d("timerGetRightContribution 发起计时器")

        // Uses the same configured interval as the left side, so both rankings refresh at the same
        // rate.
        val interval = ConfigManager.getInstance().getConfig("m2096", "5")
        val timerObservable = Flowable.interval(0, interval.toLong(), TimeUnit.SECONDS)
        // Each tick cancels the previous right request and stores the new one for
        // disposeRightContribution.
        rightContributionTimer = timerObservable.life(this, true).subscribe {
            rightContributionRequest?.dispose()
            rightContributionRequest = requestRightContribution(bizCode, pkId, page, pageSize, userId)
        }
    }

}
