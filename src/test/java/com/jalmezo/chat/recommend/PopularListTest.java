package com.jalmezo.chat.recommend;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** The home's popular list: the hosts the server sends for the chosen country, the empty view. */
@RunWith(RobolectricTestRunner.class)
public class PopularListTest {
    private static final String HOSTS = "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[%s]}}";

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setSex(User.Male);
        backend.answer("/config/getBannerInfo", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private PopularFragment openForCountry(int countryNo) {
        LiveTabListsTest.Host host = Robolectric.buildActivity(LiveTabListsTest.Host.class).setup().get();
        PopularFragment page = new PopularFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.onCountryChanged(new CountryInfoEntity(countryNo, "", ""));
        return page;
    }

    @Test
    public void theListShowsTheHostsTheServerSendsForTheChosenCountry() throws Exception {
        backend.answer("/discover/getPopularIsolationRank", String.format(HOSTS,
                "{\"userid\":31,\"nickName\":\"Eve\",\"sex\":2},{\"userid\":32,\"nickName\":\"Fay\",\"sex\":2}"));
        PopularFragment page = openForCountry(55);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(55, backend.awaitRequest("/discover/getPopularIsolationRank").params().get("countryNo").getAsInt());
        assertEquals("Fay", ((TextView) list.getChildAt(1).findViewById(R.id.tvNickname)).getText().toString());
    }

    @Test
    public void aRefreshThatFindsNoHostsShowsTheEmptyView() throws Exception {
        backend.answer("/discover/getPopularIsolationRank", String.format(HOSTS, "{\"userid\":31,\"nickName\":\"Eve\"}"));
        PopularFragment page = openForCountry(55);
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        View empty = page.requireView().findViewById(R.id.emptyView);
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && empty.getVisibility() == View.GONE);

        backend.answer("/discover/getPopularIsolationRank", String.format(HOSTS, ""));
        page.onRefresh(page.requireView().findViewById(R.id.refreshLayout));
        idleUntil(() -> list.getAdapter().getItemCount() == 0 && empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theListComesBackWhenItsViewIsRebuilt() throws Exception {
        backend.answer("/discover/getPopularIsolationRank", String.format(HOSTS, "{\"userid\":31,\"nickName\":\"Eve\"}"));
        PopularFragment page = openForCountry(55);
        idleUntil(() -> page.getAdapter().getItemCount() == 1);

        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        RecyclerView list = page.requireView().findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
