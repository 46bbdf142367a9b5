package com.jalmezo.commonmodule.eventbus

/**
 * The user's language was changed by the server (notice message): the new language's number.
 */
class LanguageChangeEntity {
    var changedLanguage: String? = null
}
