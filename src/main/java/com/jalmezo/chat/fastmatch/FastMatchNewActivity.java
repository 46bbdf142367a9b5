/*
 * Full-screen fast-match entry screen that keeps the display on, blocks screenshots and draws
 * under a transparent status bar. On first creation it puts HomeFastMatchNewFragment into the
 * fragment container; after recreation it leaves that to the fragment manager. It listens on the
 * event bus and opens the share free trial card dialog whenever a SendCards event arrives.
 */
package com.jalmezo.chat.fastmatch;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caltaro.chamet.R;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.SendCards;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/oversea/fast_match_new")
public class FastMatchNewActivity extends BaseAppActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 禁止截屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        DataBindingUtil.setContentView(this, R.layout.activity_fastmatch_wait);

        View contentView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Clears the padding on the content root so the layout can extend under the system bars.
        contentView.setPadding(0, 0, 0, 0);
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.fitsSystemWindows(false);
        statusBar.navigationBarDarkIcon(true, 0.2F);
        statusBar.transparentStatusBar();
        statusBar.init();

        // Recreated by the system, the fragment manager restores the page that was on screen.
        if (savedInstanceState == null) {
            addFragment(R.id.fragment, new HomeFastMatchNewFragment());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(SendCards event) {
        try {
            Bundle bundle = new Bundle();
            bundle.putInt("key_share_from_scene", 2);
            ShareFreeTrialCardDialog dialog = new ShareFreeTrialCardDialog();
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
