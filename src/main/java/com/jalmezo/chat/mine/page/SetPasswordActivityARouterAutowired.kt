/*
 * Copies the "token" intent extra into SetPasswordActivity.token, keeping the current value when
 * the extra is absent or null.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SetPasswordActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a SetPasswordActivity.
        var substitute = target as SetPasswordActivity
        substitute.token = substitute.intent.extras?.getString("token", substitute.token) ?: substitute.token
    }
}
