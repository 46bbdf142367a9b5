package com.caltaro.module_games.bucket.lucky_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.caltaro.games.R;
import com.caltaro.module_games.bucket.lucky_pro.control.LuckyProControl;
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProGameInfo;
import com.caltaro.module_games.bucket.lucky_pro.data.LuckyProRewardInfo;
import com.caltaro.module_games.bucket.lucky_pro.view.LuckyProWheelView;
import com.caltaro.module_games.bucket.widget.LuckyGameWheelPicker;
import com.google.gson.JsonParser;

import environment.AppEnvironment;
import kotlin.Unit;
import standin.BackendStandIn;

/** A lucky pro round on the basic board: the player's game info from the server, a bet, the drawn result and the new balance. */
@RunWith(RobolectricTestRunner.class)
public class LuckyProRoundTest {
    private static final String INFO = "/lucky28/getLuckyProGameInfo";
    private static final String BET = "/lucky28/doLuckyProBet";

    private BackendStandIn backend;
    private final LuckyProControl control = LuckyProControl.Companion.getInstance();
    private final List<Object> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        control.setBizInfo("room9", 1, 4);
        backend.answer(INFO, "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameStatus\":1,\"rechargeEnergyCounts\":1000,"
                + "\"betMin\":10,\"newBetGearsLite\":[0.1,0.5],\"defaultGearIndexLite\":1,"
                + "\"newBetGears\":[0.2],\"defaultGearIndex\":0,\"normalOddBeanList\":[{\"number\":0,\"odd\":2.0},{\"number\":1,\"odd\":0}]}}");
        control.requestGameInfo(info -> {
            results.add(info);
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
        HashMap<Integer, Long> amounts = new HashMap<>();
        amounts.put(3, 100L);
        control.doBet(amounts, 100L, 4, "S", reward -> {
            results.add(reward == null ? "no result" : reward);
            return Unit.INSTANCE;
        });
        await(1);
    }

    @Test
    public void aBetIsSentWithTheChosenAmountAndGearAndTheDrawnResultSetsTheBalance() throws Exception {
        LuckyProGameInfo info = control.getGameInfo();
        assertEquals(1000L, info.getRechargeEnergyCounts());
        assertEquals(1, control.getLiteGearIndex());

        backend.answer(BET, "{\"result\":1000,\"msg\":\"\",\"info\":{\"rewardNumbers\":[1,0,2],\"winNumberTotal\":3,"
                + "\"isReward\":1,\"winEnergy\":200,\"rechargeEnergyCounts\":1100}}");
        bet();
        LuckyProRewardInfo reward = (LuckyProRewardInfo) results.get(0);
        assertEquals(List.of(1, 0, 2), reward.getRewardNumbers());
        assertEquals(200L, reward.getWinEnergy());
        assertEquals(1100L, control.getGameInfo().getRechargeEnergyCounts());

        // the board's three wheels spin to the drawn numbers and stop on their rows
        LuckyProWheelView wheels = new LuckyProWheelView(RuntimeEnvironment.getApplication());
        wheels.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        wheels.layout(0, 0, 600, 400);
        wheels.startSpin(reward, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(List.of(1, 0, 2), List.of(
                ((LuckyGameWheelPicker<?>) wheels.findViewById(R.id.wheelPicker0)).getCurrentPosition(),
                ((LuckyGameWheelPicker<?>) wheels.findViewById(R.id.wheelPicker1)).getCurrentPosition(),
                ((LuckyGameWheelPicker<?>) wheels.findViewById(R.id.wheelPicker2)).getCurrentPosition()));

        BackendStandIn.Request request = backend.awaitRequest(BET);
        assertEquals("room9", request.params().get("bizCode").getAsString());
        assertEquals(100L, request.params().get("totalBetEnergy").getAsLong());
        assertEquals(0.5, request.params().get("betGear").getAsDouble(), 0.0);
        assertEquals(4, request.params().get("gameType").getAsInt());
        assertEquals("S", request.params().get("betNumberType").getAsString());
        assertEquals(JsonParser.parseString("[{\"number\":3,\"energy\":100}]"),
                JsonParser.parseString(request.params().get("betEnergies").getAsString()));
    }

    @Test
    public void aRefusedBetAnswersNothingAndKeepsTheBalance() throws Exception {
        backend.answer(BET, "{\"result\":1001,\"msg\":\"Not enough diamonds\",\"info\":null}");
        bet();
        assertEquals("no result", results.get(0));
        assertEquals(1000L, control.getGameInfo().getRechargeEnergyCounts());
    }

    @Test
    public void balanceAndOddRules() {
        // 1000 at gear 0.2 on odd 2.0 gives 100; an odd of 0 or one the round lacks gives nothing
        assertEquals(100L, control.calcEnergyForOdd(1, 0));
        assertEquals(0L, control.calcEnergyForOdd(1, 1));
        assertEquals(0L, control.calcEnergyForOdd(1, 5));
        assertTrue(!control.isRechargeEnergyBelowMin());
        control.getGameInfo().setRechargeEnergyCounts(9L);
        assertTrue(control.isRechargeEnergyBelowMin());
        // the basic board's gears: at the top one there is no next, only a previous
        assertTrue(!control.hasNextGear(4));
        assertTrue(control.hasPreviousGear(4));
    }
}
