package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A video the user sent: the local file until it is uploaded, and its length.
 */
public class FileProvider2 extends ChatMsgCache {

    public FileProvider2(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 24;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_right_video;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        ChatMsgMediaEntity.Body body = (ChatMsgMediaEntity.Body) msg.getMsgBody();
        loadImage(helper, R.id.ivPic, body.getVideoUrl(), body.getVideoLocalPah());
        setText(helper, R.id.tv_video_time, TimeHelper.getTimeStrNoHour(body.getVideoTime()));
    }
}
