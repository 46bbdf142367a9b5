/*
 * Mutable, Serializable tag record with tab type, tab URL, name and type, which can also be marked
 * as a language.
 */
package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class InterestTag(
    var tagTabType: Int,
    var tagTabUrl: String?,
    var tagName: String?,
    var tagType: Int
) :Serializable{
    /**
     * These body properties sit outside the constructor, so the generated equals, hashCode, copy
     * and toString ignore them.
     */
    var isLanguage: Boolean =false
    var languageNo: String =""
}
