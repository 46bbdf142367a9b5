/*
 * Fills LiveSpecialRoomListActivity's public fields from its launching intent through ARouter's
 * ISyringe contract. Each primitive extra falls back to the field's current value when absent, and
 * the room info is read as a Serializable extra.
 */
package com.jalmezo.chat.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity

class `LiveSpecialRoomListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {

        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The target must be LiveSpecialRoomListActivity; any other object throws
        // ClassCastException here.
        val substitute: LiveSpecialRoomListActivity = target as LiveSpecialRoomListActivity
        substitute.roomType = substitute.intent.getIntExtra("roomType", substitute.roomType)


        substitute.isLiveRoom = substitute.intent.getBooleanExtra("isLiveRoom", substitute.isLiveRoom)
        // A missing extra yields null here, which later selects the non-label fragment.
        substitute.roomInfo =
            substitute.getIntent().getSerializableExtra("labelListRoomInfoEntity") as LabelListRoomInfoEntity?

    }
}
