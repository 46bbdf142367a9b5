package com.ixrirex.racegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.future.FutureKt;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ixrirex.racegame.dispatcher.RaceDispatcher;
import com.ixrirex.racegame.entity.RaceGameInfo;
import com.ixrirex.racegame.entity.RaceGameResInfo;
import com.ixrirex.racegame.ui.RaceGameMainFragment;
import com.ixrirex.racegame.ui.view.GameBetView;
import com.ixrirex.racegame.ui.view.GameEndView;
import com.ixrirex.racegame.ui.view.GameStartView;
import com.ixrirex.racegame.utils.RaceResUtils;
import com.ixrirex.racegame.utils.ResourceLoadUtils;
import com.ixrirex.racegame.viewmodel.RaceGameListener;
import com.ixrirex.racegame.viewmodel.RaceGameViewModel;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserRewardsBean;
import com.jalmezo.commonmodule.util.SystemHelper;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** A race round in a room: the round the server sends, then the result and winners that the IM message brings. */
@RunWith(RobolectricTestRunner.class)
public class RaceGameRoundTest {
    private static final String INFO = "/race/getRaceGameInfo";

    private BackendStandIn backend;
    private RaceGameViewModel model;
    private final RaceDispatcher dispatcher = new RaceDispatcher();
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private int raceGameType;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        raceGameType = User.get().getRaceGameType();
        User.get().setRaceGameType(2);
        model = new RaceGameViewModel(RuntimeEnvironment.getApplication());
        model.setBizCode("room7");
        model.addRaceListener(new RaceGameListener() {
            @Override
            public void onRaceGameBetting(@NotNull List<Integer> carIds, int surplusSeconds, @NotNull String carPicUrls) {
                seen.add("betting " + carIds + " " + surplusSeconds + "s");
            }

            @Override
            public void onRaceResult(int winCarId, int winnerCount, int isReward, @NotNull String winCarPicUrls) {
                seen.add("result car " + winCarId + ", " + winnerCount + " winners, reward " + isReward);
            }

            @Override
            public void onRaceRewards(@NotNull List<? extends UserRewardsBean> userRewards, @NotNull String gameNo, @NotNull String bizCode, int winnerCount) {
                seen.add("rewards " + gameNo + " " + bizCode + " user " + userRewards.get(0).getUserId() + " +" + userRewards.get(0).getEnergy());
            }
        });
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(model);
        User.get().setRaceGameType(raceGameType); // later tests' rooms open the race by the user's type
        SystemHelper.getInstance().setGameLimitFlag(0);
        backend.stop();
    }

    private void awaitSeen(int count) throws InterruptedException {
        for (int i = 0; i < 250 && seen.size() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theServersRoundOpensBettingAndTheImMessageBringsTheResultAndTheWinners() throws Exception {
        backend.answer(INFO, "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g1\",\"status\":1,\"surplusSeconds\":25,\"carIds\":[3,1,4]}}");
        model.refreshRaceGameInfo();
        awaitSeen(1);
        assertEquals(List.of("betting [3, 1, 4] 25s"), seen);
        BackendStandIn.Request request = backend.awaitRequest(INFO);
        assertEquals(2, request.params().get("raceGameType").getAsInt());
        assertEquals("room7", request.params().get("bizCode").getAsString());

        backend.answer(INFO, "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g1\",\"status\":4,\"winCarId\":4,\"winnerCount\":2,\"isReward\":1}}");
        SystemHelper.getInstance().setGameLimitFlag(1);
        dispatcher.dispatcherMsg(6650, "{\"gameNo\":\"g1\",\"bizCode\":\"room7\",\"winnerCount\":2,\"userRewards\":[{\"userId\":5,\"energy\":900}]}", "m1", 0L);
        awaitSeen(3);
        assertEquals(List.of("betting [3, 1, 4] 25s", "result car 4, 2 winners, reward 1", "rewards g1 room7 user 5 +900"), seen);
    }

    @Test
    public void messagesTheRoundMustIgnoreFetchNothingAndOnlySourceThreeIsSentAsItIs() throws Exception {
        // the game limit is on until the server's setting lifts it: a race's end is dropped
        dispatcher.dispatcherMsg(6650, "{\"gameNo\":\"g1\",\"bizCode\":\"room7\",\"winnerCount\":0}", "m1", 0L);
        SystemHelper.getInstance().setGameLimitFlag(1);
        // a message for a single room, an end without a round number, and a start while nobody listens
        dispatcher.dispatcherMsg(648, "{\"isSingle\":true,\"gameNo\":\"g2\",\"bizCode\":\"room7\"}", "m2", 0L);
        dispatcher.dispatcherMsg(6650, "{\"gameNo\":\"\",\"bizCode\":\"room7\",\"winnerCount\":0}", "m3", 0L);
        dispatcher.dispatcherMsg(648, "{\"gameNo\":\"g2\",\"bizCode\":\"room7\",\"surplusSeconds\":30}", "m4", 0L);
        settle();
        assertTrue(backend.requests().stream().noneMatch(request -> request.path.equals(INFO)));

        model.setListening(true);
        model.setSource(2);
        dispatcher.dispatcherMsg(648, "{\"gameNo\":\"g2\",\"bizCode\":\"room7\",\"surplusSeconds\":30}", "m5", 0L);
        assertEquals(1, backend.awaitRequest(INFO).params().get("source").getAsInt());
        model.setSource(3);
        dispatcher.dispatcherMsg(649, "{\"gameNo\":\"g2\",\"bizCode\":\"room7\"}", "m6", 0L);
        // the second ask, whenever its request comes
        List<BackendStandIn.Request> asked = new ArrayList<>();
        for (int i = 0; i < 600 && asked.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            asked = backend.requests().stream().filter(request -> request.path.equals(INFO)).collect(Collectors.toList());
        }
        BackendStandIn.Request last = asked.get(1);
        assertEquals(3, last.params().get("source").getAsInt());
        assertEquals("g2", last.params().get("gameNo").getAsString());
    }

    /** The race panel's bet view counts the betting down from the server's seconds, then asks again and hands the racing round on. */
    @Test
    public void theBetViewsCountdownEndsTheBettingAndHandsTheRaceOn() throws Exception {
        backend.answer(INFO, "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g1\",\"status\":1,\"surplusSeconds\":2,\"carIds\":[1],\"trackIds\":[1]}}");
        backend.answer("/race/getLiveUserBetConfigInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rechargeEnergy\":500,\"betMin\":100,\"betGears\":[0.1],\"liveCarBetBeanList\":[]}}");
        RaceGameResInfo res = GsonUtils.fromJson("{\"carListInfo\":[{\"carId\":1,\"carName\":\"Car 1\",\"carBgColor\":\"#E53935\"}],\"roadListInfo\":[{\"roadId\":1,\"roadName\":\"Road 1\"}],\"resourceVersion\":3}", RaceGameResInfo.class);
        GameBetView betView = new GameBetView(RuntimeEnvironment.getApplication());
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        betView.setOnRaceGameListener(new RaceGameListener() {
            @Override
            public void onRaceGameInfo(int status, @NotNull RaceGameInfo info) {
                statuses.add(status);
            }
        });
        betView.bind("room7", GsonUtils.fromJson("{\"gameNo\":\"g1\",\"status\":1,\"surplusSeconds\":2,\"trackIds\":[1]}", RaceGameInfo.class), new RaceResUtils(res), 2, false);
        TextView surplus = betView.findViewById(R.id.tv_race_surplus);
        for (int i = 0; i < 250 && !"2s".contentEquals(surplus.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("2s", surplus.getText().toString());

        backend.answer(INFO, "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g1\",\"status\":3,\"carIds\":[1],\"trackIds\":[1]}}");
        for (int i = 0; i < 250 && statuses.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(List.of(3), statuses);
    }

    /** A car of the bet list that the loaded resources do not hold leaves its card blank, and the cards after it are still filled. */
    @Test
    public void aCarMissingFromTheResourcesStillLetsTheOtherBetCardsFill() throws Exception {
        backend.answer(INFO, "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g1\",\"status\":1,\"surplusSeconds\":20,\"carIds\":[9,1],\"trackIds\":[1]}}");
        backend.answer("/race/getLiveUserBetConfigInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rechargeEnergy\":500,\"betMin\":100,\"betGears\":[0.1],"
                + "\"liveCarBetBeanList\":[{\"carId\":9,\"normalOdd\":2.0},{\"carId\":1,\"normalOdd\":3.0}]}}");
        RaceGameResInfo res = GsonUtils.fromJson("{\"carListInfo\":[{\"carId\":1,\"carName\":\"Car 1\",\"carBgColor\":\"#E53935\"}],\"roadListInfo\":[{\"roadId\":1,\"roadName\":\"Road 1\"}],\"resourceVersion\":3}", RaceGameResInfo.class);
        GameBetView betView = new GameBetView(RuntimeEnvironment.getApplication());
        betView.bind("room7", GsonUtils.fromJson("{\"gameNo\":\"g1\",\"status\":1,\"surplusSeconds\":20,\"trackIds\":[1]}", RaceGameInfo.class), new RaceResUtils(res), 2, false);
        android.view.ViewGroup cards = betView.findViewById(R.id.ll_car_warpper);
        TextView secondName = cards.getChildAt(1).findViewById(R.id.tv_car_name);
        for (int i = 0; i < 250 && !"Car 1".contentEquals(secondName.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals("Car 1", secondName.getText().toString());
    }

    /** A winning car that the loaded resources do not hold still lets the result panel show how the round ended. */
    @Test
    public void aWinningCarMissingFromTheResourcesStillShowsTheResult() throws Exception {
        RaceGameResInfo res = GsonUtils.fromJson("{\"carListInfo\":[{\"carId\":1,\"carName\":\"Car 1\",\"carBgColor\":\"#E53935\"}],\"roadListInfo\":[],\"resourceVersion\":3}", RaceGameResInfo.class);
        GameEndView endView = new GameEndView(RuntimeEnvironment.getApplication());
        endView.bind("room7", GsonUtils.fromJson("{\"gameNo\":\"g1\",\"status\":4,\"winCarId\":9,\"winnerCount\":1,\"isReward\":0,\"surplusSeconds\":30}", RaceGameInfo.class), new RaceResUtils(res), 2, 0);
        assertEquals(android.view.View.VISIBLE, endView.getMViewBinding().loseNextView.getVisibility());
    }

    /** The race view runs the cars for the server's segment times, then asks for the round and hands the result on. */
    @Test
    public void theRaceViewHandsTheResultOnWhenTheRaceIsRun() throws Exception {
        backend.answer(INFO, "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g1\",\"status\":4,\"winCarId\":1,\"winnerCount\":1,\"isReward\":1}}");
        RaceGameResInfo res = GsonUtils.fromJson("{\"carListInfo\":[{\"carId\":1,\"carName\":\"Car 1\",\"carBgColor\":\"#E53935\"}],\"roadListInfo\":[{\"roadId\":1,\"roadName\":\"Road 1\"}],\"resourceVersion\":3}", RaceGameResInfo.class);
        GameStartView raceView = new GameStartView(RuntimeEnvironment.getApplication());
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        raceView.setOnRaceGameListener(new RaceGameListener() {
            @Override
            public void onRaceGameInfo(int status, @NotNull RaceGameInfo info) {
                statuses.add(status);
            }
        });
        raceView.bind("room7", GsonUtils.fromJson("{\"gameNo\":\"g1\",\"status\":2,\"carIds\":[1],\"trackIds\":[1],\"rates\":[1],\"raceLotterySegmentTimes\":[0.5,1.0,0.5],"
                + "\"carTimeBeanList\":[{\"carId\":1,\"trackRateBeanList\":[{\"time\":1.0}]}]}", RaceGameInfo.class), new RaceResUtils(res), 2);
        for (int i = 0; i < 250 && statuses.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(List.of(4), statuses);
    }

    /** A skin image that is not on the device gives no drawable, and the skin's loading goes on. */
    @Test
    public void aSkinImageThatFailsToLoadEndsItsLoad() throws Exception {
        CompletableFuture<Drawable> drawable = FutureKt.future(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ResourceLoadUtils.Companion.loadDrawable(RuntimeEnvironment.getApplication(),
                        RuntimeEnvironment.getApplication().getFilesDir() + "/race/missing.png", continuation));
        for (int i = 0; i < 250 && !drawable.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the load never ends", drawable.isDone());
        assertNull(drawable.get());
    }

    @Test
    public void theRaceScreensRouteLeadsToItsPage() {
        RouterHelper.init(RuntimeEnvironment.getApplication());
        Postcard card = RouterHelper.getInstance().build("/raceGame/main");
        LogisticsCenter.completion(card);
        assertEquals(RaceGameMainFragment.class, card.getDestination());
    }
}
