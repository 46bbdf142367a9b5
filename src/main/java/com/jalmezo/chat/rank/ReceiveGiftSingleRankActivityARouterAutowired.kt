/*
 * Copies intent extras into the ReceiveGiftSingleRankActivity fields, and keeps each field's
 * current value as the default when its extra is absent.
 */
package com.jalmezo.chat.rank

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `ReceiveGiftSingleRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
        val t: ReceiveGiftSingleRankActivity = target as ReceiveGiftSingleRankActivity
        val extras =
            t.intent.extras
        // giftName is read through the extras Bundle, so a missing Bundle keeps the old name; the
        // other fields use Intent getters whose default is the field's current value.
        t.giftName = if (extras == null) t.giftName else extras.getString("giftName", t.giftName)
        t.giftId = t.intent.getLongExtra("giftId", t.giftId)
        t.rankType = t.intent.getIntExtra("rankType", t.rankType)
        t.recUserId = t.intent.getLongExtra("recUserId", t.recUserId)
        t.type = t.intent.getIntExtra("type", t.type)
    }
}
