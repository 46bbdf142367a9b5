/*
 * Copies the "toUserId" long extra from the launching intent into
 * LiveIdolsRankFullActivity.toUserId when ARouter injects the activity.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `LiveIdolsRankFullActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val activity = target as LiveIdolsRankFullActivity
        // When the extra is missing, the field keeps its existing value, which is 0 by default.
        activity.toUserId = activity.intent.getLongExtra("toUserId", activity.toUserId)
    }
}
