/*
 * Reads the "isNeedFaceCheck" int extra from the activity's launch intent into needFaceCheck. It
 * also looks up a SerializationService through ARouter and stores it in a field.
 */
package com.jalmezo.chat.party.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects route extras into LiveRoomHostActivity; ARouter finds this class by its name.
class `LiveRoomHostActivity$$ARouter$$Autowired` : ISyringe{
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LiveRoomHostActivity
    // If the intent lacks the extra, the field's current value, 0 by default, is kept.
    substitute.needFaceCheck = substitute.intent.getIntExtra("isNeedFaceCheck", substitute.needFaceCheck)
  }
}
