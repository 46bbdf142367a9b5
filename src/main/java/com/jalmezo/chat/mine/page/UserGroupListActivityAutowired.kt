package com.jalmezo.chat.mine.page

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Injects the route extras of /oversea/user_group_visitor_list into UserGroupListActivity, as ARouter's
 * processor writes it for the activity's @Autowired fields.
 */
class `UserGroupListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UserGroupListActivity
        substitute.toUserId = substitute.intent.getLongExtra("toUserId", substitute.toUserId)
        substitute.toUserSex = substitute.intent.getIntExtra("toUserSex", substitute.toUserSex)
    }
}
