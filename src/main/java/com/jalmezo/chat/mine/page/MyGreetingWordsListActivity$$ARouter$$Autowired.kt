/*
 * Copies the serializable intent extras "greetingWordInfo" and "aiMassConfig" into the matching
 * fields of MyGreetingWordsListActivity when the router injects it, so both are set before that
 * activity reads them in onCreate.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalmezo.chat.entity.MassMsgTemplateListEntity
import com.jalmezo.commonmodule.entity.AIMassConfigEntity
import router.RouterHelper

class `MyGreetingWordsListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * The target must be a MyGreetingWordsListActivity; a null or other target makes the cast
     * throw. A missing extra leaves its field null.
     */
    override fun inject(target: Any?) {
        serializationService =
            RouterHelper.getInstance()
                .navigation(SerializationService::class.java)
        (target as com.jalmezo.chat.mine.page.MyGreetingWordsListActivity).greetingWordInfo =
            target.getIntent().getSerializableExtra("greetingWordInfo") as
                    MassMsgTemplateListEntity?
        (target as com.jalmezo.chat.mine.page.MyGreetingWordsListActivity).aiMassConfig =
            target.getIntent()
                .getSerializableExtra("aiMassConfig") as AIMassConfigEntity?
    }
}
