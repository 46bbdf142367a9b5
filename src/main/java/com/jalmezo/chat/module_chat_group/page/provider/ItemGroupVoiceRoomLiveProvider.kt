package com.jalmezo.chat.module_chat_group.page.provider

import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomViewModel
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatGroupMsgDiamondPacketEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog

/** A diamond packet another member sent to the group (media type 17); a tap opens it. */
class ItemGroupVoiceRoomLiveProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_left_packet

    override fun viewType(): Int = 35

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head), position, 0,
            helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) = openPacket(activity!!, data)

    companion object {
        /** The packet's popup: who took from it so far, opened when it is closed. */
        @Suppress("UNCHECKED_CAST")
        fun openPacket(activity: BaseAppActivity, data: Any) {
            val message = data as ChatMsgEntity<ChatGroupMsgDiamondPacketEntity.Body>
            val body = message.msgBody
            ChatGroupDialog.showOpenDiamondPacket(activity, activity, body.roomId, body.packetId, message,
                ChatGroupRoomViewModel.getInstance()?.isUnavailable == true)
        }
    }
}
