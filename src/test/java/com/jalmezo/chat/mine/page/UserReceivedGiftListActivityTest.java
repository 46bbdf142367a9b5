package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.tabs.TabLayout;
import com.jalmezo.chat.R;
import com.jalmezo.chat.login.LoginJobsTest;
import com.jalmezo.chat.party.PartyAudienceRoomTest;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** A user's gift wall shows whose wall it is, asks for the gifts lit and still to light, and its weekly tab counts the lit ones as the server does. */
@RunWith(RobolectricTestRunner.class)
public class UserReceivedGiftListActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theWeeklyTabCountsTheLitGiftsOfTheUser() throws Exception {
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":42,\"name\":\"Ann\",\"userPic\":\"\"}}");
        backend.answer("/giftList/giftHonorList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"litCount\":3,\"totalCount\":10,"
                + "\"honorGiftList\":[{\"giftId\":7,\"giftName\":\"Rose\",\"giftCount\":2}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReceivedGiftListActivity.class).putExtra("toUserId", 42L);
        UserReceivedGiftListActivity activity = Robolectric.buildActivity(UserReceivedGiftListActivity.class, intent).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        TextView weekly = tabs.getTabAt(0).getCustomView().findViewById(R.id.tabText);
        idleUntil(() -> weekly.getText().toString().endsWith(" 3/10"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.path.equals("/giftList/giftHonorList")
                && r.params().get("type").toString().equals("2")));
        assertEquals("42", backend.awaitRequest("/giftList/giftHonorList").params().get("touserid").toString());
        TextView name = activity.findViewById(R.id.userName);
        idleUntil(() -> "Ann".contentEquals(name.getText()));
    }

    @Test
    public void aFingerOnSendInTheNamingPopupSendsTheGiftToNameIt() throws Exception {
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":42,\"name\":\"Ann\",\"userPic\":\"\"}}");
        backend.answer("/giftList/giftHonorList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"litCount\":0,\"totalCount\":1,"
                + "\"honorGiftList\":[{\"giftId\":7,\"giftName\":\"Rose\",\"giftEnergy\":99}]}}");
        backend.answer("/giftList/getNamingGiftInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":77,\"name\":\"Bob\",\"giftCount\":3}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserReceivedGiftListActivity.class).putExtra("toUserId", 42L);
        UserReceivedGiftListActivity activity = Robolectric.buildActivity(UserReceivedGiftListActivity.class, intent).setup().get();

        // the shown tab's Send: both tabs' pages hold a wall, and the other page lies beside the window
        androidx.viewpager.widget.ViewPager pages = activity.findViewById(R.id.viewPager);
        View[] shown = new View[1];
        idleUntil(() -> (shown[0] = activity.getFragments().get(pages.getCurrentItem()).requireView().findViewById(R.id.un_lock)) != null);
        View send = shown[0];
        send.requestRectangleOnScreen(new Rect(0, 0, send.getWidth(), send.getHeight()), true);
        // both Sends drop a tap within 500 ms of any earlier one (DoubleClickUtil); a finger waits for the popup
        LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(send);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.sendGift));
        BackendStandIn.Request sent = backend.awaitRequest("/gift/sendgift");
        assertEquals("42", sent.params().get("getterid").toString());
        assertEquals("4", sent.params().get("count").toString());
    }
}
