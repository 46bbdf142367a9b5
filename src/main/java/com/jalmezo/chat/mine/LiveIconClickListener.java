/*
 * Handles a tap on the live-room icon on a user's profile: it decides whether the viewer may join
 * that user's room, closes screens that would conflict, then asks the server to join. If the
 * viewer is already broadcasting, or a host screen is in the back stack, the profile just closes.
 * While LiveConfig reports isVideoing or isGrouping, the tap is ignored. Otherwise it records a
 * tracking click, closes any open audience room and web page, and on a successful join passes the
 * bean and the join result to the activity's startLiveRoom.
 */
package com.jalmezo.chat.mine;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.mine.vm.UserInfolVM;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.chat.party.page.LiveRoomHostActivity;
import com.jalmezo.chat.singleLive.LiveAudienceActivity;
import com.jalmezo.chat.singleLive.LiveHostActivity;
import com.jalmezo.commonmodule.entity.JoinRoomLiveInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventUserLiveRoomEntity;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.webview.CMCustomWebActivity;
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity;

import org.greenrobot.eventbus.EventBus;
import com.rxjava.rxlife.RxLife;

public class LiveIconClickListener implements View.OnClickListener {
    private final UserDetailsActivity activity;
    /**
     * Room captured when the icon was bound; its biz code is used for the join request and the
     * whole bean for later navigation.
     */
    private final EventUserLiveRoomEntity.RoomPosInfoBean bean;

    public LiveIconClickListener(UserDetailsActivity activity, EventUserLiveRoomEntity.RoomPosInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // This check runs first, so a host never reaches the tracking or join steps below.
        if (LiveConfig.getInstance().isLiveing()
                || ActivityUtils.isActivityExistsInStack(LiveHostActivity.class)
                || ActivityUtils.isActivityExistsInStack(LiveRoomHostActivity.class)) {
            LogUtils.d("正在开播 ，是主播或者是嘉宾，关闭当前页面");
            activity.finish();
            return;
        }

        if (LiveConfig.getInstance().isVideoing()
                || LiveConfig.getInstance().isGrouping()) {
            return;
        }
        activity.trackSmallVideoClick();
        // An audience room still in the stack is told over EventBus to close without a
        // confirmation dialog before the new room is joined.
        if (ActivityUtils.isActivityExistsInStack(LiveAudienceActivity.class)
                || ActivityUtils.isActivityExistsInStack(LiveRoomAudienceActivity.class)) {
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG));
        }

        if (ActivityUtils.isActivityExistsInStack(HalfScreenChametWebActivity.class)) {
            ActivityUtils.finishActivity(HalfScreenChametWebActivity.class);
        }
        if (ActivityUtils.isActivityExistsInStack(CMCustomWebActivity.class)) {
            ActivityUtils.finishActivity(CMCustomWebActivity.class);
        }
        // The subscription is tied to the activity's lifecycle. On failure the error is shown and
        // nothing else changes.
        UserInfolVM.joinLiveRoom(bean.getBizCode())
                .as(RxLife.as(activity))
                .subscribe(it -> {
                    joinLiveRoom(bean, it);
                }, (OnError) error -> {
                    error.show();
                });
    }

    private void joinLiveRoom(EventUserLiveRoomEntity.RoomPosInfoBean bean,
                              JoinRoomLiveInfo it) {
        activity.startLiveRoom(bean, it);
    }
}
