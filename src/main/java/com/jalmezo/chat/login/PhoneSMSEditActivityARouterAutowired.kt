/*
 * Copies intent extras into PhoneSMSEditActivity's fields when inject is called. A missing extra,
 * or a null value for the string extras, leaves the field at its current value.
 */
package com.jalmezo.chat.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `PhoneSMSEditActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
        target as PhoneSMSEditActivity
        // The extra key "mobile" feeds the phone field.
        target.phone = target.intent.extras?.getString("mobile", target.phone)?:target.phone
        target.areaCode = target.intent.getIntExtra("areaCode", target.areaCode)
        target.countryNo = target.intent.getIntExtra("countryNo", target.countryNo)
        target.isRegister = target.intent.getIntExtra("isRegister", target.isRegister)
        target.sendChannel = target.intent.extras?.getString("sendChannel", target.sendChannel)?:target.sendChannel
    }

}
