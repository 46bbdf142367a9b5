package com.jalmezo.chat.fastmatch;

import com.jalmezo.chat.live.MainLooperIdler;
import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.fastmatch.fastwindow.FastFemaleMatchWaitActivity;
import com.jalmezo.chat.fastmatch.fastwindow.FastMaleMatchWaitActivity;
import com.jalmezo.chat.fastmatch.fastwindow.FastMaleMatchWaitFragment;
import com.jalmezo.chat.hometab.dialog.CreateLiveOrPartyDialogActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.videochat.FemaleFastMatchActivity;
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchSucc;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.eventbus.SimultaneousCallInitiate;
import com.jalmezo.commonmodule.util.CommonTools;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogNew;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.control.FastMatchController;
import com.jalmezo.videochat.newVideoChat.page.VideoCallMatchNextActivity;
import com.jalmezo.videochat.newVideoChat.page.VideoChatCallFragment;
import com.jalmezo.videochat.newVideoChat.page.VideoChatNewActivity;
import com.jalmezo.videochat.utils.FastMatchManager;

import environment.AppEnvironment;
import okhttp3.OkHttpClient;
import router.RouterHelper;
import rxhttp.RxHttpPlugins;
import standin.BackendStandIn;

/**
 * Random match from its dialog (the server's check, then the match page), the male wait page (the
 * pair the server starts, the matched user and the call that follows), the female wait page (the
 * call the match brings) and the no-balance guide's top-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class FastMatchJobsTest {
    private static final String CHECK = "/quickPair/checkQuickPair";
    private final List<ActivityController<?>> waitPages = new ArrayList<>();
    private BackendStandIn backend;
    private Application app;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RouterHelper.init(app);
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RxHttpPlugins.init(new OkHttpClient.Builder().build());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        FastMatchManager.getInstance().reset();
    }

    @After
    public void tearDown() {
        // a wait page left open would go on taking the calls of the tests that follow
        for (ActivityController<?> page : waitPages) {
            if (!page.get().isDestroyed()) page.pause().stop().destroy();
        }
        backend.stop();
    }

    /** Opens the match dialog with three cards, taps its match button and waits until the dialog closes. */
    private FastMatchDialogActivity tapMatch() throws InterruptedException {
        Intent intent = new Intent(app, FastMatchDialogActivity.class).putExtra("videoChatCardNum", 3);
        FastMatchDialogActivity dialog = Robolectric.buildActivity(FastMatchDialogActivity.class, intent).setup().get();
        assertTrue(dialog.binding.tvContent.getText().toString().contains("3"));
        dialog.binding.icFastMatch.clMatch.performClick();
        idleUntil(dialog::isFinishing);
        return dialog;
    }

    @Test
    public void aMatchTapChecksWithTheServerAndOpensTheMatchPage() throws Exception {
        backend.answer(CHECK, "{\"result\":1000,\"msg\":\"\",\"info\":{\"isBaned\":false,\"isWarn\":false}}");

        tapMatch();

        backend.awaitRequest(CHECK);
        assertTrue(FastMatchManager.getInstance().isMatching);
        assertEquals("com.jalmezo.videochat.newVideoChat.page.VideoCallMatchNextActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMatchPageCallsUsersAtOnceAndTheOneWhoAnswersGetsTheCall() throws Exception {
        backend.answer(CHECK, "{\"result\":1000,\"msg\":\"\",\"info\":{\"isBaned\":false,\"isWarn\":false}}");
        backend.answer("/videoChat/callSameTime/getCallList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userInfos\":["
                + "{\"userid\":9,\"nickName\":\"Mia\",\"userPic\":\"pic\",\"sex\":2,\"chatPrice\":60}]}}");
        tapMatch();
        ActivityController<VideoCallMatchNextActivity> controller =
                Robolectric.buildActivity(VideoCallMatchNextActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitPages.add(controller);
        VideoCallMatchNextActivity page = controller.get();

        // three seconds on, the match starts with the server and the page polls who it calls
        idleUntil(() -> page.callingGirlNum.getVisibility() == View.VISIBLE);
        backend.awaitRequest("/videoChat/callSameTime/startMatch");
        assertEquals(View.VISIBLE, page.findViewById(R.id.small_window_container).getVisibility());
        assertTrue(page.callingGirlNum.getText().toString().contains("1"));

        // the answering user's invitation, as the video dispatcher posts IM message 327
        SimultaneousCallInitiate answer = new SimultaneousCallInitiate();
        answer.setTo(9L);
        answer.setSid(51L);
        answer.setInitType(1);
        EventBus.getDefault().post(answer);

        Intent started = awaitStartedActivity();
        assertEquals(VideoChatNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(VideoChatCallFragment.CallType.FAST_VIDEO.ordinal(), started.getIntExtra("callType", -1));
        assertEquals(51L, started.getLongExtra("sid", 0));
        assertTrue(started.getStringExtra("vJson").contains("\"nickName\":\"Mia\""));
        assertTrue(page.isFinishing());
    }

    @Test
    public void callersWhoStopCallingLeaveTheMatchPage() throws Exception {
        backend.answer(CHECK, "{\"result\":1000,\"msg\":\"\",\"info\":{\"isBaned\":false,\"isWarn\":false}}");
        backend.answer("/videoChat/callSameTime/getCallList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userInfos\":["
                + "{\"userid\":9,\"nickName\":\"Mia\",\"sex\":2},{\"userid\":10,\"nickName\":\"Ava\",\"sex\":2}]}}");
        tapMatch();
        ActivityController<VideoCallMatchNextActivity> controller =
                Robolectric.buildActivity(VideoCallMatchNextActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitPages.add(controller);
        VideoCallMatchNextActivity page = controller.get();
        idleUntil(() -> page.callUserAvatar1.getVisibility() == View.VISIBLE);

        // the next poll, ten seconds on, finds no one calling
        backend.answer("/videoChat/callSameTime/getCallList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userInfos\":[]}}");
        idleUntil(() -> page.callingGirlNum.getVisibility() == View.GONE);
        assertEquals(View.GONE, page.callUserAvatar1.getVisibility());
    }

    @Test
    public void aBannedUserOrOneWithoutCardsStartsNoMatch() throws Exception {
        backend.answer(CHECK, "{\"result\":1000,\"msg\":\"\",\"info\":{\"isBaned\":true,\"text\":\"banned\"}}");
        tapMatch();
        assertFalse(FastMatchManager.getInstance().isMatching);
        assertNull(shadowOf(app).getNextStartedActivity());

        backend.answer(CHECK, "{\"result\":2219,\"msg\":\"no cards\",\"info\":{}}");
        tapMatch();
        assertFalse(FastMatchManager.getInstance().isMatching);
        assertEquals(DialogAlertRandomMatchActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNoBalanceGuideShowsThePriceAndItsTopUpOpensRecharge() throws Exception {
        backend.answer("/recharge/getRechargeTabList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("source", 4);
        args.putInt("toUserChatPrice", 50);
        args.putInt("toUserSex", 1);
        NewUserNoBalanceGuideFastDialog guide = new NewUserNoBalanceGuideFastDialog();
        guide.setArguments(args);
        guide.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        View root = guide.requireView();
        assertTrue(((TextView) root.findViewById(R.id.tv_content)).getText().toString().contains("50"));
        assertEquals(View.GONE, root.findViewById(R.id.icFastMatch).getVisibility());
        root.findViewById(R.id.topUp).performClick();

        idleUntil(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0) instanceof RechargeDialogNew;
        });
    }

    private Intent awaitStartedActivity() throws InterruptedException {
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** User 7 opens the male wait page the way its launch starts it; the server starts the pair as "pair-1". */
    private FastMaleMatchWaitFragment openMaleWaitPage() throws InterruptedException {
        User.get().setUserId(7L);
        User.get().setSessionKey("session"); // a sign-in leaves both
        backend.answer("/quickPair/startQuickPairForNotEarn", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"pair-1\"}}");
        FastMaleMatchWaitActivity.launch(Robolectric.buildActivity(FragmentActivity.class).setup().get(), false, 0, false);
        Intent launched = shadowOf(app).getNextStartedActivity();
        ActivityController<FastMaleMatchWaitActivity> controller = Robolectric.buildActivity(FastMaleMatchWaitActivity.class, launched).setup();
        waitPages.add(controller);
        FastMaleMatchWaitActivity page = controller.get();
        FastMaleMatchWaitFragment wait = page.waitFragment;
        idleUntil(() -> "pair-1".equals(wait.viewModel.currentBizCode()));
        return wait;
    }

    @Test
    public void theMaleWaitPageStartsThePairAndAMatchOpensTheCallWithTheMatchedUser() throws Exception {
        backend.answer("/videoChat/checkIsVideoChat", "{\"result\":1000,\"msg\":\"\",\"info\":{\"sid\":31}}");
        FastMaleMatchWaitFragment wait = openMaleWaitPage();
        backend.awaitRequest("/quickPair/startQuickPairForNotEarn");

        EventAvFastMatchSucc match = new EventAvFastMatchSucc();
        match.setFrom(7L);
        match.setTo(9L);
        match.setToNickName("Mia");
        match.setBizCode("pair-1");
        EventBus.getDefault().post(match);
        assertEquals("Mia", wait.binding.tvName.getText().toString());

        Intent started = awaitStartedActivity();
        assertEquals(9, backend.awaitRequest("/videoChat/checkIsVideoChat").params().get("touserid").getAsInt());
        assertEquals(VideoChatNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(VideoChatCallFragment.CallType.FAST_VIDEO.ordinal(), started.getIntExtra("callType", -1));
        assertEquals(31L, started.getLongExtra("sid", 0));
        assertTrue(started.getStringExtra("vJson").contains("\"touserid\":9"));
    }

    @Test
    public void closingTheWaitPageAfterConfirmingEndsThePairWithTheServer() throws Exception {
        FastMaleMatchWaitFragment wait = openMaleWaitPage();

        wait.binding.getRoot().findViewById(com.caltaro.chamet.R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CommonTools.dialog.requireView().findViewById(R.id.tv_normal_positive).performClick();

        BackendStandIn.Request end = backend.awaitRequest("/quickPair/endQuickPairForNotEarn");
        assertEquals("pair-1", end.params().get("bizCode").getAsString());
        assertEquals(2, end.params().get("endCode").getAsInt());
        assertTrue(wait.requireActivity().isFinishing());
    }

    @Test
    public void theFemaleWaitPageStartsThePairAndAnsweredMatchCallOpensTheCalleesScreen() throws Exception {
        User.get().setUserId(9L);
        backend.answer("/quickPair/startQuickPairForNotEarn", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"pair-2\"}}");
        backend.answer("/videoChatCom/checkWaitVideoChat", "{\"result\":1000,\"msg\":\"\",\"info\":{}}");
        FastFemaleMatchWaitActivity.launch(Robolectric.buildActivity(FragmentActivity.class).setup().get(), false, 0, false);
        waitPages.add(Robolectric.buildActivity(FastFemaleMatchWaitActivity.class, shadowOf(app).getNextStartedActivity()).setup());
        assertEquals("23", backend.awaitRequest("/quickPair/startQuickPairForNotEarn").params().get("matchSource").getAsString());

        // the matched man's call, as the video dispatcher posts IM message 300
        EventBus.getDefault().post(new EventAvInfo(300, "{\"sid\":41,\"fromId\":7,\"toId\":9,\"initType\":1}"));

        assertEquals(41, backend.awaitRequest("/videoChatCom/checkWaitVideoChat").params().get("sid").getAsInt());
        Intent started = awaitStartedActivity();
        assertEquals(VideoChatNewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("ask_type", -1));
        assertEquals(41L, ((EventAvInfo) started.getParcelableExtra("KEY_EVENTAVINFO")).getSid());
    }

    @Test
    public void aWomansMatchFromCreateOpensTheMatchPageWhichWaitsAndShowsHerEarningsBeforeLeaving() throws Exception {
        User.get().setUserId(9L);
        User.get().setSex(2);
        backend.answer(CHECK, "{\"result\":1000,\"msg\":\"\",\"info\":{\"isBaned\":false,\"isWarn\":false}}");
        backend.answer("/userSetUp/getCoverAuditStatus", "{\"result\":1000,\"msg\":\"\",\"info\":{\"auditType\":1}}");
        backend.answer("/quickPair/startQuickPairForFemale", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"pair-3\"}}");
        backend.answer("/quickPair/getQuickPairEarn", "{\"result\":1000,\"msg\":\"\",\"info\":{\"matchList\":["
                + "{\"sid\":41,\"fromUserId\":7,\"fromUserName\":\"Leo\",\"totalEarn\":120,\"chatTime\":60}]}}");
        CreateLiveOrPartyDialogActivity create = Robolectric.buildActivity(CreateLiveOrPartyDialogActivity.class).setup().get();
        create.mBinding.llFastMatch.performClick();

        backend.awaitRequest(CHECK);
        Intent started = awaitStartedActivity();
        assertEquals(FemaleFastMatchActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<FemaleFastMatchActivity> controller = Robolectric.buildActivity(FemaleFastMatchActivity.class, started).setup();
        waitPages.add(controller);
        FemaleFastMatchActivity page = controller.get();
        // its layout binds (it threw "View is not a binding layout" while the mapper had no entry)
        page.findViewById(R.id.btnLetGo).performClick();
        backend.awaitRequest("/quickPair/startQuickPairForFemale");
        idleUntil(() -> page.findViewById(R.id.layoutMatching).getVisibility() == View.VISIBLE);

        page.findViewById(R.id.btnClose).performClick();
        assertEquals("pair-3", backend.awaitRequest("/quickPair/getQuickPairEarn").params().get("bizCode").getAsString());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null);
        assertFalse(page.isFinishing());
    }

    /** Starts a match as the match button does and narrows its page as the user does; the window it shows. */
    private FastMatchManager.MatchWindow startAndNarrowMatch() {
        FastMatchManager.getInstance().startMatch();
        ActivityController<VideoCallMatchNextActivity> match =
                Robolectric.buildActivity(VideoCallMatchNextActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitPages.add(match);
        match.get().findViewById(R.id.video_icon_narrow).performClick();
        return FastMatchManager.getInstance().getShowingDialog();
    }

    /** The narrowed match's window stands over the page below while that page lives; a new match narrows again. */
    @Test
    public void theNarrowedMatchWindowGoesWithThePageBelowAndANewMatchNarrowsAgain() throws Exception {
        ActivityController<FragmentActivity> below = Robolectric.buildActivity(FragmentActivity.class).setup();
        waitPages.add(below);
        FastMatchManager.MatchWindow window = startAndNarrowMatch();
        assertTrue(window.isShowing());

        below.pause().stop().destroy();
        assertFalse(window.isShowing());
        waitPages.add(Robolectric.buildActivity(FragmentActivity.class).setup());
        assertTrue(startAndNarrowMatch().isShowing());
    }

    /** Calls queued for the woman's match page whose answer time has passed are all dropped: the first one still open is offered. */
    @Test
    public void theCallQueueSkipsEveryExpiredCallAndOffersTheFirstOpenOne() throws Exception {
        FastMatchController queue = FastMatchController.Companion.getInstance();
        while (queue.pollValidPair() != null) { } // none left from another test
        useAnswerSeconds("0");
        queue.addPendingCall(new EventLiveReceCall(new EventAvInfo(300, 1L), false));
        queue.addPendingCall(new EventLiveReceCall(new EventAvInfo(300, 2L), false));
        long expired = System.currentTimeMillis();
        useAnswerSeconds("10");
        queue.addPendingCall(new EventLiveReceCall(new EventAvInfo(300, 3L), false));
        idleUntil(() -> System.currentTimeMillis() > expired);

        assertEquals(3L, queue.pollValidPair().getSecond().getEventAvInfo().getSid());
    }

    /** The server's answer time for a queued call (config m2283), in seconds. */
    private void useAnswerSeconds(String seconds) throws InterruptedException {
        backend.answer("/pub/config/getConfigJson", "{\"result\":1000,\"msg\":\"\",\"info\":{\"m2283\":\"" + seconds + "\"}}");
        ConfigManager.getInstance().release();
        idleUntil(() -> seconds.equals(ConfigManager.getInstance().getString("m2283", "")));
    }
}
