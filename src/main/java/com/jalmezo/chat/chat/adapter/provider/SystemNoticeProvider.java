package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.nim.R;

import msgbuilder.ChatMessageFactory;

/**
 * A message of a kind the chat does not know, shown as a notice line.
 */
public class SystemNoticeProvider extends ChatMsgCache {

    public SystemNoticeProvider() {
    }

    @Override
    public int viewType() {
        return 0;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_notify_text;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        setText(helper, R.id.tv_content, ChatMessageFactory.buildLastMessage(msg));
    }
}
