package com.jalmezo.chat.hometab;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.startedIntent;
import static com.jalmezo.chat.login.LoginJobsTest.await;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.mine.FansRankActivity;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.chat.mine.UserDetailsActivity;
import com.jalmezo.chat.party.pagelist.LiveRoomFollowListFragment;
import com.jalmezo.chat.party.pagelist.LiveRoomListFragment;
import com.jalmezo.chat.party.pagelist.PartyTabFragment;
import com.jalmezo.chat.rank.ChametRankListActivity;
import com.jalmezo.chat.recommend.LiveTabListsTest;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.selector.CountrySelectDialogFragment;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chatdb.ChatDbFactory;
import environment.AppEnvironment;
import standin.BackendStandIn;

/** The home tabs' lists draw the server's rows, and taps on them reach their pages: party rooms, ranks and their users' profiles, followers, the country picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTabListsTest.App.class)
public class HomeTabListsTest {
    private static final String ROOMS = "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[%s]}}";
    private static final String ANA_ROOM = "{\"roomId\":1,\"ownerId\":11,\"roomName\":\"Ana's room\",\"bizCode\":\"biz11\",\"roomType\":1,\"isFirstEchelon\":1}";

    private BackendStandIn backend;
    private final List<ActivityController<?>> pages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        ChatDbFactory.init();
        User.get().setUserId(10001L);
        User.get().setLoginToken("login-token");
        User.get().setSessionKey("session-key");
        User.get().getMe().name = "Me";
        // the party tab opens on its live list, as in a new process: no tab an earlier page chose
        java.lang.reflect.Field chosenTab = com.jalmezo.chat.party.pagelist.PartyTabFragment.class.getDeclaredField("selectedTitle");
        chosenTab.setAccessible(true);
        chosenTab.set(null, "");
        backend = BackendStandIn.start(Collections.singletonMap("/pub/login/tokenLogin",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"loginToken\":\"login-token\",\"sessionKey\":\"session-key\"}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
        startRouter();
        forgetTaps();
        backend.answer("/live/listIsolationRoom", String.format(ROOMS, ANA_ROOM));
    }

    @After
    public void tearDown() {
        // the pages end as the system ends them, so that none of them takes a later test's events
        for (ActivityController<?> page : pages) {
            page.pause().stop().destroy();
        }
        backend.stop();
    }

    private <T extends Activity> T show(Class<T> page, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        pages.add(0, controller);
        return controller.get();
    }

    /** The next page started, opened as the system would. */
    private <T extends Activity> T opened(Class<T> page) throws InterruptedException {
        return show(page, startedIntent(page));
    }

    private HomeTabActivity home(int tab) {
        HomeTabActivity home = show(HomeTabActivity.class, null);
        View[] tabs = {home.binding.rlTabLiveList, home.binding.rlTabParty, home.binding.rlTabGroup, home.binding.rlTabMine};
        tabs[tab].performClick();
        return home;
    }

    /** The party tab's live list, once it shows its first row. */
    private static LiveRoomListFragment partyList(HomeTabActivity home) throws InterruptedException {
        LiveRoomListFragment[] list = new LiveRoomListFragment[1];
        idleUntil(() -> {
            list[0] = find(home.getSupportFragmentManager().getFragments(), LiveRoomListFragment.class);
            return list[0] != null && list[0].getView() != null && rows(list[0].getView(), R.id.recyclerView) != null;
        });
        return list[0];
    }

    @SuppressWarnings("unchecked")
    private static <T> T find(java.util.List<androidx.fragment.app.Fragment> fragments, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return (T) fragment;
            }
            T inner = fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The shown list of that id under root that has drawn a row, or null. */
    public static RecyclerView rows(View root, int id) {
        if (root.getId() == id && root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getChildCount() > 0) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = rows(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private String nameInFirstRow(Activity page, int list) throws InterruptedException {
        RecyclerView[] shown = new RecyclerView[1];
        idleUntil(() -> (shown[0] = rows(page.getWindow().getDecorView(), list)) != null);
        return ((TextView) shown[0].getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString();
    }

    /** A finger's tap at the middle of the view's shown part, sent into the page's window: it reaches the view only where nothing covers it. */
    private static void tap(Activity page, View view) {
        Rect shown = new Rect();
        assertTrue("nothing of the view shows in the window", view.getGlobalVisibleRect(shown));
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View tagNamed(RecyclerView tags, String name) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (name.contentEquals(((TextView) tags.getChildAt(i).findViewById(R.id.item_nationTv)).getText())) {
                return tags.getChildAt(i);
            }
        }
        throw new AssertionError("no tag " + name);
    }

    @Test
    public void aTapOnAPartyRoomsRowEntersThatRoom() throws Exception {
        backend.answer("/live/joinLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isRtcRoom\":1}}");
        HomeTabActivity home = home(HomeTabActivity.TAB_PARTY);
        RecyclerView rooms = rows(partyList(home).requireView(), R.id.recyclerView);

        // the row is its card: a finger on the cover reaches it
        tap(home, rooms.getChildAt(0).findViewById(R.id.iv_bigHead));

        assertEquals("biz11", backend.awaitRequest("/live/joinLiveRoom").params().get("bizCode").getAsString());
        opened(LiveRoomAudienceActivity.class);
    }

    @Test
    public void aLongPressOnAPartyRoomsRowOffersDislikeAndATapOnItSendsItAndTheRowGoes() throws Exception {
        backend.answer("/live/listIsolationRoom", String.format(ROOMS, ANA_ROOM + "," + ANA_ROOM.replace("1,\"ownerId\":11", "2,\"ownerId\":12")));
        backend.answer("/live/user/dislike", "{\"result\":1000,\"msg\":\"\",\"info\":{}}");
        HomeTabActivity home = home(HomeTabActivity.TAB_PARTY);
        RecyclerView rooms = rows(partyList(home).requireView(), R.id.recyclerView);
        View row = rooms.getChildAt(0);

        // a finger held on the row past the long-press time shows its dislike layer
        Rect shown = new Rect();
        row.findViewById(R.id.iv_bigHead).getGlobalVisibleRect(shown);
        long now = SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        home.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        View layer = row.findViewById(R.id.cl_resource_rank);
        assertTrue(layer.isShown());

        tap(home, layer.findViewById(R.id.line));

        assertEquals(11L, backend.awaitRequest("/live/user/dislike").params().get("toUserId").getAsLong());
        idleUntil(() -> rooms.getAdapter().getItemCount() == 1);
    }

    @Test
    public void thePartyListsBannerRowShowsTheServersBannersAndATapOnOneOpensItsPage() throws Exception {
        StringBuilder four = new StringBuilder(ANA_ROOM);
        for (int i = 2; i <= 4; i++) {
            four.append(",").append(ANA_ROOM.replace("\"roomId\":1,", "\"roomId\":" + i + ","));
        }
        backend.answer("/live/listIsolationRoom", String.format(ROOMS, four));
        backend.answer("/config/getBannerInfo", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"imgUrl\":\"https://img.example/0.png\",\"linkUrl\":\"https://h5.example/page-0\",\"remark\":\"first\"},"
                + "{\"imgUrl\":\"https://img.example/1.png\",\"linkUrl\":\"https://h5.example/page-1\",\"remark\":\"second\"}]}");
        HomeTabActivity home = home(HomeTabActivity.TAB_PARTY);
        RecyclerView rooms = rows(partyList(home).requireView(), R.id.recyclerView);

        // after four rooms the banner row holds the two banners, a dot each (a second answer builds the list anew: scroll again)
        ViewPager2[] banner = new ViewPager2[1];
        idleUntil(() -> {
            if (rooms.getAdapter() != null && rooms.getAdapter().getItemCount() > 4) {
                rooms.scrollToPosition(4);
            }
            return (banner[0] = rooms.findViewById(R.id.viewPager)) != null && banner[0].getAdapter() != null && ((ViewGroup) banner[0].getChildAt(0)).getChildCount() > 0;
        });
        assertEquals(2, ((ViewGroup) rooms.findViewById(R.id.indicator)).getChildCount());

        tap(home, banner[0]);
        assertEquals("https://h5.example/page-" + banner[0].getCurrentItem() % 2,
                startedIntent(ChametWebViewActivity.class).getStringExtra("KEY_URL"));
    }

    @Test
    public void theRankEntranceOpensTheRanksWithTheServersRowsAndARowsHeadOpensThatProfile() throws Exception {
        backend.answer("/gift/checkIsPopularCountry", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isPopular\":0}}");
        backend.answer("/gift/charmRank", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":["
                + "{\"no\":1,\"userid\":11,\"nickName\":\"Ana\",\"energys\":900}],"
                + "\"myselfRankInfo\":{\"no\":5,\"nickName\":\"Me\",\"energys\":10}}}");
        HomeTabActivity home = home(HomeTabActivity.TAB_PARTY);
        idleUntil(() -> home.findViewById(R.id.rank_iv_layout) != null && home.findViewById(R.id.rank_iv_layout).isShown());

        home.findViewById(R.id.rank_iv_layout).performClick();

        ChametRankListActivity ranks = opened(ChametRankListActivity.class);
        assertEquals("Ana", nameInFirstRow(ranks, R.id.recycle_rank_list));

        rows(ranks.getWindow().getDecorView(), R.id.recycle_rank_list).getChildAt(0).findViewById(R.id.iv_user_head).performClick();

        assertEquals(11L, startedIntent(UserDetailsActivity.class).getBundleExtra("KEY_BUNDLE").getLong("key_userid"));
    }

    @Test
    public void aTapOnAFollowedPartyRoomsRowEntersThatRoom() throws Exception {
        backend.answer("/live/user/listMyFollowRoom", "{\"result\":1000,\"msg\":\"\",\"info\":[" + ANA_ROOM + "]}");
        backend.answer("/live/joinLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isRtcRoom\":1}}");
        HomeTabActivity home = home(HomeTabActivity.TAB_PARTY);
        partyList(home);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) find(home.getSupportFragmentManager().getFragments(), PartyTabFragment.class)
                .requireView().findViewById(R.id.tabLayout)).getChildAt(0);

        tabs.getChildAt(2).performClick();
        LiveRoomFollowListFragment[] list = new LiveRoomFollowListFragment[1];
        idleUntil(() -> (list[0] = find(home.getSupportFragmentManager().getFragments(), LiveRoomFollowListFragment.class)) != null
                && list[0].getView() != null && rows(list[0].getView(), R.id.recycler_view) != null);
        rows(list[0].requireView(), R.id.recycler_view).getChildAt(0).findViewById(R.id.cv_head).performClick();

        assertEquals("biz11", backend.awaitRequest("/live/joinLiveRoom").params().get("bizCode").getAsString());
        opened(LiveRoomAudienceActivity.class);
    }

    @Test
    public void theFollowersEntryListsTheFollowers() throws Exception {
        backend.answer("/userTabel/getMyFansRankList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"userid\":21,\"nickName\":\"Bo\"}]}");
        HomeTabActivity home = home(HomeTabActivity.TAB_MINE);
        idleUntil(() -> home.findViewById(R.id.llFans) != null);

        home.findViewById(R.id.llFans).performClick();

        assertEquals("Bo", nameInFirstRow(opened(FansRankActivity.class), R.id.recyclerView));
    }

    @Test
    public void aCountryPickedInThePartyListNarrowsItToThatCountry() throws Exception {
        backend.answer("/discover/getCountryInfos", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"countryNo\":55,\"countryName\":\"Brazil\"}]}");
        backend.answer("/discover/getLanguageInfos", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        HomeTabActivity home = home(HomeTabActivity.TAB_PARTY);
        LiveRoomListFragment list = partyList(home);

        list.requireView().findViewById(R.id.country_layout).performClick();
        CountrySelectDialogFragment[] picker = new CountrySelectDialogFragment[1];
        idleUntil(() -> (picker[0] = find(home.getSupportFragmentManager().getFragments(), CountrySelectDialogFragment.class)) != null
                && rows(picker[0].requireView(), R.id.recycle_region) != null);
        backend.answer("/live/listIsolationRoom", String.format(ROOMS, ""));
        tagNamed(rows(picker[0].requireView(), R.id.recycle_region), "Brazil").performClick();

        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/live/listIsolationRoom")
                && r.params().get("countryNo") != null && r.params().get("countryNo").getAsInt() == 55));
        idleUntil(() -> rows(list.requireView(), R.id.recyclerView) == null);
    }
}
