/*
 * Copies the currentIndex, autoReward and currentTaskId extras from a TaskActivity's launching
 * intent into its fields, keeping each field's current value as the default when an extra is
 * absent.
 */
package com.jalmezo.chat.task

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterHelper

class `TaskActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any target that is not a TaskActivity, so inject
        // must only ever receive that activity.
        val substitute = target as TaskActivity
        substitute.currentIndex = substitute.intent.getIntExtra(
            "currentIndex",
            substitute.currentIndex
        )
        substitute.autoReward = substitute.intent.getBooleanExtra(
            "autoReward",
            substitute.autoReward
        )
        substitute.currentTaskId = substitute.intent.getLongExtra(
            "currentTaskId",
            substitute.currentTaskId
        )
    }
}
