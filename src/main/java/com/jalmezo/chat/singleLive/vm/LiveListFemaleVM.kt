/*
 * Issues the discover-screen list requests for female live rooms: nearby rooms, the explore
 * ranking filtered by country and language, and the liked ranking. Each method posts its page
 * parameters, runs the call on the IO scheduler, switches to the main thread, binds the
 * subscription to this ViewModel's scope and returns the Disposable so the caller can cancel it.
 * Results go to the caller's callback rather than to LiveData. Every failure still calls that
 * callback with an empty list, so an empty list can mean either no data or a failed request.
 */
package com.jalmezo.chat.singleLive.vm

import com.rxjava.rxlife.life

import io.reactivex.schedulers.Schedulers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.commonmodule.entity.FemaleLiveListEntity
import com.jalmezo.commonmodule.entity.FemaleLiveListResult
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.report.CMLogReportHelper
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
/**
 * 女性直播间列表的加载
 */
class LiveListFemaleVM(application: Application) : JoinLiveRoomVM(application) {
    private val friendList: MutableLiveData<MutableList<FemaleLiveListEntity>?> = MutableLiveData()
    private val nearbyList: MutableLiveData<MutableList<FemaleLiveListEntity>?> = MutableLiveData()
    private var pageNo = 1

    /**
     * 附近直播间列表
     */
    fun getLiveNearbyData(pageNo: Int, onSuccessful: (List<FemaleLiveListEntity>) -> Unit): Disposable {
        // The page size is fixed at 12, and errors here go straight to the empty-list callback
        // without being reported, unlike in the two methods below.
        return RxHttp.postEncryptJson("/discover/getNearRankList")
                .add("pageNo", pageNo)
                .add("pageSize", 12)
                .toObservableResponseList(FemaleLiveListEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this, true)
                .subscribe({
                    onSuccessful(it)
                }, { onSuccessful(arrayListOf()) })
    }

    /**
     * 发现界面，请求女性直播间
     */
    fun getFemaleExploreList(
            pageNo: Int,
            pageSize: Int,
            countryNo: Int,
            languageNo: String,
            onResult: (MutableList<FemaleLiveListEntity>) -> Unit): Disposable {
        return RxHttp.postEncryptJson("/discover/getExploreRank")
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .add("countryNo", countryNo)
                .add("languageNo", languageNo)
                .toObservableResponse(FemaleLiveListResult::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this, true)
                .subscribe({
                    // Only the rankList of the result object is passed on.
                    onResult(it.rankList)
                } , OnError {
                    // The server error message is passed to CMLogReportHelper with a
                    // GET_FEMALE_EXPLORE_DATA prefix before the empty list is delivered.
                    CMLogReportHelper.getInstance().dumExceptionMsg("GET_FEMALE_EXPLORE_DATA:${it.errorMsg}")
                    onResult(arrayListOf())
                })
    }

    /**
     * 发现界面，请求女性好友列表
     */
    fun getFemaleFriendList(pageNo: Int, pageSize: Int, onResult: (MutableList<FemaleLiveListEntity>) -> Unit): Disposable {
        // This endpoint is parsed with toObservableResponseList as a bare list, so the response is
        // handed to the callback unchanged.
        return RxHttp.postEncryptJson("/discover/getLikeRankPage")
                .add("pageNo", pageNo)
                .add("pageSize", pageSize)
                .toObservableResponseList(FemaleLiveListEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .life(this, true)
                .subscribe({
                    onResult(it)
                } , OnError {
                    // Failures are reported with a GET_FEMALE_FRIENDS_DATA prefix so they can be
                    // told apart from explore failures.
                    CMLogReportHelper.getInstance().dumExceptionMsg("GET_FEMALE_FRIENDS_DATA:${it.errorMsg}")
                    onResult(arrayListOf())
                })
    }
}
