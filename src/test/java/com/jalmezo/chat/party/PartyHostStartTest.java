package com.jalmezo.chat.party;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.entity.LiveStartEntity;
import com.jalmezo.chat.party.vm.LiveRoomVM;
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;

import environment.AppEnvironment;
import kotlin.Pair;
import kotlin.Unit;
import standin.BackendStandIn;

/** A host starts a party room: the prepare page's start opens the room on the server, the host page gets the room and then its seats. */
@RunWith(RobolectricTestRunner.class)
public class PartyHostStartTest {
    private BackendStandIn backend;
    private LiveRoomVM vm;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        vm = new LiveRoomVM(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void startingAPartyRoomOpensItAndLoadsItsSeats() throws Exception {
        backend.answer("/live/openLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"party-5\",\"roomId\":5}}");
        backend.answer("/live/getRoomPositionInfo", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"position\":1,\"userId\":7,\"isHost\":1},{\"position\":2,\"userId\":9}]}");

        vm.startLive(1, 1, 0, -1, 6, 0, null);

        Map<String, JsonElement> sent = backend.awaitRequest("/live/openLiveRoom").params();
        assertEquals(1, sent.get("avType").getAsInt());
        assertEquals(6, sent.get("layoutType").getAsInt());
        idleUntil(() -> vm.getImageSavedData().getValue() != null);
        LiveStartEntity room = (LiveStartEntity) vm.getImageSavedData().getValue();
        assertEquals("party-5", room.getBizCode());
        assertEquals(6, room.getLayoutType());

        vm.fetchPositionInfo(room.getBizCode(), 0L);

        assertEquals("party-5", backend.awaitRequest("/live/getRoomPositionInfo").params().get("bizCode").getAsString());
        idleUntil(() -> vm.getMLivePositionData().getValue() != null);
        List<LiveRoomPositionInfo> seats = vm.getMLivePositionData().getValue();
        assertEquals(9L, seats.get(1).getUserId());
    }

    @Test
    public void aRefusedStartReachesThePreparePageAndOpensNoRoom() throws Exception {
        backend.answer("/live/openLiveRoom", "{\"result\":2301,\"msg\":\"Live is not allowed\",\"info\":{}}");
        AtomicReference<Pair<Integer, String>> refused = new AtomicReference<>();

        vm.startLive(1, 2, 0, -1, 0, 0, error -> {
            refused.set(error);
            return Unit.INSTANCE;
        });

        idleUntil(() -> refused.get() != null);
        assertEquals(Integer.valueOf(2301), refused.get().getFirst());
        assertEquals("Live is not allowed", refused.get().getSecond());
        assertNull(vm.getImageSavedData().getValue());
    }
}
