/*
 * Live-room variant of the floating sit-wait service. It reports display mode 4. After the base
 * class starts its sit-wait controller, it switches that controller to live, records the sit-wait
 * room id in LiveRoomManager, logs the start, tells the server sit-waiting began and sends a
 * sit-waiting heartbeat. The overlay sits in the bottom-right corner with its own dp-based size
 * instead of the base top-anchored layout. The base onCreate calls addFloatView before
 * startSitWaitManager, so these overrides run in that order.
 */
package com.jalmezo.videochat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.logger.VideoChatLogInfo;
import com.jalmezo.nim.NIMHeartManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

import chathelper.VideoChatLogger;
import live.LiveRoomManager;
import sitwait.SitWaitController;
import sitwait.SitWaitManager;
import support.IgnoreResultConsumer;

@Deprecated
public class FloatVideoLiveRoomService extends FloatVideoService {
    public static final int LIVE_ROOM_FLAG = 0;

    @Override
    public int getDisplayMode() {
        // The base class returns 1; this subclass is told apart by returning 4.
        return 4;
    }

    @Override
    public void startSitWaitManager() {
        // The super call must run first because it creates and starts the controller that the next
        // line reads, so startLive runs on a controller that has already been started.
        super.startSitWaitManager();
        SitWaitController sitWaitManager = this.sitWaitManager;

        SitWaitManager.getInstance().getSitWait();
        sitWaitManager.startLive();

        // Each room id read goes through getSitWait(), so a null SitWait here would throw a
        // NullPointerException.
        LiveRoomManager.getInstance().setRoomId(SitWaitManager.getInstance().getSitWait().getRoomid());
        VideoChatLogger.log(new VideoChatLogInfo()
                .setTime(System.currentTimeMillis())
                .setCallUid(User.get().getUserId())
                .setInfo("开启坐等")
                .setProcess("startSitWaiting"));

        // Subscribing starts the request, and IgnoreResultConsumer drops whatever the server
        // returns.
        HttpCommonWrapper.startSitWaiting(String.valueOf(SitWaitManager.getInstance().getSitWait().getRoomid()))
                .subscribe(IgnoreResultConsumer.INSTANCE);

        NIMHeartManager.sendSitWaitingHeart(SitWaitManager.getInstance().getSitWait().getRoomid(),
                User.get().getUserId());
    }

    @Override
    public void addFloatView() {
        // Sizes are converted from dp: a 64×113 dp window, offset 12 dp horizontally and 52 dp
        // vertically.
        int width = AutoSizeUtils.dp2px(Utils.getApp(), 64);
        int height = AutoSizeUtils.dp2px(Utils.getApp(), 113);
        int marginX = AutoSizeUtils.dp2px(Utils.getApp(), 12);
        int marginY = AutoSizeUtils.dp2px(Utils.getApp(), 52);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.x = marginX;
        layoutParams.y = marginY;
        // With RIGHT|BOTTOM gravity, x and y act as offsets from the right and bottom screen edges
        // rather than from the top-left.
        layoutParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        // FLAG_SECURE, which the base layout adds, is not set here.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = width;
        layoutParams.height = height;
        windowManager.addView(floatView, layoutParams);
    }
}
