package com.jalmezo.chat.mine.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.mine.FansRankActivity;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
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

    @Test
    public void logOutWithDeviceBindingOfferedShowsItsWordsAndLogsOut() throws Exception {
        backend.answer("/login/checkBindDevice", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isCanBindFlag\":1}}");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        ViewGroup container = activity.findViewById(R.id.container);
        View logOutRow = container.findViewWithTag(R.string.label_setting_log_out);
        // the row is last on the page: a finger scrolls to it
        logOutRow.requestRectangleOnScreen(new android.graphics.Rect(0, 0, logOutRow.getWidth(), logOutRow.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        PartyAudienceRoomTest.tap(logOutRow);
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        Dialog popup = PartyAudienceRoomTest.popupOf(activity);
        assertEquals(activity.getString(R.string.label_setting_logout_tip_msg),
                ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.label_setting_bind_and_logout),
                ((TextView) popup.findViewById(R.id.tv_confirm)).getText().toString());
        TextView logOut = popup.findViewById(R.id.tv_cancel);
        assertEquals(activity.getString(R.string.label_setting_log_out), logOut.getText().toString());
        PartyAudienceRoomTest.tap(logOut);
        assertTrue(backend.awaitRequest("/login/exitLoginNew") != null);
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals("/loginDevice/binding")));
    }
}
