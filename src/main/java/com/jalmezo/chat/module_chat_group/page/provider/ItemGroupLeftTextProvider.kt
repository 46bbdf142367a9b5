package com.jalmezo.chat.module_chat_group.page.provider

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity

/** A text another member wrote (media type 1), with its translation when it has one. */
class ItemGroupLeftTextProvider(activity: BaseAppActivity, listener: GroupMessageListener) : ChatMsgBaseProvider(activity, listener) {

    override fun layout(): Int = R.layout.chat_group_message_left_text

    override fun viewType(): Int = 10

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        val body = data.msgBody as ChatMsgTextEntity.Body
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head), position, 0,
            helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)
        bindText(helper, body)
        bindQuote(helper, body.quoteContent)
        bindContentView(helper.getView(R.id.ll_content), helper, data, position)
    }

    companion object {
        fun bindText(helper: BaseViewHolder, body: ChatMsgTextEntity.Body) {
            helper.getView<TextView>(R.id.tv_content).text = body.content
            val translate = helper.getView<TextView>(R.id.tv_translate_content)
            translate.text = body.translateContent
            translate.visibility = if (body.translateContent.isNullOrEmpty()) View.GONE else View.VISIBLE
            helper.getView<View>(R.id.message_line_view).visibility = translate.visibility
        }
    }
}
