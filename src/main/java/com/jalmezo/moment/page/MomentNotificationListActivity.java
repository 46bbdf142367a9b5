package com.jalmezo.moment.page;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.util.WindowUtil;

@Route(path = "/moment_group/notification_list")
public class MomentNotificationListActivity extends BaseAppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.setStatusBarFontToBlack(getWindow());
        WindowUtil.setWhiteStateBar(getWindow());
        addFragment(android.R.id.content, MomentNotificationListFragment.newInstance());
    }
}
