package com.jalmezo.chat.recommend;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.entity.User;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The list tabs of the home's host page beside popular: new hosts and liked hosts. */
@RunWith(RobolectricTestRunner.class)
public class HotListsTest {
    private static final String NEW_HOSTS = "{\"result\":1000,\"msg\":\"\",\"info\":{\"popularNewWomanList\":[%s]}}";
    private static final String LIKED = "{\"result\":1000,\"msg\":\"\",\"info\":[%s]}";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setSex(User.Male);
        backend.answer("/config/getBannerInfo", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        // ARouter keeps the application of the first test that started it, and opens a page asked
        // without a context from that one: here it is this test's.
        Field routerContext = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        routerContext.setAccessible(true);
        routerContext.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static <T extends Fragment> T host(T page) {
        LiveTabListsTest.Host host = Robolectric.buildActivity(LiveTabListsTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /** ARouter starts a page from its interceptor thread, whose first run loads the room classes it checks: slow under Robolectric. */
    private static Intent awaitStartedActivity() throws InterruptedException {
        for (int i = 0; shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null && i < 4; i++) {
            try {
                idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            } catch (AssertionError notYet) {
                // waits another round
            }
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private HotNewFragment openNewHostsForCountry(int countryNo) {
        HotNewFragment page = host(new HotNewFragment());
        page.onCountryChanged(new CountryInfoEntity(countryNo, "", ""));
        return page;
    }

    @Test
    public void theNewTabShowsTheServersNewHostsAndATapOpensThatHostsPage() throws Exception {
        backend.answer("/discover/getPopularNewWomanRank", String.format(NEW_HOSTS,
                "{\"userid\":41,\"nickName\":\"Gia\",\"sex\":2},{\"userid\":42,\"nickName\":\"Hana\",\"sex\":2}"));
        HotNewFragment page = openNewHostsForCountry(66);
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(66, backend.awaitRequest("/discover/getPopularNewWomanRank").params().get("countryNo").getAsInt());
        assertEquals("Hana", ((TextView) list.getChildAt(1).findViewById(R.id.tvNickname)).getText().toString());

        list.getChildAt(1).findViewById(R.id.card_layout).performClick();
        assertEquals(42L, awaitStartedActivity().getBundleExtra("KEY_BUNDLE").getLong("key_userid"));
    }

    @Test
    public void aRefusedNewHostsRequestEndsTheLoadingOnTheEmptyView() throws Exception {
        backend.answer("/discover/getPopularNewWomanRank", "{\"result\":2000,\"msg\":\"refused\",\"info\":{}}");
        HotNewFragment page = openNewHostsForCountry(66);
        View empty = page.requireView().findViewById(R.id.emptyLayout);
        View fastButton = page.requireView().findViewById(R.id.content_view);
        backend.awaitRequest("/discover/getPopularNewWomanRank");
        idleUntil(() -> fastButton.getAlpha() == 1f);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void theLikeTabShowsTheServersUsersAndAnEmptyPageShowsTheEmptyView() throws Exception {
        backend.answer("/discover/getLikeRankPage", String.format(LIKED,
                "{\"userid\":51,\"nickName\":\"Ida\",\"sex\":2},{\"userid\":52,\"nickName\":\"Joy\",\"sex\":2}"));
        LikeFragment page = host(new LikeFragment());
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        View empty = page.requireView().findViewById(R.id.emptyView);
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(21, backend.awaitRequest("/discover/getLikeRankPage").params().get("pageSize").getAsInt());
        assertEquals("Joy", ((TextView) list.getChildAt(1).findViewById(R.id.nick_name_text)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        backend.answer("/discover/getLikeRankPage", String.format(LIKED, ""));
        page.onRefresh(page.requireView().findViewById(R.id.refreshLayout));
        idleUntil(() -> list.getAdapter().getItemCount() == 0 && empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theNearbyTabShowsTheServersUsersWithTheLocationTipWhileLocationIsOff() throws Exception {
        backend.answer("/discover/getNearRankList", String.format(LIKED,
                "{\"userid\":61,\"nickName\":\"Kim\",\"sex\":2},{\"userid\":62,\"nickName\":\"Lea\",\"sex\":2}"));
        NearbyFragment page = host(new NearbyFragment());
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(1, backend.awaitRequest("/discover/getNearRankList").params().get("pageNo").getAsInt());
        assertEquals("Lea", ((TextView) list.getChildAt(1).findViewById(R.id.nickNameTv)).getText().toString());
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.location_tip_layout).getVisibility());
    }

    @Test
    public void theRecommendedOnlineUsersShowAndTheMassEntryOpensTheMassMessageOnlyWhenTheServerAllows() throws Exception {
        User.get().setSex(User.Female);
        backend.answer("/discover/getRecommendOnlineList", String.format(LIKED,
                "{\"userid\":71,\"nickName\":\"Max\",\"sex\":1},{\"userid\":72,\"nickName\":\"Ned\",\"sex\":1}"));
        RecommendOnLineFragment page = host(new RecommendOnLineFragment());
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("Ned", ((TextView) list.getChildAt(1).findViewById(R.id.userNameTv)).getText().toString());

        backend.answer("/mass/checkCanMass", "{\"result\":2000,\"msg\":\"limit\",\"info\":\"\"}");
        page.requireView().findViewById(R.id.operateLayout).performClick();
        backend.awaitRequest("/mass/checkCanMass");
        idleUntil(() -> Boolean.FALSE.equals(page.viewModel.checkMassResult.getValue()));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        backend.answer("/mass/checkCanMass", "{\"result\":1000,\"msg\":\"\",\"info\":\"ok\"}");
        page.requireView().findViewById(R.id.operateLayout).performClick();
        assertEquals(MassMessageDialogActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }
}
