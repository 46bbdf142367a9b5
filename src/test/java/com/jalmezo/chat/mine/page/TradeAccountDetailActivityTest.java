package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import com.jalmezo.chat.recommend.LiveTabListsTest;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The trade account's bills: the server's list for the month, a bill recalled from its row, and the rule for a queried date range. */
@RunWith(RobolectricTestRunner.class)
public class TradeAccountDetailActivityTest {
    private BackendStandIn backend;
    private TradeAccountDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        backend.answer("/agencyRecharge/getDetails", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"agencyBillingCode\":\"B1\","
                + "\"remark\":\"\",\"create_time\":\"2026-12-01\",\"statusDesc\":\"Done\",\"accountTypeDesc\":\"\","
                + "\"status\":1,\"agencyEnergy\":-500,\"relUserId\":9}]}");
        activity = Robolectric.buildActivity(TradeAccountDetailActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theBillsOfTheMonthAreListed() throws Exception {
        idleUntil(() -> activity.getAdapter().getData().size() == 1);
        assertEquals("B1", activity.getAdapter().getData().get(0).getAgencyBillingCode());
        assertEquals("1", backend.awaitRequest("/agencyRecharge/getDetails").params().get("pageNo").toString());

        androidx.recyclerview.widget.RecyclerView bills = activity.findViewById(R.id.rv_trade_detail);
        idleUntil(() -> bills.getChildCount() == 1);
        bills.getChildAt(0).findViewById(R.id.tv_recall).performClick();
        assertEquals("B1", backend.awaitRequest("/agencyRecharge/cancel").params().get("agencyBillingCode").getAsString());
    }

    /** A full page of 20 bills: a finger's drag up at the list's end asks for page 2 and its bill is added below them. */
    @Test
    public void aDragAtTheEndOfAFullPageAsksForTheNextPage() throws Exception {
        StringBuilder bills = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            bills.append(i > 1 ? "," : "").append("{\"agencyBillingCode\":\"P").append(i).append("\",\"status\":1,\"agencyEnergy\":-").append(i).append("}");
        }
        backend.answer("/agencyRecharge/getDetails", "{\"result\":1000,\"msg\":\"\",\"info\":[" + bills + "]}");
        activity = Robolectric.buildActivity(TradeAccountDetailActivity.class).setup().get();
        idleUntil(() -> activity.getAdapter().getData().size() == 20);
        backend.answer("/agencyRecharge/getDetails", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"agencyBillingCode\":\"P21\",\"status\":1}]}");
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_trade_detail);
        android.graphics.Rect shown = new android.graphics.Rect();
        list.getGlobalVisibleRect(shown);
        java.util.function.Supplier<String> pages = () -> backend.requests().stream().filter(r -> r.path.equals("/agencyRecharge/getDetails"))
                .map(r -> r.params().get("pageNo").getAsString()).collect(java.util.stream.Collectors.toList()).toString();
        for (int i = 0; i < 60 && !pages.get().endsWith("1, 2]"); i++) {
            LiveTabListsTest.drag(list.getRootView(), shown.centerX(), shown.bottom - 10, shown.top + 10);
        }
        idleUntil(() -> activity.getAdapter().getData().size() == 21);
        assertEquals("[1, 1, 2]", pages.get());
        assertEquals("P21", activity.getAdapter().getData().get(20).getAgencyBillingCode());
    }

    /** Page 2 fails to load: the next drag asks for page 2 again, so its bills are not skipped. */
    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        StringBuilder bills = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            bills.append(i > 1 ? "," : "").append("{\"agencyBillingCode\":\"P").append(i).append("\",\"status\":1}");
        }
        backend.answer("/agencyRecharge/getDetails", "{\"result\":1000,\"msg\":\"\",\"info\":[" + bills + "]}");
        activity = Robolectric.buildActivity(TradeAccountDetailActivity.class).setup().get();
        idleUntil(() -> activity.getAdapter().getData().size() == 20);
        backend.answer("/agencyRecharge/getDetails", "{\"result\":500,\"msg\":\"busy\",\"info\":null}");
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rv_trade_detail);
        android.graphics.Rect shown = new android.graphics.Rect();
        list.getGlobalVisibleRect(shown);
        java.util.function.Supplier<String> pages = () -> backend.requests().stream().filter(r -> r.path.equals("/agencyRecharge/getDetails"))
                .map(r -> r.params().get("pageNo").getAsString()).collect(java.util.stream.Collectors.toList()).toString();
        for (int i = 0; i < 60 && pages.get().split(",").length < 3; i++) {
            LiveTabListsTest.drag(list.getRootView(), shown.centerX(), shown.bottom - 10, shown.top + 10);
        }
        backend.answer("/agencyRecharge/getDetails", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"agencyBillingCode\":\"P21\",\"status\":1}]}");
        for (int i = 0; i < 60 && pages.get().split(",").length < 4; i++) {
            LiveTabListsTest.drag(list.getRootView(), shown.centerX(), shown.bottom - 10, shown.top + 10);
        }
        assertEquals("[1, 1, 2, 2]", pages.get());
    }

    @Test
    public void aRangeMustEndAfterItStartsAndNotInTheFuture() {
        assertTrue(activity.isValidDateRange("2025-01-01", "2025-01-31"));
        assertFalse(activity.isValidDateRange("2025-02-01", "2025-01-31"));
        assertFalse(activity.isValidDateRange("2025-01-01", "2999-01-01"));
    }
}
