/*
 * Sends a recorded voice message in three chained steps: fetch upload credentials from the server,
 * put the file into Alibaba Cloud OSS with those STS credentials, then post the uploaded URL to
 * the group or private chat endpoint. Each step launches its own coroutine and starts the next
 * only once its own work succeeds. Any failure ends in onFailed with the same entity, and success
 * ends in onSuccessful.
 */
package com.jalmezo.chat.module_chat_group.page.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity
import com.jalmezo.commonmodule.entity.BaseResult
import com.jalmezo.commonmodule.entity.UploadToken
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.util.JsonUtil
import com.rxjava.rxlife.ScopeViewModel
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import msgbuilder.ChatMessageFactory
import rxhttp.async
import rxhttp.toAwait
import rxhttp.toAwaitString
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class UpVoiceVM(application: Application) : ScopeViewModel(application) {
    /**
     * SupervisorJob keeps one failed upload from cancelling other uploads launched here; the Main
     * dispatcher lets the callbacks run on the main thread, and the blocking OSS call is moved to
     * IO below.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    /**
     * 上传声音名片请求
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun fetchUploadToken(isGroupVoice: Boolean, audioEntity: ChatMsgEntity<ChatMsgMediaEntity.Body>, type: Int, file: File, onSuccessful: (ChatMsgEntity<ChatMsgMediaEntity.Body>) -> Unit, onFailed: (ChatMsgEntity<ChatMsgMediaEntity.Body>) -> Unit) {
        // The response is parsed straight into UploadToken; async(this).await() runs the request
        // as a child of this coroutine, so errors surface in the catch below.
        viewModelScope.launch {
            try {
                // Only one file name is sent, and the returned picInfo list is read at index 0 in
                // both later steps.
                val upload = RxHttp.postEncryptJson("/pub/upload/getUploadInfo")
                    .add("picType", type)
                    .add("uploadfilenames", file.name)
                    .toAwait(BaseRxHttp.wrapResponseParser<UploadToken>(typeOf<UploadToken>().javaType)).async(this).await()
                //上传成功再上传oss

                uploadToOss(isGroupVoice, audioEntity, upload, file, onSuccessful, onFailed)
            } catch (e: Exception) {
                // Any network or parse failure here reports the entity back unchanged, and the OSS
                // upload is never started.
                e.printStackTrace()
                e.show()
                onFailed(audioEntity)
            }
        }
    }

    /**
     * 上传语音文件
     */
    fun uploadToOss(isGroupVoice: Boolean, audioEntity: ChatMsgEntity<ChatMsgMediaEntity.Body>, uploadToken: UploadToken, file: File, onSuccessful: (ChatMsgEntity<ChatMsgMediaEntity.Body>) -> Unit, onFailed: (ChatMsgEntity<ChatMsgMediaEntity.Body>) -> Unit) {
        // Passing scope.coroutineContext repeats the scope's own context, so the job is a child of
        // the SupervisorJob on Main.
        scope.launch(scope.coroutineContext) {
            try {
                //上传阿里云oss
                val credentialProvider = OSSStsTokenCredentialProvider(uploadToken.accessKeyId, uploadToken.accessKeySecret, uploadToken.securityToken)
                val oss = OSSClient(Utils.getApp(), uploadToken.endPoint, credentialProvider)
                // putObject blocks, so it runs on IO; an empty picInfo list throws here and is
                // reported through onFailed.
                val result = withContext(Dispatchers.IO) { oss.putObject(PutObjectRequest(uploadToken.bucketName, uploadToken.picInfo[0].uploadPath, file.path)) }
                // Reached only after putObject returns without throwing.
                saveAudioIntro(isGroupVoice, audioEntity, uploadToken, onSuccessful, onFailed)
                LogUtils.d(result)

            } catch (e: Exception) {
                e.printStackTrace()
                // Cancellation is not treated as an upload failure, so no onFailed callback fires
                // for it.
                if (e !is CancellationException)
                    onFailed(audioEntity)
            }
        }
    }

    /**
     * 发送个人语音
     */
    private fun saveAudioIntro(isGroupVoice: Boolean, audioEntity: ChatMsgEntity<ChatMsgMediaEntity.Body>, uploadToken: UploadToken, successful: (ChatMsgEntity<ChatMsgMediaEntity.Body>) -> Unit, onFailed: (ChatMsgEntity<ChatMsgMediaEntity.Body>) -> Unit) {
        viewModelScope.launch {
            try {
                val result = RxHttp
                    .postEncryptJson(if (isGroupVoice) "/groupchat/user/saveAudioMsg" else "/privateChat/sendAudioMsg")
                    .add("roomId", if (isGroupVoice) audioEntity.msgBody.groupId else null)
                    .add("touserid", if (isGroupVoice) null else audioEntity.toId)
                    .add("audioUrl", uploadToken.picInfo[0].picUrl) // TODO: 是否有多个
                    .add("audioTime", audioEntity.msgBody.audioTime)
                    .add("quoteContent", if (TextUtils.isEmpty(audioEntity.msgBody.quoteContent)) null else ChatMessageFactory.encodeContent(audioEntity.msgBody.quoteContent))
                    .toAwaitString()
                    .await()
                // The reply is read as a raw string and parsed into BaseResult; isSuccess alone
                // decides which callback runs.
                val parse = JsonUtil.getInstance().parse(result, BaseResult::class.java)
                if (parse.isSuccess) {
                    successful(audioEntity)
                } else {
                    // Only these result codes show a dialog with the server message before
                    // failing; any other code fails without one.
                    if (parse.result == 2040 || parse.result == 2244
                        || parse.result == 2274 || parse.result == 10069 || parse.result == 10127
                    ) {
                        ErrorInfo().dialog(parse.result, parse.msg, true)
                    }
                    onFailed(audioEntity)
                }
            } catch (e: Exception) {
                // Errors here, including parse errors, only call onFailed, with no stack trace or
                // message shown.
                onFailed(audioEntity)
            }
        }
    }
}
