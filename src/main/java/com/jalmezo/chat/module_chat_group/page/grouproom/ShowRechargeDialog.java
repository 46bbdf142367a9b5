/*
 * Kotlin Function0 that, each time it is invoked, opens the recharge dialog over the stored group
 * room activity with the fixed argument 300.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom;

import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShowRechargeDialog implements Function0 {
    public final ChatGroupRoomActivity activity;

    public ShowRechargeDialog(ChatGroupRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        RechargeDialogHelper.showRechargeDialog(activity, 300);
        return null;
    }
}
