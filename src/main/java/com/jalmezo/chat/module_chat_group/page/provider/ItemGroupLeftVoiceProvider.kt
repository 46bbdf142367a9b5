package com.jalmezo.chat.module_chat_group.page.provider

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus

/** A voice clip another member sent (media type 16): its length, a dot until it is heard; a tap plays it. */
class ItemGroupLeftVoiceProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_left_voice

    override fun viewType(): Int = 14

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head), position, 0,
            helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)
        helper.getView<View>(R.id.iv_red).visibility =
            if ((data.msgBody as ChatMsgMediaEntity.Body).readVoiceStatus == 0) View.VISIBLE else View.GONE
        bindVoice(helper, data, position)
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) = playVoice(data)

    companion object {
        /** The clip's length and quote, and the animation while it plays. */
        fun bindVoice(helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int) {
            val body = data.msgBody as ChatMsgMediaEntity.Body
            body.currentPosition = position
            helper.setText(R.id.tv_voice_times, "${body.audioTime}\"")
            val playing = body.isPlayAudio == 1L
            helper.getView<View>(R.id.play_animation).visibility = if (playing) View.VISIBLE else View.GONE
            helper.getView<View>(R.id.icon_voice).visibility = if (playing) View.GONE else View.VISIBLE
            ChatMsgBaseProvider.bindQuote(helper, body.quoteContent)
        }

        /** A tap hands the clip to the room to play (2113, with isPlayAudio 1). */
        fun playVoice(data: Any) {
            ((data as ChatMsgEntity<*>).msgBody as ChatMsgMediaEntity.Body).isPlayAudio = 1L
            EventBus.getDefault().post(EventCenter(EventConstant.GROUP_PLAY_AUDIO, data))
        }
    }
}
