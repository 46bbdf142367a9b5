package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity

/** A gift the user gave in the group (media type 6). */
class ItemGroupRightGiftProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_right_gift

    override fun viewType(): Int = 23

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSelfAvatar(helper.getView(R.id.iv_head))
        ItemGroupLeftGiftProvider.bindGift(helper, data.msgBody as ChatMsgGiftEntity.Body)
    }
}
