package com.jalmezo.chat.singleLive;

import com.jalmezo.chat.live.MainLooperIdler;
import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static com.jalmezo.chat.party.PartyAudienceRoomTest.popupOf;
import static com.jalmezo.chat.party.PartyAudienceRoomTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.chat.recommend.LiveTabListsTest;
import com.jalmezo.chat.singleLive.view.LivePkingView;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import codec.BytesCodec;
import environment.AppEnvironment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import im.zego.zegoexpress.ZegoExpressEngine;
import navigation.UserProfileNavigator;
import standin.BackendStandIn;

/**
 * The solo live room (J07) from the host's side and its PK: user 7 goes live and ends the room, and as a
 * viewer of host 11's room sees the PK the IM announces. The backend, IM and Zego stand-ins answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTabListsTest.App.class)
public class LiveRoomHostJobsTest {
    private static final String BIZ = "room-11";
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setUserId(7L);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().setSex(User.Male);
        startRouter();
        RongManager.getInstance().init();
        RongIMClient.connect("7", new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode code) {
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
        for (String list : new String[]{"/live/getHistoryChat", "/live/getRoomPositionInfo", "/live/line/getLiveLineList", "/config/getBannerInfo"}) {
            backend.answer(list, "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        }
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        backend.stop();
        ZegoEngine.getInstance().release();
        ZegoExpressEngine.remoteStopPublish("11", "stream-11");
        ZegoExpressEngine.remoteStopPublish("12", "stream-12");
        MainLooperIdler.forgetDispatcher();
        forgetTaps();
        LiveConfig.getInstance().setLiveing(false);
        LiveConfig.getInstance().setWatching(false);
        LiveConfig.getInstance().setGrouping(false);
    }

    private static View confirmOf() {
        return ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing)
                .<View>map(popup -> popup.findViewById(R.id.tv_confirm)).filter(view -> view != null).reduce((first, last) -> last).orElse(null);
    }

    private void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 1000 && !(met = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("asked: " + backend.requests().stream().map(request -> request.path).collect(Collectors.toList()), met);
    }

    private <T extends Activity> T open(Class<T> page) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(page.getName(), started[0].getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(page, started[0]).setup();
        screens.add(screen);
        return screen.get();
    }

    /** A PK start (IM 637) as the server sends it, into the room's chat room or to the host alone. */
    private static void pkStarts(String bizCode, String targetId, Conversation.ConversationType type) throws Exception {
        String body = new JSONObject().put("type", 6).put("code", 637).put("msgId", "637-" + System.nanoTime())
                .put("param", new JSONObject().put("bizCode", bizCode).put("pkId", 99).put("stageSeconds", 300)
                        .put("isNormalPk", 1).toString()).toString();
        RongCoreClient.deliver(targetId, type, "FL:CustomMsg", CustomMessage.obtain(BytesCodec.encode(body)).encode());
    }

    private static boolean shown(Activity page, int id) {
        View view = page.findViewById(id);
        return view != null && view.isShown();
    }

    /** The host goes live from the prepare page: the server opens the room and the host's camera is published. */
    private LiveHostActivity goLive() throws Exception {
        return goLive("");
    }

    /** roomInfo: more fields of the room's basic info, each led by a comma. */
    private LiveHostActivity goLive(String roomInfo) throws Exception {
        backend.answer("/live/checkOpenLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"errorCode\":0,\"userCoverUrl\":\"cover.png\"}}");
        backend.answer("/live/openSingleLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":70,\"bizCode\":\"room-7\","
                + "\"pushUrl\":\"rtmp://push/7\"}}");
        backend.answer("/live/getRoomBasicInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":70,\"ownerId\":7,"
                + "\"name\":\"Me\",\"bizCode\":\"room-7\",\"status\":0" + roomInfo + "}}");
        UserProfileNavigator.startLive(2);
        LiveHostActivity host = open(LiveHostActivity.class);
        backend.awaitRequest("/live/checkOpenLiveRoom");
        assertTrue(!ZegoEngine.getInstance().isPublishing());
        host.findViewById(R.id.btn_live).performClick();
        // the start goes through the main thread: wait with it running
        await(() -> backend.requests().stream().anyMatch(request -> request.path.equals("/live/openSingleLiveRoom")));
        await(() -> ZegoEngine.getInstance().isPublishing());
        await(() -> shown(host, R.id.infoLayout) && shown(host, R.id.bottomLayout));
        return host;
    }

    @Test
    public void aHostGoesLiveAndTheRoomShowsTheHost() throws Exception {
        LiveHostActivity host = goLive();

        assertEquals("room-7", backend.awaitRequest("/live/getRoomBasicInfo").params().get("bizCode").getAsString());
        // the host's PK button, shown once the room's PK state is in: a finger opens the PK panel (friends, random, rank)
        await(() -> shown(host, R.id.fl_pk));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(host.findViewById(R.id.fl_pk));
        assertTrue(popupOf(host).findViewById(R.id.layout_random).isShown());
    }

    /** PK, Friends, a friend's Invite: the waiting panel shows the host's own picture and Cancel, which withdraws the invite and closes it. */
    @Test
    public void aHostInvitesAFriendToAPkAndWithdrawsTheInvite() throws Exception {
        backend.answer("/live/host/friendList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"total\":1,\"friendList\":["
                + "{\"userId\":41,\"username\":\"Ann\",\"userPic\":\"a.png\",\"status\":1}]}}");
        backend.answer("/live/host/invitePk", "{\"result\":1000,\"msg\":\"\",\"info\":\"\"}");
        String userPic = User.get().getMe().userPic;
        User.get().getMe().userPic = backend.baseUrl() + "me.png";
        try {
            invitesAndWithdraws();
        } finally {
            User.get().getMe().userPic = userPic; // the record is one for the process
        }
    }

    private void invitesAndWithdraws() throws Exception {
        LiveHostActivity host = goLive();
        await(() -> shown(host, R.id.fl_pk));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(host.findViewById(R.id.fl_pk));
        tap(popupOf(host).findViewById(R.id.layout_friends));
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(popup -> popup.isShowing() && popup.findViewById(R.id.rc_live_line_list) != null
                && ((android.view.ViewGroup) popup.findViewById(R.id.rc_live_line_list)).getChildCount() == 1));
        tap(popupOf(host, "Ann").findViewById(R.id.tv_user_status));
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(popup -> popup.isShowing() && popup.findViewById(R.id.tv_pk_status) != null));
        TextView cancel = popupOf(host, host.getString(R.string.game_rank)).findViewById(R.id.tv_cancel);

        assertEquals(host.getString(R.string.cancel), cancel.getText().toString());
        await(() -> backend.requests().stream().anyMatch(request -> request.path.equals("/me.png")));
        tap(cancel);
        assertEquals("room-7", backend.awaitRequest("/live/host/cancelInvitePk").params().get("bizCode").getAsString());
        await(() -> !cancel.isShown());
    }

    /** In a room on a line (isLinePk), a finger on the line PK icon and then on Start PK invites for the room's line. */
    @Test
    public void aLineRoomsHostStartsALinePkForItsLine() throws Exception {
        backend.answer("/live/linePk/getLinePkConfig", "{\"result\":1000,\"msg\":\"\",\"info\":{\"pkModels\":\"5,10\",\"defaultModelType\":1}}");
        backend.answer("/live/linePk/invitePk", "{\"result\":1000,\"msg\":\"\",\"info\":\"\"}");
        LiveHostActivity host = goLive(",\"isLinePk\":1,\"showLinePk\":true,\"lineId\":\"line-3\"");

        await(() -> shown(host, R.id.iv_pkv3));
        // the icon lets no tap through within half a second of the last one (Go live's)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(host.findViewById(R.id.iv_pkv3));
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(popup -> popup.isShowing() && popup.findViewById(R.id.tvInitiatePk) != null));
        tap(popupOf(host, host.getString(R.string.live_initiate_pk)).findViewById(R.id.tvInitiatePk));
        assertEquals("line-3", backend.awaitRequest("/live/linePk/invitePk").params().get("lineId").getAsString());
    }

    /** Back asks the host: Cancel keeps the live; Confirm closes the room on the server (end code 1) and the end page shows. */
    @Test
    public void theHostEndsTheRoomAndTheEndPageShows() throws Exception {
        backend.answer("/live/getRoomStatisticInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"ownerId\":7,\"username\":\"Me\","
                + "\"earning\":120,\"duration\":60}}");
        LiveHostActivity host = goLive();

        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(popupOf(host).findViewById(R.id.tv_cancel));
        assertTrue(shown(host, R.id.bottomLayout) && ZegoEngine.getInstance().isPublishing());
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(popupOf(host).findViewById(R.id.tv_confirm));

        BackendStandIn.Request closed = backend.awaitRequest("/live/closeLiveRoom");
        assertEquals("room-7", closed.params().get("bizCode").getAsString());
        assertEquals(1, closed.params().get("endCode").getAsInt());
        // the cancelled ask sent none
        assertEquals(1, backend.requests().stream().filter(request -> request.path.equals("/live/closeLiveRoom")).count());
        assertEquals("room-7", backend.awaitRequest("/live/getRoomStatisticInfo").params().get("bizCode").getAsString());
        await(() -> shown(host, R.id.tv_earn) && "120".equals(((TextView) host.findViewById(R.id.tv_earn)).getText().toString()));
        assertTrue(!shown(host, R.id.infoLayout) && !shown(host, R.id.bottomLayout));
    }

    /** The host learns of its PK by a private message (a room's 637 goes to its viewers) and sees both sides' names. */
    @Test
    public void theHostsPkShowsBothSides() throws Exception {
        backend.answer("/live/user/getPkInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"pkId\":99,\"status\":1,\"surplusSeconds\":300,"
                + "\"callUserId\":7,\"callName\":\"Me\",\"receiveUserId\":12,\"receiveName\":\"Bo\",\"isRtcRoom\":1}}");
        LiveHostActivity host = goLive();

        pkStarts("room-7", "system", Conversation.ConversationType.PRIVATE);

        assertEquals("room-7", backend.awaitRequest("/live/user/getPkInfo").params().get("bizCode").getAsString());
        await(() -> shown(host, R.id.live_pking_view));
        LivePkingView pk = host.findViewById(R.id.live_pking_view);
        await(() -> "Bo".contentEquals(((TextView) pk.findViewById(R.id.tv_right_nickname)).getText()));
    }

    /** In its PK the host's PK button asks to end it early, and Confirm ends that PK (its id) on the server. */
    @Test
    public void theHostEndsItsPkEarly() throws Exception {
        backend.answer("/live/user/getPkInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"pkId\":99,\"status\":1,\"surplusSeconds\":300,"
                + "\"callUserId\":7,\"callName\":\"Me\",\"receiveUserId\":12,\"receiveName\":\"Bo\",\"isRtcRoom\":1}}");
        LiveHostActivity host = goLive();
        // the PK starts once the room's PK state is in (its reply, late on a busy machine, resets the PK button)
        await(() -> shown(host, R.id.fl_pk));
        pkStarts("room-7", "system", Conversation.ConversationType.PRIVATE);
        await(() -> shown(host, R.id.live_pking_view));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(host.findViewById(R.id.fl_pk));
        // the room's beauty download notice, shown at a time of its own, may lie above the ask
        await(() -> confirmOf() != null);
        tap(confirmOf());
        assertEquals(99, backend.awaitRequest("/live/host/endLivePk").params().get("pkId").getAsInt());
    }

    @Test
    public void aPkTheImAnnouncesShowsThePkView() throws Exception {
        backend.answer("/live/getRoomBasicInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":11,\"ownerId\":11,"
                + "\"name\":\"Ana\",\"bizCode\":\"" + BIZ + "\",\"yxRoomId\":\"5011\",\"status\":0}}");
        backend.answer("/live/user/getPkInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"pkId\":99,\"status\":1,\"surplusSeconds\":300,"
                + "\"callUserId\":11,\"callName\":\"Ana\",\"receiveUserId\":12,\"receiveName\":\"Bo\",\"isRtcRoom\":1,"
                + "\"callStreamId\":\"stream-11\",\"receiveStreamId\":\"stream-12\"}}");
        // the two hosts' streams are on Zego's server
        ZegoExpressEngine.remotePublish("11", "11", "stream-11");
        ZegoExpressEngine.remotePublish("12", "12", "stream-12");
        LiveListEntity room = new LiveListEntity();
        room.setRoomId(11L);
        room.setOwnerId(11L);
        room.setBizCode(BIZ);
        room.setRtcRoom(1);
        room.setStreamId("stream-11");
        ARouter.getInstance().build("/oversea/live_audience").withSerializable("data", room)
                .withBoolean("isFromLive", true).navigation(RuntimeEnvironment.getApplication());
        LiveAudienceActivity viewer = open(LiveAudienceActivity.class);
        await(() -> RongIMClient.getInstance().getChatRooms().contains("5011"));

        pkStarts(BIZ, "5011", Conversation.ConversationType.CHATROOM);

        assertEquals(99, backend.awaitRequest("/live/user/getPkInfo").params().get("pkId").getAsInt());
        await(() -> shown(viewer, R.id.live_pking_view));
        await(() -> ZegoEngine.getInstance().isPlaying(new ZegoEngine.ZegoStream(12L, "stream-12", ZegoEngine.StreamType.RTC)));
    }
}
