package com.jalmezo.chat.module_chat_group.page.provider

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgSystemEntity

/**
 * A notice of the group (media type 7): who joined, was removed or left, a new leader, the group
 * disbanded, the voice chat ended; a visitor's entry on its own line. A tap goes to the screen.
 */
class ItemGroupVoiceRoomProvider(listener: GroupMessageListener) : ChatMsgBaseProvider(listener) {

    override fun layout(): Int = R.layout.chat_group_message_notify

    override fun viewType(): Int = 33

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        val body = data.msgBody as ChatMsgSystemEntity.Body
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        val visitor = body.notifyType == 9
        helper.getView<View>(R.id.ll_visitor_tip).visibility = View.GONE
        helper.getView<View>(R.id.ll_visitor_enter).visibility = if (visitor && body.visitorShow) View.VISIBLE else View.GONE
        helper.getView<View>(R.id.tv_tip_default_msg).visibility = if (visitor) View.GONE else View.VISIBLE
        val context = helper.itemView.context
        helper.setText(R.id.tv_visitor_name, context.getString(R.string.chat_group_notice_visitor, body.joinName))
        helper.setText(R.id.tv_tip_default_msg, when (body.notifyType) {
            0 -> context.getString(R.string.chat_group_notice_create)
            1, 2 -> context.getString(R.string.chat_group_notice_join, body.joinName)
            3 -> context.getString(R.string.chat_group_notice_removed, body.removedName)
            4 -> context.getString(R.string.chat_group_notice_disband)
            5 -> context.getString(R.string.chat_group_notice_new_leader, body.newLeaderName)
            6 -> context.getString(R.string.chat_group_notice_voice_end)
            7 -> context.getString(R.string.chat_group_notice_exit, body.removedName)
            else -> ""
        })
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) {
        listener.onItemClick(helper, data as ChatMsgEntity<*>, position)
    }
}
