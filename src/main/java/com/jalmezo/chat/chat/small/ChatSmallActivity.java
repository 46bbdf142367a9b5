package com.jalmezo.chat.chat.small;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The private chat of the small (in-room) window: hosts ChatFragment in the window content with the
 * intent's user, contact and flags, hands it the results of the pickers it opens, and closes on
 * event 2127 as the other small pages do.
 */
@Route(path = "/oversea/chat_small")
public class ChatSmallActivity extends BaseAppActivity {

    public ChatFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        fragment = ChatFragment.newInstance(intent.getParcelableExtra("otherUserInfo"),
                intent.getParcelableExtra("contactPersonInfoBean"),
                intent.getBooleanExtra("key_from_scene", false),
                intent.getBooleanExtra("isFromStranger", false),
                intent.getStringExtra("chatInfo"));
        addFragment(android.R.id.content, fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResultHandle(requestCode, resultCode, data);
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        if (event.getEventCode() == EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW) {
            finish();
        }
    }
}
