/*
 * Copies the selfIntroductionInfo route extra into EditSelfIntroductionActivity.selfIntroduction,
 * and leaves the field unchanged when the intent has no extras.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

/**
 * Injects the route extras into EditSelfIntroductionActivity.
 */
class `EditSelfIntroductionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as EditSelfIntroductionActivity
        // When extras exist but lack the key, getString returns the current field value, so
        // selfIntroduction stays as it was.
        substitute.selfIntroduction = if (substitute.intent.extras == null) substitute.selfIntroduction else substitute.intent.extras!!.getString("selfIntroductionInfo", substitute.selfIntroduction)
    }
}
