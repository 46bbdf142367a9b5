package com.jalmezo.chat.party.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.chat.entity.LiveListEntity

// Injects route extras into LiveRoomAudienceActivity; ARouter finds this class by its name.
class `LiveRoomAudienceActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LiveRoomAudienceActivity
    // A missing extra keeps the field's current value.
    substitute.currentEntity = substitute.intent.getSerializableExtra("data") as LiveListEntity?
    substitute.source = substitute.intent.getIntExtra("source", substitute.source)
    substitute.liveListJson = substitute.intent.getStringExtra("json") ?: substitute.liveListJson
    substitute.pageNo = substitute.intent.getIntExtra("pageNo", substitute.pageNo)
    substitute.hasJoined = substitute.intent.getBooleanExtra("hasJoined", substitute.hasJoined)
    substitute.isFollowFragment = substitute.intent.getBooleanExtra("isFollowFragment", substitute.isFollowFragment)
    substitute.isNearbyFragment = substitute.intent.getBooleanExtra("isNearbyFragment", substitute.isNearbyFragment)
    substitute.isNearbyAreaFragment = substitute.intent.getBooleanExtra("isNearbyAreaFragment", substitute.isNearbyAreaFragment)
    substitute.isFromDiscover = substitute.intent.getBooleanExtra("isFromDiscover", substitute.isFromDiscover)
    substitute.specialRoomType = substitute.intent.getIntExtra("specialRoomType", substitute.specialRoomType)
    substitute.countryNo = substitute.intent.getIntExtra("countryNo", substitute.countryNo)
    substitute.languageNo = substitute.intent.getStringExtra("languageNo") ?: substitute.languageNo
  }
}
