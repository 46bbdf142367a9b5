/*
 * Sends encrypted-JSON POST requests to the backend through RxHttp, running each on the IO
 * scheduler and handing results back on the Android main thread. Most methods return the
 * Disposable so callers can cancel the request when their screen goes away. Results reach callers
 * through lambdas, through OnError handlers that may show the error, or through EventBus posts.
 * The gift path has the most steps: sendRushListGift sends the gift, then sendGiftSuccess turns it
 * into a chat gift body for listeners, and known error codes open a restriction or recharge
 * dialog.
 */
package com.jalmezo.commonmodule.util

import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.InviteDetailInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

/**
 * A Kotlin object with no fields, so it keeps no state between calls and its methods can be called
 * in any order.
 */
object HttpCommonRequest {

    fun getZegoToken(onSuccessful: (data: String) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/userTabel/getZegoToken")
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccessful(it)
            }, OnError {
                // Errors are not passed on as such: the callback gets an empty string instead, so
                // a caller can only tell failure from success by checking for an empty result.
                onSuccessful("")
            })
    }

    /**
     * 获取用户母语提醒信息
     */
    fun getUserMotherLanguageNotice(onSuccessful: (data: String) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/userTabel/getUserMotherLanguageNotice")
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    onSuccessful.invoke(result)
                }, OnError {
                    // Failure is reported twice: the callback first gets an empty string, and then
                    // the error is shown to the user.
                    onSuccessful.invoke("")
                    it.show()
                })
    }

    /**
     * 处理母语提醒信息
     */
    fun handleLanguageNotice(optType: Int, onSuccessful: () -> Unit): Disposable {
        return RxHttp.postEncryptJson("/userTabel/handleLanguageNotice")
                .add("optType", optType)
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The callback runs only on success; on failure the error is shown and the
                    // caller's next step never runs.
                    onSuccessful.invoke()
                }, OnError {
                    it.show()
                })
    }

    /**
     * Turns the request outcome into a Boolean: any successful response, whatever its content,
     * counts as true, and any error counts as false; the error text is shown only when showTips is
     * true, so by default a failure is silent.
     */
    fun checkCanApplyLine(bizCode: String?, showTips: Boolean = false, result: (isSuccess: Boolean) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/live/line/checkCanApplyLine")
                .add("bizCode", bizCode)
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    result.invoke(true)
                }, OnError {
                    result.invoke(false)
                    if (showTips){
                        it.show()
                    }
                })
    }

    /**
     * No callback is attached, so the caller learns nothing about the outcome; the returned
     * Disposable only lets it cancel the request.
     */
    fun applyLineReady(bizCode: String?, toUserId: Long): Disposable {
        return RxHttp.postEncryptJson("/live/line/applyLineReady")
                .add("bizCode", bizCode)
                .add("toUserId", toUserId)
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    fun applyForJoinLine(bizCode: String?, onSuccess: () -> Unit): Disposable {
        return RxHttp.postEncryptJson("/live/line/applyForJoinLine")
                .add("bizCode", bizCode)
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    onSuccess.invoke()
                }, OnError {
                    it.show()
                })
    }

