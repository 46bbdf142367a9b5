package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEmotionEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A sticker (kind 8).
 */
public class StickerProvider extends ChatMsgCache {

    public StickerProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 37;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_left_pic;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        Object body = msg.getMsgBody();
        if (body instanceof ChatMsgEmotionEntity.Body) {
            loadImage(helper, R.id.ivPic, ((ChatMsgEmotionEntity.Body) body).picurl, "");
        }
    }
}
