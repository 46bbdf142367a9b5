package com.jalmezo.chat.rank;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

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

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The rank list: outside a popular country it opens on the global daily charm rank, under four rank tabs. */
@RunWith(RobolectricTestRunner.class)
public class ChametRankListActivityTest {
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
    public void aNonPopularCountryOpensTheGlobalDailyCharmRank() throws Exception {
        backend.answer("/gift/checkIsPopularCountry", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isPopular\":0}}");
        backend.answer("/gift/charmRank", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":["
                + "{\"no\":1,\"userid\":11,\"nickName\":\"Ana\",\"energys\":900}],"
                + "\"myselfRankInfo\":{\"no\":5,\"nickName\":\"Me\",\"energys\":10}}}");
        ChametRankListActivity activity = Robolectric.buildActivity(ChametRankListActivity.class).setup().get();

        idleUntil(() -> ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildCount() == 4);
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/gift/charmRank")));
        BackendStandIn.Request request = backend.requests().stream()
                .filter(r -> r.path.equals("/gift/charmRank")).findFirst().get();
        assertEquals("1", request.params().get("rankType").toString());
    }

    @Test
    public void aFailedCountryCheckStillOpensTheRankTabs() throws Exception {
        backend.answer("/gift/checkIsPopularCountry", "{\"result\":500,\"msg\":\"busy\",\"info\":null}");
        ChametRankListActivity activity = Robolectric.buildActivity(ChametRankListActivity.class).setup().get();

        idleUntil(() -> ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildCount() == 4);
    }
}
