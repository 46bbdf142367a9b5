package com.jalmezo.commonmodule.googlead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.entity.User;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.welrevan.easyads.http.OkHttpApi;

import environment.AppEnvironment;
import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import prefs.PreferenceUtil;
import standin.BackendStandIn;

/**
 * The rewarded video: the offer wall's sign-in, the ad units the server offers, a start-watch,
 * and the ad network's answer (the stand-in fills only when the test says so; unfilled, no reward is claimed).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class ChametADManageTest {
    /** The app's base application, which the ad manager reads the app's version from. */
    public static class App extends BaseApplication {
        @Override
        public void onDebugModeChanged(boolean debugMode) {
        }
    }

    private static final String END_WATCH = "/google/admob/user/end/watch";

    private BackendStandIn backend;
    private FragmentActivity activity;
    private final List<String> initResults = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        HttpUrl local = HttpUrl.get(backend.baseUrl());
        // The offer wall's own server is reached on this machine too.
        OkHttpApi.Companion.getInstance().initConfig(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().url(chain.request().url().newBuilder()
                        .scheme("http").host(local.host()).port(local.port()).build()).build())).build());
        User.get().setUserId(1001);
        User.get().setSessionKey("session"); // a sign-in leaves both
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        ChametADManage.INSTANCE.logout();
        backend.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void initAds() throws InterruptedException {
        backend.answer("/ads/getEntranceInfoNew", "{\"result\":1000,\"msg\":\"\",\"info\":{\"appKey\":\"k\",\"appToken\":\"t\",\"showFlag\":1}}");
        backend.answer("/v1/sdk/init", "{\"code\":1000,\"message\":\"\",\"data\":{\"uid\":\"easy-7\",\"config\":{}}}");
        backend.answer("/google/admob/create/user/info", "{\"result\":1000,\"msg\":\"\",\"info\":{\"success\":true}}");
        backend.answer("/google/admob/get/ad/unit", "{\"result\":1000,\"msg\":\"\",\"info\":{\"list\":"
                + "[{\"id\":12,\"adUnitId\":\"unit-12\",\"diamonds\":30,\"limited\":0,\"nextInterval\":60}]}}");
        ChametADManage.INSTANCE.init(activity, 6, (ready, shown, limited) -> {
            initResults.add(ready + "," + shown + "," + limited);
            return Unit.INSTANCE;
        });
        await(() -> !initResults.isEmpty());
    }

    @Test
    public void aStartedVideoThatTheAdNetworkDoesNotFillClaimsNoReward() throws Exception {
        initAds();
        assertEquals(List.of("true,true,false"), initResults);
        assertEquals("easy-7", backend.awaitRequest("/google/admob/get/ad/unit").params().get("uid").getAsString());
        assertEquals(30, ChametADManage.INSTANCE.getDiamonds());

        backend.answer("/google/admob/user/start/watch", "{\"result\":1000,\"msg\":\"\",\"info\":{\"id\":55,\"success\":true}}");
        ChametADManage.INSTANCE.startWatch(11, 200);
        BackendStandIn.Request start = backend.awaitRequest("/google/admob/user/start/watch");
        assertNotNull(start);
        assertEquals(12, start.params().get("adUnitId").getAsInt());
        assertEquals(11, start.params().get("source").getAsInt());
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("No more ads today", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals(END_WATCH)));
    }

    @Test
    public void aVideoWatchedToItsRewardClaimsTheRewardForItsRecord() throws Exception {
        initAds();
        backend.answer("/google/admob/user/start/watch", "{\"result\":1000,\"msg\":\"\",\"info\":{\"id\":55,\"success\":true}}");
        RewardedAd.fillForTest(new RewardItem() {
            public int getAmount() {
                return 30;
            }

            public String getType() {
                return "diamond";
            }
        });
        ChametADManage.INSTANCE.startWatch(11, 200);

        await(() -> backend.requests().stream().anyMatch(r -> r.path.equals(END_WATCH)));
        BackendStandIn.Request end = backend.awaitRequest(END_WATCH);
        assertEquals(55, end.params().get("recordId").getAsInt());
        assertEquals(12, end.params().get("adUnitId").getAsInt());
        assertEquals(11, end.params().get("source").getAsInt());
        assertEquals(200, end.params().get("boxDiamond").getAsInt());
    }

    @Test
    public void aRefusedStartWatchMarksTodayAndAnEntranceThatIsOffReportsNotReady() throws Exception {
        initAds();
        backend.answer("/google/admob/user/start/watch", "{\"result\":1000,\"msg\":\"\",\"info\":{\"id\":0,\"success\":false}}");
        ChametADManage.INSTANCE.startWatch(0, 0);
        String key = "1001KEY_TASK_VIDEO_AD_REWARD_STATUS";
        await(() -> !PreferenceUtil.getString(key, "").isEmpty());
        assertEquals(com.jalmezo.commonmodule.util.TimeUtil.getTodayTime("yyyy_MM_dd"), PreferenceUtil.getString(key, ""));
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.equals(END_WATCH)));

        ChametADManage.INSTANCE.logout();
        initResults.clear();
        backend.answer("/ads/getEntranceInfoNew", "{\"result\":1000,\"msg\":\"\",\"info\":{\"appKey\":\"k\",\"appToken\":\"t\",\"showFlag\":0}}");
        ChametADManage.INSTANCE.init(activity, 6, (ready, shown, limited) -> {
            initResults.add(ready + "," + shown + "," + limited);
            return Unit.INSTANCE;
        });
        await(() -> !initResults.isEmpty());
        assertEquals(List.of("false,false,false"), initResults);
    }

    @Test
    public void aGameShortOfDiamondsOffersTheVideoAndSaysHowLongItWaitsOrGoesOnWhenTheOfferFails() throws Exception {
        backend.answer("/pub/config/getConfigJson", "{\"result\":1000,\"msg\":\"\",\"info\":{\"m2263\":\"1\"}}");
        ConfigManager.getInstance().release();
        await(() -> "1".equals(ConfigManager.getInstance().getString("m2263", "0")));
        List<String> heard = new CopyOnWriteArrayList<>();
        ChametADManage.InsufficientBalanceListener listener = new ChametADManage.InsufficientBalanceListener() {
            public void onReadyToWatch() {
                heard.add("ready");
            }

            public void onDismissed() {
                heard.add("dismissed");
            }
        };
        backend.answer("/ads/getEntranceInfoNewTotal", "{\"result\":1000,\"msg\":\"\",\"info\":{\"showFlag\":1,\"diamonds\":30,\"seconds\":90}}");
        ChametADManage.INSTANCE.insufficientBalanceByGames("4", listener);
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        PartyAudienceRoomTest.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("Next ad available in 01:30", ShadowToast.getTextOfLatestToast());
        assertTrue(heard.isEmpty());

        backend.answer("/ads/getEntranceInfoNewTotal", "{\"result\":500,\"msg\":\"busy\",\"info\":{}}");
        ChametADManage.INSTANCE.insufficientBalanceByGames("4", listener);
        await(() -> !heard.isEmpty());
        assertEquals(List.of("dismissed"), heard);
    }
}
