package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.nim.R;

import msgbuilder.ChatMessageFactory;

/**
 * A tip the app or the server puts in the conversation (kinds 20 and 7), shown as a notice line.
 */
public class TipProvider extends ChatMsgCache {

    public TipProvider() {
    }

    @Override
    public int viewType() {
        return 33;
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
