/*
 * Base for list fragments that reload after being away long enough. A RefreshHelper records leave
 * and return times, and on resume the subclass hook onNeedRefresh is called when the helper
 * reports that a refresh is due.
 */
package com.jalmezo.chat.recommend;

import android.os.Bundle;

import com.jalmezo.commonmodule.base.BaseAppFragment;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.widget.RefreshHelper;

public abstract class VideoChatListBaseFragment extends BaseAppFragment {
    public boolean firstResume;
    public RefreshHelper refreshHelper;

    public abstract void onNeedRefresh();

    public VideoChatListBaseFragment() {
        this.firstResume = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refresh interval in seconds, read from remote config
        String config_m_2126 = ConfigManager.getInstance().getValue("m2126", "120");
        // m2126 is in seconds with a default of "120", so 120 becomes 120000 ms. The value must be
        // an integer string, or Integer.valueOf throws NumberFormatException.
        this.refreshHelper = new RefreshHelper(System.currentTimeMillis(), Integer.valueOf(config_m_2126).intValue() * 1000);
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        RefreshHelper refreshHelper = this.refreshHelper;
        if (refreshHelper != null) {
            refreshHelper.updateExitTime(System.currentTimeMillis());
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // The enter time is recorded and the refresh check runs only when isFragmentVisible
        // returns false for this fragment.
        if (!isFragmentVisible(this)) {
            RefreshHelper refreshHelper = this.refreshHelper;
            if (refreshHelper != null) {
                refreshHelper.updateEnterTime(System.currentTimeMillis());
                if (this.refreshHelper.checkNeedRefresh()) {
                    onNeedRefresh();
                }
            }
        }
        this.firstResume = false;
    }
}
