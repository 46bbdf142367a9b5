package com.jalmezo.chat.mine.repo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.entity.BackPackEffectDetail
import com.jalmezo.chat.entity.BackPackEffectType
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp

/**
 * The backpack's requests: the effects the user wears now, the kinds of effect the user holds (the
 * page's tabs) and one page of the effects of a kind. Each result is handed on as it arrives; a
 * failed request hands on an empty list.
 */
class MyBackpackEffectRepo {
    /** The effects worn now, from the last loadList, so that a worn effect can be found by its id. */
    private val inUseList = ArrayList<BackPackEffectDetail>()

    fun loadList(owner: LifecycleOwner, listLiveData: MutableLiveData<List<BackPackEffectDetail>>) {
        RxHttp.postEncryptJson("/user/getInUseList")
            .toObservableResponseList(BackPackEffectDetail::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .life(owner)
            .subscribe({
                inUseList.clear()
                inUseList.addAll(it)
                listLiveData.value = it
            }, OnError { listLiveData.value = emptyList() })
    }

    /** The kinds of effect that user [id] holds. */
    fun loadEffectDetail(id: Long, lifecycleOwner: LifecycleOwner, resultLiveData: MutableLiveData<List<BackPackEffectType>>) {
        RxHttp.postEncryptJson("/user/getBackpackTypeList")
            .add("userId", id)
            .toObservableResponseList(BackPackEffectType::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .life(lifecycleOwner)
            .subscribe({ resultLiveData.value = it }, OnError { resultLiveData.value = emptyList() })
    }

    fun findEffect(id: Long): BackPackEffectDetail? = inUseList.firstOrNull { it.id == id }

    /** Page [pageIndex] (from 1) of the effects of kind [typeId], [pageSize] a page. */
    fun loadEffectList(typeId: Int, pageSize: Int, pageIndex: Int, owner: LifecycleOwner, onResult: (List<BackPackEffectDetail>) -> Unit) {
        RxHttp.postEncryptJson("/user/getBackpackList")
            .add("galleryType", typeId)
            .add("pageNo", pageIndex)
            .add("pageSize", pageSize)
            .toObservableResponseList(BackPackEffectDetail::class.java)
            .compose(RxUtils.applyIoMainSchedulers())
            .life(owner)
            .subscribe({ onResult(it) }, OnError { onResult(emptyList()) })
    }
}
