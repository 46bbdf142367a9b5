/*
 * Fills the preview activity's four URL fields from the launching intent's extras, using the keys
 * "toolPag", "toolPic", "entryStripPicUrl" and "entryStripPagUrl". Each field keeps its current
 * value when extras are null, the key is missing or the stored string is null.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UserBackpackPreviewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(
                (SerializationService::class.java)
            ) as (SerializationService)
        // The cast throws ClassCastException if this is called with any other object type.
        val substitute = `object` as UserBackpackPreviewActivity
        // getString returns the supplied default for a missing or null mapping, and the elvis
        // operator covers the case where the extras bundle itself is null.
        substitute.carPagUrl = substitute.intent.extras?.getString(
            "toolPag",
            substitute.carPagUrl
        ) ?: substitute.carPagUrl
        substitute.carPicUrl = substitute.intent.extras?.getString(
            "toolPic",
            substitute.carPicUrl
        ) ?: substitute.carPicUrl
        substitute.entryStripPicUrl = substitute.intent.extras?.getString(
            "entryStripPicUrl",
            substitute.entryStripPicUrl
        ) ?: substitute.entryStripPicUrl
        substitute.entryStripPagUrl = substitute.intent.extras?.getString(
            "entryStripPagUrl",
            substitute.entryStripPagUrl
        ) ?: substitute.entryStripPagUrl
    }
}
