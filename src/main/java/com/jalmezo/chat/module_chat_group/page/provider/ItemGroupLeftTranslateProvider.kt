package com.jalmezo.chat.module_chat_group.page.provider

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** A live room another member shared to the group (media type 510): its cover and title; a tap goes to the screen, which joins it. */
class ItemGroupLeftTranslateProvider(activity: BaseAppActivity, listener: GroupMessageListener) : ChatMsgBaseProvider(activity, listener) {

    override fun layout(): Int = R.layout.chat_group_message_left_share_room

    override fun viewType(): Int = 18

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head), position, 0,
            helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)
        bindShare(helper, data.msgBody as ChatMsgShareEntity.Body)
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) {
        listener.onItemClick(helper, data as ChatMsgEntity<*>, position)
    }

    companion object {
        fun bindShare(helper: BaseViewHolder, body: ChatMsgShareEntity.Body) {
            helper.setText(R.id.tv_share_hint, body.msgTitle)
            helper.setText(R.id.roomInfoTv, body.roomName)
            CMGlideUtils.loadImg(body.resourceUrl, helper.getView<ImageView>(R.id.roomPicIv), R.drawable.placeholder_chat_pic)
        }
    }
}
