package com.jalmezo.chat.party.pagelist;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The home's party tab opens on its live list, which asks the server for the first page of party rooms. */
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
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePartyTabLoadsTheFirstPageOfPartyRooms() throws Exception {
        backend.answer("/live/listIsolationRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[]}}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PartyTabFragment tab = PartyTabFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        idleUntil(() -> tab.isLiveTabSelected() && backend.requests().stream().anyMatch(r -> r.path.equals("/live/listIsolationRoom")));
        assertEquals("1", backend.awaitRequest("/live/listIsolationRoom").params().get("pageNo").toString());
    }
}
