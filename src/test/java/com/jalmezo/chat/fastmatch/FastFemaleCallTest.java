package com.jalmezo.chat.fastmatch;

import com.jalmezo.chat.live.MainLooperIdler;
import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.fastmatch.fastwindow.FastFemaleVideoCallActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import java.util.Collections;

import im.zego.zegoexpress.ZegoExpressEngine;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/**
 * The female fast-match call page (J04): this user (9) answers the call of the matched user (7);
 * the backend, IM and Zego are the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class FastFemaleCallTest {
    private BackendStandIn backend;
    private Application app;
    private ActivityController<FastFemaleVideoCallActivity> screen;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RouterHelper.init(app);
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        User.get().setUserId(9L);
        User.get().setSessionKey("session"); // a sign-in leaves both
    }

    @After
    public void tearDown() {
        if (screen != null && !screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        backend.stop();
    }

    private static ZegoEngine.ZegoStream streamOf(long userId, String roomId) {
        return new ZegoEngine.ZegoStream(userId, ZegoEngine.getStreamId(roomId, userId), ZegoEngine.StreamType.RTC);
    }

    /** Opens the call page through its route with the call sid (user 7 calling this user). */
    private FastFemaleVideoCallActivity open(long sid) throws InterruptedException {
        EventAvInfo call = new EventAvInfo(300, "{\"sid\":" + sid + ",\"fromId\":7,\"toId\":9,\"initType\":1}");
        ARouter.getInstance().build("/oversea/fastFemaleMatchCall").withParcelable("key_fast_data", call).navigation(app);
        // the route's interceptors run off the main thread, which then starts the page
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(FastFemaleVideoCallActivity.class, intent).setup();
        return screen.get();
    }

    /** The matched call sid, its room "fast-sid" given by the server, until user 7's video plays. */
    private FastFemaleVideoCallActivity openMatchedCall(long sid) throws InterruptedException {
        backend.answer("/videoChatCom/getVChatRoomInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomid\":\"fast-" + sid + "\"}}");
        FastFemaleVideoCallActivity page = open(sid);
        idleUntil(() -> ZegoEngine.getInstance().isPlaying(streamOf(7L, "fast-" + sid)));
        return page;
    }

    /** The other side's end of the call (IM 303), as the video dispatcher posts it. */
    private static void endedByCaller(long sid, int needCallNext) {
        EventBus.getDefault().post(new EventAvInfo(303, "{\"sid\":" + sid + ",\"fromId\":7,\"toId\":9,\"needCallNext\":" + needCallNext + "}"));
    }

    @Test
    public void theMatchedCallIsAnsweredWithTheServerAndItsVideoPlays() throws Exception {
        FastFemaleVideoCallActivity page = openMatchedCall(41L);

        BackendStandIn.Request answer = backend.awaitRequest("/videoChatCom/reqVideoGetReceivedOver");
        assertEquals(41, answer.params().get("sid").getAsInt());
        assertEquals(1, answer.params().get("receiveCode").getAsInt());
        assertEquals(41, backend.awaitRequest("/videoChatCom/getVChatRoomInfo").params().get("sid").getAsInt());
        assertTrue(ZegoEngine.getInstance().isPublishing());

        ZegoExpressEngine.remotePublish("fast-41", "7", ZegoEngine.getStreamId("fast-41", 7L));
        View otherUsersViews = page.findViewById(com.caltaro.chamet.R.id.other_group);
        idleUntil(() -> otherUsersViews.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, otherUsersViews.getVisibility());
    }

    @Test
    public void closingAfterConfirmingEndsTheCallWithTheServer() throws Exception {
        FastFemaleVideoCallActivity page = openMatchedCall(42L);

        page.findViewById(com.jalmezo.nim.R.id.vc_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        page.videoCallFragment.centerDialog.requireView().findViewById(com.jalmezo.nim.R.id.tv_normal_positive).performClick();

        BackendStandIn.Request end = backend.awaitRequest("/videoChatCom/destroyVideoChat");
        assertEquals(42, end.params().get("sid").getAsInt());
        assertEquals(2, end.params().get("endCode").getAsInt());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCallersEndWithoutANextMatchClosesThePage() throws Exception {
        FastFemaleVideoCallActivity page = openMatchedCall(43L);

        endedByCaller(43L, 0);

        assertEquals(43, backend.awaitRequest("/videoChatCom/destroyVideoChat").params().get("sid").getAsInt());
        assertTrue(page.isFinishing());
    }

    @Test
    public void theCallersEndWithANextMatchLeavesTheCallAndStartsTheNextPair() throws Exception {
        FastFemaleVideoCallActivity page = openMatchedCall(44L);

        endedByCaller(44L, 1);

        BackendStandIn.Request end = backend.awaitRequest("/videoChatCom/destroyVideoChat");
        assertEquals(44, end.params().get("sid").getAsInt());
        assertEquals(1, end.params().get("endReason").getAsInt());
        // the next pair starts once the hang-up's answer is back on the main thread
        idleUntil(() -> backend.requests().stream().anyMatch(request -> request.path.endsWith("/startQuickPairForNotEarn")));
        assertEquals(1, backend.awaitRequest("/quickPair/startQuickPairForNotEarn").params().get("isAutoMatch").getAsInt());
        assertFalse(ZegoEngine.getInstance().isPlaying(streamOf(7L, "fast-44")));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aRoomTheServerRefusesShowsItsMessageAndClosesThePage() throws Exception {
        backend.answer("/videoChatCom/getVChatRoomInfo", "{\"result\":10041,\"msg\":\"The call has ended\",\"info\":{}}");
        FastFemaleVideoCallActivity page = open(45L);

        idleUntil(page::isFinishing);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("The call has ended", message.getText().toString());
        assertEquals(45, backend.awaitRequest("/videoChatCom/destroyVideoChat").params().get("sid").getAsInt());
    }

    @Test
    public void aWonRewardBoxOpensWithTheServerAndShowsItsBonus() throws Exception {
        FastFemaleVideoCallActivity page = openMatchedCall(46L);
        backend.answer("/quickPair/openRewardBox", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rewardIntegral\":50}}");
        // the box the server has let this user win (IM), as the video dispatcher posts it
        EventBus.getDefault().post(com.blankj.utilcode.util.GsonUtils.fromJson(
                "{\"rewardBoxCode\":\"box-1\",\"winRewardBoxFlag\":1,\"showRewardBoxTime\":30,\"integralEarn\":20}", EventWomenMatchBoxTip.class));
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(com.caltaro.chamet.R.id.ivBox).performClick();

        assertEquals("box-1", backend.awaitRequest("/quickPair/openRewardBox").params().get("rewardBoxCode").getAsString());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(com.caltaro.chamet.R.id.dialog_title_txt) != null);
        TextView bonus = ShadowDialog.getLatestDialog().findViewById(com.caltaro.chamet.R.id.dialog_title_txt);
        assertTrue(bonus.getText().toString().endsWith("50"));
    }
}
