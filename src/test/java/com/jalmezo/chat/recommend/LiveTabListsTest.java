package com.jalmezo.chat.recommend;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.recommend.card.NewCardFragment;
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
            + "{\"roomId\":1,\"ownerId\":11,\"roomName\":\"Ana\",\"bizCode\":\"biz11\",\"isAcceptCall\":%d},"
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
        idleUntil(() -> rows(discover) == 2 && list(discover).getChildCount() > 0);

        list(discover).getChildAt(0).performClick();
        assertEquals("biz11", backend.awaitRequest("/live/joinLiveRoom").params().get("bizCode").getAsString());
    }

    @Test
    public void aRoomThatTakesCallsOpensTheCardPageOnItsOwner() throws Exception {
        backend.answer("/live/listDiscoverLiveRoom", String.format(ROOMS, 1));
        backend.answer("/live/checkJoinLiveRoom", BackendStandIn.SUCCESS);
        backend.answer("/live/listDiscoverInnerLiveRoom", String.format(ROOMS, 1).replace("{\"rankList\":", "").replace("]}}", "]}"));
        LiveViewPagerMainFragment tab = openLiveTab(Robolectric.buildActivity(Host.class).setup().get());
        Fragment discover = tab.getFragments().get(1);
        idleUntil(() -> rows(discover) == 2 && list(discover).getChildCount() > 0);

        list(discover).getChildAt(0).performClick();
        idleUntil(() -> tab.getChildFragmentManager().findFragmentByTag("NewCardFragment") instanceof NewCardFragment);
        BackendStandIn.Request inner = backend.awaitRequest("/live/listDiscoverInnerLiveRoom");
        assertEquals("11", inner.params().get("curUserId").getAsString());
        assertTrue(inner.params().get("notShowUserIds").getAsString().contains("11"));
    }

    @Test
    public void theNearbyAndFriendsTabsListTheirRoomsAndAnEmptyListShowsTheEmptyView() throws Exception {
        backend.answer("/live/user/getLiveNearbyRank", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"roomId\":3,\"ownerId\":13,\"bizCode\":\"biz13\"}]}");
        backend.answer("/live/user/getLiveLikeRank", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        LiveViewPagerMainFragment.Companion.setTargetTabName(RuntimeEnvironment.getApplication().getString(R.string.label_nearby));
        LiveViewPagerMainFragment nearbyTab = openLiveTab(Robolectric.buildActivity(Host.class).setup().get());
        Fragment nearby = nearbyTab.getFragments().get(0);
        idleUntil(() -> rows(nearby) == 1);

        LiveViewPagerMainFragment.Companion.setTargetTabName(RuntimeEnvironment.getApplication().getString(R.string.live_list_friends));
        LiveViewPagerMainFragment friendsTab = openLiveTab(Robolectric.buildActivity(Host.class).setup().get());
        Fragment friends = friendsTab.getFragments().get(2);
        backend.awaitRequest("/live/user/getLiveLikeRank");
        idleUntil(() -> friends.getView() != null && friends.requireView().findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(0, list(friends).getAdapter().getItemCount());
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
