package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A gift the other user sent.
 */
public class GiftReceiveProvider extends ChatMsgCache {

    public GiftReceiveProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 13;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_left_gift;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        bindGift(helper, (ChatMsgGiftEntity.Body) msg.getMsgBody());
    }
}
