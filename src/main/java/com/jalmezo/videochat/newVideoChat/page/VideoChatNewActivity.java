/*
 * Hosts one video-call screen whose single fragment is chosen by askType from the launching
 * Intent: 0 gives an outgoing-call fragment and 1 an accepted-call fragment. launchCall and
 * launchAccepted write the Intent extras that parseIntent reads back into fields. While
 * ChatLauncher.isInChat is set, launchCall posts its Intent on EventBus instead, and the running
 * instance swaps fragments in onUserEvent. onCreate sets isInChat, registers for events, keeps the
 * screen on and takes a wake lock; onDestroy undoes these and posts dialog-closing events. finish
 * ends the outgoing call through callFragment.
 */
package com.jalmezo.videochat.newVideoChat.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.repo.ByteDanceRepo;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.videochat.R;
import ui.ViewUtils2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import launcher.ChatLauncher;

import io.reactivex.disposables.Disposable;

/**
 * <h2>视频通话Activity（组合{@link VideoChatCallFragment},{@link VideoChatAcceptedFragment}）</h2>
 */
@Route(path = "/vchat/videochat_new")
public class VideoChatNewActivity extends BaseAppActivity {
    /**
     * Disposed and nulled in onDestroy if it is still active.
     */
    public Disposable disposable;
    /**
     * createFragment throws IllegalArgumentException for any value other than 0 or 1.
     */
    public int askType;        //主动请求还是被动请求，  0 主动 ，1 被动
    public EventAvInfo eventAvInfo;
    /**
     * Acquired in onCreate with no timeout, so it stays held until releaseWakeLock runs.
     */
    public PowerManager.WakeLock wakeLock;
    /**
     * Static, so every instance shares it, and each parseIntent overwrites it; an Intent without
     * "sid" resets it to 0.
     */
    public static long sid;
    /**
     * 当前通话的房间Id
     */
    public long roomId = 0L;
    /**
     * 主动呼叫时的fragment
     */
    public VideoChatCallFragment callFragment;
    /**
     * Parsed as -1 when the Intent has no "callType" extra.
     */
    public int callType;

    public int source;
    public String vJson;


    /**
     * Builds an outgoing-call Intent (ask_type 0). The sid parameter only travels as an extra; it
     * reaches the static field through parseIntent. NEW_TASK is needed because the start uses the
     * application context.
     */
    public static void launchCall(int callType, String vJson, boolean isSimultaneouslyDial, long sid) {
        Intent intent = new Intent(Utils.getApp(), VideoChatNewActivity.class);
        intent.putExtra("ask_type", 0);
        intent.putExtra("callType", callType);
        intent.putExtra("vJson", vJson);
        intent.putExtra("sid", sid);
        intent.putExtra("isSimultaneouslyDial", isSimultaneouslyDial);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // isInChat is true while an instance lives, so a new call replaces that instance's
        // fragment instead of stacking a second activity.
        if (ChatLauncher.isInChat) {
            EventBus.getDefault().post(new EventCenter(EventConstant.SWITCH_VIDEO_CHAT_FRAGMENT, intent));
        } else {
            Utils.getApp().startActivity(intent);
        }
    }

