/*
 * Holds only a page counter, an observable room list and a second-echelon index, and defines no
 * loading or merging code.
 */
package com.jalmezo.chat.singleLive.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jalmezo.chat.recommend.vm.JoinLiveRoomVM
import com.jalmezo.chat.entity.LiveListEntity

open class LiveNewWomenListVM(application: Application) : JoinLiveRoomVM(application) {
    var page = 1
    val listData = MutableLiveData<List<LiveListEntity>>()
    var secondEchelonIndex = -1
}
