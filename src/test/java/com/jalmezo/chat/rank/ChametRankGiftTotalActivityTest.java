package com.jalmezo.chat.rank;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The gift rank asks the server for the kind of rank it was opened on: 1 the gifts sent, 0 the gifts received. */
@RunWith(RobolectricTestRunner.class)
public class ChametRankGiftTotalActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void open(int type, String path) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChametRankGiftTotalActivity.class).putExtra("type", type);
        Robolectric.buildActivity(ChametRankGiftTotalActivity.class, intent).setup();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals(path)));
    }

    @Test
    public void theSentAndTheReceivedGiftRanksComeFromTheirOwnLists() throws Exception {
        open(1, "/gift/sendGiftNewRank");
        open(0, "/gift/receiveGiftNewRank");
        assertEquals("4", backend.requests().stream().filter(r -> r.path.equals("/gift/receiveGiftNewRank"))
                .findFirst().get().params().get("rankType").toString());
    }
}
