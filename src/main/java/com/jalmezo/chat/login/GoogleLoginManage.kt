/*
 * Runs Google sign-in through the AndroidX Credential Manager and hands the result to the rest of
 * the app over EventBus. googleBtnLogin builds a sign-in-with-Google request with a fresh nonce
 * and asks for a credential from a main-thread coroutine. A returned credential goes to
 * handleCredentialResponse, which unpacks the Google ID token, reads the subject claim from the
 * token's payload and posts a GOOGLE_LOGIN_SUCCESS event carrying a ThirdPartLoginInfoEntity.
 * clearGoogleLoginInfo clears the stored credential state, as on sign-out. Failures are only
 * printed, and no event is posted for them.
 */
package com.jalmezo.chat.login

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import com.blankj.utilcode.util.Utils
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.gson.JsonParser
import com.jalmezo.commonmodule.entity.GoogleLoginDataInfoEntity
import com.jalmezo.commonmodule.entity.GoogleUserInfo
import com.jalmezo.commonmodule.entity.ThirdPartLoginInfoEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.SystemUtil
import com.jalmezo.nim.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.UUID

object GoogleLoginManage {
    /**
     * A random UUID with its hyphens removed gives 32 hex characters, and each request gets a new
     * value.
     */
    private fun generateNonce(): String = UUID.randomUUID().toString().replace("-", "")

    fun clearGoogleLoginInfo(activity: Context) {
        // clearCredentialState is a suspend call, so it runs in a coroutine; each call creates its
        // own scope, which is not bound to any lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val clearRequest = ClearCredentialStateRequest()
                val credentialManager = CredentialManager.create(activity)
                credentialManager.clearCredentialState(clearRequest)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun googleBtnLogin(activity: Activity) {
        // Without Google Play the call returns silently, with no event and no error.
        if (!SystemUtil.isGooglePlayInstalled(activity)) {
            return
        }

        // The server client id comes from a string resource, read through the application context.
        val googleIdOption = GetSignInWithGoogleOption.Builder(Utils.getApp().resources.getString(R.string.google_login_id))
            .setNonce(generateNonce())
            .build()
        val credentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // getCredential suspends while the system sign-in sheet is shown, which is why it needs
        // the Activity; a cancelled or failed request ends in the GetCredentialException branch.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val credentialManager = CredentialManager.create(activity)
                val result = credentialManager.getCredential(activity, credentialRequest)
                handleCredentialResponse(result)
            } catch (e: GetCredentialException) {
                onCredentialFailure(e)
            }
        }
    }

    private fun onCredentialFailure(e: GetCredentialException) {
        e.printStackTrace()
    }

    /**
     * A JWT has the form header.payload.signature, so "a.b.c" passes the check while a token with
     * two parts returns null; only the payload is Base64url-decoded and parsed as JSON.
     */
    private fun parseUserIdFromToken(idToken: String): String? {
        val parts = idToken.split(".")
        if (parts.size != 3) return null // 确保 JWT 格式正确

        val payloadJson = String(Base64.decode(parts[1], Base64.URL_SAFE), Charsets.UTF_8)
        val payloadObject = JsonParser.parseString(payloadJson).asJsonObject

        return payloadObject?.get("sub")?.asString // `sub` 字段通常是 Google 唯一 userId
    }

    private fun handleCredentialResponse(result: GetCredentialResponse) {
        val credential = result.credential
        // Only a custom credential of the Google ID token type is handled; any other credential is
        // dropped without an event.
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            try {
                val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)

                googleIdTokenCredential.run {
                    val displayName: String = this.displayName ?: ""
                    val givenName: String = this.givenName ?: ""
                    val familyName: String = this.familyName ?: ""
                    // A token whose payload has no subject gives an empty user id, not null.
                    val userId: String = parseUserIdFromToken(idToken) ?: ""

                    val id = this.id
                    val profilePictureUri: Uri? = this.profilePictureUri
                    val thirdPartLoginInfo = ThirdPartLoginInfoEntity()
                    thirdPartLoginInfo.type = 1
                    thirdPartLoginInfo.applicationID = ""
                    // The string template turns a null picture Uri into the text "null", never a
                    // null field.
                    // The credential's id is the account's e-mail; the user id is the token's subject.
                    val googleUserInfo = GoogleUserInfo(
                        email = id,
                        familyName = familyName,
                        givenName = givenName,
                        id = userId,
                        name = displayName,
                        photo = "$profilePictureUri"
                    )
                    // Scopes and server auth code stay empty because this request returns only an
                    // ID token; the raw token is passed on as well.
                    thirdPartLoginInfo.googleDataInfo = GoogleLoginDataInfoEntity(
                        idToken = this.idToken,
                        scopes = ArrayList(),
                        serverAuthCode = "",
                        user = googleUserInfo
                    )

                    // 2253: third-party login event code
                    EventBus.getDefault().post(EventCenter(EventConstant.GOOGLE_LOGIN_SUCCESS, thirdPartLoginInfo))
                }
            } catch (e: GoogleIdTokenParsingException) {
                // a malformed token is ignored
            }
        }
    }
}
