/*
 * Language row data; isCurLanguage 1 marks the current language, and isMore marks the "more"
 * entry.
 */
package com.jalmezo.chat.login.bean

data class RecommendLanguageEntity(
    var languageNo: String = "",
    var languageName: String = "",
    var languageNameLocal: String = "",
    var isCurLanguage: Int = 0,  //是否是自身语种
    var isMore: Boolean = false //是否是更多，true：是，false:否
)
