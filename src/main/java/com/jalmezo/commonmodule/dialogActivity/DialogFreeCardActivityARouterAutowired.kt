/*
 * Copies the launching intent's extras into DialogFreeCardActivity's public fields. An extra that
 * is absent keeps the field's current value. String extras are read through extras?.getString, so
 * a null bundle or a missing key also keeps the default.
 */
package com.jalmezo.commonmodule.dialogActivity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DialogFreeCardActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = `object` as com.jalmezo.commonmodule.dialogActivity.DialogFreeCardActivity
    substitute.diamondNum = substitute.intent.getLongExtra("diamondNum", substitute.diamondNum)
    substitute.appLink = substitute.intent.extras?.getString("appLink") ?: substitute.appLink
    substitute.activityEnergy = substitute.intent.getLongExtra("activityEnergy", substitute.activityEnergy)
    // The extra key is "card", not the field name cardNum.
    substitute.cardNum = substitute.intent.getIntExtra("card", substitute.cardNum)
    substitute.code = substitute.intent.getIntExtra("code", substitute.code)
    substitute.invite = substitute.intent.getIntExtra("invite", substitute.invite)
    substitute.userName = substitute.intent.extras?.getString("userName") ?: substitute.userName
  }
}
