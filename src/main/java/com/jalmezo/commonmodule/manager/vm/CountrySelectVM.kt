/*
 * Fetches the country list and the language list from two encrypted POST endpoints and publishes
 * them as one MergeData pair through a LiveData that observers reach via mCountryLiveData.
 * requestCountryData starts the load, and postMergedData is the only method that writes the
 * LiveData.
 */
package com.jalmezo.commonmodule.manager.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.chat.entity.LanguageEntity
import com.rxjava.rxlife.ScopeViewModel
import com.jalmezo.chat.recommend.vm.MergeData
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Observable

class CountrySelectVM(application: Application) : ScopeViewModel(application) {

    private val countryLiveData =
        MutableLiveData<MergeData<MutableList<CountryInfoEntity>, MutableList<LanguageEntity>>>()

    val mCountryLiveData get() = countryLiveData

    // Loads countries and languages together; on failure posts empty lists
    fun requestCountryData() {
        // zip emits only once both requests have succeeded, pairing countries as the first element
        // and languages as the second. If either request fails, the error branch replaces both
        // lists with empty ones, so observers always get a pair. life(this) binds the subscription
        // to this ViewModel's scope.
        Observable.zip(
            RxHttp.postEncryptJson("/discover/getCountryInfos")
                .toObservableResponseList(CountryInfoEntity::class.java),
            RxHttp.postEncryptJson("/discover/getLanguageInfos")
                .toObservableResponseList(LanguageEntity::class.java)
        ) { t1: MutableList<CountryInfoEntity>, t2: MutableList<LanguageEntity> ->
            MergeData(t1.toMutableList(), t2)
        }.life(this)
            .subscribe({ postMergedData(it) }, { postMergedData(MergeData(ArrayList(), ArrayList())) })
    }

    fun postMergedData(mergedData: MergeData<MutableList<CountryInfoEntity>, MutableList<LanguageEntity>>) {
        // postValue may be called from any thread. If it is called several times before the main
        // thread runs, observers see only the last pair.
        mCountryLiveData.postValue(mergedData)
    }
}
