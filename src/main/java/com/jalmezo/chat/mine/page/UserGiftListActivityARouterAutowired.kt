/*
 * Copies the toUserId and type extras from the launching intent into UserGiftListActivity. Each
 * field keeps its current value (0L or 0) when the extra is absent.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserGiftListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(
                (SerializationService::class.java)
            ) as (SerializationService)
        val substitute = `object` as UserGiftListActivity
        // getLongExtra returns the default when the key is missing or the stored value is not a
        // long.
        substitute.toUserId = substitute.intent.getLongExtra(
            "toUserId",
            substitute.toUserId
        )
        substitute.type = substitute.intent.getIntExtra(
            "type",
            substitute.type,
        )
    }
}
