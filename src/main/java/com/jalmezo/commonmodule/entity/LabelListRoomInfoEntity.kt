package com.jalmezo.commonmodule.entity

/**
 * A label shown on a user's card that opens a room list: the user's language, country, place
 * (posName) or a tag, and the sex the list is for (tagSex).
 */
class LabelListRoomInfoEntity : java.io.Serializable {
    var languageNo: String? = ""
    var languageName: String? = ""
    var countryNo: Int = 0
    var countryName: String? = ""
    var countryFlagUrl: String? = ""
    var posCountryNo: Int = 0
    var posCityNo: String? = ""
    var posName: String? = ""
    var tagType: Int = 0
    var tagName: String? = ""
    var tagTabUrl: String? = ""
    var tagSex: Int = 0
}
