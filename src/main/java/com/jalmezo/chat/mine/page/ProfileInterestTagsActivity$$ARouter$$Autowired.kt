/*
 * Copies launch extras into a ProfileInterestTagsActivity: the integer "mCurrentLabelType" goes to
 * labelType and the boolean "isEditTagPage" goes to editTagPage. If an extra is absent, the field
 * keeps its current value.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProfileInterestTagsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ProfileInterestTagsActivity
        substitute.labelType = substitute.intent.getIntExtra("mCurrentLabelType", substitute.labelType)
        substitute.editTagPage = substitute.intent.getBooleanExtra("isEditTagPage", substitute.editTagPage)
    }
}
