package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A voice clip the user recorded: its length; a tap on the bubble plays it.
 */
public class VoiceSendProvider extends ChatMsgCache {

    public VoiceSendProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 22;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_right_voice;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        ChatMsgMediaEntity.Body body = (ChatMsgMediaEntity.Body) msg.getMsgBody();
        body.setCurrentPosition(position);
        setText(helper, R.id.tv_voiceTimes, body.getAudioTime() + "\"");
        childClick(helper, R.id.ll_content, msg);
    }
}
