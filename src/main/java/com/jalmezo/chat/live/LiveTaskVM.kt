/*
 * Sends live-room task requests, each posting the room's bizCode and bound to this ViewModel's
 * scope through LifecycleBinder.
 */
package com.jalmezo.chat.live

import android.app.Application
import androidx.lifecycle.MutableLiveData
import b4.TimeTaskHandlers
import com.jalmezo.chat.entity.LiveTaskInfo
import com.rxjava.rxlife.ScopeViewModel
import events.RoomListSubscriber
import rxhttp.wrapper.param.RxHttp
import requests.LifecycleBinder

/**
 * 直播间任务相关接口
 */
class LiveTaskVM(application: Application) : ScopeViewModel(application) {
    /**
     * Nothing in this class writes it; the task response goes to RoomListSubscriber with this VM.
     */
    val taskInfo: MutableLiveData<LiveTaskInfo> = MutableLiveData()

    fun getLiveTaskInfo(bizCode: String?) {
        RxHttp.postEncryptJson("/live/user/getLiveTaskInfo")
            .add("bizCode", bizCode)
            .asResponse(LiveTaskInfo::class.java)
            .let { LifecycleBinder.bindLifecycle(it, this) }
            .subscribe(
                RoomListSubscriber(this),
                jb.a_2.e,
                jb.a_2.c,
                jb.a_2.d
            )
    }

    /**
     * Reports viewing time; the string reply goes to TimeTaskHandlers.onNotify, and nothing is
     * exposed through taskInfo.
     */
    fun notifyViewTimeTask(bizCode: String?) {
        RxHttp.postEncryptJson("/live/user/viewTimeTaskNotify")
            .add("bizCode", bizCode)
            .asResponse(String::class.java)
            .let { LifecycleBinder.bindLifecycle(it, this) }
            .subscribe(
                TimeTaskHandlers.onNotify,
                jb.a_2.e,
                jb.a_2.c,
                jb.a_2.d
            )
    }

}
