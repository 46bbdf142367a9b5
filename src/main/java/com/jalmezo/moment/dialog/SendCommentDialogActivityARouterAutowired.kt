/*
 * Fills SendCommentDialogActivity's route fields from the intent that launched it. Each String
 * field takes the extra with the same name when the intent has an extras bundle, and keeps its
 * current value when the bundle or the key is missing. momentSource is read with getIntExtra,
 * using its current value as the default.
 */
package com.jalmezo.moment.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SendCommentDialogActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // The target must be a SendCommentDialogActivity; any other object makes this cast throw
        // ClassCastException.
        val substitute = target as SendCommentDialogActivity

        substitute.momentId = (if (null == substitute.intent.extras) substitute.momentId else substitute.intent.extras!!.getString("momentId", substitute.momentId))
        substitute.momentUserName = (if (null == substitute.intent.extras) substitute.momentUserName else substitute.intent.extras!!.getString("momentUserName", substitute.momentUserName))
        substitute.momentSource = substitute.intent.getIntExtra("momentSource", substitute.momentSource)
        substitute.expId = (if (null == substitute.intent.extras) substitute.expId else substitute.intent.extras!!.getString("expId", substitute.expId))
        substitute.requestId = (if (null == substitute.intent.extras) substitute.requestId else substitute.intent.extras!!.getString("requestId", substitute.requestId))

    }

}
