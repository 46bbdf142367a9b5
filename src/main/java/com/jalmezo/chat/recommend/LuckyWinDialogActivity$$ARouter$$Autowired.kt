/*
 * Fills LuckyWinDialogActivity.luckyEntity from the serialized "data" intent extra when ARouter
 * injects that activity, which must happen before onCreate, because onCreate needs the entity.
 */
package com.jalmezo.chat.recommend

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "data" extra into LuckyWinDialogActivity
class `LuckyWinDialogActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LuckyWinDialogActivity
    // A missing extra gives null, and an extra of another type makes the cast throw.
    substitute.luckyEntity = substitute.intent.getSerializableExtra("data") as ChatNimLuckyEntity?
  }
}
