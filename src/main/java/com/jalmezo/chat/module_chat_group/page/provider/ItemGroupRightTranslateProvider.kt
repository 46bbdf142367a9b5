package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity

/** A live room the user shared to the group (media type 510), with its send state; a tap goes to the screen. */
class ItemGroupRightTranslateProvider(activity: BaseAppActivity, listener: GroupMessageListener) : ChatMsgBaseProvider(activity, listener) {

    override fun layout(): Int = R.layout.chat_group_message_right_share_room

    override fun viewType(): Int = 29

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSelfAvatar(helper.getView(R.id.iv_head))
        ItemGroupLeftTranslateProvider.bindShare(helper, data.msgBody as ChatMsgShareEntity.Body)
        bindSendStatus(data, helper.getView(R.id.progress_bar), helper.getView(R.id.iv_error))
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) {
        listener.onItemClick(helper, data as ChatMsgEntity<*>, position)
    }
}
