/*
 * Hosts the fast-match video call page in a FastMaleMatchVideoCallFragment tagged "video", with
 * the screen kept on, screenshots blocked and lifecycle steps written to the fast-match log. The
 * optional callTypes and videoChatResult extras reach the fragment only when both are present. The
 * GlobalState tag flag is set on create and cleared on destroy. backtrack finishes the screen,
 * while the back key is ignored.
 */
package com.jalmezo.chat.fastmatch.fastwindow;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import beauty.BeautyEffectHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.videochat.entity.VideoChatResult;

import state.GlobalState;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/oversea/fast")
public class FastMaleMatchVideoCallActivity extends BaseAppActivity {

    public static final int DEFAULT_VALUE = 0;

    public FastMaleMatchVideoCallFragment videoCallFragment;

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

        // Clears the stored wait follow list each time the call page is created.
        SPUtils.getInstance().put("WAIT_FOLLOW_USER_LIST", "");
        // -1 marks a missing extra. For example, callTypes 1 with a null videoChatResult still
        // gives a fragment without arguments.
        int callTypes = getIntent().getIntExtra("callTypes", -1);
        VideoChatResult videoChatResult = getIntent().getParcelableExtra("videoChatResult");
        // On recreation the restored fragment is reused and setup stops here. The instanceof check
        // also guards the cast below: null or another type falls through, and a new fragment is
        // created.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentByTag("video") instanceof FastMaleMatchVideoCallFragment) {
            videoCallFragment = (FastMaleMatchVideoCallFragment) getSupportFragmentManager().findFragmentByTag("video");
            return;
        }
        videoCallFragment = new FastMaleMatchVideoCallFragment();
        if (callTypes != -1 && videoChatResult != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("callTypes", callTypes);
            bundle.putParcelable("videoChatResult", videoChatResult);
            videoCallFragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, videoCallFragment, "video").show(videoCallFragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "onDestroy-男");
        GlobalState.getInstance().tag = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "onStop-男");
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        BeautyEffectHelper.resume(this);
    }

    /**
     * A 2000 ms double-click guard drops repeated calls, so a quick second tap does not call
     * finish again.
     */
    public void backtrack() {
        if (!DoubleClickUtil.isDoubleClick(2000L)) {
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "backtrack-男");
            finish();
        }
    }
}
