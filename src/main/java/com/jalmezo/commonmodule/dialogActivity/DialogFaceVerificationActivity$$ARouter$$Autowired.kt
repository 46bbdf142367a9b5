/*
 * Copies the int extra "auditType" from the launch intent of a DialogFaceVerificationActivity into
 * its auditType field. If the extra is absent, the field keeps its current value. Any other target
 * type fails the cast.
 */
package com.jalmezo.commonmodule.dialogActivity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `DialogFaceVerificationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DialogFaceVerificationActivity
        substitute.auditType = substitute.intent.getIntExtra("auditType", substitute.auditType)
    }
}
