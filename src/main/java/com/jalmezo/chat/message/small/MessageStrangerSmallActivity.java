/*
 * Hosts MessageStrangerSmallFragment in the content view under its own router path. It finishes
 * when an EventCenter with LIVE_ROOM_CLOSE_MESSAGE_WINDOW is delivered on the main thread.
 */
package com.jalmezo.chat.message.small;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/oversea/stranger_small")
public class MessageStrangerSmallActivity extends BaseAppActivity {

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addFragment(android.R.id.content, MessageStrangerSmallFragment.newInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("MessageCenterSmallActivity", " revce "  + " = " + event.getEventCode());
        // Any other event code is only logged and has no effect.
        switch (event.getEventCode()) {
            case EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW: {
                finish();
                break;
            }
        }
    }
}
