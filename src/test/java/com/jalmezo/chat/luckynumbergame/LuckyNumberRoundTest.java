package com.jalmezo.chat.luckynumbergame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalmezo.chat.luckynumbergame.entity.BetConfigInfoEntity;
import com.jalmezo.chat.luckynumbergame.entity.LuckGameInfo;
import com.jalmezo.chat.luckynumbergame.listener.LuckyListener;
import com.jalmezo.chat.luckynumbergame.vm.LuckyNumberViewModel;
import com.jalmezo.commonmodule.entity.ShowUserRewardsBean;
import com.jalmezo.commonmodule.entity.UserRewardsBean;
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberBet;
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberDrawEnd;
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberOdds;
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyNumberReStart;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** A lucky number round in a room, as the IM events drive it: betting opens with its countdown, closes for the draw, and the draw's end fetches the drawn numbers. */
@RunWith(RobolectricTestRunner.class)
public class LuckyNumberRoundTest {
    private BackendStandIn backend;
    private LuckyNumberViewModel model;
    private final List<String> seen = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        model = new LuckyNumberViewModel(RuntimeEnvironment.getApplication());
        model.setBizCode("room7");
        model.addListener(new LuckyListener() {
            public void resetState() { seen.add("reset"); }
            public void refreshBetInfo() { seen.add("betting closed"); }
            public void showRewardNumbers(LuckGameInfo info) { seen.add("numbers " + info.getRewardNumbers()); }
            public void updateDrawingStatus(String s, int luckyCountDown, int sort, long rewardDate, int size) {
                seen.add(rewardDate + "s, " + size + " players");
            }
            public void updateBetConfig(BetConfigInfoEntity config) { seen.add("config"); }
            public void updateOdds(List<? extends EventLiveLuckyNumberOdds.OddsBean> odds) { seen.add("odds " + odds.get(0).getOdd()); }
            public void onLuckyDrawEnd(List<UserRewardsBean> rewards, List<ShowUserRewardsBean> shown, String gameNo, String bizCode) {
                seen.add("draw end " + gameNo);
            }
            public void updateStatistics(LuckGameInfo info) { seen.add("statistics " + info.getLatestStatistic()); }
            public void resetBetting() { seen.add("new round"); }
        });
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(model);
        backend.stop();
    }

    private void awaitSeen(String last) throws InterruptedException {
        for (int i = 0; i < 250 && !seen.contains(last); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static EventLiveLuckyNumberReStart restart(int seconds) {
        EventLiveLuckyNumberReStart event = new EventLiveLuckyNumberReStart();
        event.setGameNo("g1");
        event.setSurplusSeconds(seconds);
        return event;
    }

    @Test
    public void aNewRoundOpensBettingWithItsCountdownTheBetEndClosesItAndTheDrawShowsTheNumbers() throws Exception {
        EventBus.getDefault().post(restart(3));
        assertTrue(model.getBetOpen().get());
        assertEquals(1, model.getGameState());
        awaitSeen("1s, 0 players");
        assertEquals(List.of("new round", "3s, 0 players", "2s, 0 players", "1s, 0 players"), seen);

        EventLiveLuckyNumberOdds.OddsBean odd = new EventLiveLuckyNumberOdds.OddsBean();
        odd.setOdd(9.5);
        EventLiveLuckyNumberOdds odds = new EventLiveLuckyNumberOdds();
        odds.setOdds(List.of(odd));
        odds.setBetUsers(4);
        EventBus.getDefault().post(odds);
        EventLiveLuckyNumberBet end = new EventLiveLuckyNumberBet();
        end.betUsers = 6;
        end.betTotalEnergy = 1200;
        EventBus.getDefault().post(end);
        assertFalse(model.getBetOpen().get());
        assertEquals(2, model.getGameState());
        assertEquals(1200, model.getBetTotalEnergy());
        awaitSeen("5s, 6 players");
        assertEquals(List.of("odds 9.5", "betting closed", "5s, 6 players"), seen.subList(4, 7));

        backend.answer("/lucky28/getLuckyGameInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g1\",\"status\":3,"
                + "\"rewardNumbers\":[3,5,9],\"latestStatistic\":\"17 big odd\"}}");
        EventLiveLuckyNumberDrawEnd draw = new EventLiveLuckyNumberDrawEnd();
        draw.setGameNo("g1");
        draw.setBizCode("room7");
        EventBus.getDefault().post(draw);
        awaitSeen("numbers [3, 5, 9]");
        List<String> drawn = seen.subList(seen.indexOf("draw end g1"), seen.size()).stream()
                .filter(s -> !s.endsWith("players")).collect(Collectors.toList());
        assertEquals(List.of("draw end g1", "statistics 17 big odd", "numbers [3, 5, 9]"), drawn);
        assertEquals(3, model.getGameState());
        assertEquals("room7", backend.awaitRequest("/lucky28/getLuckyGameInfo").params().get("bizCode").getAsString());
    }

    @Test
    public void aHostTakesOnlyTheEventsOfItsOwnSingleRound() throws Exception {
        model.setRole(1);
        EventBus.getDefault().post(restart(30));
        EventLiveLuckyNumberBet end = new EventLiveLuckyNumberBet();
        EventBus.getDefault().post(end);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, model.getGameState());
        assertTrue(seen.isEmpty());

        end.isSingle = true;
        EventBus.getDefault().post(end);
        assertEquals(2, model.getGameState());
        assertEquals("betting closed", seen.get(0));
    }
}
