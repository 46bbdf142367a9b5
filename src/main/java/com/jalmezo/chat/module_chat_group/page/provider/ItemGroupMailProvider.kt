package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgMomentEntity

/** A moment the user shared to the group (media type 18); a tap opens the moment. */
class ItemGroupMailProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_right_moment

    override fun viewType(): Int = 26

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSelfAvatar(helper.getView(R.id.iv_head))
        ItemGroupSystemProvider.bindMoment(helper, data.msgBody as ChatMsgMomentEntity.Body)
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) = ItemGroupSystemProvider.openMoment(data)
}
