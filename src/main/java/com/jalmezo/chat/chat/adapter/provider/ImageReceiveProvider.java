package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A picture the other user sent.
 */
public class ImageReceiveProvider extends ChatMsgCache {

    public ImageReceiveProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 11;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_left_pic;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        ChatMsgPicEntity.Body body = (ChatMsgPicEntity.Body) msg.getMsgBody();
        loadImage(helper, R.id.ivPic, body.getPhotoUrl(), body.getPhotoLocalPath());
    }
}
