/*
 * Copies the activity's intent extras into its public fields by name, keeping each field's current
 * value when the extra is absent.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterHelper

open class `UserReceivedGiftListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The target must be a UserReceivedGiftListActivity, or the cast throws. The serialization
     * service is fetched and stored, but no field here reads it. String extras are read only when
     * an extras bundle exists, and numbers fall back through the getter defaults.
     */
    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java) as SerializationService?
        val substitute = target as UserReceivedGiftListActivity
        substitute.toUserId = substitute.intent.getLongExtra("toUserId", substitute.toUserId)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.wallUserPic = if (substitute.intent.extras == null) substitute.wallUserPic else substitute.intent.extras!!.getString("wallUserPic", substitute.wallUserPic)
        substitute.wallUserName = if (substitute.intent.extras == null) substitute.wallUserName else substitute.intent.extras!!.getString("wallUserName", substitute.wallUserName)
        substitute.wallUserLevel = substitute.intent.getIntExtra("wallUserLevel", substitute.wallUserLevel)
        substitute.wallFrameUrl = if (substitute.intent.extras == null) substitute.wallFrameUrl else substitute.intent.extras!!.getString("wallFrameUrl", substitute.wallFrameUrl)
        substitute.defaultItem = substitute.intent.getIntExtra("defaultItem", substitute.defaultItem)
    }
}
