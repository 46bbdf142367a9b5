/*
 * Dialog that only inflates dialog_send_msg_sure through BaseDialog and binds no views or
 * listeners.
 */
package com.jalmezo.commonmodule.widget.dialog.sendmsg;

import android.view.View;

import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog;

public class SendMsgSureDialog extends BaseDialog {
    @Override
    public int getLayoutRes() {
        return R.layout.dialog_send_msg_sure;
    }

    @Override
    public void bindView(View v) {
    }


}
