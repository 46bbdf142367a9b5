package com.jalmezo.videochat;

import com.blankj.utilcode.util.ThreadUtils;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter;

/**
 * Shows one user's entry in the helper's VIP join layout.
 */
public class EnterEffectTask implements Runnable {
    private final EffectHelper helper;
    private final EventLiveRoomEnter enter;

    public EnterEffectTask(EffectHelper helper, EventLiveRoomEnter enter) {
        this.helper = helper;
        this.enter = enter;
    }

    @Override
    public void run() {
        if (helper.vipJoinLayout != null) {
            ThreadUtils.runOnUiThread(() -> helper.vipJoinLayout.setLevel(enter));
        }
    }
}
