package com.jalmezo.chat.fastmatch.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.fastmatch.HistoryLoadView;
import com.jalmezo.chat.fastmatch.adapter.FastMatchHistoryAdapter;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The fast-match history: the users the server says one was matched with, page by page. */
@RunWith(RobolectricTestRunner.class)
public class FastMatchHistoryViewModelTest {
    private BackendStandIn backend;
    private FastMatchHistoryViewModel viewModel;
    private final FastMatchHistoryAdapter adapter = new FastMatchHistoryAdapter(new ArrayList<>());
    private int loadsEnded;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        viewModel = new FastMatchHistoryViewModel(RuntimeEnvironment.getApplication());
        viewModel.setHistoryPager(new HistoryLoadView() {
            @Override
            public void onHistoryLoadStart() {
            }

            @Override
            public void onHistoryLoaded() {
                loadsEnded++;
            }
        });
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void awaitLoads(int count) throws InterruptedException {
        for (int i = 0; i < 500 && loadsEnded < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(count, loadsEnded);
    }

    @Test
    public void theHistoryShowsTheMatchedUsersAndTheNextPageIsAdded() throws Exception {
        backend.answer("/quickPair/matchChatHistory",
                "{\"result\":1000,\"msg\":\"\",\"info\":[{\"userid\":7,\"nickName\":\"Ann\"},{\"userid\":8,\"nickName\":\"Bea\"}]}");

        viewModel.loadHistory(adapter, true, false, 0);
        awaitLoads(1);
        assertEquals(2, adapter.getInfos().size());
        assertEquals(7L, adapter.getEntity(0).getUserid());
        assertEquals("1", backend.awaitRequest("/quickPair/matchChatHistory").params().get("pageNo").getAsString());

        viewModel.loadHistory(adapter, false, false, 0);
        awaitLoads(2);
        assertEquals(4, adapter.getInfos().size());
        assertTrue(backend.requests().stream().anyMatch(request -> request.path.equals("/quickPair/matchChatHistory")
                && "2".equals(request.params().get("pageNo").getAsString())));
    }

    @Test
    public void aFailedLoadStillEndsTheLoadAndKeepsTheRows() throws Exception {
        backend.answer("/quickPair/matchChatHistory", "{\"result\":2001,\"msg\":\"busy\",\"info\":null}");

        viewModel.loadHistory(adapter, true, false, 0);
        awaitLoads(1);
        assertTrue(adapter.getInfos().isEmpty());
    }
}
