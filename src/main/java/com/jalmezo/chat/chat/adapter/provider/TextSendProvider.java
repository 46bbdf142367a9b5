package com.jalmezo.chat.chat.adapter.provider;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A text the user wrote, with the message it quotes.
 */
public class TextSendProvider extends ChatMsgCache {

    public TextSendProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 20;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_right_text;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        ChatMsgTextEntity.Body body = (ChatMsgTextEntity.Body) msg.getMsgBody();
        setText(helper, R.id.tv_content, body.getContent());
        setText(helper, R.id.tv_quote, quoteText(body.getQuoteContent()));
        helper.setGone(R.id.tv_quote, !TextUtils.isEmpty(body.getQuoteContent()));
    }
}
