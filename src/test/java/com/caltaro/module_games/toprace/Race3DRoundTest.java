package com.caltaro.module_games.toprace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.caltaro.games.R;
import com.caltaro.module_games.common.data.EventGameCompetitionOver;
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment;
import com.caltaro.module_games.toprace.dispatcher.Race3DDispatcher;
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject;
import com.caltaro.module_games.toprace.dispatcher.RaceGameListener;
import com.caltaro.module_games.toprace.entity.EventRace3DGameBet;
import com.caltaro.module_games.toprace.entity.Race3DGameInfo;
import com.caltaro.module_games.toprace.vm.Race3DGameController;
import com.caltaro.module_games.toprace.widget.Race3DCarResultView;
import com.caltaro.module_games.toprace.widget.Race3DGameMainView;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.commonmodule.util.SystemHelper;

import environment.AppEnvironment;
import gameobserver.ChatUiHelper;
import router.RouterHelper;
import kotlin.Pair;
import kotlin.Unit;
import standin.BackendStandIn;

/** A 3D race round in a room: the round the server sends on the IM start, the room's bets, a bet of the player's, the end. */
@RunWith(RobolectricTestRunner.class)
public class Race3DRoundTest {
    private static final String INFO = "/race3d/getRaceGameInfo";
    private static final String OK = "{\"result\":1000,\"msg\":\"\",\"info\":";

