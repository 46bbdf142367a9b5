package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name and uses it to fill in the "type" extra.
class `GmailCodeVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target is always GmailCodeVerifyActivity, because ARouter picks this injector by its
        // class name.
        val substitute = target as GmailCodeVerifyActivity
        // When the "type" extra is absent, codeType keeps its current value, 5 by default.
        substitute.codeType = substitute.intent.getIntExtra("type", substitute.codeType)
    }
}
