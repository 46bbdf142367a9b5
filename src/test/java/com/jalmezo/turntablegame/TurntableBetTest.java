package com.jalmezo.turntablegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.turntablegame.entity.BetConfigInfo;
import com.jalmezo.turntablegame.entity.DoBetInfo;
import com.jalmezo.turntablegame.viewmodel.TurntableViewModel;

import environment.AppEnvironment;
import kotlin.Unit;
import standin.BackendStandIn;

/** The lucky wheel's round: the balance and bet gears the server sends, a bet on chosen numbers, the spin's result. */
@RunWith(RobolectricTestRunner.class)
public class TurntableBetTest {
    private static final String BET = "/luckyWheel/doUserBet";

    private BackendStandIn backend;
    private TurntableViewModel model;
    private final List<Object> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        model = new TurntableViewModel(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void bet(int sourceType, long total) {
        model.doUserBet("wheel1", sourceType, List.of(Map.of("number", 7, "energy", total)), total, result -> {
            results.add(result == null ? "failed" : result);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void theServersBalanceIsShownAndABetOnTheChosenNumberIsSentWithItsAmountAndGivesTheSpin() throws Exception {
        backend.answer("/luckyWheel/getBetConfigInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"betMin\":100,\"betGears\":[1,5],"
                + "\"rechargeEnergyCounts\":5000,\"wheelAdjustConfigList\":[{\"number\":7,\"initOdds\":9,\"showOdds\":\"x9\"}]}}");
        LiveData<BetConfigInfo> config = model.loadBetConfigInfo("wheel1");
        await(() -> config.getValue() != null);
        assertEquals(5000, config.getValue().rechargeEnergyCounts);
        assertEquals(100, config.getValue().betMin);
        assertEquals("x9", config.getValue().wheelAdjustConfigList.get(0).showOdds);

        backend.answer(BET, "{\"result\":1000,\"msg\":\"\",\"info\":{\"winEnergy\":900,\"winOdd\":\"x9\",\"winResult\":1,\"winNum\":7}}");
        bet(1, 100);
        await(() -> !results.isEmpty());
        DoBetInfo spin = (DoBetInfo) results.get(0);
        assertEquals(7, spin.winNum);
        assertEquals(900, spin.winEnergy);
        Map<String, com.google.gson.JsonElement> sent = backend.awaitRequest(BET).params();
        assertEquals("wheel1", sent.get("bizCode").getAsString());
        assertEquals(com.google.gson.JsonParser.parseString("[{\"number\":7,\"energy\":100}]"),
                com.google.gson.JsonParser.parseString(sent.get("betEnergies").getAsString()));
        assertEquals(100, sent.get("totalBetEnergy").getAsLong());
        assertEquals(2, sent.get("sourceType").getAsInt());
    }

    @Test
    public void aBetWhileOneIsOnItsWayIsDroppedAndARefusedBetGivesNoSpin() throws Exception {
        backend.answer(BET, "{\"result\":10016,\"msg\":\"not enough diamonds\",\"info\":{}}");
        bet(3, 200);
        bet(3, 300);
        await(() -> !results.isEmpty());
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(List.of("failed"), results);
        List<BackendStandIn.Request> bets = backend.requests().stream().filter(r -> r.path.endsWith(BET)).collect(Collectors.toList());
        assertEquals(1, bets.size());
        assertEquals(3, bets.get(0).params().get("sourceType").getAsInt());
        assertEquals(200, bets.get(0).params().get("totalBetEnergy").getAsLong());
    }
}
