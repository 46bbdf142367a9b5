/*
 * Issues encrypted-JSON POST requests through RxHttp for a group chat dialog and hands each result
 * to the UI, mostly by setting a MutableLiveData field. The requests cover a user's home page,
 * video chat status, energy packets (send, open, receive list), recent moments, following a user
 * and translating a chat message. Calls that use life(this, true) are bound to this ViewModel's
 * scope and deliver on the main thread. The rest only switch to the main thread, so callers keep
 * the returned Disposable to cancel them; loadMomentList returns none. Translation reports through
 * a callback instead of LiveData.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity
import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.entity.VideoChatStatus
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.atEditText.AtTextSpan
import com.jalmezo.commonmodule.xdialog.entity.DiamondPacketInfo
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.rxjava.rxlife.ScopeViewModel
import com.rxjava.rxlife.life
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ChatGroupViewModel(application: Application) : ScopeViewModel(application) {

    val followResult = MutableLiveData<String>()
    val userHomeInfo = MutableLiveData<UserHomePageEntity>()
    val videoChatStatus = MutableLiveData<VideoChatStatus>()
    val pendingPacketInfo = MutableLiveData<Any?>()
    /**
     * Set to null when opening fails, so observers get null as the failure signal as well as data
     * on success.
     */
    val openPacketResult = MutableLiveData<DiamondPacketInfo?>()

    val receivePacketInfo = MutableLiveData<DiamondPacketInfo?>()

    /**
     * Receives sendEnergyPacket failures; this class shows no message for them, so the observer
     * must.
     */
    val sendError = MutableLiveData<ErrorInfo?>()

    val sendPacketResult = MutableLiveData<DiamondPacketInfo?>()
    val momentList = MutableLiveData<List<MomentListEntity>>()

    /**
     * A null response leaves userHomeInfo unchanged; errors show their message through
     * error.show().
     */
    fun loadUserInfo(userId: Long): Disposable {
        return RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
            .add("touserid", userId)
            .toObservableResponse<UserHomePageEntity>(UserHomePageEntity::class.java)
            .life(this, true)
            .subscribe({ data ->
                data?.let { userHomeInfo.value = it }
            }, OnError { error -> error.show() })
    }

    /**
     * Not bound to this ViewModel's scope, unlike loadUserInfo; a null status is ignored.
     */
    fun loadVideoStatus(toUserId: Long): Disposable {
        return RxHttp.postEncryptJson("/videoChat/checkVideoChatStatus")
            .add("touserid", toUserId)
            .toObservableResponse<VideoChatStatus?>(VideoChatStatus::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                data?.let { videoChatStatus.value = it }
            }, OnError { error -> error.show() })
    }

    fun openEnergyPacket(packetId: String, roomId: Long): Disposable {
        return RxHttp.postEncryptJson("/groupchat/energyPacket/openEnergyPacket")
            .add("packetId", packetId)
            .add("roomId", roomId)
            .toObservableResponse<DiamondPacketInfo?>(DiamondPacketInfo::class.java)
            .life(this, true)
            .subscribe(
                { data -> openPacketResult.value = data },
                OnError { error ->
                    openPacketResult.value = null
                    // The null is set before the message shows, so observers see the failure even
                    // if showing fails.
                    error.show()
                }
            )
    }

    fun sendEnergyPacket(
        count: Int,
        totalEnergy: Long,
        roomId: Long,
        sourceType: Int = 0
    ): Disposable {
        // Results go out through postValue rather than value, so both LiveData updates are queued
        // to the main thread.
        return RxHttp.postEncryptJson("/groupchat/energyPacket/sendEnergyPacket")
            .add("totalEnergy", totalEnergy)
            .add("count", count)
            .add("roomId", roomId)
            .add("sourceType", sourceType)
            .toObservableResponse<DiamondPacketInfo?>(DiamondPacketInfo::class.java)
            .life(this, true)
            .subscribe(
                { data -> sendPacketResult.postValue(data) },
                OnError { info -> sendError.postValue(info) }
            )
    }

    /**
     * 聊天翻译
     */
    fun translateText(
        entity: ChatMsgEntity<ChatMsgTextEntity.Body>,
        onSuccess: (entity: ChatMsgEntity<ChatMsgTextEntity.Body>) -> Unit
    ): Disposable {
        val msgBody = entity.msgBody
        // Each @-mention whose showText occurs in the content is swapped for the key
        // "&&@@%<index>" before sending, and the key is mapped back to the text. For example, "hi
        // @Ann" with span 0 "@Ann" is sent as "hi &&@@%0".
        val list: List<AtTextSpan> = JsonUtil.parseList<AtTextSpan>(
            msgBody.atMembersInfo, AtTextSpan::class.java
        )
        var sourceText = msgBody.content
        val textKeyValue: MutableMap<String, String> = HashMap()
        if (list.isNotEmpty()) {
            list.forEachIndexed { index, item ->
                if (sourceText!!.contains(item.showText)) {
                    textKeyValue["&&@@%$index"] = item.showText
                    sourceText =
                        sourceText!!.replace(item.showText, "&&@@%$index", ignoreCase = false)
                }
            }
        }
        // onSuccess runs only for a non-null response. Errors show a message.
        return RxHttp.postEncryptJson("/translate/text")
            .add("text", sourceText)
            .add("source", 7)
            .add("sourceLanguage", msgBody.firstLanguage)
            .add("targetLanguage", User.get().me.getUserLanguageNo())
            .toObservableResponse<TranslateEntity?>(TranslateEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if (data != null) {
                    if (textKeyValue.isNotEmpty()) {
                        var result = data.targetText
                        // Longer keys are restored first because "&&@@%1" is a prefix of
                        // "&&@@%10"; restoring the short key first would turn "&&@@%10" into
                        // "@Bob0".
                        for (textKey in textKeyValue.keys.sortedByDescending { it.length }) {
                            // Keys absent from the translated text are skipped, so their mention
                            // stays out of the result.
                            if (result.contains(textKey)) {
                                textKeyValue[textKey]?.let {
                                    result = result.replace(
                                        textKey, it, ignoreCase = false
                                    )
                                }
                            }
                        }
                        // The same msgBody and entity objects are changed in place, so the
                        // caller's entity already holds translateContent when onSuccess runs.
                        msgBody.translateContent = result
                        entity.msgBody = msgBody
                        onSuccess(entity)
                    } else {
                        msgBody.translateContent = (data.targetText)
                        entity.msgBody = msgBody
                        onSuccess(entity)
                    }
                }
            }, OnError { error -> error.show() })
    }

    /**
     * Requests only the first page of four moments and returns nothing, so the request cannot be
     * cancelled by the caller.
     */
    fun loadMomentList(userId: Long) {
        RxHttp.postEncryptJson("/moment/userMomentList")
            .add("pageNo", 1)
            .add("pageSize", 4)
            .add("rankType", 0)
            .add("toUserId", userId)
            .toObservableResponseList(MomentListEntity::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    momentList.value = it
                },
                OnError {
                    // A failure publishes an empty list without a message, so observers cannot
                    // tell failure from having no moments.
                    momentList.value = ArrayList()
                }
            )
    }

    /**
     * A null response leaves receivePacketInfo unchanged; errors show their message.
     */
    fun loadReceiveList(packetId: String, roomId: Long): Disposable {
        return RxHttp.postEncryptJson("/groupchat/energyPacket/userReceiveList")
            .add("packetId", packetId)
            .add("roomId", roomId)
            .toObservableResponse<DiamondPacketInfo?>(DiamondPacketInfo::class.java)
            .life(this, true)
            .subscribe({ data ->
                data?.let {
                    receivePacketInfo.value = it
                }
            }, OnError { error -> error.show() })
    }
    /**
     * Errors appear as a short toast with errorMsg; a null response leaves followResult unchanged.
     */
    fun followUser(userId: Long): Disposable {
        return RxHttp.postEncryptJson("/userFoucs/addFocus")
            .add("focusUserid", userId)
            .add("focusSign", 4)
            .toObservableResponse<String?>(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it != null) followResult.value = it
                },
                OnError { errorInfo ->
                    ToastUtils.showShort(errorInfo.errorMsg)
                })
    }
}
