package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A room or moment the user shared; a tap opens it.
 */
public class RedPacketProvider extends ChatMsgCache {

    public RedPacketProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 26;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_right_share;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        ChatMsgShareEntity.Body body = (ChatMsgShareEntity.Body) msg.getMsgBody();
        setText(helper, R.id.roomInfoTv, body.getMsgTitle());
        setText(helper, R.id.tvShareHint, body.getContent());
        loadImage(helper, R.id.roomPicIv, body.getResourceUrl(), body.getOwnerPic());
    }
}
