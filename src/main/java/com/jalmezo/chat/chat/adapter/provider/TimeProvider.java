package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgVideoChatEntity;
import com.jalmezo.nim.R;

/**
 * A video call the user made: its record (the call's time and cost).
 */
public class TimeProvider extends ChatMsgCache {

    public TimeProvider() {
    }

    @Override
    public int viewType() {
        return 35;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_right_videochat;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        setText(helper, R.id.tv_content, ((ChatMsgVideoChatEntity.Body) msg.getMsgBody()).getMsg());
    }
}
