/*
 * Exposes backpack effect data to the UI by handing its own LiveData holders to
 * MyBackpackEffectRepo, which fills them from work tied to the caller's LifecycleOwner. The repo
 * is created on first use and shared by every call.
 */
package com.jalmezo.chat.mine.vm

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.entity.BackPackEffectDetail
import com.jalmezo.chat.entity.BackPackEffectType
import com.jalmezo.chat.mine.repo.MyBackpackEffectRepo
import com.rxjava.rxlife.ScopeViewModel

class MyBackpackViewModel(application: Application): ScopeViewModel(application),LifecycleObserver {


    /**
     * Renames the generated getter for the delegated property so it does not clash on the JVM with
     * the explicit getRepo() below.
     */
    @get:JvmName("lazyRepo")
    private val repo by lazy { MyBackpackEffectRepo() }
    private val  listLiveData= MutableLiveData<List<BackPackEffectDetail>>()
    private val detailLiveData= MutableLiveData<List<BackPackEffectType>>()
    private val stateLiveData= MutableLiveData<Any>()

    fun getRepo(): MyBackpackEffectRepo{
        return repo
    }

    fun getListLiveData():MutableLiveData<List<BackPackEffectDetail>>{
        return listLiveData
    }
    fun getDetailLiveData():MutableLiveData<List<BackPackEffectType>>{
        return detailLiveData
    }

    /**
     * Results go to detailLiveData, so callers should observe getDetailLiveData() before calling
     * this.
     */
    fun loadEffectDetail(id:Long,owner:LifecycleOwner){
        getRepo().loadEffectDetail(
            id = id,
            lifecycleOwner = owner,
            resultLiveData = detailLiveData)
    }

    fun findEffect( id:Long):BackPackEffectDetail?{
        return getRepo().findEffect(id)
    }

    /**
     * Fills listLiveData through the repo, scoped to owner's lifecycle.
     */
    fun observeList(owner:LifecycleOwner){
        getRepo().loadList(owner,listLiveData)
    }
}
