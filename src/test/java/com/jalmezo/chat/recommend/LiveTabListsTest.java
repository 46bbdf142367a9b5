package com.jalmezo.chat.recommend;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.chat.recommend.card.NewCardFragment;
import com.jalmezo.commonmodule.selector.CountrySelectDialogFragment;
import com.jalmezo.chat.recommend.female.LiveFemaleViewPagerMainFragment;
import com.jalmezo.chat.recommend.male.LiveMaleViewPagerMainFragment;
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.entity.User;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The home's live tab: a man gets nearby, discover and friends lists, a woman the explore list first; each shows the server's rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTabListsTest.App.class)
public class LiveTabListsTest {
    public static class App extends BaseApplication {
        @Override
        public void onDebugModeChanged(boolean debugMode) {
        }
    }

    public static class Host extends BaseAppActivity {
    }

    private static final String ROOMS = "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":["
            + "{\"roomId\":1,\"ownerId\":11,\"roomName\":\"Ana\",\"bizCode\":\"biz11\",\"isAcceptCall\":%d,\"commonLanguageName\":\"English\"},"
            + "{\"roomId\":2,\"ownerId\":12,\"roomName\":\"Bo\",\"bizCode\":\"biz12\"}]}}";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setSex(User.Male);
        LiveViewPagerMainFragment.Companion.setTargetTabName("");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private LiveViewPagerMainFragment openLiveTab(Host host) {
        LiveViewPagerMainFragment tab = LiveViewPagerMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    private static RecyclerView list(Fragment page) {
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        return list != null ? list : page.requireView().findViewById(R.id.recycler_view);
    }

    /** The rows a list page shows, or -1 before the pager has made its view. */
    private static int rows(Fragment page) {
        return page.getView() == null ? -1 : list(page).getAdapter().getItemCount();
    }

    @Test
    public void aManSeesTheDiscoverRoomsAndATapJoinsTheRoom() throws Exception {
        backend.answer("/live/listDiscoverLiveRoom", String.format(ROOMS, 0));
        backend.answer("/live/joinLiveRoom", BackendStandIn.SUCCESS);
        LiveViewPagerMainFragment tab = openLiveTab(Robolectric.buildActivity(Host.class).setup().get());
        assertTrue(tab instanceof LiveMaleViewPagerMainFragment);
        assertTrue(tab.isDiscoverTabSelected());
        Fragment discover = tab.getFragments().get(1);
        idleUntil(() -> rows(discover) == 2 && list(discover).getChildCount() > 1);
        // Ana's card shows her language, Bo's none
        TextView language = list(discover).getChildAt(0).findViewById(R.id.tv_language);
        assertTrue(language.isShown() && language.getText().toString().equals("English"));
        assertFalse(list(discover).getChildAt(1).findViewById(R.id.tv_language).isShown());

        PartyAudienceRoomTest.tap(list(discover).getChildAt(0));
        assertEquals("biz11", backend.awaitRequest("/live/joinLiveRoom").params().get("bizCode").getAsString());
    }

    /** The Discover list by finger: its chips show above the rows and the country chip opens the country list; a drag up at the list's end asks for page 2 and shows its rows; a pull down asks for page 1 again. */
    @Test
    public void theDiscoverListPagesByFingerAndItsCountryChipOpensTheCountryList() throws Exception {
        backend.answer("/live/listDiscoverLiveRoom", rooms(1, 4));
        LiveViewPagerMainFragment tab = openLiveTab(Robolectric.buildActivity(Host.class).setup().get());
        Fragment discover = tab.getFragments().get(1);
        idleUntil(() -> rows(discover) == 4 && list(discover).getChildCount() > 0);
        backend.answer("/live/listDiscoverLiveRoom", rooms(5, 6));
        RecyclerView list = list(discover);
        android.graphics.Rect shown = new android.graphics.Rect();
        list.getGlobalVisibleRect(shown);
        java.util.function.Supplier<String> pages = () -> backend.requests().stream().filter(r -> r.path.equals("/live/listDiscoverLiveRoom"))
                .map(r -> r.params().get("pageNo").getAsString()).collect(java.util.stream.Collectors.toList()).toString();
        // up to the list's end and on
        for (int i = 0; i < 10 && !pages.get().contains("2"); i++) {
            drag(list.getRootView(), shown.centerX(), shown.bottom - 20, shown.top + 20);
        }
        idleUntil(() -> rows(discover) == 6);
        // back to the top and on, from below the chips
        for (int i = 0; i < 20 && list.canScrollVertically(-1); i++) {
            drag(list.getRootView(), shown.centerX(), shown.centerY(), shown.bottom - 20);
        }
        drag(list.getRootView(), shown.centerX(), shown.centerY(), shown.bottom - 20);
        idleUntil(() -> rows(discover) == 2);
        assertEquals("[1, 2, 1]", pages.get());

        View chip = discover.requireView().findViewById(R.id.selectTabView).findViewById(R.id.country_layout);
        assertTrue(chip.getGlobalVisibleRect(shown) && new android.graphics.Rect(0, 0, 320, 470).contains(shown) && shown.height() == chip.getHeight());
        // the chip drops a tap within 500 ms of any earlier one (DoubleClickUtil), an earlier test's included
        com.jalmezo.chat.login.LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(chip);
        idleUntil(() -> discover.getChildFragmentManager().findFragmentByTag("base_bottom_dialog") instanceof CountrySelectDialogFragment);
    }

    /** A discover answer with the rooms numbered from to to. */
    private static String rooms(int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int id = from; id <= to; id++) {
            rows.append(id > from ? "," : "").append("{\"roomId\":").append(id).append(",\"ownerId\":").append(10 + id).append("}");
        }
        return "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[" + rows + "]}}";
    }

    /** A finger's drag on the window from one height to another, in steps. */
    public static void drag(View window, float x, float fromY, float toY) {
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 250, android.view.MotionEvent.ACTION_UP, x, toY, 0));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets half a second of answers reach the main thread. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aRoomThatTakesCallsOpensTheCardPageOnItsOwnerAndAnEmptyDetailShowsNoError() throws Exception {
        backend.answer("/live/listDiscoverLiveRoom", String.format(ROOMS, 1));
        backend.answer("/live/getRecomRankUserInfos", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        backend.answer("/live/checkJoinLiveRoom", BackendStandIn.SUCCESS);
        backend.answer("/live/listDiscoverInnerLiveRoom", String.format(ROOMS, 1).replace("{\"rankList\":", "").replace("]}}", "]}"));
        org.robolectric.android.controller.ActivityController<Host> host = Robolectric.buildActivity(Host.class).setup();
        LiveViewPagerMainFragment tab = openLiveTab(host.get());
        Fragment discover = tab.getFragments().get(1);
        idleUntil(() -> rows(discover) == 2 && list(discover).getChildCount() > 0);

        list(discover).getChildAt(0).performClick();
        idleUntil(() -> tab.getChildFragmentManager().findFragmentByTag("NewCardFragment") instanceof NewCardFragment);
        BackendStandIn.Request inner = backend.awaitRequest("/live/listDiscoverInnerLiveRoom");
        assertEquals("11", inner.params().get("curUserId").getAsString());
        assertTrue(inner.params().get("notShowUserIds").getAsString().contains("11"));

        // back from another app, the shown card's owner is asked for again; with no one in the answer the card stays as it was
        settle();
        int toasts = ShadowToast.shownToastCount();
        host.pause().resume();
        assertEquals("11", backend.awaitRequest("/live/getRecomRankUserInfos").params().get("userIds").getAsString());
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /** With location allowed, Nearby lists the server's rooms; a finger's drag up at the list's end asks for page 2 and a pull down page 1 again. */
    @Test
    public void theNearbyAndFriendsTabsListTheirRoomsAndAnEmptyListShowsTheEmptyView() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        backend.answer("/live/user/getLiveNearbyRank", rooms(1, 6).replace("{\"rankList\":", "").replace("]}}", "]}"));
        backend.answer("/live/user/getLiveLikeRank", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        LiveViewPagerMainFragment.Companion.setTargetTabName(RuntimeEnvironment.getApplication().getString(R.string.label_nearby));
        LiveViewPagerMainFragment nearbyTab = openLiveTab(Robolectric.buildActivity(Host.class).setup().get());
        Fragment nearby = nearbyTab.getFragments().get(0);
        idleUntil(() -> rows(nearby) == 6 && list(nearby).getChildCount() > 0);
        backend.answer("/live/user/getLiveNearbyRank", rooms(7, 8).replace("{\"rankList\":", "").replace("]}}", "]}"));
        RecyclerView list = list(nearby);
        android.graphics.Rect shown = new android.graphics.Rect();
        list.getGlobalVisibleRect(shown);
        java.util.function.Supplier<String> pages = () -> backend.requests().stream().filter(r -> r.path.equals("/live/user/getLiveNearbyRank"))
                .map(r -> r.params().get("pageNo").getAsString()).collect(java.util.stream.Collectors.toList()).toString();
        for (int i = 0; i < 10 && !pages.get().contains("2"); i++) {
            drag(list.getRootView(), shown.centerX(), shown.bottom - 20, shown.top + 20);
        }
        idleUntil(() -> rows(nearby) == 8);
        for (int i = 0; i < 20 && list.canScrollVertically(-1); i++) {
            drag(list.getRootView(), shown.centerX(), shown.top + 20, shown.bottom - 20);
        }
        drag(list.getRootView(), shown.centerX(), shown.top + 20, shown.bottom - 20);
        idleUntil(() -> rows(nearby) == 2);
        assertEquals("[1, 2, 1]", pages.get());

        LiveViewPagerMainFragment.Companion.setTargetTabName(RuntimeEnvironment.getApplication().getString(R.string.live_list_friends));
        LiveViewPagerMainFragment friendsTab = openLiveTab(Robolectric.buildActivity(Host.class).setup().get());
        Fragment friends = friendsTab.getFragments().get(2);
        backend.awaitRequest("/live/user/getLiveLikeRank");
        idleUntil(() -> friends.getView() != null && friends.requireView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(0, list(friends).getAdapter().getItemCount());
    }

    /** Approximate location alone (coarse, no fine) is enough for Nearby: its rooms show, not the permission prompt. */
    @Test
    public void nearbyListsItsRoomsWithApproximateLocationAlone() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        backend.answer("/live/user/getLiveNearbyRank", rooms(1, 2).replace("{\"rankList\":", "").replace("]}}", "]}"));
        LiveViewPagerMainFragment.Companion.setTargetTabName(RuntimeEnvironment.getApplication().getString(R.string.label_nearby));
        Fragment nearby = openLiveTab(Robolectric.buildActivity(Host.class).setup().get()).getFragments().get(0);
        idleUntil(() -> rows(nearby) == 2);
        assertTrue(list(nearby).isShown());
    }

    /** The live tab's album rank icon shows, and a finger on it opens the album rank page. */
    @Test
    public void theAlbumRankIconOpensTheAlbumRank() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View icon = openLiveTab(host).requireView().findViewById(R.id.iv_album_rank);
        idleUntil(() -> icon.getWidth() > 0);
        assertTrue(icon.isShown());
        com.jalmezo.chat.login.LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(icon);
        android.content.Intent started = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(com.jalmezo.commonmodule.album.AlbumRankActivity.class.getName(), started == null ? null : started.getComponent().getClassName());
    }

    @Test
    public void aWomanOpensOnTheExploreListOfHosts() throws Exception {
        User.get().setSex(User.Female);
        backend.answer("/discover/getExploreRank", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":["
                + "{\"userid\":21,\"nickName\":\"Cy\"},{\"userid\":22,\"nickName\":\"Di\"}]}}");
        LiveViewPagerMainFragment tab = openLiveTab(Robolectric.buildActivity(Host.class).setup().get());
        assertTrue(tab instanceof LiveFemaleViewPagerMainFragment);
        Fragment explore = tab.getFragments().get(1);
        idleUntil(() -> rows(explore) == 2);
        assertEquals("1", backend.awaitRequest("/discover/getExploreRank").params().get("pageNo").toString());
    }
}
