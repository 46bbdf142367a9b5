/*
 * Sets roomId on a GroupMomentActivity from the KEY_ROOMID extra. Passing any other object fails
 * the cast.
 */
package com.jalmezo.moment.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's route parameters from its intent
class `GroupMomentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as GroupMomentActivity
        // When the extra is absent, roomId keeps its current value, which is 0 by default.
        substitute.roomId =
            substitute.intent.getLongExtra("KEY_ROOMID", substitute.roomId)
    }
}
