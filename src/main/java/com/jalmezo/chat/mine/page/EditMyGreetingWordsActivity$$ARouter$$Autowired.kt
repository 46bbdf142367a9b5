package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterHelper

class `EditMyGreetingWordsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as EditMyGreetingWordsActivity
        // A missing extra leaves the field's default, so a new greeting opens an empty editor.
        substitute.itemGreetingWordInfo = substitute.intent.getStringExtra("itemGreetingWordInfo")
            ?: substitute.itemGreetingWordInfo
        substitute.templateNo = substitute.intent.getStringExtra("templateNo") ?: substitute.templateNo
        substitute.faceAuditStatus = substitute.intent.getIntExtra(
            "faceAuditStatus",
            substitute.faceAuditStatus
        )
    }
}
