/*
 * Picks the language number or name to use in video chat, for the current user from User.get().me
 * and for a remote UserInfo. Each lookup prefers the real-language field and falls back to the
 * first-language field when the real one is empty. A debug method prints both sets of fields for
 * both sides.
 */
package com.jalmezo.commonmodule.util

import android.text.TextUtils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo

object TranslateUtils {

    @JvmStatic
    fun getVideoChatMyLanguageName(): String {
        var language = ""
        // TextUtils.isEmpty treats null and "" alike, so a missing real name falls through to the
        // local name.
        if (!TextUtils.isEmpty(User.get().me.userRealLanguageName)) {
            language = User.get().me.userRealLanguageName
        } else {
            // A null local name becomes an empty string here.
            language = User.get().me.userLanguageNameLocal ?: ""
        }
        return language
    }

    @JvmStatic
    fun getVideoChatMyLanguageNo(): String {
        var languageNo = ""
        if (!TextUtils.isEmpty(User.get().me.userRealLanguageNo)) {
            languageNo = User.get().me.userRealLanguageNo
        } else {
            languageNo = User.get().me.userLanguageNo
        }
        return languageNo
    }

    @JvmStatic
    fun getVideoChatToUserLanguageNo(userInfo: UserInfo): String {
        var languageNo = ""
        if (!TextUtils.isEmpty(userInfo.userRealLanguageNo)) {
            languageNo = userInfo.userRealLanguageNo
        } else {
            languageNo = userInfo.userLanguageNo
        }
        return languageNo
    }

    @JvmStatic
    fun printlnTranslateLanguage(userInfo: UserInfo) {
        // These lines go to standard output, and each is tagged OnAudioTag so it can be filtered.
        println("OnAudioTag 自己第一语言：${User.get().me.userLanguageNo} ; ${User.get().me.userLanguageNameLocal}")
        println("OnAudioTag 自己真实语言：${User.get().me.userRealLanguageNo} ; ${User.get().me.userRealLanguageName} ;${User.get().me.countryNo}")
        println("OnAudioTag 对方第一语言：${userInfo.userLanguageNo} ; ${userInfo.userLanguageName}")
        println("OnAudioTag 对方真实语言：${userInfo.userRealLanguageNo} ; ${userInfo.userRealLanguageName}")
    }

    fun getVideoChatToUserLanguageName(userInfo: UserInfo): String {
        var language = ""
        if (!TextUtils.isEmpty(userInfo.userRealLanguageName)) {
            language = userInfo.userRealLanguageName
        } else {
            language = userInfo.userLanguageName
        }
        return language
    }
}
