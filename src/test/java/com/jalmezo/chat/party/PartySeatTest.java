package com.jalmezo.chat.party;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.entity.LiveMemberEntity;
import com.jalmezo.chat.entity.LiveObj;
import com.jalmezo.chat.live.vm.LiveInviteVM;

import environment.AppEnvironment;
import kotlin.Unit;
import standin.BackendStandIn;

/** Party-room seats: a listener takes a free seat through the server, a locked seat is refused, the host takes a guest off. */
@RunWith(RobolectricTestRunner.class)
public class PartySeatTest {
    private BackendStandIn backend;
    private LiveInviteVM vm;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        vm = new LiveInviteVM(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    @Test
    public void takingAFreeSeatAsksTheServerForThatSeat() throws Exception {
        backend.answer("/live/user/applyToBeGuest", BackendStandIn.SUCCESS);
        AtomicReference<Boolean> taken = new AtomicReference<>();

        vm.applyToBeGuest(1, "party-7", 1, 3, (ok, position) -> {
            taken.set(ok);
            return Unit.INSTANCE;
        });

        Map<String, com.google.gson.JsonElement> sent = backend.awaitRequest("/live/user/applyToBeGuest").params();
        assertEquals("party-7", sent.get("bizCode").getAsString());
        assertEquals(3, sent.get("position").getAsInt());
        assertEquals(1, sent.get("isOpenCamera").getAsInt());
        idleUntil(() -> taken.get() != null);
        assertTrue(taken.get());
        assertFalse(vm.getCanApplyLiveData().getValue());
    }

    @Test
    public void aLockedSeatIsRefusedAndTheListenerMayApplyAgain() throws Exception {
        backend.answer("/live/user/applyToBeGuest", "{\"result\":2301,\"msg\":\"The seat is locked\",\"info\":{}}");
        AtomicReference<Boolean> taken = new AtomicReference<>();

        vm.applyToBeGuest(1, "party-7", 0, 5, (ok, position) -> {
            taken.set(ok);
            return Unit.INSTANCE;
        });

        idleUntil(() -> taken.get() != null);
        assertFalse(taken.get());
        assertTrue(vm.getCanApplyLiveData().getValue());
    }

    @Test
    public void theHostTakesAGuestOffTheSeat() throws Exception {
        backend.answer("/live/host/operateUser", BackendStandIn.SUCCESS);
        LiveMemberEntity guest = new LiveMemberEntity(42L, 3, "", 1, 0L);

        vm.operateUser("party-7", guest, 2, 4);

        Map<String, com.google.gson.JsonElement> sent = backend.awaitRequest("/live/host/operateUser").params();
        assertEquals(42L, sent.get("toUserId").getAsLong());
        assertEquals(4, sent.get("type").getAsInt());
        idleUntil(() -> vm.getOperateResultLiveData().getValue() != null);
        LiveObj result = vm.getOperateResultLiveData().getValue();
        assertNotNull(result);
        assertEquals(Integer.valueOf(2), result.getPos());
        assertSame(guest, result.getEntity());
    }
}
