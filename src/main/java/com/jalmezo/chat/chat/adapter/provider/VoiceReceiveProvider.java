package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A voice clip the other user sent: its length, a dot until it is heard; a tap on the bubble plays it.
 */
public class VoiceReceiveProvider extends ChatMsgCache {

    public VoiceReceiveProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 12;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_left_voice;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        ChatMsgMediaEntity.Body body = (ChatMsgMediaEntity.Body) msg.getMsgBody();
        body.setCurrentPosition(position);
        setText(helper, R.id.tv_voice_times, body.getAudioTime() + "\"");
        helper.setGone(R.id.iv_red, body.getReadVoiceStatus() == 0);
        childClick(helper, R.id.ll_content, msg);
    }
}
