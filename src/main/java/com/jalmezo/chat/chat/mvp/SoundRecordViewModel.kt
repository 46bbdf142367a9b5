/*
 * Saves a recorded audio introduction to the server and reports the outcome through callbacks.
 * saveAudioIntro posts the first uploaded item's id with both texts and the length, then hands
 * that item's URL to onSuccessful. The IO coroutine scope the view model holds is cancelled when
 * it is cleared.
 */
package com.jalmezo.chat.chat.mvp

import android.app.Application
import androidx.lifecycle.rxLifeScope
import com.jalmezo.commonmodule.entity.UploadToken
import com.jalmezo.commonmodule.rxhttp.show
import com.rxjava.rxlife.ScopeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import rxhttp.toStr
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.CancellationException

class SoundRecordViewModel(application: Application) : ScopeViewModel(application) {

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun saveAudioIntro(
        uploadToken: UploadToken,
        text: String?,
        translateText: String?,
        duration: Int,
        onSuccessful: (url: String) -> Unit,
        onFailed: () -> Unit
    ) {

        // The first lambda runs the request and the second handles its failure: the error is
        // shown, then onFailed runs instead of onSuccessful.
        rxLifeScope.launch({
            RxHttp.postEncryptJson("/userSetUp/saveAudioIntro")
                .add("audioId", uploadToken.picInfo[0].picId)
                .add("text", text)
                .add("translateText", translateText)
                .add("audioTime", duration)
                .toStr().await()

            // Reached only after the request returns; picInfo must hold an entry at index 0 with a
            // URL, since both the id and the URL come from it.
            val url = uploadToken.picInfo[0].picUrl!!

            onSuccessful.invoke(url)
        }, {
            it.show()
            onFailed.invoke()
        })
    }

    override fun onCleared() {
        super.onCleared()
        try {
            scope.cancel(CancellationException())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
