/*
 * Copies the "toUserId" long extra from the target activity's intent into its userId, keeping the
 * current value when the extra is missing.
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the route extras of [UserFansRankListActivity].
 */
class UserFansRankListActivityAutowired : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * The target must be a non-null UserFansRankListActivity, or the cast or !! throws.
   */
  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java) as SerializationService?
    val substitute = target as UserFansRankListActivity?
    substitute!!.userId = substitute.intent.getLongExtra("toUserId", substitute.userId)
  }
}
