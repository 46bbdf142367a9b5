package com.jalmezo.chat.recommend.vm

import io.reactivex.schedulers.Schedulers

import android.app.Application
import com.rxjava.rxlife.life
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.SystemHelper
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
class NearbyViewModel(application: Application) : JoinLiveRoomVM(application) {

    var disposable: Disposable? = null
    var currentPage = 1

    fun loadLiveNearbyData(page:Int, onSuccessful: (List<LiveListEntity>)->Unit){
        val pageSize = if (SystemHelper.getInstance().isThreeColumnMode) {
            16
        } else {
            12
        }
        // Cancel any earlier request so an older page can't reach onSuccessful after a newer one.
        disposable?.dispose()
        disposable = RxHttp
            .postEncryptJson("/live/user/getLiveNearbyRank")
            .add("pageNo",page)
            .add("pageSize",pageSize)
            .toObservableResponseList(LiveListEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(Consumer {
                onSuccessful.invoke(it)
            }, Consumer {
                // A failed load reports an empty list, so callers can't tell an error from no
                // results.
                onSuccessful.invoke(ArrayList())
            })
    }

}
