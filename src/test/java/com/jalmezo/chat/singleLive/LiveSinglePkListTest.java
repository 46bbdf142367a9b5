package com.jalmezo.chat.singleLive;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.entity.LiveSingleListEntity;
import com.jalmezo.chat.singleLive.vm.LiveSinglePkListVM;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The solo PK room list: pages of PK pairs from the server, a pair already listed (either way round) is dropped, a failed page is asked again. */
@RunWith(RobolectricTestRunner.class)
public class LiveSinglePkListTest {
    private static final String PATH = "/live/getIsolationLiveRoomPkPairRank";
    private BackendStandIn backend;
    private LiveSinglePkListVM vm;
    private final AtomicInteger posts = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        vm = new LiveSinglePkListVM(app);
        vm.getListData().observeForever(list -> posts.incrementAndGet());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String page(String... pairs) {
        StringBuilder rows = new StringBuilder();
        for (String pair : pairs) {
            String[] ids = pair.split("-");
            if (rows.length() > 0) rows.append(',');
            rows.append("{\"livePkRoomPair\":[{\"ownerId\":").append(ids[0]).append("},{\"ownerId\":").append(ids[1]).append("}]}");
        }
        return "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[" + rows + "]}}";
    }

    private void awaitPosts(int count) throws InterruptedException {
        idleUntil(() -> posts.get() >= count);
    }

    @Test
    public void pagesOfPairsAreListedOnceEach() throws Exception {
        backend.answer(PATH, page("1-2", "3-4"));
        vm.refresh(0, "en");
        Map<String, JsonElement> asked = backend.awaitRequest(PATH).params();
        assertEquals(1, asked.get("pageNo").getAsInt());
        assertEquals(8, asked.get("pageSize").getAsInt());
        assertEquals("en", asked.get("languageNo").getAsString());
        assertFalse(asked.containsKey("countryNo") && !asked.get("countryNo").isJsonNull());
        awaitPosts(1);
        assertEquals(2, vm.getCurrentList().size());

        backend.answer(PATH, page("4-3", "5-6"));
        vm.loadMore(0, "en");
        awaitPosts(2);
        List<LiveSingleListEntity> list = vm.getCurrentList();
        assertEquals(3, list.size());
        assertEquals(5L, list.get(2).getLivePkRoomPair().get(0).getOwnerId());
        assertEquals(2, vm.getPage());
    }

    @Test
    public void aFailedPageIsAskedAgainAndTheListStays() throws Exception {
        backend.answer(PATH, page("1-2"));
        vm.refresh(0, null);
        awaitPosts(1);

        backend.answer(PATH, "{\"result\":1001,\"msg\":\"busy\",\"info\":{}}");
        vm.loadMore(0, null);
        awaitPosts(2);
        assertEquals(1, vm.getCurrentList().size());
        assertEquals(1, vm.getPage());
    }
}
