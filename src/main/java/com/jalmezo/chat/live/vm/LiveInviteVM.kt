/*
 * Backs the live-room guest screens. It polls the audience ranking list on a timer, checks and
 * submits a viewer's request to become a guest, lets the host agree, refuse or operate on users,
 * and pages through the applicant list. Most results reach the UI through MutableLiveData fields
 * exposed by getters, while agreeApply and refuseApply report through callbacks. Polling starts
 * with startAudiencePeopleTimer and ends with stopAudiencePolling, and each tick replaces the
 * previous list request.
 */
package com.jalmezo.chat.live.vm

import com.rxjava.rxlife.life

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.entity.ApplyRankListEntity
import com.jalmezo.chat.entity.LiveInviteMemberEntity
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.chat.entity.LiveObj
import com.jalmezo.commonmodule.base.ListStateView
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.RxUtils
import com.rxjava.rxlife.ScopeViewModel
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class LiveInviteVM constructor(application: Application) : ScopeViewModel(application) {
    private val mAudienceLiveData = MutableLiveData<LiveInviteMemberEntity>()
    private val mCanApplyLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the list request that is in flight, so a new tick can dispose it before starting
     * another. This keeps at most one ranking request running.
     */
    private var mPeopleDisposable: Disposable? = null
    /**
     * Holds the polling timer, so a second start call or stopAudiencePolling can cancel it.
     */
    private var mPeopleTimerDisposable: Disposable? = null

    private val mTotalLiveData = MutableLiveData(0)
    private val mSelectedCountLiveData = MutableLiveData(0)
    private val mOperateResultLiveData = MutableLiveData<LiveObj>()

    /** The viewer's admin role in the room (0 once the user is removed as admin). */
    val adminRoleLiveData = MutableLiveData<Int>()

    fun getAudienceLiveData(): MutableLiveData<LiveInviteMemberEntity> {
        return mAudienceLiveData
    }

    fun getCanApplyLiveData(): MutableLiveData<Boolean> {
        return mCanApplyLiveData
    }

    fun getTotalLiveData(): MutableLiveData<Int> {
        return mTotalLiveData
    }

    fun getSelectedCountLiveData(): MutableLiveData<Int> {
        return mSelectedCountLiveData
    }

    fun getOperateResultLiveData(): MutableLiveData<LiveObj> {
        return mOperateResultLiveData
    }

    /**
     * Always asks for the first page of 20. Each successful response is posted whole to
     * mAudienceLiveData. Failures are dropped silently, so observers keep the last list they
     * received.
     */
    private fun getAudiencePeopleList(bizCode: String, scene: Int) {
        mPeopleDisposable?.let {
            it.dispose()
            mPeopleDisposable = null
        }
        mPeopleDisposable = RxHttp.postEncryptJson("/live/rankList")
                .add("pageNo", 1)
                .add("pageSize", 20)
                .add("bizCode", bizCode)
                .add("scene", scene)
                .toObservableResponse(LiveInviteMemberEntity::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    mAudienceLiveData.postValue(it)
                }, { })
    }

    fun checkCanApply(bizCode: String?): Disposable {
        val call = RxHttp.postEncryptJson("/live/user/checkCanApply")
                .add("bizCode", bizCode)
                .toObservableResponse(String::class.java)
        return call.life(this, true)
                .subscribe({
                    // optInt yields 0 when the key is missing, so only an explicit 1 counts as
                    // allowed.
                    val canApply = JSONObject(it).optInt("canApply") == 1
                    mCanApplyLiveData.value = canApply
                }, {
                    it.show()
                })
    }

    //申请成为连麦嘉宾
    fun applyToBeGuest(isAllowBeTaken: Int, bizCode: String?, isOpenCamera: Int, position: Int, onResult: (isSuccess: Boolean, position: Int) -> Unit) {
        val call = RxHttp.postEncryptJson("/live/user/applyToBeGuest")
                .add("isAllowBeTaken", isAllowBeTaken)
                .add("bizCode", bizCode)
                .add("isOpenCamera", isOpenCamera)
                .add("position", if (position == -1) null else position)
                .toObservableResponse(String::class.java)
        call.life(this, true)
                .subscribe({
                    // The callback runs before the flag changes. A successful apply disables
                    // applying again, and a failure re-enables it.
                    onResult.invoke(true, position)
                    mCanApplyLiveData.value = false
                }, {
                    it.show()
                    onResult.invoke(false, position)
                    mCanApplyLiveData.value = true
                })
    }

    /**
     * This call is not bound with life, so the caller must keep and dispose the returned
     * Disposable. On failure the callback runs before the error is shown.
     */
    fun agreeApply(bizCode: String?, toUserId: Long?, onResult: (Boolean) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/live/host/agreeApply")
                .add("bizCode", bizCode)
                .add("toUserId", toUserId)
                .toObservableResponse(String::class.java)
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe({
                    onResult.invoke(true)
                }, {
                    onResult.invoke(false)
                    it.show()
                })
    }

    /**
     * Mirrors agreeApply against the refuse endpoint, with the same callback order and disposal
     * duty.
     */
    fun refuseApply(bizCode: String?, toUserId: Long?, onResult: (Boolean) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/live/host/refuseApply")
                .add("bizCode", bizCode)
                .add("toUserId", toUserId)
                .toObservableResponse(String::class.java)
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe({
                    onResult.invoke(true)
                }, {
                    onResult.invoke(false)
                    it.show()
                })
    }

    fun startAudiencePeopleTimer(bizCode: String, scene: Int) {
        mPeopleTimerDisposable?.let {
            it.dispose()
            mPeopleTimerDisposable = null
        }
        // An initial delay of 0 fetches at once. Later ticks follow the period read from config
        // key "m2054" (default "10"), so a value of 10 fetches at 0, 10 and 20 seconds. A
        // non-numeric config value makes toLong throw here.
        mPeopleTimerDisposable = Flowable.interval(
            0L,
            ConfigManager.getInstance().getString("m2054", "10").toLong(),
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                getAudiencePeopleList(bizCode, scene)
            }
    }

    /**
     * Cancels the timer first so no new tick starts a request, then cancels any request still in
     * flight.
     */
    fun stopAudiencePolling() {
        mPeopleTimerDisposable?.dispose()
        mPeopleDisposable?.dispose()
        mPeopleTimerDisposable = null
    }

    fun operateUser(bizCode: String?, entity: LiveMemberEntity?, position: Int?, opt: Int?) {
        // A null entity sends toUserId 0 instead of omitting the field.
        val call = RxHttp.postEncryptJson("/live/host/operateUser")
                .add("bizCode", bizCode)
                .add("toUserId", entity?.userId ?: 0L)
                .add("type", opt)
                .toObservableResponse(String::class.java)
        call.life(this, true)
                .subscribe({
                    // Posts the row position with its entity, so an observer can update that row.
                    mOperateResultLiveData.postValue(LiveObj(position, entity))
                }, ErrorShowingHandler())
    }


    fun getApplicantData(isRefresh: Boolean, adapter: BaseAdapter<ApplyRankListEntity.RankUserResultListBean, *>, bizCode: String, iView: ListStateView?): Disposable {
        val pageSize = 20
        // Paging is derived from the adapter's current size. A refresh loads page 1, and otherwise
        // the page is 1 + ceil(size / 20). So 0 items gives 1, 40 gives 3 and 45 gives 4.
        val pageNo = if (isRefresh) 1 else {
            val page = adapter.data.size / pageSize.toDouble()
            1 + ceil(page).toInt()
        }
        return RxHttp.postEncryptJson("/live/applyRankList")
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("bizCode", bizCode)
                .toObservableResponse(ApplyRankListEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    iView?.onLoadFinished()
                }
                .subscribe({
                    // Only a refresh clears the adapter and decides between the empty view and the
                    // list. A load-more never toggles the empty view.
                    if (isRefresh) {
                        adapter.data.clear()
                        if ((it.rankUserResultList ?: arrayListOf()).size == 0) {
                            iView?.showEmptyView()
                        } else {
                            iView?.hideEmptyView()
                        }
                    }
                    // New rows are merged into the adapter's own list through
                    // DataUtil.removeDuplicate, and the total is published after the adapter has
                    // been notified.
                    DataUtil.removeDuplicate(adapter.data, it.rankUserResultList ?: arrayListOf())
                    adapter.notifyDataSetChanged()
                    mTotalLiveData.value = it.total
                }, {
                    it.show()
                })
    }
}
