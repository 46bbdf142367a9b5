/*
 * Wait screen for male fast matching, opened by route or through launch(). onCreate copies
 * window-size, rank, bizcode and auto-match extras into one args Bundle and posts an analytics
 * event. It then shows the face verification page if isNeedFaceCheck is 1, or
 * FastMaleMatchWaitFragment otherwise. When FACE_VERIFICATION_SUCCESS_START_FAST_MATCH arrives on
 * the event bus, the wait fragment is built with the same args and replaces or joins the
 * verification page. The back key is ignored and lifecycle steps are logged.
 */
package com.jalmezo.chat.fastmatch.fastwindow;

import events.Analytics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import beauty.BeautyEffectHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.videochat.verification.FaceByteVerificationPageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import state.GlobalState;

@Route(path = "/oversea/fast")
public class FastMaleMatchWaitActivity extends BaseAppActivity {

    public FastMaleMatchWaitFragment waitFragment;
    public FaceByteVerificationPageFragment faceVerificationFragment;
    public Bundle args;
    public boolean toBigWindow;
    public int bigWindowRank;               //大窗口的排序
    public String bizCode;
    public int faceCheckState = 0;

    /**
     * Sets every extra onCreate reads except bizcode and isNeedFaceCheck, so this path shows the
     * wait fragment with a null bizcode.
     */
    public static void launch(Activity activity, boolean toBigWindow, int bigWindowRank, boolean autoMatch) {
        Intent intent = new Intent(activity, FastMaleMatchWaitActivity.class);
        intent.putExtra("key_fast_window_to_big", toBigWindow);
        intent.putExtra("key_fast_window_to_big_rank", bigWindowRank);
        intent.putExtra("from_source", 0);
        intent.putExtra("key_auto_match", autoMatch);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "进入速配页-男");
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        DataBindingUtil.setContentView(this, R.layout.activity_fastmatch_wait);
        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setPadding(0, 0, 0, 0);
        GlobalState.getInstance().tag = true;
        ImmersionBar.with(this).init();
        SPUtils.getInstance().put("WAIT_FOLLOW_USER_LIST", "");
        bizCode = getIntent().getStringExtra("key_fast_window_float_bizcode");

        toBigWindow = getIntent().getBooleanExtra("key_fast_window_to_big", false);
        // Defaults to Integer.MAX_VALUE, not 0, when the extra is absent; launch() always sets it.
        bigWindowRank = getIntent().getIntExtra("key_fast_window_to_big_rank", Integer.MAX_VALUE);
        faceCheckState = getIntent().getIntExtra("isNeedFaceCheck", 0);
        getIntent().getIntExtra("from_source", 17);
        args = new Bundle();
        args.putBoolean("key_fast_window_to_big", toBigWindow);
        // Shared with onUserEvent, which hands this same Bundle to the wait fragment it creates
        // later.
        args.putString("key_fast_window_float_bizcode", bizCode);
        args.putInt("key_fast_window_to_big_rank", bigWindowRank);
        args.putBoolean("key_auto_match", getIntent().getBooleanExtra("key_auto_match", false));

        // Posted on every onCreate, including recreation after a configuration change.
        Analytics.post(2165, EventBus.getDefault());

        if (savedInstanceState != null) {
            // the fragment manager restores the fragment that was on screen
        } else if (faceCheckState == 1) {
            // Added only on the verification branch, but it stays in args, so a wait fragment
            // later made by onUserEvent also receives rnPage.
            args.putString("rnPage", "fastMatch");
            faceVerificationFragment = new FaceByteVerificationPageFragment();
            faceVerificationFragment.setArguments(args);
            addFragment(R.id.fragment, faceVerificationFragment);
        } else {
            waitFragment = new FastMaleMatchWaitFragment();
            waitFragment.setArguments(args);
            addFragment(R.id.fragment, waitFragment);
        }
    }

    /**
     * Runs on the main thread. After recreation faceVerificationFragment is null, so the wait
     * fragment is added over whatever was restored instead of replacing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter event) {
        // face verification passed: show the wait page
        if (event.getEventCode() == EventConstant.FACE_VERIFICATION_SUCCESS_START_FAST_MATCH) {
            waitFragment = new FastMaleMatchWaitFragment();
            waitFragment.setArguments(args);
            if (faceVerificationFragment != null) {
                replaceFragmentWithAnim(R.id.fragment, waitFragment);
                // Cleared so that a repeated success event adds a new wait fragment instead of
                // replacing again.
                faceVerificationFragment = null;
            } else {
                addFragment(R.id.fragment, waitFragment);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "onDestroy-男_wait");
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

    @Override
    public void onStop() {
        super.onStop();
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "onStop-男_wait");
    }
}
