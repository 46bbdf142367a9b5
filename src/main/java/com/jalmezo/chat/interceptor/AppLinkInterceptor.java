/*
 * Decides whether an ARouter navigation to the home tab page or to the group message page may
 * proceed, and blocks it while the user is inside a live room, a video chat or a group chat room.
 * process() is the ARouter entry point and consults isInLiveOrChatRoom(), which looks at the top
 * activity and then scans the whole activity stack. When navigation is blocked, a leave event
 * carrying the postcard is posted before the interrupt. isInLiveRoom() is a static variant for
 * callers outside routing: it counts host rooms whatever the live flag says and ignores group chat
 * rooms.
 */
package com.jalmezo.chat.interceptor;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.ActivityUtils;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomActivity;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.chat.party.page.LiveRoomHostActivity;
import com.jalmezo.chat.singleLive.LiveAudienceActivity;
import com.jalmezo.chat.singleLive.LiveHostActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.videochat.newVideoChat.page.VideoChatNewActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter orders interceptors by this priority value; the name is only a label.
 */
@Interceptor(name = "appLink拦截器", priority = 8)
public class AppLinkInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        String path = postcard.getPath();
        boolean isInterrupt = false;
        // The empty branch is intentional: any path other than these two keeps isInterrupt false
        // and always continues. Example: "/oversea/homeTabPage" while a LiveAudienceActivity is on
        // the stack is interrupted, while any other path in the same state passes.
        if (!TextUtils.equals(path, "/oversea/homeTabPage") && !TextUtils.equals(path, "/chat_group/group_message")) {

        } else if (isInLiveOrChatRoom()) {
            isInterrupt = true;
        }

        if (isInterrupt) {
            // The event goes out before the interrupt so a subscriber receives the same postcard
            // together with the leave signal.
            EventBus.getDefault().post(new EventCenter(EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE, postcard));
            // Each call ends in exactly one of onInterrupt or onContinue; calling neither would
            // leave the ARouter navigation waiting on this interceptor.
            callback.onInterrupt(new RuntimeException("中断appLink"));
        } else {
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {

    }

    /**
     * 小时直播间、语聊房直播间、群聊房间
     */
    public final boolean isInLiveOrChatRoom() {
        // If the home tab is the top activity, navigation is never blocked, even when a room
        // activity is still lower in the stack.
        String todoActivityClassName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        if (TextUtils.equals(todoActivityClassName, "HomeTabActivity")) {
            return false;
        }

        // Any match anywhere in the stack returns true. Host activities count only while
        // LiveConfig reports an active broadcast; audience, video chat and group chat activities
        // count unconditionally.
        List<Activity> activityStack = ActivityUtils.getActivityList();
        for (Activity activity : activityStack) {
            if (activity instanceof LiveRoomHostActivity && LiveConfig.getInstance().isLiveing()) {
                return true;
            }
            if (activity instanceof LiveRoomAudienceActivity) {
                return true;
            }
            if (activity instanceof VideoChatNewActivity) {
                return true;
            }
            if (activity instanceof LiveHostActivity && LiveConfig.getInstance().isLiveing()) {
                return true;
            }
            if (activity instanceof LiveAudienceActivity) {
                return true;
            }
            if (activity instanceof ChatGroupRoomActivity) {
                return true;
            }
        }

        return false;
    }

    /**
     * 以下页面中无法返回到首页
     */
    public static boolean isInLiveRoom() {
        // Unlike isInLiveOrChatRoom, hosts match here without the live flag, and
        // ChatGroupRoomActivity is not checked, so an open group chat alone returns false.
        String todoActivityClassName = ActivityUtils.getTopActivity().getClass().getSimpleName();
        if (TextUtils.equals(todoActivityClassName, "HomeTabActivity")) {
            return false;
        }

        List<Activity> activityStack = ActivityUtils.getActivityList();
        for (Activity activity : activityStack) {
            if (activity instanceof LiveRoomHostActivity) {
                return true;
            } else if (activity instanceof LiveRoomAudienceActivity) {
                return true;
            } else if (activity instanceof LiveHostActivity) {
                return true;
            } else if (activity instanceof LiveAudienceActivity) {
                return true;
            } else if (activity instanceof VideoChatNewActivity) {
                return true;
            }
        }

        return false;
    }
}
