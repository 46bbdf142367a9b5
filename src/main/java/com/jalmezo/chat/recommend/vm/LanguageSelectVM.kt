/*
 * Fetches a list of languages from the server for a given type and exposes it, along with the
 * user's chosen language, as LiveData for a screen to observe. requestLanguages handles results on
 * the main thread: success replaces the list, and failure re-posts the current list and shows a
 * message.
 */
package com.jalmezo.chat.recommend.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.rxjava.rxlife.RxLife
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.rxjava.rxlife.ScopeViewModel
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
/**
 * 语言选择ViewModel
 */
class LanguageSelectVM(application: Application) : ScopeViewModel(application) {

    @JvmField
    val languageList = MutableLiveData<List<LanguageEntity>>()

    @JvmField
    val selectedLanguage = MutableLiveData<LanguageEntity>()

    fun requestLanguages(type: Int) {
        val observable = RxHttp.postEncryptJson("/discover/getLanguageInfos")
            .add("type", type)
            .toObservableResponseList(LanguageEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
        // Ties the subscription to this ViewModel's scope so it ends with the ViewModel.
        observable.`as`(RxLife.`as`<List<LanguageEntity>>(this))
            .subscribe({ onLanguagesLoaded(it) }, OnError { onLanguagesError(it) })
    }

    private fun onLanguagesLoaded(entities: List<LanguageEntity>) {
        // Copy-then-clear means the posted list equals the response, or is empty if the response
        // is empty.
        val current = currentLanguages().toMutableList()
        current.clear()
        current.addAll(entities)
        languageList.postValue(current)
    }

    private fun onLanguagesError(error: ErrorInfo) {
        // Observers are still notified on failure; before any load this posts an empty list.
        languageList.postValue(currentLanguages())
        error.show("No Data")
    }

    private fun currentLanguages(): List<LanguageEntity> {
        return languageList.value ?: arrayListOf()
    }

    fun getLanguageList(): MutableLiveData<List<LanguageEntity>> {
        return languageList
    }

    fun selectLanguage(language: LanguageEntity) {
        // setValue, so this must be called on the main thread.
        selectedLanguage.value = language
    }
}
