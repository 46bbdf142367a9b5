package com.jalmezo.commonmodule.util

import com.jalmezo.commonmodule.entity.BlockConfigEntity
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.rxhttp.OnError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.param.RxHttp

/** The Block Me game's requests: its room config, and the report of a shared room the receiver acted on. */
object BlockMeHttpRequest {

    /** The game config of the room [bizCode], delivered on the main thread. */
    @JvmStatic
    fun getGameConfig(bizCode: String?): Observable<BlockConfigEntity> {
        return RxHttp.postEncryptJson("/luckyBlock/getConfig")
                .add("bizCode", bizCode)
                .toObservableResponse(BlockConfigEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /** receiveCode: 1 a click, 2 a swipe-up close, 3 the countdown ran out. Failures are only logged. */
    fun reportShareClick(fromUserId: Long, shareType: Int, mainId: String?, gameType: Int, sourceType: Int, receiveCode: Int): Disposable {
        return RxHttp.postEncryptJson("/live/share/reportClick")
                .add("fromUserId", fromUserId)
                .add("shareType", shareType)
                .add("mainId", mainId)
                .add("gameType", gameType)
                .add("sourceType", sourceType)
                .add("receiveCode", receiveCode)
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .subscribe({}, OnError { LogUtils.d("reportShareClick failed: " + it.errorMsg) })
    }
}
