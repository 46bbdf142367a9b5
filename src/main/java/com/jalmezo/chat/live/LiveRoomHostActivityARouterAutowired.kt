/*
 * Injects routed extras into LiveRoomHostActivity: inject casts its target to that activity and
 * overwrites needFaceCheck with the "isNeedFaceCheck" int extra, keeping the current value when it
 * is absent.
 */
package com.jalmezo.chat.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveRoomHostActivity$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as LiveRoomHostActivity
        activity.needFaceCheck = activity.intent.getIntExtra("isNeedFaceCheck", activity.needFaceCheck)
    }

}
