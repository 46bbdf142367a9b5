package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgVideoChatEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A video call the other user made: its record; a tap offers to call back.
 */
public class VideoCallProvider extends ChatMsgCache {

    public VideoCallProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 36;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_left_videochat;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        setText(helper, R.id.tv_content, ((ChatMsgVideoChatEntity.Body) msg.getMsgBody()).getMsg());
    }
}
