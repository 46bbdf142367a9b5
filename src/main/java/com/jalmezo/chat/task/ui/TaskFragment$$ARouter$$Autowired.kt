package com.jalmezo.chat.task.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterHelper

class `TaskFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as TaskFragment
        // TaskActivity forwards its extras as arguments; a missing key leaves the field's default.
        val arguments = substitute.arguments ?: return
        substitute.currentIndex = arguments.getInt("currentIndex", substitute.currentIndex)
        substitute.autoReward = arguments.getBoolean("autoReward", substitute.autoReward)
        substitute.currentTaskId = arguments.getLong("currentTaskId", substitute.currentTaskId)
    }
}
