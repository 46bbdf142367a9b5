package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import g.a_2

class `SetPasswordActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = a_2.c().g(SerializationService::class.java)
        var substitute = target as SetPasswordActivity
        substitute.token = substitute.intent.extras?.getString("token", substitute.token) ?: substitute.token
    }
}
