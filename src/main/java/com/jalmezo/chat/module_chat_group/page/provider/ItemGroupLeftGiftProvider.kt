package com.jalmezo.chat.module_chat_group.page.provider

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** A gift another member gave in the group (media type 6): the gift's picture, how many and to whom. */
class ItemGroupLeftGiftProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_left_gift

    override fun viewType(): Int = 13

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head), position, 0,
            helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)
        bindGift(helper, data.msgBody as ChatMsgGiftEntity.Body)
    }

    companion object {
        fun bindGift(helper: BaseViewHolder, gift: ChatMsgGiftEntity.Body) {
            helper.setText(R.id.gift_info_tv, helper.itemView.context.getString(R.string.live_send_gift, gift.giftCount, gift.giftName, gift.toNickName))
            CMGlideUtils.loadImg(gift.giftUrl, helper.getView<ImageView>(R.id.giftPicIv))
        }
    }
}
