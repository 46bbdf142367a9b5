package com.jalmezo.chat.recommend;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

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
import com.jalmezo.chat.entity.LanguageEntity;
import com.jalmezo.chat.recommend.vm.MergeData;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.entity.User;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The home's hot page and its discover tab: the tabs, the country picked above, the server's hosts as cards, a tap calls the host, the empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTabListsTest.App.class)
public class HotMainFragmentTest {
    private static final String HOSTS = "{\"result\":1000,\"msg\":\"\",\"info\":[%s]}";
    private static final String EVE = "{\"userid\":31,\"nickName\":\"Eve\",\"sex\":2,\"expId\":\"e1\",\"request_id\":\"r1\"}";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setSex(User.Male);
        backend.answer("/discover/getRecomRankUserInfos", String.format(HOSTS, EVE));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private DiscoverCardFragmentNew openDiscover() throws InterruptedException {
        LiveTabListsTest.Host host = Robolectric.buildActivity(LiveTabListsTest.Host.class).setup().get();
        DiscoverFragment discover = new DiscoverFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        idleUntil(() -> !discover.getChildFragmentManager().getFragments().isEmpty());
        return (DiscoverCardFragmentNew) discover.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void theHomeOpensOnDiscoverAmongItsFourTabsAndACountryPickedAboveNarrowsThePopularList() throws Exception {
        backend.answer("/discover/getPopularIsolationRank", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[]}}");
        LiveTabListsTest.Host host = Robolectric.buildActivity(LiveTabListsTest.Host.class).setup().get();
        HotMainFragment home = new HotMainFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idleUntil(() -> home.getChildFragmentManager().getFragments().size() >= 4);
        TabLayout tabs = home.requireView().findViewById(R.id.tab_layout);
        assertEquals(4, tabs.getTabCount());
        assertEquals(1, home.viewPager.getCurrentItem());
        assertEquals("Discover", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_tab)).getText().toString());

        home.requireView().findViewById(R.id.regionLayout).performClick();
        idleUntil(() -> home.countrySelectDialog.isAdded());
        home.countrySelectDialog.onCountryTagClick(null, new CountryInfoEntity(55, "", ""), 0);
        idleUntil(() -> backend.requests().stream().anyMatch(request -> request.path.equals("/discover/getPopularIsolationRank")
                && request.params().get("countryNo").getAsInt() == 55));
    }

    @Test
    public void theDiscoverCardsShowTheServersHostsAndTheCallButtonCallsTheHost() throws Exception {
        backend.answer("/discover/getRecomRank", String.format(HOSTS, EVE + ",{\"userid\":32,\"nickName\":\"Fay\",\"sex\":2,\"expId\":\"e1\",\"request_id\":\"r1\"}"));
        DiscoverCardFragmentNew cards = openDiscover();
        RecyclerView list = cards.binding.recyclerDiscoverCard;
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertEquals(View.GONE, cards.binding.emptyLayout.getVisibility());
        assertEquals("Eve", ((TextView) list.getChildAt(0).findViewById(R.id.nickNameTv)).getText().toString());

        list.getChildAt(0).findViewById(R.id.rl_call).performClick();
        BackendStandIn.Request call = backend.awaitRequest("/videoChat/checkIsVideoChat");
        assertEquals(31, call.params().get("touserid").getAsLong());
        assertEquals(1, call.params().get("discoverSource").getAsInt());
    }

    @Test
    public void aCountryAndLanguageChosenAboveNarrowTheRequest() throws Exception {
        backend.answer("/discover/getRecomRank", String.format(HOSTS, EVE));
        DiscoverCardFragmentNew cards = openDiscover();
        idleUntil(() -> cards.popularList.size() == 1);

        LanguageEntity language = new LanguageEntity();
        language.setLanguageNo("es");
        ((DiscoverFragment) cards.getParentFragment()).onMergeDataChanged(
                new MergeData<>(new CountryInfoEntity(55, "", ""), language));
        idleUntil(() -> backend.requests().stream().anyMatch(request -> request.path.equals("/discover/getRecomRank")
                && request.params().get("countryNo").getAsInt() == 55
                && "es".equals(request.params().get("languageNo").getAsString())));
    }

    @Test
    public void aNewFirstPageShorterThanTheCardReachedStartsAgainAtItsFirstCard() throws Exception {
        backend.answer("/discover/getRecomRank", String.format(HOSTS, EVE + ",{\"userid\":32,\"nickName\":\"Fay\",\"sex\":2,\"expId\":\"e1\",\"request_id\":\"r1\"}"));
        DiscoverCardFragmentNew cards = openDiscover();
        idleUntil(() -> cards.popularList.size() == 2);
        cards.currentPosition = 1;

        backend.answer("/discover/getRecomRank", String.format(HOSTS, "{\"userid\":33,\"nickName\":\"Gia\",\"sex\":2,\"expId\":\"e1\",\"request_id\":\"r1\"}"));
        ((DiscoverFragment) cards.getParentFragment()).onMergeDataChanged(new MergeData<>(new CountryInfoEntity(55, "", ""), null));
        idleUntil(() -> backend.requests().stream().anyMatch(request -> request.path.equals("/discover/getRecomRankUserInfos")
                && "33".equals(request.params().get("userIds").getAsString())));
        assertEquals(0, cards.currentPosition);
    }

    @Test
    public void noHostsLeaveTheEmptyView() throws Exception {
        backend.answer("/discover/getRecomRank", String.format(HOSTS, ""));
        DiscoverCardFragmentNew cards = openDiscover();
        backend.awaitRequest("/discover/getRecomRank");
        idleUntil(() -> !cards.getViewModel().loading);
        assertEquals(0, cards.binding.recyclerDiscoverCard.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, cards.binding.emptyLayout.getVisibility());
    }
}
