package com.jalmezo.chat.rank;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** A country's daily charm rank lists the server's ranking of that country; an empty one shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class RegionRankDailyActivityTest {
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

    private RegionRankDailyActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegionRankDailyActivity.class)
                .putExtra("rankCountryNo", 86).putExtra("rankCountryName", "China")
                .putExtra("rankType", 0).putExtra("rankChildType", 1);
        return Robolectric.buildActivity(RegionRankDailyActivity.class, intent).setup().get();
    }

    @Test
    public void theCountrysDailyCharmRankIsListed() throws Exception {
        backend.answer("/gift/charmRank/country", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":["
                + "{\"no\":1,\"userid\":11,\"nickName\":\"Ana\",\"energys\":900},"
                + "{\"no\":2,\"userid\":12,\"nickName\":\"Bo\",\"energys\":500}]}}");
        RegionRankDailyActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycle_rank_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        BackendStandIn.Request request = backend.awaitRequest("/gift/charmRank/country");
        assertEquals("86", request.params().get("countryNo").toString());
        assertEquals("1", request.params().get("rankType").toString());
    }

    @Test
    public void anEmptyRankShowsTheEmptyView() throws Exception {
        backend.answer("/gift/charmRank/country", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[]}}");
        RegionRankDailyActivity activity = open();
        idleUntil(() -> activity.findViewById(R.id.tv_empty_tip).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() throws Exception {
        backend.answer("/gift/charmRank/country", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":["
                + "{\"no\":1,\"userid\":11,\"nickName\":\"Ana\",\"energys\":900}]}}");
        RegionRankDailyActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.recycle_rank_list);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);

        backend.answer("/gift/charmRank/country", "{\"result\":500,\"msg\":\"busy\",\"info\":null}");
        refresh.autoLoadMore();
        idleUntil(() -> rankRequests().size() == 2 && refresh.getState() == RefreshState.None);
        backend.answer("/gift/charmRank/country", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":["
                + "{\"no\":2,\"userid\":12,\"nickName\":\"Bo\",\"energys\":500}]}}");
        refresh.autoLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2", rankRequests().get(2).params().get("pageNo").toString());
    }

    private java.util.List<BackendStandIn.Request> rankRequests() {
        return backend.requests().stream().filter(r -> r.path.equals("/gift/charmRank/country")).collect(java.util.stream.Collectors.toList());
    }
}
