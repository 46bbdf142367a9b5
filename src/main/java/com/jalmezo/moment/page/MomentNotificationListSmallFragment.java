package com.jalmezo.moment.page;

import android.os.Bundle;
import android.view.View;

import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.moment.R;

/**
 * 动态通知列表页
 */
public class MomentNotificationListSmallFragment extends MomentNotificationListFragment {

    public static MomentNotificationListSmallFragment newSmallInstance() {
        Bundle args = new Bundle();
        MomentNotificationListSmallFragment fragment = new MomentNotificationListSmallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_moment_notification_list_small;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        view.findViewById(R.id.bg_close).setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        isClickDisabled = true;
        if (mActivity != null) {
            WindowUtil.setTranslucentStatusBar(mActivity.getWindow());
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public final void onCloseClicked(View view) {
        if (mActivity != null)
            mActivity.finish();
    }
}
