package com.jalmezo.chat.module_chat_group.page.provider

import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalmezo.chat.module_chat_group.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgMomentEntity
import com.jalmezo.commonmodule.util.glide.CMGlideUtils

/** A moment another member shared to the group (media type 18): its picture and text; a tap opens the moment. */
class ItemGroupSystemProvider(activity: BaseAppActivity) : ChatMsgBaseProvider(activity) {

    override fun layout(): Int = R.layout.chat_group_message_left_moment

    override fun viewType(): Int = 15

    override fun convert(helper: BaseViewHolder, item: Any, position: Int) {
        val data = item as ChatMsgEntity<*>
        bindTime(true, position, helper.getView(R.id.tv_time), data)
        bindSenderInfo(data.groupId, data.fromId, helper.getView(R.id.iv_head), position, 0,
            helper.getView(R.id.chat_group_message_title), data.fromUserPic, data.fromNickName)
        bindMoment(helper, data.msgBody as ChatMsgMomentEntity.Body)
    }

    override fun onClick(helper: BaseViewHolder, data: Any, position: Int) = openMoment(data)

    companion object {
        fun bindMoment(helper: BaseViewHolder, body: ChatMsgMomentEntity.Body) {
            helper.setText(R.id.tv_share_hint, body.msgTitle)
            helper.setText(R.id.momentInfoTv, body.content)
            CMGlideUtils.loadImg(body.resourceUrl, helper.getView<ImageView>(R.id.momentPicIv), R.drawable.placeholder_chat_pic)
        }

        fun openMoment(data: Any) {
            val body = (data as ChatMsgEntity<*>).msgBody as ChatMsgMomentEntity.Body
            ARouter.getInstance().build("/moment_group/moment_detail").withString("momentId", body.momentId).navigation()
        }
    }
}
