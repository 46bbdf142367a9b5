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
import router.RouterHelper;
import standin.BackendStandIn;

/** The rank of one gift of a user: who gave it to them (type 0) or whom they gave it to (type 1), as the server ranks them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveGiftSingleRankActivityTest {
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

    private ReceiveGiftSingleRankActivity open(int type, String path, String header) throws Exception {
        backend.answer(path, "{\"result\":1000,\"msg\":\"\",\"info\":{\"giftInfo\":{\"giftName\":\"Rose\"},"
                + "\"" + header + "\":{\"userid\":42,\"nickName\":\"Ann\"},"
                + "\"rankList\":[{\"userid\":1,\"nickName\":\"Bo\"},{\"userid\":2,\"nickName\":\"Cy\"}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiveGiftSingleRankActivity.class)
                .putExtra("recUserId", 42L).putExtra("giftId", 7L).putExtra("type", type);
        ReceiveGiftSingleRankActivity activity = Robolectric.buildActivity(ReceiveGiftSingleRankActivity.class, intent).setup().get();
        idleUntil(() -> activity.getAdapter().getData().size() == 2);
        return activity;
    }

    @Test
    public void theGiversOfTheUsersGiftAreRankedAsTheServerSays() throws Exception {
        ReceiveGiftSingleRankActivity activity = open(0, "/gift/receiveGiftNewDetailPersonRank", "recUserInfo");

        assertEquals("Bo", activity.getAdapter().getData().get(0).getNickName());
        assertEquals("Ann", activity.getBinding().tvUserName.getText().toString());
        BackendStandIn.Request request = backend.awaitRequest("/gift/receiveGiftNewDetailPersonRank");
        assertEquals("42", request.params().get("recUserId").toString());
        assertEquals("7", request.params().get("giftId").toString());
        assertEquals("4", request.params().get("rankType").toString());
    }

    @Test
    public void theSentRankAsksForTheGiftsTheUserSentAndHeadsWithTheSender() throws Exception {
        ReceiveGiftSingleRankActivity activity = open(1, "/gift/sendGiftNewDetailPersonRank", "sendUserInfo");

        assertEquals("Ann", activity.getBinding().tvUserName.getText().toString());
        assertEquals("42", backend.awaitRequest("/gift/sendGiftNewDetailPersonRank").params().get("sendUserId").toString());
    }
}
