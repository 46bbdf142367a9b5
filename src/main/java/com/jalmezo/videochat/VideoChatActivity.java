/*
 * Full-screen call screen that hosts one fragment chosen by the ask_type extra. Type 0 gets
 * VideoChatAskFragment with call type and result JSON, 1 gets VideoChatAskedFragment with event
 * and room id, and 2 gets SitWaitingFragment with from. onCreate reads the extras into fields and
 * adds the fragment unless one of those three types already exists. It also keeps the screen on
 * and secure and holds a bright wake lock until onDestroy. A bus event can swap in a new fragment
 * from a fresh intent, and another opens a blind box gift dialog.
 */
package com.jalmezo.videochat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.core.BasePopupView;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyConstant;
import com.jalmezo.commonmodule.xdialog.blindboxgift.BlindBoxInfoDialog;
import com.jalmezo.videochat.view.VideoChatAskFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import tasks.DelayedCheckAction;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import common.Analytics;
import common.BeautyMode;
import beauty.BeautyEffectHelper;
import price.ChatPriceNavigator;
import chathelper.ContentViewHelper;
import chatsetup.ChatSetup;
import sitwait.VideoChatAskPresenter;

@Route(path = "/vchat/videochat")
public class VideoChatActivity extends BaseAppActivity {
    public Disposable timerDisposable;
    public PowerManager.WakeLock wakeLock;
    public VideoChatAskFragment askFragment;
    public int from;
    public int callType;
    public String videoJson;
    public long roomId = 0;
    public EventAvInfo eventInfo;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Chooses the fragment in createFragment; only 0, 1 and 2 are accepted.
     */
    public int askType;

    /**
     * Without an Activity context the app context is used with FLAG_ACTIVITY_NEW_TASK, which
     * starting outside an activity requires. No room id is put, so it reads as 0.
     */
    public static void launchSimultaneousCall(Context context, EventAvInfo eventInfo,
                                              boolean isSimultaneous) {
        Intent intent = new Intent(com.blankj.utilcode.util.Utils.getApp(), VideoChatActivity.class);
        intent.putExtra("ask_type", 1);
        intent.putExtra("KEY_EVENTAVINFO", eventInfo);
        intent.putExtra("isSimultaneouslyDial", isSimultaneous);
        if (context instanceof Activity) {
            context.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            com.blankj.utilcode.util.Utils.getApp().startActivity(intent);
        }
    }

