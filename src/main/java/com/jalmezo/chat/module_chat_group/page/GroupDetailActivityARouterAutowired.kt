/*
 * Acts as ARouter's field injector for GroupDetailActivity: inject casts the given object to that
 * activity and copies the "roomId" long extra into groupId.
 */
package com.jalmezo.chat.module_chat_group.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

class `GroupDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
        val target = `object` as GroupDetailActivity
        // If the intent has no "roomId" extra, groupId keeps its current value as the default.
        target.groupId = target.intent.getLongExtra("roomId", target.groupId)
    }
}
