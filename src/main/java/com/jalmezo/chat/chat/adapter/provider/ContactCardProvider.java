package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

/**
 * A room or moment the other user shared; a tap opens it.
 */
public class ContactCardProvider extends ChatMsgCache {

    public ContactCardProvider(UserInfo userInfo, BaseAppActivity activity) {
        super(userInfo, activity);
    }

    @Override
    public int viewType() {
        return 16;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_left_share;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        ChatMsgShareEntity.Body body = (ChatMsgShareEntity.Body) msg.getMsgBody();
        setText(helper, R.id.room_info_tv, body.getMsgTitle());
        setText(helper, R.id.tv_share_hint, body.getContent());
        loadImage(helper, R.id.room_pic_iv, body.getResourceUrl(), body.getOwnerPic());
    }
}