    /**
     * Always starts from the application context with NEW_TASK, since the caller here is a
     * service.
     */
    public static void launchFromSitWait(
            EventAvInfo eventAvInfo, long mRoomId, boolean isSimultaneous) {

        Intent intent = new Intent(com.blankj.utilcode.util.Utils.getApp(), VideoChatActivity.class);
        intent.putExtra("ask_type", 1);
        intent.putExtra("KEY_EVENTAVINFO", eventAvInfo);
        intent.putExtra("KEY_ROOMID", mRoomId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isSimultaneouslyDial", isSimultaneous);
        com.blankj.utilcode.util.Utils.getApp().startActivity(intent);
    }

    /**
     * Builds a new fragment from the fields set by readIntentExtras. Only case 0 updates
     * askFragment; other cases leave it as it was. Any askType outside 0–2 throws
     * IllegalArgumentException.
     */
    public final BaseAppFragment createFragment() {
        BaseAppFragment fragment = null;
        Bundle bundle = new Bundle();
        switch (askType) {
            case 0:
                bundle.putInt("callType", callType);
                bundle.putString("VideoChatResult", videoJson);
                fragment = new VideoChatAskFragment();
                fragment.setArguments(bundle);
                askFragment = (VideoChatAskFragment) fragment;
                break;
            case 1:
                bundle.putParcelable("KEY_EVENTAVINFO", eventInfo);
                bundle.putLong("KEY_ROOMID", roomId);
                fragment = new VideoChatAskedFragment();
                fragment.setArguments(bundle);
                break;
            case 2:
                bundle.putInt("from", from);
                fragment = new SitWaitingFragment();
                fragment.setArguments(bundle);
                break;
            default:
                throw new IllegalArgumentException("askType is wrong");
        }

        return fragment;
    }

    /**
     * Back presses are swallowed, so the back key does not leave this screen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Every result is passed to every attached fragment, so each fragment has to ignore request
     * codes it did not issue.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragmentList) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().m(this);
        EventBus.getDefault().h(new EventCenter(EventConstant.LIVE_ROOM_CLOSE_MESSAGE_WINDOW));
        // Keeps the screen on, and FLAG_SECURE keeps the call out of screenshots and recordings.
        // The soft keyboard does not resize the layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        WindowUtil.setTranslucentStatusBar(getWindow());
        View view = findViewById(android.R.id.content);

        new ContentViewHelper(view);

        // Extras must be read before createFragment, which depends on askType and the other
        // fields.
        readIntentExtras(getIntent());

        ChatSetup setup = ChatSetup.INSTANCE;
        ChatSetup.refresh();

        // After a recreation the fragment manager restores the earlier fragment, so a new one is
        // added only when none of the three types is present.
        if (findFragmentByClass(VideoChatAskFragment.class) == null
                && findFragmentByClass(VideoChatAskedFragment.class) == null
                && findFragmentByClass(SitWaitingFragment.class) == null) {
            addFragment(android.R.id.content, createFragment());
        }

        // ACQUIRE_CAUSES_WAKEUP turns the screen on if it is off. acquire has no timeout, so the
        // lock is held until releaseWakeLock runs in onDestroy.
        wakeLock =
                ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(
                        PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP,
                        "VideoChatActivity");
        wakeLock.acquire();

        // DelayedCheckAction gets this activity and is scheduled with a 1000 ms argument on the
        // main thread. The disposable is kept so onDestroy can cancel it.
        timerDisposable = mb.c_2.a.d(1000, TimeUnit.MILLISECONDS)
                .f(AndroidSchedulers.mainThread())
                .g(new DelayedCheckAction(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

        // Any exception from refresh is printed and swallowed so the remaining cleanup still runs.
        try {
            ChatSetup setup = ChatSetup.INSTANCE;
            ChatSetup.refresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

        KeyboardUtils.hideSoftInput(this);
        releaseWakeLock();
        EventBus.getDefault().o(this);
        // Resets the static price prompt state so the next session starts with none marked as
        // showing.
        ChatPriceNavigator.isShowing = false;
        ChatPriceNavigator.lastTime = 0;

        Analytics.send(EventConstant.CLOSE_RECHARGE_DIALOG, EventBus.getDefault());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Beauty effects are attached on every resume. Makeup is initialised only when they are
        // enabled, ready and the mode is 0.
        BeautyEffectHelper.attach(this);
        if (BeautyEffectHelper.isEnabled() && BeautyEffectHelper.isReady() && BeautyMode.get() == 0) {
            BeautyConstant.getInstance().initMakeUp();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventBlindBoxCollectionComplete event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        // Code 2064 reloads the screen from a new intent. When askFragment is set, it is
        // stopped before the replacement.
        if (EventConstant.SWITCH_VIDEO_CHAT_FRAGMENT == eventCenter.getEventCode()) {
            // The event data must be an Intent. Its extras overwrite askType and the other fields
            // before the new fragment is built.
            Intent intent = (Intent) eventCenter.getData();
            readIntentExtras(intent);

            if (askFragment != null) {
                askFragment.isVideoStopped = true;
                ((VideoChatAskPresenter) askFragment.tag).setActive(false);
            }

            // replace removes the current fragment from the content container and animates the new
            // one in from the bottom.
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.anim_video_fragment_bottom_in,
                            R.anim.anim_video_fragment_top_exit)
                    .replace(android.R.id.content, createFragment())
                    .commit();
        } else if (2056 == eventCenter.getEventCode()) {
            LogUtils.d("CHAT- - SHOW_BLIND_BOX_GIFT_DETAIL ");
            // The gift dialog opens only while this activity is on top.
            if (ActivityUtils.getTopActivity() instanceof VideoChatActivity) {
                Bundle bundle = (Bundle) eventCenter.getData();
                String giftId = bundle.getString("giftId");

                long userId = bundle.getLong("userId");
                // An empty giftId ends handling, and a non-numeric one makes parseLong throw
                // NumberFormatException.
                if (TextUtils.isEmpty(giftId)) {
                    return;
                }

                long id = Long.parseLong(giftId);
                h3.d_2 popupInfo = new h3.d_2();
                popupInfo.o = false;
                popupInfo.c = Boolean.FALSE;
                BasePopupView popupView = new BlindBoxInfoDialog(false, "", 1, userId, id, this, this);
                popupView.a_5 = popupInfo;
                popupView.q();
            }
        }
    }

    /**
     * Missing extras give askType 0, from 0, callType -1, roomId 0, and null for the JSON and the
     * event.
     */
    public final void readIntentExtras(Intent intent) {
        askType = intent.getIntExtra("ask_type", 0);
        from = intent.getIntExtra("from", 0);
        callType = intent.getIntExtra("callType", -1);
        intent.getLongExtra("sid", 0);
        videoJson = intent.getStringExtra("vJson");
        eventInfo = (EventAvInfo) intent.getParcelableExtra("KEY_EVENTAVINFO");
        roomId = intent.getLongExtra("KEY_ROOMID", 0);
    }

    /**
     * Synchronized and nulls the field, so a second call finds nothing to release.
     */
    public final synchronized void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
            wakeLock = null;
        }
    }
}
