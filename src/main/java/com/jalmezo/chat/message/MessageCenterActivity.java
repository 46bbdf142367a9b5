/*
 * Opens the message center by placing MessageCenterFragment in the window's content area. When the
 * activity finishes, it broadcasts an event asking the app to refresh the message preview.
 */
package com.jalmezo.chat.message;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/oversea/CENTER")
public class MessageCenterActivity extends BaseAppActivity {
    @Override
    public void finish() {
        // Posted before super.finish so subscribers get the event each time finish is called.
        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_SET_PREVIEW));
        super.finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        addFragment(android.R.id.content, MessageCenterFragment.newInstance());
    }
}
