package com.jalmezo.chat.mine.page;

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
import router.RouterHelper;
import standin.BackendStandIn;

/** A user's gift list shows the gifts the server lists for that user and kind (0 received). */
@RunWith(RobolectricTestRunner.class)
public class UserGiftListActivityTest {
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
    public void theReceivedGiftsOfTheUserAreListed() throws Exception {
        backend.answer("/giftList/receiveGiftList", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"giftId\":7,\"giftName\":\"Rose\",\"giftCount\":3},{\"giftId\":8,\"giftName\":\"Car\",\"giftCount\":1}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserGiftListActivity.class)
                .putExtra("toUserId", 42L).putExtra("type", 0);
        UserGiftListActivity activity = Robolectric.buildActivity(UserGiftListActivity.class, intent).setup().get();

        idleUntil(() -> activity.getAdapter().getData().size() == 2);
        assertEquals("Rose", activity.getAdapter().getData().get(0).giftName);
        BackendStandIn.Request request = backend.awaitRequest("/giftList/receiveGiftList");
        assertEquals("42", request.params().get("touserid").toString());
        assertEquals("0", request.params().get("type").toString());
    }
}
