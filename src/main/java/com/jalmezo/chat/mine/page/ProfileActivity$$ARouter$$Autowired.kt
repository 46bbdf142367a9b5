/*
 * Copies the boolean intent extra "isShowLocationP" into ProfileActivity.isShowLocationPage,
 * keeping the field's current value when the extra is absent.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService:  SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ProfileActivity
        // The extra key is not the field name, so callers must put "isShowLocationP" for the flag
        // to change; the field's existing value is the default.
        substitute.isShowLocationPage = substitute.intent.getBooleanExtra("isShowLocationP", substitute.isShowLocationPage)
    }
}
