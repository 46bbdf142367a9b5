/*
 * Wraps the blind box gift endpoints in a view model. Three send calls post an encrypted JSON gift
 * request and pass the response to success and error consumers. Three fetch calls load blind box
 * info and completed collective gift history: they run on the io scheduler, deliver on the main
 * thread, and are wrapped by GroupNavigator.createLifeOwner with this view model before
 * subscribing, while the send calls set no schedulers. Four LiveData fields are exposed through
 * getters, most consumers are built with this view model as an argument, and every call returns
 * its Disposable to the caller.
 */
package com.jalmezo.module_dialog.blindboxgift.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rx.life.GroupNavigator
import com.jalmezo.module_dialog.blindboxgift.bean.BlindBoxGiftHistoryDetail
import com.jalmezo.module_dialog.blindboxgift.bean.BlindBoxGiftHistoryInfo
import com.jalmezo.module_dialog.blindboxgift.bean.BlindBoxInfoBean
import com.rxjava.rxlife.ScopeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.ceil
import rxhttp.wrapper.param.RxHttp

class BlindBoxGiftViewModel(application: Application) : ScopeViewModel(application) {

    private val giftHistoryDetail = MutableLiveData<BlindBoxGiftHistoryDetail>()
    private val collectiveHistoryDetail = MutableLiveData<BlindBoxGiftHistoryDetail>()
    private val blindBoxInfo = MutableLiveData<BlindBoxInfoBean>()
    private val giftSendResult = MutableLiveData<GiftSendResult>()

    /**
     * The request always sends count 1 and puts the count argument in energy_consume. The source
     * is added through asSupConfigParser under the key souceType, and the body is parsed as
     * GiftSendResult. The error consumer also gets the receiver and gift ids.
     */
    fun sendGiftInLiveRoom(bizCode: String, toUserId: Long, giftId: Long, count: Int, liveRoomSource: Int): Disposable {
        return RxHttp.postEncryptJson("/gift/liveRoom/sendgift")
                .add("bizCode", bizCode)
                .add("getterIds", toUserId)
                .add("giftid", giftId)
                .add("count", 1)
                .add("energy_consume", count)
                .asSupConfigParser("souceType", liveRoomSource, GiftSendResult::class.java)
                .subscribe(LiveRoomSendSuccessConsumer(this), LiveRoomSendErrorConsumer(this, toUserId, giftId))
    }

    /**
     * This request has the same shape as the live room call, but it is keyed by roomId and parsed
     * as a String. Its errors go to the single shared GroupChatSendErrorConsumer.INSTANCE, not to
     * a consumer tied to this view model.
     */
    fun sendGiftInGroupChat(roomId: String, toUserId: Long, giftId: Long, count: Int, liveRoomSource: Int): Disposable {
        return RxHttp.postEncryptJson("/gift/groupChat/sendgift")
                .add("roomId", roomId)
                .add("getterIds", toUserId)
                .add("giftid", giftId)
                .add("count", 1)
                .add("energy_consume", count)
                .asSupConfigParser("souceType", liveRoomSource, String::class.java)
                .subscribe(GroupChatSendSuccessConsumer(this), GroupChatSendErrorConsumer.INSTANCE)
    }

    fun getGiftHistoryDetail(): MutableLiveData<BlindBoxGiftHistoryDetail> {
        return giftHistoryDetail
    }

    fun getBlindBoxInfo(): MutableLiveData<BlindBoxInfoBean> {
        return blindBoxInfo
    }

    fun getCollectiveHistoryDetail(): MutableLiveData<BlindBoxGiftHistoryDetail> {
        return collectiveHistoryDetail
    }

    fun getGiftSendResult(): MutableLiveData<GiftSendResult> {
        return giftSendResult
    }

    /**
     * In a direct send the receiver goes under getterid instead of getterIds, and no room or
     * bizCode field is added.
     */
    fun sendGift(toUserId: Long, giftId: Long, count: Int, liveRoomSource: Int): Disposable {
        return RxHttp.postEncryptJson("/gift/sendgift")
                .add("getterid", toUserId)
                .add("giftid", giftId)
                .add("count", 1)
                .add("energy_consume", count)
                .asSupConfigParser("souceType", liveRoomSource, GiftSendResult::class.java)
                .subscribe(SendGiftSuccessConsumer(this), SendGiftErrorConsumer(toUserId, giftId))
    }

    /**
     * Requests one user's collective gift detail. The giftId is added through asSupConfigParser,
     * and the body is parsed as BlindBoxInfoBean.
     */
    fun fetchCollectiveGiftDetail(uid: Long, giftId: Long): Disposable {
        val observable = RxHttp.postEncryptJson("/gift/getUserCollectiveGiftDetailsInfo")
                .add("touserid", uid)
                .asSupConfigParser("giftId", giftId, BlindBoxInfoBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return GroupNavigator.createLifeOwner(observable, this)
                .subscribe(CollectiveGiftDetailConsumer(this))
    }

    fun fetchCompletedHistory(refresh: Boolean, giftId: Long, pageSize: Int): Disposable {
        // On load more, the page number is ceil(pageSize / 20) + 1, where 20 is also the page size
        // sent to the server. For example, 40 gives 2 + 1 = 3, 45 gives 3 + 1 = 4, and 0 gives 1,
        // the same page a refresh asks for.
        val pageNo = if (!refresh) {
            ceil(pageSize.toDouble() / 20).toInt() + 1
        } else {
            1
        }
        val observable = RxHttp.postEncryptJson("/gift/getAllUserCollectiveGiftCompletedHistory")
                .add("pageNo", pageNo)
                .add("giftId", giftId)
                .asSupConfigParser("pageSize", 20, BlindBoxGiftHistoryInfo::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return GroupNavigator.createLifeOwner(observable, this)
                .subscribe(CompletedHistoryConsumer(this, refresh))
    }

    /**
     * Paging works as in fetchCompletedHistory, but this call is for the current user, read from
     * User.get() at call time. The parameter order puts giftId before refresh.
     */
    fun fetchCompletedHistoryOfSelf(giftId: Long, refresh: Boolean, pageSize: Int): Disposable {
        val pageNo = if (!refresh) {
            ceil(pageSize.toDouble() / 20).toInt() + 1
        } else {
            1
        }
        val observable = RxHttp.postEncryptJson("/gift/getUserCollectiveGiftCompletedHistory")
                .add("touserid", User.get().userId)
                .add("giftId", giftId)
                .add("pageNo", pageNo)
                .asSupConfigParser("pageSize", 20, BlindBoxGiftHistoryInfo::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        return GroupNavigator.createLifeOwner(observable, this)
                .subscribe(SelfCompletedHistoryConsumer(this, refresh))
    }
}
