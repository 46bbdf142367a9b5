package com.jalmezo.commonmodule.widget.dialog.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

/**
 * The recipients a room's gift board offers: the room's seats, the hosts of a line, or the two
 * sides of a PK. Each request answers through its own LiveData; requests end with the model.
 */
class GiftViewModel : ViewModel() {

    val mLivePositionData = MutableLiveData<List<LiveRoomPositionInfo>>()
    val mLiveLineInfoData = MutableLiveData<List<LivePKLineListEntity>>()
    val mLiveV3LineInfoData = MutableLiveData<List<LivePKLineListEntity>>()
    val mLivePkInfoData = MutableLiveData<LivePkInfoEntity?>()

    private val disposables = CompositeDisposable()

    /** The members on the room's seats. */
    fun fetchMembers(bizCode: String?) {
        disposables.add(RxHttp.postEncryptJson("/live/getRoomPositionInfo")
            .add("bizCode", bizCode)
            .toObservableResponseList(LiveRoomPositionInfo::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mLivePositionData.value = it }, OnError { it.show() }))
    }

    /** The hosts linked to the room (a plain line). */
    fun getLineInfo(bizCode: String?) {
        fetchLine(bizCode, mLiveLineInfoData)
    }

    /** The hosts linked to the room (a V2/V3 line, PK camps included). */
    fun getLineV3LineInfo(bizCode: String?) {
        fetchLine(bizCode, mLiveV3LineInfoData)
    }

    private fun fetchLine(bizCode: String?, target: MutableLiveData<List<LivePKLineListEntity>>) {
        disposables.add(RxHttp.postEncryptJson("/live/line/getLiveLineList")
            .add("bizCode", bizCode)
            .toObservableResponseList(LivePKLineListEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ target.value = it }, OnError { it.show() }))
    }

    /** Both sides of the running PK; a failed request answers null, which hides the PK head. */
    fun getPkInfo(bizCode: String?, pkId: Long?) {
        disposables.add(RxHttp.postEncryptJson("/live/user/getPkInfo")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .toObservableResponse(LivePkInfoEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mLivePkInfoData.value = it }, { mLivePkInfoData.value = null }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}
