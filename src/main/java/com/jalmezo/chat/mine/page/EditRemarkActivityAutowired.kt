/*
 * Copies the route extras into an EditRemarkActivity: toUserId as a long and toUserRemark as a
 * string. Each field keeps its current value when its extra is absent.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

/**
 * Injects the route extras into EditRemarkActivity.
 */
class `EditRemarkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as EditRemarkActivity
        // getLongExtra falls back to the current field, which is 0 by default.
        substitute.toUserId = substitute.intent.getLongExtra("toUserId", substitute.toUserId)
        // extras is checked for null first, and getString with a default also returns the current
        // value when the key is missing.
        substitute.userRemark = if (substitute.intent.extras == null) substitute.userRemark else substitute.intent.extras!!.getString("toUserRemark", substitute.userRemark)
    }
}
