/*
 * Holds three observable PK values that other code posts to and observes: the room's PK config, a
 * Boolean status and the list of PK results. Nothing in this view model sets them.
 */
package com.jalmezo.chat.live.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jalmezo.commonmodule.entity.LiveRoomPkConfig
import com.jalmezo.commonmodule.entity.LiveRoomPkResult
import com.rxjava.rxlife.ScopeViewModel

class LiveRoomPkVM(application: Application): ScopeViewModel(application){
    var pkConfigLiveData = MutableLiveData<LiveRoomPkConfig>()
    var pkStatusLiveData = MutableLiveData<Boolean>()
    var pkResultsLiveData = MutableLiveData<List<LiveRoomPkResult>>()

    init {
        // Created and discarded; nothing keeps a reference to it.
        MutableLiveData<Any>()
    }
}
