/*
 * Copies the userId and pageSource extras into a UserMomentListActivity's fields.
 */
package com.jalmezo.moment.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's route parameters from its intent
class `UserMomentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as UserMomentListActivity
        // The fallback is the field's current value, so a later intent without this extra keeps
        // the previous value instead of resetting it.
        substitute.userId =
            substitute.intent.getLongExtra("userId", substitute.userId)
        substitute.pageSource =
            substitute.intent.getIntExtra("pageSource", substitute.pageSource)
    }
}
