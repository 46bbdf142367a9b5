/*
 * Copies extras from the launching intent into a MomentDetailActivity's fields, keeping each
 * field's current value when its extra is absent. The target must be a MomentDetailActivity, or
 * the cast throws.
 */
package com.jalmezo.moment.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MomentDetailActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null

	override fun inject(target: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val t: MomentDetailActivity = target as MomentDetailActivity
		// Falls back to the existing value when there are no extras, when the key is missing, or
		// when a null string is stored under it.
		t.momentId = t.intent.let { 
			if (it.extras == null) t.momentId else it.extras!!.getString("momentId", t.momentId)
		} ?: t.momentId
		// The boolean extras are read under the camel-case field names.
		t.isScrollComment = t.intent.getBooleanExtra("isScrollComment", t.isScrollComment) 
		t.isShowCommentDialog = t.intent.getBooleanExtra("isShowCommentDialog", t.isShowCommentDialog) 
		t.commentId = t.intent.let { 
			if (it.extras == null) t.commentId else it.extras!!.getString("commentId", t.commentId)
		} ?: t.commentId
	}
}
