/*
 * Wait screen for fast matching, opened by route or through launch(). onCreate copies window-size,
 * bizcode and auto-match extras into one shared args Bundle. If isNeedFaceCheck is 1 it shows the
 * verification page first; otherwise, or once a FACE_VERIFICATION_SUCCESS_START_FAST_MATCH event
 * arrives, it shows FastFemaleMatchWaitFragment with those args. The back key is ignored.
 */
package com.jalmezo.chat.fastmatch.fastwindow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import beauty.BeautyEffectHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.caltaro.chamet.R;
import com.jalmezo.chat.databinding.ActivityFastmatchWaitBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.videochat.verification.FaceByteVerificationPageFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import state.GlobalState;

@Route(path = "/oversea/fastFemaleMatchWait")
public class FastFemaleMatchWaitActivity extends BaseAppActivity {

    public FastFemaleMatchWaitFragment waitFragment;
    public FaceByteVerificationPageFragment faceVerificationFragment;
    public Bundle args;
    public boolean toBigWindow;
    public String bizCode;
    /**
     * A value of 1 puts face verification first; any other value, including the default 0, goes
     * straight to the wait page.
     */
    public int faceCheckState = 0;
    public int fromSource = 0;

    /**
     * Sets from_source to 0 and adds no bizcode or face-check extra, so a launch through here
     * shows the wait fragment directly with a null bizcode.
     */
    public static void launch(Activity activity, boolean toBigWindow, int bigWindowRank, boolean autoMatch) {
        Intent intent = new Intent(activity, FastFemaleMatchWaitActivity.class);
        intent.putExtra("key_fast_window_to_big", toBigWindow);
        intent.putExtra("key_fast_window_to_big_rank", bigWindowRank);
        intent.putExtra("from_source", 0);
        intent.putExtra("key_auto_match", autoMatch);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        ActivityFastmatchWaitBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_fastmatch_wait);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setPadding(0, 0, 0, 0);
        // Sets the shared GlobalState tag flag; the video call activities in this package set it
        // back to false in their onDestroy.
        GlobalState.getInstance().tag = true;
        WindowUtil.setTranslucentStatusBar(getWindow());
        // Resets the stored wait follow list to an empty string each time this screen is created.
        com.blankj.utilcode.util.SPUtils.getInstance().put("WAIT_FOLLOW_USER_LIST", "");
        toBigWindow = getIntent().getBooleanExtra("key_fast_window_to_big", false);
        faceCheckState = getIntent().getIntExtra("isNeedFaceCheck", 0);
        fromSource = getIntent().getIntExtra("from_source", 0);
        bizCode = getIntent().getStringExtra("key_fast_window_float_bizcode");
        // Built once and shared. onUserEvent later reuses this same Bundle, so values put here
        // carry over to the wait fragment it creates.
        args = new Bundle();
        args.putBoolean("key_fast_window_to_big", toBigWindow);
        args.putString("key_fast_window_float_bizcode", bizCode);
        args.putBoolean("key_auto_match", getIntent().getBooleanExtra("key_auto_match", false));
        if (savedInstanceState != null) {
            // the fragment manager restores the fragment that was on screen
        } else if (faceCheckState == 1) {
            args.putString("rnPage", "fastMatch");
            faceVerificationFragment = new FaceByteVerificationPageFragment();
            faceVerificationFragment.setArguments(args);
            addFragment(R.id.fragment, faceVerificationFragment);
        } else {
            waitFragment = new FastFemaleMatchWaitFragment();
            // from_source is added only here and in onUserEvent, so the verification fragment
            // never receives it.
            args.putInt("from_source", fromSource);
            waitFragment.setArguments(args);
            addFragment(R.id.fragment, waitFragment);
        }
    }

    /**
     * Runs on the main thread. The replace path is taken only when this instance created the
     * verification page; after recreation faceVerificationFragment is null, so the wait fragment
     * is added instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        // face verification passed: show the wait page
        if (event.getEventCode() == EventConstant.FACE_VERIFICATION_SUCCESS_START_FAST_MATCH) {
            waitFragment = new FastFemaleMatchWaitFragment();
            args.putInt("from_source", fromSource);
            waitFragment.setArguments(args);
            if (faceVerificationFragment != null) {
                replaceFragmentWithAnim(R.id.fragment, waitFragment);
                faceVerificationFragment = null;
            } else {
                addFragment(R.id.fragment, waitFragment);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        BeautyEffectHelper.resume(this);
    }
}
