package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity

/** A lucky gift's win in the group (media type 502): who won how much, as a notice. */
class ItemGroupSignInProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_notify

    override fun viewType(): Int = 34

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        val lucky = data.msgBody as ChatNimLuckyEntity
        bindNotice(helper, data, position,
            lucky.fromNickName + " " + helper.itemView.context.getString(R.string.live_gift_won, lucky.winEnergy))
    }
}
