/*
 * Hosts the fast-match video call page. It reads an EventAvInfo from the key_fast_data extra and
 * hands it to a FastFemaleVideoCallFragment tagged "video"; after recreation it reuses an existing
 * fragment with that tag. onFastMatchInfo, the listener callback, forwards new call info to that
 * same fragment's setData. The GlobalState tag flag is set on create and cleared on destroy.
 */
package com.jalmezo.chat.fastmatch.fastwindow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import beauty.BeautyEffectHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caltaro.chamet.R;
import com.jalmezo.chat.databinding.ActivityFastmatchWaitBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;

import state.GlobalState;

import com.jalmezo.commonmodule.util.WindowUtil;

@Route(path = "/oversea/fastFemaleMatchCall")
public class FastFemaleVideoCallActivity extends BaseAppActivity implements FastFemaleVideoCallFragment.OnFastMatchInfoListener {

    public FastFemaleVideoCallFragment videoCallFragment;

    public static final int DEFAULT_VALUE = 0;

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
        GlobalState.getInstance().tag = true;
        WindowUtil.setTranslucentStatusBar(getWindow());

        Intent intent = getIntent();
        // Null if the extra is absent; it is passed on to the fragment unchecked.
        EventAvInfo event = intent.getParcelableExtra("key_fast_data");

        // Looking the fragment up by tag lets a recreated activity reuse the restored fragment
        // instead of stacking a second one.
        videoCallFragment = (FastFemaleVideoCallFragment) getSupportFragmentManager().findFragmentByTag("video");
        if (videoCallFragment == null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_fast_data", event);
            videoCallFragment = new FastFemaleVideoCallFragment();
            videoCallFragment.setArguments(bundle);

            // The tag added here must match the lookup above, or recreation would add a duplicate
            // fragment.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment, videoCallFragment, "video").show(videoCallFragment).commit();
        }
    }

    @Override
    public void onFastMatchInfo(EventAvInfo avInfo) {
        videoCallFragment.setData(avInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GlobalState.getInstance().tag = false;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
        BeautyEffectHelper.resume(this);
    }
}
