/*
 * Base for activities shown as dialogs: it sets up the system bars through ImmersionBar in
 * onCreate and plays the dialog_in and dialog_out animations when the activity closes.
 */
package com.jalmezo.commonmodule.base;

import com.jalmezo.commonmodule.R;

import android.os.Bundle;

import androidx.annotation.Nullable;


import com.gyf.immersionbar.ImmersionBar;

/**
 * desc ：dialog 类型的activity 父类
 */
public abstract class BaseDialogActivity extends BaseAppActivity{


    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so this pair replaces the default transition of the closing
        // activity.
        overridePendingTransition(R.anim.dialog_in, R.anim.dialog_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarDarkFont(false,0.2f);
        statusBar.navigationBarDarkIcon(true,0.2f);
        statusBar.fitsSystemWindows(true);
        statusBar.init();
    }
}