    /**
     * Builds an accepted-call Intent (ask_type 1). It sets no "KEY_ROOMID" extra, so parseIntent
     * reads roomId as 0.
     */
    public static void launchAccepted(Context context, EventAvInfo eventAvInfo, boolean isSimultaneouslyDial, int callType) {
        Intent intent = new Intent(Utils.getApp(), VideoChatNewActivity.class);
        intent.putExtra("ask_type", 1);
        intent.putExtra("callType", callType);
        intent.putExtra("KEY_EVENTAVINFO", eventAvInfo);
        intent.putExtra("isSimultaneouslyDial", isSimultaneouslyDial);
//        非Activity的context启动时需要加NEW_TASK标记
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getApp().startActivity(intent);
        }
    }

    /**
     * The null check plus clearing the field make repeated calls no-ops, and synchronized keeps
     * two callers from both releasing the same lock.
     */
    public final synchronized void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // callFragment is set only when askType 0 created or found the call fragment, so finishing
        // an accepted call does not run endCall.
        if (callFragment != null) {
            callFragment.endCall();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored, so the screen closes only through finish.
        return;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // getFragments lists only fragments added to this activity's manager, so each receives the
        // result but their child fragments are not reached from here.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        immersiveStatusBar = false;
        lightStatusBar = false;
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // launchCall reads this flag to route a new call into this instance.
        ChatLauncher.isInChat = true;
        EventBus.getDefault().post(new EventCenter(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps the window out of screenshots, screen recordings and the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowUtil.setTranslucentStatusBar(getWindow());
        ViewUtils2.adjustContentView(findViewById(android.R.id.content));
        // Must run before initFragment, because createFragment reads askType, callType, vJson,
        // eventAvInfo and roomId.
        parseIntent(getIntent());
        initFragment();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, even if the device
        // was asleep.
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                , VideoChatNewActivity.class.getSimpleName());
        wakeLock.acquire();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
            this.disposable = null;
        }
        CustomDialog.dismissSendGiftConfirm();
        // The catch lets a failed sticker reset still reach the wake-lock release, unregister and
        // isInChat reset below.
        try {
            ByteDanceRepo.getInstance().resetStickerState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.fixSoftInputLeaks(this);
//        释放唤醒锁
        releaseWakeLock();
        EventBus.getDefault().unregister(this);
        // Once cleared, the next launchCall starts a fresh activity instead of posting an event.
        ChatLauncher.isInChat = false;
        EventBus.getDefault().post(new EventCenter(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG));
        EventBus.getDefault().post(new EventCenter(EventConstant.CLOSE_RECHARGE_DIALOG));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        // Every field is re-parsed from the posted Intent, so extras missing from it fall back to
        // their defaults. The old outgoing call is ended before createFragment replaces
        // callFragment.
        if (EventConstant.SWITCH_VIDEO_CHAT_FRAGMENT == eventCenter.getEventCode()) {
            parseIntent((Intent) eventCenter.getData());
            if (callFragment != null) {
                callFragment.endCall();
            }
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.anim_video_fragment_bottom_in, R.anim.anim_video_fragment_top_exit)
                    .replace(android.R.id.content, createFragment())
                    .commit();
        }
    }

    /**
     * For askType 0, the new VideoChatCallFragment is kept in callFragment so that finish and a
     * later switch can end its call.
     */
    public final BaseAppFragment createFragment() {
        switch (askType) {
            case 0:
                callFragment = VideoChatCallFragment.newInstance(callType, vJson);
                return callFragment;
            case 1:
                return VideoChatAcceptedFragment.newInstance(eventAvInfo, roomId);
            default:
                throw new IllegalArgumentException("askType is wrong");
        }
    }

    public void initFragment() {
        // Sticker state is reset before any fragment is found or created.
        ByteDanceRepo.getInstance().resetStickerState();
        // If a call fragment is already attached, for example after recreation, nothing is added,
        // so no second fragment is stacked on it; a restored outgoing call is still ended by finish.
        Fragment fragment = findFragmentByClass(VideoChatAcceptedFragment.class);
        callFragment = findFragmentByClass(VideoChatCallFragment.class);
        if (null != fragment || null != callFragment) {
            return;
        }
        //加载当前的fragment
        addFragment(android.R.id.content, createFragment());
    }

    /**
     * Overwrites every field. A launchCall Intent leaves eventAvInfo null and roomId 0, and a
     * launchAccepted Intent leaves vJson null and sid 0.
     */
    public final void parseIntent(Intent intent) {
        askType = intent.getIntExtra("ask_type", 0);
        source = intent.getIntExtra("from", 0);
        callType = intent.getIntExtra("callType", -1);
        sid = intent.getLongExtra("sid", 0);
        vJson = intent.getStringExtra("vJson");
        eventAvInfo = intent.getParcelableExtra("KEY_EVENTAVINFO");
        roomId = intent.getLongExtra("KEY_ROOMID", 0);
    }
}
