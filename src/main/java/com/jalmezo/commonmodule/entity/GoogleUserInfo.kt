package com.jalmezo.commonmodule.entity

import java.io.Serializable

/**
 * The Google account's profile, as the sign-in gives it.
 */
data class GoogleUserInfo(
    val email: String?,
    val familyName: String?,
    val givenName: String?,
    val id: String?,
    val name: String?,
    val photo: String?,
) : Serializable
