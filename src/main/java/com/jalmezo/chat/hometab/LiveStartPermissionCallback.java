/*
 * On a permission grant, posts MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG with 0L and asks LiveManage to
 * check and open a room of the stored live type. A denial does nothing.
 */
package com.jalmezo.chat.hometab;

import com.jalmezo.chat.live.manage.LiveManage;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.permission.PermissionCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiveStartPermissionCallback implements PermissionCallback {
    private final HomeTabActivity activity;
    private final int liveType;

    public LiveStartPermissionCallback(HomeTabActivity activity, int liveType) {
        this.activity = activity;
        this.liveType = liveType;
    }

    @Override
    public void onGranted() {
        // The close event is posted before checkOpenLiveRoom, so it always comes ahead of the new
        // room check.
        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG, 0L));
        LiveManage.INSTANCE.checkOpenLiveRoom(liveType);
    }

    @Override
    public void onDenied(List permissions) {

    }

    /**
     * Always returns false, whatever list is passed.
     */
    public boolean interceptRequest(List permissionsToBeRequest) {
        return false;
    }
}
