package com.jalmezo.moment.page;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.util.WindowUtil;

/**
 *  动态通知列表页
 */
@Route(path = "/moment_group/notification_list_small")
public class MomentNotificationListSmallActivity extends BaseAppActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.setStatusBarFontToBlack(getWindow());
        WindowUtil.setWhiteStateBar(getWindow());
        addFragment(android.R.id.content, MomentNotificationListSmallFragment.newSmallInstance());
    }
}