    private BackendStandIn backend;
    private final Race3DDispatcher dispatcher = new Race3DDispatcher();
    private final Race3DGameController controller = Race3DGameController.Companion.getInstance();
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private final RaceGameListener listener = new RaceGameListener() {
        @Override
        public String getBizCode() {
            return "room3";
        }

        @Override
        public void onGameInfo(@NotNull Race3DGameInfo info) {
            seen.add(info.getGameStatus() + " " + info.getGameNo() + " " + info.getSurplusSeconds() + "s " + info.getCarIds());
        }

        @Override
        public void onBet(@NotNull EventRace3DGameBet bet) {
            seen.add("bets " + bet.getBetUsers() + " users " + bet.getBetTotalEnergy());
        }
    };
    private final ChatUiHelper gameOver = event -> seen.add("over " + event.getGameNo() + " type " + event.getGameType());

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        controller.setBizParams("room3", 1, 0);
        // the controller is one for the process: the cars an earlier test's game view loaded are not this test's, as in a fresh process
        controller.setRoadAndCarPair(null);
        Race3DGameSubject.obtain().addObserver(listener);
        Race3DGameSubject.obtain().addGameOverObserver(gameOver);
    }

    @After
    public void tearDown() {
        Race3DGameSubject.obtain().removeObserver(listener);
        Race3DGameSubject.obtain().removeGameOverObserver(gameOver);
        SystemHelper.getInstance().setGameLimitFlag(0);
        backend.stop();
    }

    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 1000 && seen.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static String round(int status) {
        return OK + "{\"gameNo\":\"g9\",\"status\":" + status + ",\"surplusSeconds\":20,\"carIds\":[2,4,5]}}";
    }

    @Test
    public void theStartShowsTheServersRoundAndOnlyTheRoomsOwnBetsArrive() throws Exception {
        backend.answer(INFO, round(1));
        dispatcher.dispatcherMsg(900, "{\"gameNo\":\"g9\",\"bizCode\":\"room3\",\"surplusSeconds\":20}", "m1", 0L);
        await(1);
        assertEquals(List.of("BET g9 20s [2, 4, 5]"), seen);
        assertEquals("room3", backend.awaitRequest(INFO).params().get("bizCode").getAsString());

        dispatcher.dispatcherMsg(903, "{\"gameNo\":\"g9\",\"bizCode\":\"room4\",\"betUsers\":9,\"betTotalEnergy\":900}", "m2", 0L);
        dispatcher.dispatcherMsg(903, "{\"gameNo\":\"g9\",\"bizCode\":\"room3\",\"betUsers\":2,\"betTotalEnergy\":300}", "m3", 0L);
        await(2);
        assertEquals(List.of("BET g9 20s [2, 4, 5]", "bets 2 users 300"), seen);
    }

    @Test
    public void aBetSendsTheEnergyOnEachChosenCarAndKeepsWhatTheServerCounted() throws Exception {
        backend.answer(INFO, round(1));
        backend.answer("/race3d/getRaceCarAndRoadInfo", OK + "{\"carListInfo\":[{\"carId\":2,\"carName\":\"Red\"}]}}");
        backend.answer("/race3d/getLiveUserBetConfigInfo", OK + "{\"rechargeEnergyCounts\":1000,\"betMin\":10,\"betGears\":[0.1,0.2],"
                + "\"liveCarBetBeanList\":[{\"carId\":2},{\"carId\":4},{\"carId\":5}]}}");
        controller.initRaceGameInfoAndBetConfig(info -> {
            seen.add("ready " + info.getGameNo());
            return Unit.INSTANCE;
        }, null);
        await(1);
        assertEquals("Red", controller.findCarById(2).getCarName());

        backend.answer("/race3d/doLiveBet", OK + "{\"liveRaceCarBetBeanList\":[{\"carId\":2,\"myBetEnergy\":50},{\"carId\":5,\"myBetEnergy\":50}],"
                + "\"betGears\":[0.1],\"defaultGearIndex\":0}}");
        controller.doLiveBet("g9", "0.1", List.of(new Pair<>(2, 50L), new Pair<>(5, 50L)), bet -> {
            seen.add("bet done");
            return Unit.INSTANCE;
        });
        await(2);
        BackendStandIn.Request bet = backend.awaitRequest("/race3d/doLiveBet");
        assertEquals(100, bet.params().get("energy").getAsInt());
        assertEquals("0.1", bet.params().get("betGear").getAsString());
        assertEquals("[{\"carId\":2,\"energy\":50},{\"carId\":5,\"energy\":50}]", bet.params().get("betEnergies").getAsString());
        assertEquals(List.of(new Pair<>(2, 50L), new Pair<>(5, 50L)), controller.getMyBetEnergyList("g9"));
        assertEquals(1, controller.getBetConfig().getBetGears().size());
    }

    @Test
    public void theRaceShownAgainInTheRoomShowsTheNextRoundsBoard() throws Exception {
        backend.answer(INFO, round(1));
        backend.answer("/race3d/getRaceCarAndRoadInfo", OK + "{\"carListInfo\":[{\"carId\":2,\"carName\":\"Red\"}]}}");
        backend.answer("/race3d/getLiveUserBetConfigInfo", OK + "{\"rechargeEnergyCounts\":1000,\"betMin\":10,\"betGears\":[0.1],"
                + "\"liveCarBetBeanList\":[{\"carId\":2},{\"carId\":4},{\"carId\":5}]}}");
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        ViewGroup content = room.findViewById(android.R.id.content);
        Race3DGameMainView race = new Race3DGameMainView(room);
        race.loadGame("room3", 1, 0);
        content.addView(race);
        race.updateBucketVisibility(true);
        View board = race.findViewById(R.id.race_bet);
        for (int i = 0; i < 250 && race.findViewById(R.id.race_loading).getVisibility() == View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, board.getVisibility());

        // the room takes the race away and puts it back; the next round's start shows its board again
        content.removeView(race);
        content.addView(race);
        dispatcher.dispatcherMsg(900, "{\"gameNo\":\"g9\",\"bizCode\":\"room3\",\"surplusSeconds\":20}", "m1", 0L);
        await(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, board.getVisibility());
    }

    @Test
    public void theEndReachesEveryRoomOnceTheResultIsLoadedAndNothingWhileGamesAreLimited() throws Exception {
        backend.answer(INFO, round(3));
        // the game limit is on until the server's setting lifts it: the end is dropped
        dispatcher.dispatcherMsg(9902, "{\"gameNo\":\"g9\",\"bizCode\":\"room3\"}", "m1", 0L);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.isEmpty());

        SystemHelper.getInstance().setGameLimitFlag(1);
        dispatcher.dispatcherMsg(9902, "{\"gameNo\":\"g9\",\"bizCode\":\"room7\"}", "m2", 0L);
        await(1);
        assertEquals(List.of("over g9 type 5"), seen);
    }

    @Test
    public void theRoomGamesRouteLeadsToTheRacePanelWhose3DRaceSwitchesBackToThe2DRaceAndCloses() throws Exception {
        RouterHelper.init(RuntimeEnvironment.getApplication());
        Object panel = RouterHelper.getInstance().build("/modulegames/game_bucket_race_main").navigation();
        assertEquals(BucketRaceGameMainFragment.class, panel.getClass());
        // the room hands the panel its game as the room's bottom bar does: the 3D race (type 5)
        BucketRaceGameMainFragment race = (BucketRaceGameMainFragment) panel;
        android.os.Bundle game = new android.os.Bundle();
        game.putString("key_bizCode", "room3");
        game.putInt("from_source", 1);
        game.putInt("key_type", 5);
        race.setArguments(game);
        FragmentActivity room = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        race.show(room.getSupportFragmentManager(), "race");
        shadowOf(Looper.getMainLooper()).idle();
        View window = race.requireDialog().getWindow().getDecorView();
        assertEquals(5, race.getCurrentGameType());

        // the 3D race's switch, a finger on it: the 2D race
        PartyAudienceRoomTest.tap(window.findViewById(R.id.bucket_top_race).findViewById(R.id.iv_game));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, race.getCurrentGameType());
        PartyAudienceRoomTest.tap(window.findViewById(R.id.bucket_race_game).findViewById(R.id.iv_game));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(5, race.getCurrentGameType());

        // its close: the panel goes
        PartyAudienceRoomTest.tap(window.findViewById(R.id.bucket_top_race).findViewById(R.id.root_view));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(race.getDialog() == null || !race.getDialog().isShowing());
    }

    @Test
    public void aCarsResultCardShowsTenMillionDiamondsAs10M() {
        Race3DCarResultView card = new Race3DCarResultView(RuntimeEnvironment.getApplication());
        card.setTotalDiamonds(10_000_000L);
        assertEquals("10M", ((android.widget.TextView) card.findViewById(R.id.tv_total_diamonds)).getText().toString());
    }
}
