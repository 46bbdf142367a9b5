/*
 * Router injector that fills TikTokActivity.browserConfig from the launching intent's
 * "browserConfig" serializable extra.
 */
package com.jalmezo.moment.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalmezo.moment.entity.TikTokBrowserConfig
import router.RouterHelper

class `TikTokActivity$$ARouter$$Autowired` :ISyringe {
    private lateinit var serializationService: SerializationService

    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
        // The cast throws if target is not a TikTokActivity, and a missing extra sets
        // browserConfig to null.
        val substitute = target as TikTokActivity
        substitute.browserConfig = substitute.intent.getSerializableExtra("browserConfig")  as TikTokBrowserConfig?
    }
}
