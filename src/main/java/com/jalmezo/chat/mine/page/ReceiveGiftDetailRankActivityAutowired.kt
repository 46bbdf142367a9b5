/*
 * Copies the route's intent extras into the fields of ReceiveGiftDetailRankActivity. Each read
 * passes the field's current value as the default, so a missing extra keeps the initializer value,
 * such as countryNo 99999. It must run before onCreate reads these fields.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReceiveGiftDetailRankActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val targetActivity = o as ReceiveGiftDetailRankActivity
        targetActivity.countryNo = targetActivity.intent.getIntExtra("countryNo",targetActivity.countryNo)
        // A missing or null countryPic string keeps the empty default.
        targetActivity.countryPic = targetActivity.intent.extras?.getString("countryPic", targetActivity.countryPic)?:targetActivity.countryPic
        // The extra key is spelled showCountyView, so callers must use exactly that key.
        targetActivity.showCountryView = targetActivity.intent.getBooleanExtra("showCountyView",targetActivity.showCountryView)
        targetActivity.giftId = targetActivity.intent.getLongExtra("giftId",targetActivity.giftId)
        targetActivity.rankType = targetActivity.intent.getIntExtra("rankType",targetActivity.rankType)
        targetActivity.type = targetActivity.intent.getIntExtra("type",targetActivity.type)
    }
}
