/*
 * Copies launch extras from the activity's intent into the public fields of a
 * UserEvaluateActivity, one field per key. Its inject method casts the target and reads
 * "toUserId", "opid", "eventPayEntity", "eventEarnEntity" and "isBackLive".
 */
package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.jalmezo.commonmodule.eventbus.EventAvEarnExtendInfo
import com.jalmezo.commonmodule.eventbus.EventAvPayExtendInfo
import router.RouterHelper

public class `UserEvaluateActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
        serializationService = RouterHelper.getInstance().navigation(SerializationService::class.java)
		target as UserEvaluateActivity
		// The field's current value, or 0 when the field is null, is the default, so a missing
		// extra keeps the declared value.
		target.toUserId = target.intent.getLongExtra("toUserId", target.toUserId ?: 0)
		target.opId = target.intent.getLongExtra("opid", target.opId ?: 0)
		// A missing extra yields null here and replaces whatever the field held.
		target.payInfo = target.intent.getSerializableExtra("eventPayEntity") as EventAvPayExtendInfo?
		target.earnInfo = target.intent.getSerializableExtra("eventEarnEntity") as EventAvEarnExtendInfo?
		target.backLiveType = target.intent.getIntExtra("isBackLive", target.backLiveType ?: 0)
	}
}
