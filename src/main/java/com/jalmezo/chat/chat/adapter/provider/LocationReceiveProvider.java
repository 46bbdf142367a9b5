package com.jalmezo.chat.chat.adapter.provider;

import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

/**
 * An album the other user shared; a tap opens it.
 */
public class LocationReceiveProvider extends ChatMsgCache {

    public LocationReceiveProvider(UserInfo userInfo, BaseAppActivity activity) {
        super(userInfo, activity);
    }

    @Override
    public int viewType() {
        return 15;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_left_album;
    }
}
