/*
 * Small-window host for the group notification list. onCreate adds a
 * ChatGroupNotificationSmallListFragment to the content container on first creation only. The
 * activity listens on the event bus on the main thread and finishes itself when a
 * LIVE_ROOM_CLOSE_MESSAGE_WINDOW event arrives; other codes are only logged.
 */
package com.jalmezo.chat.module_chat_group.page.small;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/chat_group/notification_list_small")
public class ChatGroupNotificationListSmallActivity extends BaseAppActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the restored list fragment is kept rather than a second one added.
        if (savedInstanceState == null) {
            addFragment(android.R.id.content, ChatGroupNotificationSmallListFragment.newInstance());
        }
    }

    /**
     * Reported as true to the base activity, so that onUserEvent below can receive events.
     */
    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("ChatGroupNotificationListSmallActivity"," revce  = " + (event.getEventCode()));
        if (event.getEventCode() == EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW){
            finish();
        }
    }
}
