package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import msgbuilder.ChatMsgBuilder

/** A message of a kind without its own row (view type 0): the line a conversation shows for it, as a notice. */
class ItemGroupCommonProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_notify

    override fun viewType(): Int = 0

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        bindNotice(helper, item as ChatMsgEntity<*>, position, ChatMsgBuilder.toLastMessage(item))
    }

}
