/*
 * Holds two LiveData slots that carry MergeData pairs: one pairs a list of countries with a list
 * of languages, and the other pairs a single selected country with its language.
 */
package com.jalmezo.chat.recommend.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.rxjava.rxlife.ScopeViewModel

class CountrySelectVM(application: Application) : ScopeViewModel(application) {
    /**
     * 国家语言合并列表
     */
    val countryLanguageData: MutableLiveData<MergeData<List<CountryInfoEntity>, List<LanguageEntity>>> =
        MutableLiveData()

    /**
     * 选中国家语言
     */
    val selectedCountryLanguage: MutableLiveData<MergeData<CountryInfoEntity, LanguageEntity>>
    = MutableLiveData()

}
