package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity

/** A text the user wrote to the group (media type 1), with its send state. */
class ItemGroupRightTextProvider(activity: BaseAppActivity, listener: GroupMessageListener) : ChatMsgBaseProvider(activity, listener) {

    override fun layout(): Int = R.layout.chat_group_message_right_text

    override fun viewType(): Int = 20

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        val body = data.msgBody as ChatMsgTextEntity.Body
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSelfAvatar(helper.getView(R.id.iv_head))
        ItemGroupLeftTextProvider.bindText(helper, body)
        bindQuote(helper, body.quoteContent)
        bindContentView(helper.getView(R.id.ll_content), helper, data, position)
        bindSendStatus(data, helper.getView(R.id.progress_bar), helper.getView(R.id.iv_error))
    }
}
