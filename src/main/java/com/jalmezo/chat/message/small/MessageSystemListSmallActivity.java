/*
 * Routed activity at "/oversea/messageSystemSmallPage" that adds a MessageSystemListFragment as
 * the window content. It passes the fragment msgType, which ARouter autowiring fills from the
 * "msgType" intent extra, with 10 selecting the big-sale list. It listens on EventBus and closes
 * itself when a LIVE_ROOM_CLOSE_MESSAGE_WINDOW event arrives, so the message list can be dismissed
 * from elsewhere.
 */
package com.jalmezo.chat.message.small;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/oversea/messageSystemSmallPage")
public class MessageSystemListSmallActivity extends BaseAppActivity {

    @Autowired
    public int  msgType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarTranslucent();
        // android.R.id.content is the window's content container, so the fragment fills the whole
        // screen.
        addFragment(android.R.id.content, MessageSystemListFragment.newInstance(msgType));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        LogUtils.d("MessageCenterSmallActivity", " revce  = " + eventCenter.getEventCode());
        // Other event codes are only logged.
        if (eventCenter.getEventCode() == EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW) {
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
