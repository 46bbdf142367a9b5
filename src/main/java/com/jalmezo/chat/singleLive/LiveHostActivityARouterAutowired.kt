/*
 * Copies intent extras onto a LiveHostActivity's routed fields, using each field's current value
 * as the default, so an absent key leaves it unchanged, for example false or 0. The target is cast
 * directly, so a null or other object throws.
 */
package com.jalmezo.chat.singleLive

import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveHostActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
        var substitute = target as com.jalmezo.chat.singleLive.LiveHostActivity
        substitute.isOpen = substitute.intent.getBooleanExtra("isOpen", substitute.isOpen)
        substitute.isNeedFaceCheck = substitute.intent.getIntExtra("isNeedFaceCheck",substitute.isNeedFaceCheck)
        substitute.gameThemeType = substitute.intent.getIntExtra("gameThemeType",substitute.gameThemeType)
    }
}
