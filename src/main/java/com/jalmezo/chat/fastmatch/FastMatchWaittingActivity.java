/*
 * Hosts the fast-match flow in one container, moving between a matching fragment, a video call
 * fragment and an end fragment. startWithReveal launches the screen with the tapped view's center
 * and a source code. onCreate reads that source, builds a FastMatchController and adds the
 * fragments tagged "fast" and "video". switchFragment then rearranges the container by tag. Match
 * results that arrive through the OnMatchResultListener callback go to the video call fragment.
 */
package com.jalmezo.chat.fastmatch;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.main.chat.databinding.ActivityFastmatchWaitBinding;
import app.main.chat.fastmatch.FastMatchController;
import app.main.chat.fastmatch.FastMatchEndFragment;
import app.main.chat.fastmatch.FastMatchFragment;
import app.main.common.base.BaseActivity;
import app.main.video.manager.VideoCallManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.videochat.entity.VideoChatResult;

import d.B.T;
import d.o.a.P;

import h.H.a.a.j_2;
import h.t.a.i_2;

import java.util.ArrayList;

/**
 * Video Chat Page
 */
@Route(path = "/oversea/fast")
public class FastMatchWaittingActivity extends BaseActivity implements FastMatchFragment.OnMatchResultListener {

    public ActivityFastmatchWaitBinding binding;
    /**
     * Source code taken from the "key_source" extra, 10 when the extra is absent, and passed to
     * each fragment this activity creates.
     */
    public int source;
    public FastMatchController matchController;
    public FastMatchFragment fastFragment;
    /**
     * Created in onCreate, and switchFragment and onMatchResult use it without a null check, so
     * neither may run before onCreate.
     */
    public FastVideoCallFragment videoCallFragment;
    public FastMatchEndFragment endFragment;
    public ArrayList<UserInfo> userList = new ArrayList<>();

    /**
     * Computes the view's on-screen center and uses it both as the scale-up animation origin and
     * as the reveal extras; for a view at (100, 400) that is 200 by 80, the point is (200, 440).
     */
    public static void startWithReveal(Activity activity, View view, int source) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        location[0] += view.getWidth() / 2;
        location[1] += view.getHeight() / 2;

        ActivityOptions options = ActivityOptions.makeScaleUpAnimation(view, location[0], location[1], 0, 0);
        Intent intent = new Intent(activity, FastMatchWaittingActivity.class);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", location[0]);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", location[1]);
        intent.putExtra("key_source", source);
        d.j.b.a_2.a(activity, intent, options.toBundle());
    }

    /**
     * Looks the fragment up by its tag and commits a transaction only when one is found, so an
     * unknown tag does nothing.
     */
    public final void hideFragment(String tag) {
        Fragment fragment = getSupportFragmentManager().d_5.c(tag);
        if (fragment != null) {
            P ft = getSupportFragmentManager().a();
            ft.d(fragment);
            ft.b();
        }
    }

    /**
     * Any tag other than "fast", "video" or "end" still runs the two hideFragment calls and
     * nothing else.
     */
    public void switchFragment(String tag) {
        hideFragment("end");
        hideFragment("fast");
        if ("fast".equals(tag)) {
            fastFragment = new FastMatchFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("key_source", source);
            fastFragment.setArguments(bundle);
            if (videoCallFragment.isHidden()) {
                P ft = getSupportFragmentManager().a();
                ft.c(videoCallFragment);
                ft.b();
            }
            P ft = getSupportFragmentManager().a();
            ft.a(R.id.fragment, fastFragment, "fast", 1);
            ft.c(videoCallFragment);
            ft.e(fastFragment);
            ft.b();

        } else if ("video".equals(tag)) {
            P ft = getSupportFragmentManager().a();
            ft.c(fastFragment);
            ft.e(videoCallFragment);
            ft.b();
        } else if ("end".equals(tag)) {
            // Created only on this path, so endFragment stays null until "end" is first requested.
            endFragment = new FastMatchEndFragment();
            P ft = getSupportFragmentManager().a();
            ft.a(R.id.fragment, endFragment, "end", 1);
            ft.c(videoCallFragment);
            ft.e(endFragment);
            ft.b();
        }
    }

    public void onRetry() {
        // ignore repeated clicks within 2 seconds
        if (!T.b(2000L)) {
            matchController.retry();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE makes the system treat the window as secure, which blocks screenshots and
        // display on non-secure screens.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding = (ActivityFastmatchWaitBinding) DataBindingUtil.setContentView(this, R.layout.activity_fastmatch_wait);
        getWindow().getDecorView().findViewById(android.R.id.content).setPadding(0, 0, 0, 0);
        i_2.b(this).d();
        SPUtils.getInstance().put("WAIT_FOLLOW_USER_LIST", "");

        source = getIntent().getIntExtra("key_source", 10);
        LogUtils.d("mScene = " + source);
        Intent intent = getIntent();
        matchController = new FastMatchController(binding.rootLayout, intent, this);
        // The same Bundle becomes the arguments of both fragments, so each reads the same
        // "key_source" value.
        Bundle bundle = new Bundle();
        bundle.putInt("key_source", source);
        videoCallFragment = new FastVideoCallFragment();
        videoCallFragment.setArguments(bundle);
        fastFragment = new FastMatchFragment();
        fastFragment.setArguments(bundle);
        P ft = getSupportFragmentManager().a();
        ft.a(R.id.fragment, fastFragment, "fast", 1);
        ft.a(R.id.fragment, videoCallFragment, "video", 1);
        ft.c(videoCallFragment);
        ft.e(fastFragment);
        ft.a();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared VideoCallManager once this screen is destroyed.
        VideoCallManager.INSTANCE.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        j_2.a(this);
    }

    /**
     * Left empty without calling super, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onMatchResult(int status, VideoChatResult result) {
        // Forwards the status and result to the video call fragment, with 1 as the fixed second
        // argument.
        videoCallFragment.setVideoChatResult(status, 1, result);
    }
}
