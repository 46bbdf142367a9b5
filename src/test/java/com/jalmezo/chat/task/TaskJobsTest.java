package com.jalmezo.chat.task;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static com.jalmezo.chat.login.LoginJobsTest.startedIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.fastmatch.FastMatchNewActivity;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.chat.hometab.HomeTabListsTest;
import com.jalmezo.chat.hometab.dialog.AppDialogManage;
import com.jalmezo.chat.live.adapter.LiveRoomListAdapter1;
import com.jalmezo.chat.mine.MineFragment;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.chat.party.pagelist.PartyTabFragment;
import com.jalmezo.chat.recommend.LiveTabListsTest;
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.webview.ChametWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chatdb.ChatDbFactory;
import environment.AppEnvironment;
import standin.BackendStandIn;

/** The task centre from Mine's task entry: a task's "go" reports the task and follows its link; the tabs and back answer taps; the Sign in card opens the sign-in popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTabListsTest.App.class)
public class TaskJobsTest {
    private BackendStandIn backend;
    private final List<ActivityController<?>> pages = new ArrayList<>();
    private Me meBefore;
    private int sexBefore;
    private HomeTabActivity home;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        ChatDbFactory.init();
        meBefore = User.get().getMe();
        sexBefore = User.get().getSex();
        User.get().setUserId(10001L);
        User.get().setLoginToken("login-token");
        User.get().setSessionKey("session-key");
        User.get().setMe(new Me());
        User.get().getMe().isShowTask = 1;
        // after setMe, which takes the sex of its Me: a male user from the start, not only once Mine's info is in
        User.get().setSex(User.Male);
        // the server's configuration shows the task entry in Mine
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("m2186", "{\"mine\":1}").commit();
        forgetConfig();
        backend = BackendStandIn.start(Collections.singletonMap("/userTabel/getInfo",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":10001,\"userPic\":\"me.png\",\"countryName\":\"Brazil\",\"isShowTask\":1,\"sex\":1}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
        backend.answer("/task/getUserTaskList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"taskType\":1,\"userTaskVOList\":["
                + "{\"taskId\":5,\"taskName\":\"Visit the event\",\"linkUrl\":\"https://example.invalid/event\",\"countLimit\":1}]}]}");
        startRouter();
        forgetTaps();
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> page : pages) {
            page.pause().stop().destroy();
        }
        backend.stop();
        User.get().setMe(meBefore);
        User.get().setSex(sexBefore);
        forgetConfig();
        // the party tab keeps the last linked page for every later one
        java.lang.reflect.Field partyTitle = PartyTabFragment.class.getDeclaredField("selectedTitle");
        partyTitle.setAccessible(true);
        partyTitle.set(null, "");
    }

    private static void forgetConfig() throws ReflectiveOperationException {
        java.lang.reflect.Field config = ConfigManager.class.getDeclaredField("instance");
        config.setAccessible(true);
        config.set(null, null);
    }

    private <T extends Activity> T show(Class<T> page, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        pages.add(0, controller);
        return controller.get();
    }

    /** The task centre, opened by a tap on Mine's task entry. */
    private TaskActivity taskCentre() throws InterruptedException {
        home = show(HomeTabActivity.class, null);
        home.binding.rlTabMine.performClick();
        MineFragment[] mine = new MineFragment[1];
        idleUntil(() -> {
            for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof MineFragment && fragment.getView() != null) {
                    mine[0] = (MineFragment) fragment;
                }
            }
            // the entry opens the tab that the reward answer names
            return mine[0] != null && mine[0].taskLayout.isAttachedToWindow() && mine[0].taskReward != null;
        });
        mine[0].taskLayout.performClick();
        return show(TaskActivity.class, startedIntent(TaskActivity.class));
    }

    /** The first task row's Go, in the task centre opened from Mine. */
    private android.view.View firstTasksGo() throws InterruptedException {
        TaskActivity tasks = taskCentre();
        RecyclerView[] taskRows = new RecyclerView[1];
        // the page asks its list again as its tabs and events come in: the row is taken once no answer is still to come
        int[] asked = {-1, 0};
        idleUntil(() -> {
            int now = (int) backend.requests().stream().filter(r -> r.path.equals("/task/getUserTaskList")).count();
            if (now != asked[0]) { asked[0] = now; asked[1] = 0; }
            return ++asked[1] > 40 && (taskRows[0] = HomeTabListsTest.rows(tasks.getWindow().getDecorView(), R.id.rv_tasks)) != null;
        });
        return taskRows[0].getChildAt(0).findViewById(R.id.tv_go);
    }

    @Test
    public void aTasksGoReportsTheTaskAndOpensItsLink() throws Exception {
        firstTasksGo().performClick();

        assertEquals("5", backend.awaitRequest("/task/userTaskConsciousness").params().get("taskId").getAsString());
        assertEquals("https://example.invalid/event",
                startedIntent(ChametWebViewActivity.class).getStringExtra("KEY_URL"));
    }

    /** The fast-match task's link goes to the home screen as the match page's, which opens the match page. */
    @Test
    public void theFastMatchTasksGoOpensTheMatchPage() throws Exception {
        backend.answer("/task/getUserTaskList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"taskType\":1,\"userTaskVOList\":["
                + "{\"taskId\":8,\"taskName\":\"Try a match\",\"linkUrl\":\"chamet://arouter/oversea/fast_match_new\",\"countLimit\":1}]}]}");
        firstTasksGo().performClick();

        startedIntent(FastMatchNewActivity.class);
    }

    /** A task whose link is a home list: Go turns the home screen to that list and brings it to the front, closing the task centre above it. */
    @Test
    public void aHomeListTasksGoBringsTheHomeScreenToTheFrontOnThatList() throws Exception {
        backend.answer("/task/getUserTaskList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"taskType\":1,\"userTaskVOList\":["
                + "{\"taskId\":9,\"taskName\":\"Discover someone\",\"linkUrl\":\"chamet://discoverPage\",\"countLimit\":1}]}]}");
        android.view.View go = firstTasksGo();
        // the list lies at the foot of the page's scroll view, below cards that come with their answers: scrolled to, as a finger would
        go.requestRectangleOnScreen(new Rect(0, 0, go.getWidth(), go.getHeight()), true);
        PartyAudienceRoomTest.tap(go);

        // the system closes the pages above the home screen that this start brings to the front
        assertTrue((startedIntent(HomeTabActivity.class).getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(HomeTabActivity.TAB_LIVE, home.getCurrentTab());
        LiveViewPagerMainFragment live = (LiveViewPagerMainFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(LiveViewPagerMainFragment.class::isInstance).findFirst().get();
        idleUntil(() -> RuntimeEnvironment.getApplication().getString(R.string.label_discover).equals(live.getCurrentTabTitle()));
    }

    /** A task linking the party's Nearby list: Go turns the home screen to Party/Nearby, which asks the server for the nearby rooms and shows them
     *  (not counted: home screens earlier tests left in this JVM take the same link and ask too). */
    @Test
    public void aPartyNearbyTasksGoShowsTheNearbyRooms() throws Exception {
        backend.answer("/task/getUserTaskList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"taskType\":1,\"userTaskVOList\":["
                + "{\"taskId\":10,\"taskName\":\"Join a party nearby\",\"linkUrl\":\"exampleapp://roomNearByListPage\",\"countLimit\":1}]}]}");
        backend.answer("/live/user/getPartyNearbyRank", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"roomId\":71,\"ownerId\":501,\"roomType\":1},{\"roomId\":72,\"ownerId\":502,\"roomType\":1}]}");
        // location on and allowed, as the Nearby page asks
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.view.View go = firstTasksGo();
        go.requestRectangleOnScreen(new Rect(0, 0, go.getWidth(), go.getHeight()), true);
        PartyAudienceRoomTest.tap(go);

        assertEquals(HomeTabActivity.TAB_PARTY, home.getCurrentTab());
        RecyclerView[] rooms = new RecyclerView[1];
        idleUntil(() -> (rooms[0] = HomeTabListsTest.rows(home.getWindow().getDecorView(), R.id.recyclerView)) != null
                && rooms[0].getAdapter() instanceof LiveRoomListAdapter1 && rooms[0].getChildCount() == 2);
    }

    @Test
    public void theRewardsTabTurnsThePageAndBackClosesTheTaskCentre() throws Exception {
        TaskActivity tasks = taskCentre();
        idleUntil(() -> tasks.findViewById(R.id.tv_tab_rewards) != null && tasks.findViewById(R.id.tv_tab_rewards).isShown());

        tasks.findViewById(R.id.tv_tab_rewards).performClick();

        assertTrue(tasks.findViewById(R.id.tv_tab_rewards).isSelected());
        assertEquals(1, ((ViewPager2) tasks.findViewById(R.id.layout_viewpager)).getCurrentItem());
        tasks.findViewById(R.id.back).performClick();
        assertTrue(tasks.isFinishing());
    }

    /** With a new reward the task centre opens on Rewards, and a ready reward's claim shows it and Awesome in the popup, inside the window. */
    @Test
    public void aNewRewardOpensTheRewardsTabAndItsClaimShowsTheRewardInThePopup() throws Exception {
        backend.answer("/task/hasTaskReward", "{\"result\":1000,\"msg\":\"\",\"info\":{\"hasTaskRewardNew\":1}}");
        backend.answer("/task/getUserRewardList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"points\":100,\"commonReward\":{\"id\":42,\"receiveStatus\":1,\"energy\":500}}]}");
        TaskActivity tasks = taskCentre();
        assertEquals(1, ((ViewPager2) tasks.findViewById(R.id.layout_viewpager)).getCurrentItem());
        RecyclerView[] rewardRows = new RecyclerView[1];
        idleUntil(() -> (rewardRows[0] = HomeTabListsTest.rows(tasks.getWindow().getDecorView(), R.id.rv_task_reward)) != null);

        rewardRows[0].getChildAt(0).findViewById(R.id.fl_left_reward).performClick();

        backend.awaitRequest("/task/receiveReward");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        TextView reward = popup.findViewById(R.id.llRewardContent).findViewById(R.id.tv_reward_num);
        assertEquals("+500", reward.getText().toString());
        Rect shown = new Rect();
        assertTrue(reward.getGlobalVisibleRect(shown) && new Rect(0, 0, 320, 470).contains(shown));
        PartyAudienceRoomTest.tap(popup.findViewById(R.id.tv_awesome));
        idleUntil(() -> !popup.isShowing());
    }

    /** A coupon's rebate shows as its whole percent in both columns: 0.29 as +29% and 0.57 as +57%, not one less. */
    @Test
    public void aCouponsRebateShowsItsWholePercent() throws Exception {
        backend.answer("/task/hasTaskReward", "{\"result\":1000,\"msg\":\"\",\"info\":{\"hasTaskRewardNew\":1}}");
        backend.answer("/task/getUserRewardList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"points\":100,"
                + "\"commonReward\":{\"id\":42,\"couponNum\":1,\"rebate\":0.29},\"monthlyPassReward\":{\"id\":43,\"couponNum\":1,\"rebate\":0.57}}]}");
        TaskActivity tasks = taskCentre();
        RecyclerView[] rewardRows = new RecyclerView[1];
        idleUntil(() -> (rewardRows[0] = HomeTabListsTest.rows(tasks.getWindow().getDecorView(), R.id.rv_task_reward)) != null);

        android.view.View row = rewardRows[0].getChildAt(0);
        assertEquals("+29%", ((TextView) row.findViewById(R.id.left_ll_reward_content).findViewById(R.id.tv_coupons_proportion)).getText().toString());
        assertEquals("+57%", ((TextView) row.findViewById(R.id.right_ll_reward_content).findViewById(R.id.tv_coupons_proportion)).getText().toString());
    }

    /** A woman's ready row of four rewards (coupon, card, diamonds, gift): a finger claims it, and each chip keeps its words whole, inside the window, beside its claimed mark;
     *  the popup shows each reward in its column, its number whole (text measured as on a device). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWomansClaimMarksEachOfFourRewardsAndKeepsTheirWords() throws Exception {
        backend.answer("/userTabel/getInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":10001,\"userPic\":\"me.png\",\"countryName\":\"Brazil\",\"isShowTask\":1,\"sex\":0}}");
        User.get().setSex(User.Female);
        backend.answer("/task/hasTaskReward", "{\"result\":1000,\"msg\":\"\",\"info\":{\"hasTaskRewardNew\":1}}");
        backend.answer("/task/getUserRewardList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"points\":100,\"commonReward\":{\"id\":42,\"receiveStatus\":1,"
                + "\"couponNum\":1,\"rebate\":0.25,\"cardNum\":2,\"energy\":500,\"packetGiftId\":7,\"giftName\":\"Rose\",\"giftPrice\":100,\"packetGiftCount\":3}}]}");
        TaskActivity tasks = taskCentre();
        RecyclerView[] rewardRows = new RecyclerView[1];
        idleUntil(() -> (rewardRows[0] = HomeTabListsTest.rows(tasks.getWindow().getDecorView(), R.id.rv_task_reward)) != null);

        PartyAudienceRoomTest.tap(rewardRows[0].getChildAt(0).findViewById(R.id.ll_root_reward));

        assertEquals("42", backend.awaitRequest("/task/receiveReward").params().get("rewardId").getAsString());
        idleUntil(() -> rewardRows[0].getChildAt(0).findViewById(R.id.tv_receive_state_claimed).isShown());
        android.view.ViewGroup chips = rewardRows[0].getChildAt(0).findViewById(R.id.llRewardContent);
        assertEquals(4, chips.getChildCount());
        for (int i = 0; i < chips.getChildCount(); i++) {
            Rect mark = new Rect();
            assertTrue(chips.getChildAt(i).findViewById(R.id.iv_receive_status).getGlobalVisibleRect(mark));
            for (int id : new int[] {R.id.tv_gift_name, R.id.tv_gift_num, R.id.tv_coupons_proportion}) {
                TextView words = chips.getChildAt(i).findViewById(id);
                Rect shown = new Rect();
                if (words.isShown()) {
                    String said = "chip " + i + " " + words.getText();
                    assertTrue(said, words.getGlobalVisibleRect(shown) && new Rect(0, 0, 320, 470).contains(shown)
                            && shown.width() >= android.text.Layout.getDesiredWidth(words.getText(), words.getPaint()));
                    assertTrue(said + " " + shown + " under the mark " + mark, !Rect.intersects(shown, mark));
                }
            }
        }
        // the "Reward received" popup: each reward's picture over its tag over its number, centred in its column, the number whole on one line
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        android.view.ViewGroup rewards = ShadowDialog.getLatestDialog().findViewById(R.id.llRewardContent);
        assertEquals(4, rewards.getChildCount());
        for (int i = 0; i < rewards.getChildCount(); i++) {
            TextView number = rewards.getChildAt(i).findViewById(R.id.tv_reward_num);
            Rect column = new Rect();
            Rect picture = new Rect();
            Rect tag = new Rect();
            Rect shown = new Rect();
            rewards.getChildAt(i).getGlobalVisibleRect(column);
            assertTrue(rewards.getChildAt(i).findViewById(R.id.iv_reward_pic).getGlobalVisibleRect(picture) && number.getGlobalVisibleRect(shown));
            String said = "reward " + i + " " + number.getText() + " " + shown + " in " + column;
            assertTrue(said, column.contains(shown) && number.getLineCount() == 1
                    && shown.width() >= android.text.Layout.getDesiredWidth(number.getText(), number.getPaint()));
            assertTrue(said, picture.bottom <= shown.top && Math.abs(picture.centerX() - column.centerX()) <= 1 && Math.abs(shown.centerX() - column.centerX()) <= 1);
            if (rewards.getChildAt(i).findViewById(R.id.ll_reward_tag).isShown()) {
                assertTrue(rewards.getChildAt(i).findViewById(R.id.ll_reward_tag).getGlobalVisibleRect(tag));
                assertTrue(said + " tag " + tag, picture.bottom <= tag.top && tag.bottom <= shown.top && Math.abs(tag.centerX() - column.centerX()) <= 1);
            }
        }
        if (ShadowDialog.getLatestDialog() != null) {
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void theSignInCardOpensTheSignInPopupOverTheTaskCentre() throws Exception {
        backend.answer("/sign/getTodaySignDetailByServer", "{\"result\":1000,\"msg\":\"\",\"info\":{\"showFloat\":1,\"todayRewardInfo\":[{\"rewardCount\":20,\"rewardPicUrl\":\"\"}]}}");
        backend.answer("/sign/getSignDetailByServer", "{\"result\":1000,\"msg\":\"\",\"info\":{\"manualSignFlag\":1,\"totalRewardInfo\":[{\"sort\":1}]}}");
        TaskActivity tasks = taskCentre();
        idleUntil(() -> tasks.findViewById(R.id.llContent) != null);

        tasks.findViewById(R.id.llContent).performClick();

        idleUntil(() -> AppDialogManage.signInDialog != null && AppDialogManage.signInDialog.isShow());
        assertSame(tasks, AppDialogManage.signInDialog.getActivity());
        AppDialogManage.signInDialog.dismiss();
    }
}
