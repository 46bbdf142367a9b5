package com.jalmezo.chat.rank;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
import com.jalmezo.chat.rank.adapter.CharmMonthlyRankListAdapter;
import com.jalmezo.chat.rank.fragment.ChametRankCityFragment;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The charm/fortune rank page lists the server's ranking of the chosen country. */
@RunWith(RobolectricTestRunner.class)
public class ChametRankSingleActivityTest {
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
    public void theCharmRankListsTheServersRanking() throws Exception {
        backend.answer("/gift/charmRank/country", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":["
                + "{\"no\":1,\"userid\":11,\"nickName\":\"Ana\",\"energys\":900},"
                + "{\"no\":2,\"userid\":12,\"nickName\":\"Bo\",\"energys\":500}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChametRankSingleActivity.class)
                .putExtra("rankCountryNo", "86").putExtra("rankCountryName", "China");
        ChametRankSingleActivity activity = Robolectric.buildActivity(ChametRankSingleActivity.class, intent).setup().get();

        ChametRankCityFragment charm = (ChametRankCityFragment) activity.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> charm.getAdapter() != null && charm.getAdapter().getData().size() == 2);

        CharmMonthlyRankListAdapter adapter = charm.getAdapter();
        assertEquals("Ana", adapter.getData().get(0).getNickName());
        assertEquals("\"86\"", backend.awaitRequest("/gift/charmRank/country").params().get("countryNo").toString());
    }
}
