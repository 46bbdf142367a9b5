/*
 * Opens the stranger message list in MessageStrangerFragment, with a white status bar and dark
 * status bar text.
 */
package com.jalmezo.chat.message;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.util.WindowUtil;

@Route(path = "/oversea/stranger")
public class MessageStrangerActivity extends BaseAppActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Dark text is set alongside the white bar so the status icons stay readable.
        WindowUtil.setStatusBarFontToBlack(getWindow());
        WindowUtil.setWhiteStateBar(getWindow());
        addFragment(android.R.id.content, MessageStrangerFragment.newInstance());
    }
}
