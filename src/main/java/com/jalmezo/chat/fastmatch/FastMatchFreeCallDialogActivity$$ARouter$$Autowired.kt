/*
 * Injects route arguments into FastMatchFreeCallDialogActivity for ARouter. inject fetches the
 * serialization service, casts the target and copies the mTime int extra from the launching
 * intent, keeping the activity's current value when the extra is absent.
 */
package com.jalmezo.chat.fastmatch

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FastMatchFreeCallDialogActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val _target = target as FastMatchFreeCallDialogActivity
        _target.mTime =
            _target.intent.getIntExtra("mTime", _target.mTime)
    }
}
