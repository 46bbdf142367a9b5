/*
 * Copies router intent extras into LiveRoomAudienceActivity's @Autowired fields when the router
 * injects it. Each primitive extra falls back to the field's current value when absent, so
 * defaults such as pageNo = 1 survive.
 */
package com.jalmezo.chat.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalmezo.chat.entity.LiveListEntity
import router.RouterHelper

class `LiveRoomAudienceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LiveRoomAudienceActivity
        // Without a "data" extra, liveEntity becomes null.
        substitute.liveEntity = substitute.intent.getSerializableExtra("data") as LiveListEntity?
        substitute.fromSource = substitute.intent.getIntExtra("source", substitute.fromSource)
        // json is read only when the intent has extras; otherwise the field is kept.
        substitute.json = if (null == substitute.intent.extras) substitute.json else substitute.intent.extras!!.getString("json", substitute.json)
        substitute.pageNo = substitute.intent.getIntExtra("pageNo", substitute.pageNo)
        substitute.hasJoined = substitute.intent.getBooleanExtra("hasJoined", substitute.hasJoined)
        substitute.isFollowFragment = substitute.intent.getBooleanExtra("isFollowFragment", substitute.isFollowFragment)
        substitute.isFromDiscover = substitute.intent.getBooleanExtra("isFromDiscover", substitute.isFromDiscover)
    }
}