//    获取钻石SVip保级信息
    fun getDiamondSVipKeepInfo(): Disposable {
        // Like applyLineReady, this sends the request without handling its result.
        return RxHttp.postEncryptJson("/userSetUp/getDiamondVipKeepInfo")
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    /**
     * 设置粉丝榜礼物排名通知状态
     */
    fun setFansGiftRemindStatus(): Disposable {
        // flag is always sent as 2. A successful response posts REFRESH_LIVE_FANS_INFO so
        // fans-info listeners reload. subscribeOn still moves the request onto the IO scheduler,
        // even though it comes after observeOn.
        return RxHttp.postEncryptJson("/gift/fansNewRank/notice")
            .add("flag",2)
            .toObservableResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_LIVE_FANS_INFO)) }
    }

    fun applyEarnLimit(onSuccessful: () -> Unit): Disposable {
        return RxHttp.postEncryptJson("/earnInvite/appealLimit")
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The callback runs only on success; errors are only shown.
                    onSuccessful.invoke()
                }, OnError {
                    it.show()
                })
    }

    /**
     * Builds a one-element list describing the gift the current user just sent, then hands it to
     * EventBus. Sender fields come from User.get(); the level is vlevel when sex is 1, otherwise
     * redLev.
     */
    private fun sendGiftSuccess(promoteRankGiftEntity: PromoteRankingGiftEntity, sendGiftResult: GiftSendResult?) {
        // The list always holds exactly one body. It is posted as an ArrayList, and EventBus
        // matches subscribers on that event type.
        val giftList = ArrayList<ChatMsgGiftEntity.Body>()
        val body = ChatMsgGiftEntity.Body().apply {
            giftid = promoteRankGiftEntity.giftId
            bizCode = promoteRankGiftEntity.bizCode
            energy_consume = promoteRankGiftEntity.giftPrice
            streamerTime = promoteRankGiftEntity.streamerTime
            shakeTime = promoteRankGiftEntity.shakeTime
            from = User.get().userId
            fromNickName = User.get().me.name
            fromUserPic = User.get().me.userPic
            fromSex = User.get().me.sex
            // Example: a sender with sex 1 and vlevel 5 gets fromVLevel 5, while any other sex
            // value, including 0, takes redLev.
            fromVLevel = if (User.get().me.sex == 1) {
                User.get().me.vlevel
            } else User.get().me.redLev

            to = promoteRankGiftEntity.to
            giftName = promoteRankGiftEntity.giftName
            toNickName = promoteRankGiftEntity.toNickName
            toUserPic = promoteRankGiftEntity.toUserPic

            giftCount = promoteRankGiftEntity.giftCount
            type = 0

            giftSpecialEffectUrlFullScreenPag = ""
            giftUrl = promoteRankGiftEntity.giftPicUrl
            // The server's send result goes along with the body so listeners get both together; it
            // may be null.
            this.giftSendResult = sendGiftResult
        }
        giftList.add(body)
        EventBus.getDefault().post(giftList)
    }

    /**
     * Sends the gift described by giftEntity, with the recipient id as a string under getterIds
     * and source under souceType. On success the caller's callback runs first and sendGiftSuccess
     * broadcasts the gift after it.
     */
    fun sendRushListGift(giftEntity: PromoteRankingGiftEntity, source: Int, onSuccess: (GiftSendResult) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
            .add("bizCode", giftEntity.bizCode)
            .add("getterIds", giftEntity.to.toString())
            .add("giftid", giftEntity.giftId)
            .add("count", giftEntity.giftCount)
            .add("toRankNo", giftEntity.toRankNo)
            .add("energy_consume", giftEntity.giftPrice)
            .add("souceType", source)
            .add("activityType", giftEntity.activityType)
            .add("impactRankType", giftEntity.impactRankType)
            .toObservableResponse(GiftSendResult::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess.invoke(it)
                sendGiftSuccess(giftEntity, it)
            }, OnError { error ->
                when (error.errorCode) {
                    // consumption restricted: 10105 opens the dialog with type 1, 10106 with type 2
                    10105,
                    10106,
                    -> {
                        // The dialog needs a live Activity; if the top Activity is not alive, the
                        // error is dropped and nothing is shown.
                        if (ActivityUtils.isActivityAlive(ActivityUtils.getTopActivity())) {
                            // source 4 maps to page 200, every other source to page 100
                            val sourceIndex = if ((source == 3) ||
                                    source != 4) {
                                100
                            } else 200

                            CustomDialog.showRestrictConsumeDialog(
                                ActivityUtils.getTopActivity(),
                                if (error.errorCode == 10105) 1 else 2,
                                1,
                                sourceIndex,
                                error.errorMsg
                            )
                        }
                    }
                    // insufficient balance
                    10016 -> {
                        // Insufficient balance shows a short toast and then the recharge dialog,
                        // which is opened with the application instance and uses the same page
                        // rule as the restriction dialog; for example, source 3 gives 100 and
                        // source 4 gives 200.
                        ToastUtils.showShort(com.jalmezo.commonmodule.R.string.insufficient_Balance)
                        RechargeDialogHelper.showRechargeDialog(
                            BaseApplication.getInstance(), if ((source == 3) ||
                                source != 4) {
                                100
                            } else 200,
                            BaseApplication.getInstance().resources.getString(
                                com.jalmezo.commonmodule.R.string.label_insufficient_balance_top_up
                            )
                        )
                    }
                    else -> error.show()
                }
            })
    }

    /**
     * 获取我的邀请详情
     */
    fun getMyInviteDetail(onSuccess: (InviteDetailInfo?) -> Unit) {
        // Success passes the parsed InviteDetailInfo and any error passes null with no message, so
        // null is the caller's only sign of failure.
        RxHttp.postEncryptJson("/userTabel/getShowInviteDetail")
            .toObservableResponse(InviteDetailInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess.invoke(it)
            }, OnError {
                onSuccess.invoke(null)
            })
    }

    /**
     * 设置直播间布局类型
     */
    fun setLayoutType(bizCode:String,layoutType:Int,onSuccessful: (isSuccess: Boolean) -> Unit):Disposable {
        return RxHttp.postEncryptJson("/live/host/setLayoutType")
            .add("bizCode",bizCode)
            .add("type",layoutType)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On failure the callback first gets false and then the error is shown.
                onSuccessful.invoke(true)
            }, OnError {
                onSuccessful.invoke(false)
                it.show()
            })
    }

}
