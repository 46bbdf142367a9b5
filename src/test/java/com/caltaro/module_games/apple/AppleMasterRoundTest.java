package com.caltaro.module_games.apple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.caltaro.module_games.apple.control.AppleMasterGameControl;

import environment.AppEnvironment;
import kotlin.Unit;
import standin.BackendStandIn;

/** An apple master spin: the bet config the server sends sets the stake, a bet sends it and leaves the balance less the stake. */
@RunWith(RobolectricTestRunner.class)
public class AppleMasterRoundTest {
    private static final String CONFIG = "/appleMaster/getBetConfigInfo";
    private static final String BET = "/appleMaster/doBet";

    private BackendStandIn backend;
    private final AppleMasterGameControl control = AppleMasterGameControl.Companion.getInstance();
    private final List<Object> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        control.setBizInfo("room3", 2, 1);
        backend.answer(CONFIG, "{\"result\":1000,\"msg\":\"\",\"info\":{\"rechargeEnergy\":1000,\"betMin\":10,"
                + "\"betGears\":[0.1,0.2,0.5],\"defaultGearIndex\":1,\"bigWinExtraMultiple\":0.5}}");
        control.getBetConfig(0, config -> {
            results.add(config);
            return Unit.INSTANCE;
        });
        await(1);
        results.clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 250 && results.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(count, results.size());
    }

    private void bet() throws InterruptedException {
        control.doLiveBet(balance -> {
            results.add(balance);
            return Unit.INSTANCE;
        }, message -> {
            results.add("refused " + message);
            return Unit.INSTANCE;
        });
        await(1);
    }

    @Test
    public void theStakeFollowsTheGearAndABetLeavesTheBalanceLessTheStake() throws Exception {
        assertEquals(200L, control.getBetAmount());
        assertEquals(500L, (long) control.increaseBetGear().getFirst());
        assertFalse(control.canIncreaseBet());
        assertTrue(control.canDecreaseBet());

        backend.answer(BET, "{\"result\":1000,\"msg\":\"\",\"info\":{}}");
        bet();
        assertEquals(500L, results.get(0));
        BackendStandIn.Request request = backend.awaitRequest(BET);
        assertEquals(500L, request.params().get("betEnergy").getAsLong());
        assertEquals(0.5, request.params().get("multiple").getAsDouble(), 0.0);
        assertEquals(6, request.params().get("bigWinType").getAsInt());
        assertEquals("room3", request.params().get("bizCode").getAsString());
    }

    @Test
    public void aBetTheServerRefusesAnswersTheFailure() throws Exception {
        backend.answer(BET, "{\"result\":2309,\"msg\":\"Limit reached\",\"info\":null}");
        bet();
        assertTrue(String.valueOf(results.get(0)).startsWith("refused"));
    }
}
