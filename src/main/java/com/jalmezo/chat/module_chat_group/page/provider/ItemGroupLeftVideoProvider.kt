package com.jalmezo.chat.module_chat_group.page.provider

import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.chat.module_chat_group.page.GroupMessageListener
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** A video another member sent (media type 21): its first frame and length; a tap goes to the screen. */
class ItemGroupLeftVideoProvider(activity: BaseAppActivity, listener: GroupMessageListener) : ChatMsgBaseProvider(activity, listener) {

    override fun layout(): Int = R.layout.chat_group_message_left_video

    override fun viewType(): Int = 16

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head), position, 0,
            helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)
        bindVideo(helper, data, position)
    }

    /** The video's frame (its local file until it is uploaded), its length, the long press and report box. */
    fun bindVideo(helper: BaseViewHolder, data: ChatMsgEntity<*>, position: Int) {
        val body = data.msgBody as ChatMsgMediaEntity.Body
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        CMGlideUtils.loadImg(if (body.videoUrl.isNullOrEmpty()) body.videoLocalPah else body.videoUrl, ivPic, R.drawable.placeholder_chat_pic)
        helper.setText(R.id.tvVideoTime, TimeUtil.formatSeconds(body.videoTime))
        bindContentView(ivPic, helper, data, position)
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) {
        listener.onItemClick(helper, data as ChatMsgEntity<*>, position)
    }
}
