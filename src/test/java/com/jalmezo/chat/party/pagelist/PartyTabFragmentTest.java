package com.jalmezo.chat.party.pagelist;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.manager.ConfigManager;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The home's party tab opens on its live list, which asks the server for the first page of party rooms, or on the page the server's config names. */
@RunWith(RobolectricTestRunner.class)
public class PartyTabFragmentTest {
    public static class Host extends BaseAppActivity {
    }

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        forgetConfig();
    }

    /** ConfigManager keeps the values it has read: a new one reads this test's stored config, and the next test's its own. */
    private static void forgetConfig() throws ReflectiveOperationException {
        Field config = ConfigManager.class.getDeclaredField("instance");
        config.setAccessible(true);
        config.set(null, null);
    }

    private PartyTabFragment openTab() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PartyTabFragment tab = PartyTabFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void thePartyTabLoadsTheFirstPageOfPartyRooms() throws Exception {
        backend.answer("/live/listIsolationRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[]}}");
        PartyTabFragment tab = openTab();

        idleUntil(() -> tab.isLiveTabSelected() && backend.requests().stream().anyMatch(r -> r.path.equals("/live/listIsolationRoom")));
        assertEquals("1", backend.awaitRequest("/live/listIsolationRoom").params().get("pageNo").toString());
    }

    /** The server's config puts the first page at Nearby ("party":0): the tab opens on it, before its pages are attached, and the page asks for the nearby rooms. */
    @Test
    public void aConfigThatStartsOnNearbyOpensTheNearbyPageAndItLoads() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putString("m2145", "{\"party\":0}").commit();
        forgetConfig();
        PartyTabFragment tab = openTab();

        idleUntil(() -> tab.isNearbyTabSelected() && backend.requests().stream().anyMatch(r -> r.path.equals("/live/user/getPartyNearbyRank")));
    }
}
