package com.jalmezo.chat.chat.adapter.provider;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

import callback.ChatMessageListener;

/**
 * A lucky gift's win (kind 502): the gift, how many, and the coins won.
 */
public class LiveGiftProvider extends ChatMsgCache {

    public LiveGiftProvider(UserInfo userInfo, BaseAppActivity activity, ChatMessageListener chatListener) {
        super(userInfo, activity, chatListener);
    }

    @Override
    public int viewType() {
        return 34;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_lucky;
    }

    @Override
    public void bind(BaseViewHolder helper, ChatMsgEntity msg, int position) {
        ChatNimLuckyEntity lucky = (ChatNimLuckyEntity) msg.getMsgBody();
        setText(helper, R.id.tv_lucky_win_info, lucky.getGiftName() + " \u00d7" + lucky.getGiftCount() + "  +" + lucky.getWinEnergy());
    }
}
