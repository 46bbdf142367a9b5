package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/** One group of the language list (languageType is the group's index letter) and its languages. */
@Keep
class LanguageListEntity {
    var languageType: String = ""
    var list: MutableList<LanguageListBean> = ArrayList()

    @Keep
    class LanguageListBean {
        var languageNo: String = ""
        var languageName: String? = null
        var showLanguageNo: String? = null
    }
}
