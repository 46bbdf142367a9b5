package com.jalmezo.chat.chat.adapter.provider;

import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.nim.R;

/**
 * An album the user shared; a tap opens it.
 */
public class LocationProvider extends ChatMsgCache {

    public LocationProvider(UserInfo userInfo, BaseAppActivity activity) {
        super(userInfo, activity);
    }

    @Override
    public int viewType() {
        return 25;
    }

    @Override
    public int layout() {
        return R.layout.chat_message_right_album;
    }
}
