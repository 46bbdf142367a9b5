package com.jalmezo.commonmodule.entity

import java.io.Serializable

/**
 * What a Google sign-in returns: the ID token, granted scopes, server auth code and the profile.
 */
data class GoogleLoginDataInfoEntity(
    val idToken: String,
    val scopes: List<String>,
    val serverAuthCode: String,
    val user: GoogleUserInfo,
) : Serializable
