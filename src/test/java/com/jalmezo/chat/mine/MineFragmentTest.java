package com.jalmezo.chat.mine;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static com.jalmezo.chat.login.LoginJobsTest.startedIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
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

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.hometab.dialog.AppDialogManage;
import com.jalmezo.chat.mine.page.EditMyGreetingWordsActivity;
import com.jalmezo.chat.mine.page.MyGreetingWordsListActivity;
import com.jalmezo.chat.mine.page.MyGreetingWordsListNewActivity;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.chat.mine.page.ProfileActivity;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The "me" tab shows the user as the server returns them (the name and the follower, following and friend counts), its header's taps reach their pages, and a woman's mass message is sent from it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class MineFragmentTest {
    public static class Host extends BaseAppActivity {
    }

    private BackendStandIn backend;
    private Me meBefore;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        startRouter();
        forgetTaps();
        meBefore = User.get().getMe();
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
        User.get().setMe(meBefore);
    }

    private MineFragment mine() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MineFragment tab = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // a frame, in which the header's click listeners are bound
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return tab;
    }

    @Test
    public void theMeTabShowsTheUserTheServerReturns() throws Exception {
        backend.answer("/userTabel/getInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":7,\"name\":\"Ann\",\"countryName\":\"Brazil\",\"userLanguageName\":\"English\","
                + "\"fansCounts\":1234,\"focusCounts\":5,\"sweetCounts\":2}}");
        MineFragment tab = mine();

        idleUntil(() -> "Ann".contentEquals(tab.binding.userNameTv.getText()));
        assertEquals("1,234", tab.binding.followersNumTv.getText().toString());
        assertEquals("5", tab.binding.followingNumTv.getText().toString());
        assertEquals("2", tab.binding.friendsNumTv.getText().toString());
    }

    @Test
    public void theHeadersNameRowEditAndInvisibilityIconReachTheirPagesAndTheInvisibilitySwitchAsksTheServer() throws Exception {
        backend.answer("/userSetUp/getHideInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"showHideFlag\":1,\"hideSwitch\":1}}");
        backend.answer("/userSetUp/setHideSwitch", "{\"result\":1000,\"msg\":\"\",\"info\":{\"showHideFlag\":1,\"hideSwitch\":0}}");
        backend.answer("/userTabel/getInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":7}}");
        User.get().setUserId(7L);
        User.get().setMe(new Me());
        MineFragment tab = mine();
        // one's own page knows it is one's own once the server's answer for the user is stored
        idleUntil(() -> User.get().getMe().getUserId() == 7L);

        tab.binding.userInfoLl.performClick();
        // one's own page offers no message and no video chat to oneself
        UserDetailsActivity own = Robolectric.buildActivity(UserDetailsActivity.class, startedIntent(UserDetailsActivity.class)).setup().get();
        assertFalse(own.findViewById(R.id.ll_send_message).isShown());
        assertFalse(own.findViewById(R.id.ll_go_video_chat).isShown());
        forgetTaps();
        tab.binding.editFl.performClick();
        startedIntent(ProfileActivity.class);
        tab.binding.ivInvisibilityInfoTop.performClick();
        assertTrue(AppDialogManage.svipDialog.isShow());
        // the popup shows the server's state (on); a finger on the invisibility switch sends the other one, and the switch shows the server's answer
        android.view.View invisibility = AppDialogManage.svipDialog.findViewById(R.id.switch_invisibility);
        idleUntil(invisibility::isSelected);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PartyAudienceRoomTest.tap(invisibility);
        assertEquals(0, backend.awaitRequest("/userSetUp/setHideSwitch").params().get("hideSwitch").getAsInt());
        idleUntil(() -> !invisibility.isSelected());
        AppDialogManage.svipDialog.dismiss();
    }

    private static boolean shows(android.app.Activity page, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        page.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void aWomanSendsThePickedGreetingAndARefusalShowsTheServersWord() throws Exception {
        backend.answer("/userTabel/getInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":7,\"name\":\"Bea\",\"sex\":0,\"countryName\":\"Brazil\",\"userLanguageName\":\"English\"}}");
        backend.answer("/mass/getUserTempList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"faceAuditStatus\":1,\"massTemplateInfoList\":["
                + "{\"templateNo\":\"t1\",\"msgInfoVOList\":[{\"msgType\":0,\"text\":\"Hello there\"}]},"
                + "{\"templateNo\":\"t2\",\"msgInfoVOList\":[{\"msgType\":0,\"text\":\"Nice to meet you\"},"
                + "{\"msgType\":1,\"text\":\"" + backend.baseUrl() + "t2.jpg\",\"auditStatus\":2}]}]}}");
        backend.answer("/mass/checkCanMass", "{\"result\":2202,\"msg\":\"Reach level 3 first\",\"info\":null}");
        MineFragment tab = mine();
        idleUntil(() -> "Bea".contentEquals(tab.binding.userNameTv.getText()));
        tab.massMessageLayout.performClick();
        MyGreetingWordsListActivity list = Robolectric.buildActivity(MyGreetingWordsListActivity.class,
                startedIntent(MyGreetingWordsListActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView rows = list.getBinding().rvGreetingWordsList;
        idleUntil(() -> rows.getChildCount() == 2);

        rows.getChildAt(1).performClick();
        idleUntil(() -> rows.getChildAt(1).findViewById(R.id.v_select_message).isShown());
        rows.getChildAt(1).findViewById(R.id.tvSendMassMessage).performClick();
        backend.awaitRequest("/mass/checkCanMass");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("Reach level 3 first", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        backend.answer("/mass/checkCanMass", "{\"result\":1000,\"msg\":\"\",\"info\":\"ok\"}");
        forgetTaps();
        rows.getChildAt(1).findViewById(R.id.tvSendMassMessage).performClick();
        // the check's answer is handled on the main thread, which then sends
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/mass/massAction")));
        assertEquals("t2", backend.awaitRequest("/mass/massAction").params().get("templateNo").getAsString());
        // the send's answer closes the loading popup
        idleUntil(() -> !CustomDialog.INSTANCE.isShowing());
        // the edit icon opens the editor holding the template's text
        rows.getChildAt(1).findViewById(R.id.iv_edit).performClick();
        EditMyGreetingWordsActivity editor = Robolectric.buildActivity(EditMyGreetingWordsActivity.class,
                startedIntent(EditMyGreetingWordsActivity.class)).setup().get();
        assertEquals("Nice to meet you", ((TextView) editor.findViewById(R.id.et_message_content)).getText().toString());
        // its picture was refused: the status chip says so
        String rejected = editor.getString(R.string.label_focus_fail);
        assertTrue(shows(editor, rejected));

        // a new greeting: Save on the fresh editor sends nothing (it shakes the tip); text and a private album make it save, once
        backend.answer("/album/home/list", "{\"result\":1000,\"msg\":\"\",\"info\":{\"albumList\":[{\"albumId\":\"a9\",\"albumTitle\":\"Beach\",\"albumType\":1}]}}");
        backend.answer("/mass/saveOrUpdateTempNew", BackendStandIn.SUCCESS);
        PartyAudienceRoomTest.tap(list.getBinding().addGreetingWords);
        EditMyGreetingWordsActivity fresh = Robolectric.buildActivity(EditMyGreetingWordsActivity.class,
                startedIntent(EditMyGreetingWordsActivity.class)).setup().get();
        // a new greeting has no status chip and no album row until an album is picked
        assertFalse(shows(fresh, rejected));
        assertFalse(fresh.findViewById(R.id.album_layout).isShown());
        forgetTaps();
        PartyAudienceRoomTest.tap(fresh.findViewById(R.id.tv_save));
        ((TextView) fresh.findViewById(R.id.et_message_content)).setText("Hi, I am Bea");
        PartyAudienceRoomTest.tap(fresh.findViewById(R.id.private_album));
        idleUntil(() -> {
            View empty = ShadowDialog.getLatestDialog().findViewById(com.jalmezo.commonmodule.R.id.emptyIv);
            return empty != null && !empty.isShown();
        });
        PartyAudienceRoomTest.tap(ShadowDialog.getLatestDialog().findViewById(com.jalmezo.commonmodule.R.id.tv_confirm));
        assertTrue(fresh.findViewById(R.id.album_layout).isShown());
        forgetTaps();
        PartyAudienceRoomTest.tap(fresh.findViewById(R.id.tv_save));
        idleUntil(fresh::isFinishing);
        String sent = backend.awaitRequest("/mass/saveOrUpdateTempNew").params().get("massMsgInfo").getAsString();
        assertTrue(sent, sent.contains("\"text\":\"Hi, I am Bea\"") && sent.contains("\"text\":\"a9\""));
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("/mass/saveOrUpdateTempNew")).count());
    }

    @Test
    public void aWomanWithTheAiSwitchPicksSendsEditsAndDeletesAGreetingOnTheAiPage() throws Exception {
        backend.answer("/userTabel/getInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":7,\"name\":\"Bea\",\"sex\":0,\"countryName\":\"Brazil\",\"userLanguageName\":\"English\",\"aiGreetFlag\":1}}");
        backend.answer("/mass/getAIMassConfig", "{\"result\":1000,\"msg\":\"\",\"info\":{\"showAIMass\":1,\"AIMassStatus\":1}}");
        backend.answer("/mass/getUserTempList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"faceAuditStatus\":1,\"massTemplateInfoList\":["
                + "{\"templateNo\":\"t1\",\"msgInfoVOList\":[{\"msgType\":0,\"text\":\"Hello there\"}]},"
                + "{\"templateNo\":\"t2\",\"msgInfoVOList\":[{\"msgType\":0,\"text\":\"Nice to meet you\"}]}]}}");
        backend.answer("/mass/checkCanMass", "{\"result\":1000,\"msg\":\"\",\"info\":\"ok\"}");
        backend.answer("/mass/deleteUserTemp", BackendStandIn.SUCCESS);
        MineFragment tab = mine();
        idleUntil(() -> "Bea".contentEquals(tab.binding.userNameTv.getText()));
        tab.massMessageLayout.performClick();
        MyGreetingWordsListNewActivity page = Robolectric.buildActivity(MyGreetingWordsListNewActivity.class,
                startedIntent(MyGreetingWordsListNewActivity.class)).setup().visible().get();
        RecyclerView rows = page.getMBinding().rvGreetingWordsList;
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && rows.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // a finger scrolls to the second greeting and picks it, and Send sends it
        View second = row(rows, 1);
        PartyAudienceRoomTest.tap(second);
        idleUntil(() -> row(rows, 1).findViewById(R.id.v_select_message).isShown());
        PartyAudienceRoomTest.tap(page.getMBinding().tvSendMassMessage);
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/mass/massAction")));
        assertEquals("t2", backend.awaitRequest("/mass/massAction").params().get("templateNo").getAsString());
        idleUntil(() -> !CustomDialog.INSTANCE.isShowing());

        // its edit icon opens the editor with its text
        forgetTaps();
        PartyAudienceRoomTest.tap(row(rows, 1).findViewById(R.id.iv_edit));
        EditMyGreetingWordsActivity editor = Robolectric.buildActivity(EditMyGreetingWordsActivity.class,
                startedIntent(EditMyGreetingWordsActivity.class)).setup().get();
        assertEquals("Nice to meet you", ((TextView) editor.findViewById(R.id.et_message_content)).getText().toString());

        // a finger held on the first one asks, and Confirm deletes it
        View first = row(rows, 0);
        android.graphics.Rect shown = new android.graphics.Rect();
        first.getGlobalVisibleRect(shown);
        long now = android.os.SystemClock.uptimeMillis();
        View window = first.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 1000, android.view.MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        PartyAudienceRoomTest.tap(PartyAudienceRoomTest.popupOf(page).findViewById(com.jalmezo.commonmodule.R.id.tv_confirm));
        assertEquals("t1", backend.awaitRequest("/mass/deleteUserTemp").params().get("templateNo").getAsString());
        idleUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    /** The list's row at the position, scrolled into the list as a finger's swipe brings it. */
    private static View row(RecyclerView rows, int position) {
        rows.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
