package com.jalmezo.commonmodule.eventbus

/**
 * The user's language was changed by the server (notice message).
 */
class LanguageChangeEntity
