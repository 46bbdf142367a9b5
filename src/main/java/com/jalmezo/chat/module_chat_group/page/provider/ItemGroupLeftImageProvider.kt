package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity

/** A picture another member sent (media type 3); a tap shows it full size. */
class ItemGroupLeftImageProvider(activity: BaseAppActivity, listener: GroupMessageListener) : ChatMsgBaseProvider(activity, listener) {

    override fun layout(): Int = R.layout.chat_group_message_left_pic

    override fun viewType(): Int = 11

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head), position, 0,
            helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)
        bindPicture(helper, data, position)
    }

}
