/*
 * Fills DialogVideoChatLimitActivity's content, type and source from the launching intent's extras
 * under the same key names. A missing extra leaves the field's current value, and for content that
 * can still be null.
 */
package com.jalmezo.commonmodule.dialogActivity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DialogVideoChatLimitActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as com.jalmezo.commonmodule.dialogActivity.DialogVideoChatLimitActivity
    substitute.content = substitute.intent.extras?.getString("content") ?: substitute.content
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    substitute.source = substitute.intent.getIntExtra("source", substitute.source)
  }
}
