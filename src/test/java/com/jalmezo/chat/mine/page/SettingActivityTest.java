package com.jalmezo.chat.mine.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.mine.FansRankActivity;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The settings page lays its rows out through its data binding, and the black-list row opens that list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class SettingActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theRowsShowAndTheBlackListRowOpensTheList() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewGroup container = activity.findViewById(R.id.container);
        assertTrue("the setting rows are built into the bound container", container.getChildCount() > 3);

        View blackList = container.findViewWithTag(R.string.label_setting_black_list);
        blackList.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FansRankActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(activity.getString(R.string.label_setting_black_list), next.getStringExtra("pageTag"));
    }
}
