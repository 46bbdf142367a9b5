/*
 * Hosts the small group chat room. onCreate reuses or adds a ChatGroupRoomSmallFragment built from
 * the injected group id, visitor flag and unread count, then finishes any full-size
 * ChatGroupRoomActivity still in the stack. Activity results are passed to that fragment. Back
 * presses are swallowed while a VideoChatAcceptedFragment is attached. A
 * LIVE_ROOM_CLOSE_MESSAGE_WINDOW event, delivered on the main thread, finishes the activity.
 */
package com.jalmezo.chat.module_chat_group.page.grouproom.small;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.chat.module_chat_group.page.grouproom.ChatGroupRoomActivity;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/chat_group/group_message_small")
public class ChatGroupRoomSmallActivity extends BaseAppActivity {
    public long groupId;

    public boolean isGroupVisitor = false;

    public int unReadMsgCount = 0;

    /**
     * Assigned in onCreate, either from the restored fragment or a new one; onActivityResult
     * forwards every result to it.
     */
    public ChatGroupRoomSmallFragment fragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the default handling so the room fragment also receives the request
        // code, result code and data.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // groupId, isGroupVisitor and unReadMsgCount come from the intent through the Autowired
        // injector. Without the extras they stay 0, false and 0.
        // On recreation the restored room fragment is kept rather than a second one added.
        fragment = (ChatGroupRoomSmallFragment) getSupportFragmentManager()
                .findFragmentByTag(ChatGroupRoomSmallFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = ChatGroupRoomSmallFragment.newInstance(groupId, isGroupVisitor, unReadMsgCount);
            addFragment(android.R.id.content, fragment);
        }
        // If the full-size group room activity is in the task stack, it is finished so it does not
        // remain beneath the small room.
        if (ActivityUtils.isActivityExistsInStack(ChatGroupRoomActivity.class)) {
            ActivityUtils.finishActivity(ChatGroupRoomActivity.class);
        }
    }

    @Override
    public boolean isAdjustResizeEnabled() {
        return false;
    }

    /**
     * If any attached fragment is a VideoChatAcceptedFragment, back does nothing; otherwise the
     * default back handling runs.
     */
    @Override
    public void onBackPressed() {
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment fragment : list) {
            if (fragment instanceof VideoChatAcceptedFragment) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        LogUtils.d("ChatSmallActivity"," revce  = " + (event.getEventCode()));
        // Any other event code is only logged.
        if (event.getEventCode() == EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW){
            finish();
        }
    }
}
