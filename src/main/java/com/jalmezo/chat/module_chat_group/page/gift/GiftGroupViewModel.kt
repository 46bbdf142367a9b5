/*
 * Loads the users of a group room's gift-sending list from GroupApi and exposes them as LiveData.
 * Each successful load posts the returned list or an empty one. An error also posts an empty list,
 * so observers get an update after every completed load but can't tell a failure from an empty
 * room.
 */
package com.jalmezo.chat.module_chat_group.page.gift

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.commonmodule.rxhttp.OnError
import com.rxjava.rxlife.ScopeViewModel
import api.GroupApi
import com.jalmezo.chat.module_chat_group.http.entity.GroupSendGiftUserEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class GiftGroupViewModel(application: Application) : ScopeViewModel(application) {
    @JvmField
    var userList = MutableLiveData<List<GroupSendGiftUserEntity>>()

    fun getUserList(): MutableLiveData<List<GroupSendGiftUserEntity>> {
        return userList
    }

    fun loadGroupGiftUsers(roomId:Long) {
        // Results are observed on the main thread. postValue still delivers them asynchronously to
        // observers.
        GroupApi.getGroupSendGiftUserList(roomId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer { list ->
                    if(list.isNotEmpty()){
                        userList.postValue(list)
                    }else{
                        userList.postValue(ArrayList())
                    }
            },OnError {
                userList.postValue(ArrayList())
            })
    }
}
