package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity

/** A diamond packet the user sent to the group (media type 17); a tap opens it. */
class ItemGroupRankNoticeProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_right_packet

    override fun viewType(): Int = 25

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSelfAvatar(helper.getView(R.id.iv_head))
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) =
        ItemGroupVoiceRoomLiveProvider.openPacket(activity!!, data)
}
