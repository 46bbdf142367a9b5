/*
 * Sends four encrypted-JSON POST requests for the group chat screen: follow a user, load a user's
 * home page, check video chat status, and translate text. Each method returns its Disposable so
 * the caller owns cancellation. Results go to consumer classes built with this view model, which
 * gives them access to the four LiveData fields. Three requests switch to the main thread
 * themselves. getHomeInfo instead passes its request through GroupNavigator.bindScope with this
 * scope before subscribing.
 */
package com.jalmezo.module_dialog.chatgroup.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalmezo.commonmodule.entity.TranslateEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.entity.VideoChatStatus
import com.rxjava.rxlife.ScopeViewModel

import app.core.common.ext.helper.GroupNavigator
import app.core.dialog.chatgroup.viewmodel.AddFocusConsumer
import app.core.dialog.chatgroup.viewmodel.CheckVideoChatStatusConsumer
import app.core.dialog.chatgroup.viewmodel.HomeInfoConsumer
import app.core.dialog.chatgroup.viewmodel.TranslateConsumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import rxhttp.wrapper.param.RxHttp

class ChatGroupViewModel(application: Application) : ScopeViewModel(application) {
    /**
     * The LiveData fields are var. Assigning a new instance would leave observers attached to the
     * old one.
     */
    var contentLiveData = MutableLiveData<String?>()
    var homePageLiveData = MutableLiveData<UserHomePageEntity?>()
    var videoChatStatusLiveData = MutableLiveData<VideoChatStatus?>()
    var translateLiveData = MutableLiveData<TranslateEntity?>()

    fun addFocus(focusUserId: Long): Disposable {
        // The focusSign value is always 4. The user id is sent under the key "focusUserid" exactly
        // as spelled.
        return RxHttp.postEncryptJson("/userFoucs/addFocus")
            .add("focusUserid", focusUserId)
            .add("focusSign", 4)
            .asResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AddFocusConsumer(this))
    }

    fun getHomeInfo(toUserId: Long): Disposable {
        // This request has no explicit observeOn. The thread HomeInfoConsumer runs on is whatever
        // bindScope produces.
        return GroupNavigator.bindScope(
            RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
                .add("touserid", toUserId)
                .asResponse(UserHomePageEntity::class.java),
            this
        )
            .subscribe(HomeInfoConsumer(this))
    }

    fun checkVideoChatStatus(touserid: Long): Disposable {
        return RxHttp.postEncryptJson("/videoChat/checkVideoChatStatus")
            .add("touserid", touserid)
            .asResponse(VideoChatStatus::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckVideoChatStatusConsumer(this))
    }

    /**
     * Text is translated from the other user's language into the current user's language, read
     * from User.get().me at the moment of the call. The source field is always 7.
     */
    fun translateText(toUserLanguageNo: String, content: String): Disposable {
        return RxHttp.postEncryptJson("/translate/text")
            .add("text", content)
            .add("source", 7)
            .add("sourceLanguage", toUserLanguageNo)
            .add("targetLanguage", User.get().me.userLanguageNo)
            .asResponse(TranslateEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TranslateConsumer(this))
    }
}
