package com.jalmezo.chat.recommend.vm

import android.app.Application
import c8.l
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.SystemHelper
import rxhttp.wrapper.param.RxHttp
import w9.a_2
import x9.b_2
import z9.g_2

class NearbyViewModel(application: Application) : JoinLiveRoomVM(application) {

    var disposable: b_2? = null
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
            .subscribeOn(ha.a_2.b())
            .observeOn(a_2.a())
            .l(this)
            .c(g_2 {
                onSuccessful.invoke(it)
            }, g_2 {
                // A failed load reports an empty list, so callers can't tell an error from no
                // results.
                onSuccessful.invoke(ArrayList())
            })
    }

}
