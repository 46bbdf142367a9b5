package com.jalmezo.chat.singleLive;

import com.jalmezo.chat.live.MainLooperIdler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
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
import com.jalmezo.chat.live.adapter.LiveMsgAdapter;
import com.jalmezo.chat.login.LoginJobsTest;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.chat.redpacket.VipRedPacketViewerDialog;
import com.jalmezo.chat.recommend.LiveTabListsTest;
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment;
import com.jalmezo.commonmodule.entity.LiveMsgEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.game.GameSwitchManage;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.manager.SwitchGlobalManage;
import com.jalmezo.commonmodule.xdialog.room.LiveBottomBoxDialog;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogNew;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveSingleDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialog;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import codec.BytesCodec;
import environment.AppEnvironment;
import im.zego.zegoexpress.ZegoExpressEngine;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import router.RouterHelper;
import standin.BackendStandIn;

/**
 * The solo live room (J07) as a viewer (7) enters host 11's room from the list: the room's basic info and
 * join go to the backend stand-in, its video to the Zego stand-in, its chat room messages come through the
 * IM stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LiveTabListsTest.App.class)
public class LiveRoomJobsTest {
    private static final String BIZ = "room-11";
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private BackendStandIn backend;
    /** The link the room's list entry carries. */
    private String bigWinLink;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        Utils.init(RuntimeEnvironment.getApplication());
        MainLooperIdler.measureLiveScreenAgain();
        // an earlier class's last tap, at a later time of its clock than this test's, would drop this test's first
        LoginJobsTest.forgetTaps();
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setUserId(7L);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().setSex(User.Male);
        // the signed-in viewer's own card, as the login keeps it (the room's chat lines show it)
        User.get().getMe().name = "Cy";
        User.get().getMe().userPic = "cy.png";
        RouterHelper.init(RuntimeEnvironment.getApplication());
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
        backend.answer("/live/getRoomBasicInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":11,\"ownerId\":11,"
                + "\"name\":\"Ana\",\"bizCode\":\"" + BIZ + "\",\"yxRoomId\":\"5011\",\"status\":0}}");
        // the room's lists (earlier chat, seats, lines, banners) are empty
        for (String list : new String[]{"/live/getHistoryChat", "/live/getRoomPositionInfo", "/live/line/getLiveLineList", "/config/getBannerInfo"}) {
            backend.answer(list, "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        }
    }

    @After
    public void tearDown() throws Exception {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        backend.stop();
        // a stream the host put up ends with the test (the next rooms play none)
        ZegoExpressEngine.remoteStopPublish(BIZ, "stream-11");
        // the configuration read from this test's server is not the next test's
        java.lang.reflect.Field config = ConfigManager.class.getDeclaredField("instance");
        config.setAccessible(true);
        config.set(null, null);
        MainLooperIdler.forgetDispatcher();
        LoginJobsTest.forgetTaps();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = false;
        for (int i = 0; i < 1000 && !(met = condition.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(met);
    }

    /** The first request to the path, running the main looper meanwhile: the room sends it on the server's answer to another. */
    private BackendStandIn.Request awaitRequest(String path) throws InterruptedException {
        await(() -> backend.requests().stream().anyMatch(request -> request.path.equals(path)));
        return backend.awaitRequest(path);
    }

    /** Opens host 11's room as the list's tap does, through its route. */
    private LiveAudienceActivity enterRoom() throws Exception {
        LiveListEntity room = new LiveListEntity();
        room.setRoomId(11L);
        room.setOwnerId(11L);
        room.setBizCode(BIZ);
        room.setRtcRoom(1);
        room.setStreamId("stream-11");
        room.setBigWinLink(bigWinLink);
        ARouter.getInstance().build("/oversea/live_audience").withSerializable("data", room)
                .withBoolean("isFromLive", true).navigation(RuntimeEnvironment.getApplication());
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<LiveAudienceActivity> screen = Robolectric.buildActivity(LiveAudienceActivity.class, started[0]).setup();
        screens.add(screen);
        return screen.get();
    }

    /** A room message (IM type 6) as the server sends it into chat room 5011. */
    private static void receive(int code, JSONObject param) throws Exception {
        String body = new JSONObject().put("type", 6).put("code", code).put("msgId", code + "-" + System.nanoTime())
                .put("param", param.toString()).toString();
        RongCoreClient.deliver("5011", Conversation.ConversationType.CHATROOM, "FL:CustomMsg",
                CustomMessage.obtain(BytesCodec.encode(body)).encode());
    }

    /** Whether the room's message lists (all and chat only) show a row with the text. */
    private static boolean chatShows(LiveAudienceActivity room, String text) {
        for (int id : new int[]{R.id.recyclerMsg, R.id.recyclerMsgChat}) {
            RecyclerView list = room.findViewById(id);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (contains(list.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static <T extends Fragment> T awaitFragment(LiveAudienceActivity room, Class<T> type) throws InterruptedException {
        AtomicReference<T> found = new AtomicReference<>();
        await(() -> {
            found.set(find(room.getSupportFragmentManager(), type));
            return found.get() != null;
        });
        return found.get();
    }

    /** A tap on the room's bottom bar (the bar drops a tap that follows another too soon). */
    private static void tapBottomBar(LiveAudienceActivity room, int id) throws Exception {
        LoginJobsTest.forgetTaps();
        awaitFragment(room, LiveBottomFragment.class).requireView().findViewById(id).performClick();
    }

    /** Host 11 in the room's seat list, and a gift board with one gift, Rose; opens the board from the bottom bar. */
    private GiftBoardLiveSingleDialogFragment openGiftBoard(LiveAudienceActivity room) throws Exception {
        return openGiftBoard(room, "\"groupBlushCounts\":\"1\"");
    }

    /** The same board, with Rose's count choices (its "groupBlushCounts" and so on) given. */
    private GiftBoardLiveSingleDialogFragment openGiftBoard(LiveAudienceActivity room, String counts) throws Exception {
        backend.answer("/live/getRoomPositionInfo", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"position\":1,\"userId\":11,"
                + "\"isHost\":1,\"name\":\"Ana\"}]}");
        backend.answer("/giftListConfig/giftTypeList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"typeId\":1,\"typeName\":\"Hot\"}]}");
        backend.answer("/giftListConfig/queryGiftsListByPage", "{\"result\":1000,\"msg\":\"\",\"info\":{\"totalCount\":1,"
                + "\"listResult\":[{\"giftid\":3,\"giftname\":\"Rose\",\"pic_url\":\"rose.png\",\"energy_consume\":10," + counts + "}]}}");
        tapBottomBar(room, R.id.vc_gift);
        return awaitFragment(room, GiftBoardLiveSingleDialogFragment.class);
    }

    /** Taps the board's send until the gift request leaves (the board picks its first gift once loaded). */
    private void send(GiftBoardLiveSingleDialogFragment board) throws Exception {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            board.requireView().findViewById(R.id.sendTv).performClick();
            return backend.requests().stream().anyMatch(r -> r.path.equals("/gift/liveRoom/sendgift"));
        });
    }

    @Test
    public void aViewerEntersTheRoomWatchesTheHostAndSeesItsChat() throws Exception {
        LiveAudienceActivity room = enterRoom();

        assertEquals(BIZ, backend.awaitRequest("/live/getRoomBasicInfo").params().get("bizCode").getAsString());
        assertEquals(BIZ, awaitRequest("/live/joinLiveRoom").params().get("bizCode").getAsString());
        assertTrue(ZegoEngine.getInstance().isPlaying(new ZegoEngine.ZegoStream(11L, "stream-11", ZegoEngine.StreamType.RTC)));
        await(() -> RongIMClient.getInstance().getChatRooms().contains("5011"));
        // the host's PK and line buttons are not the viewer's
        View bar = awaitFragment(room, LiveBottomFragment.class).requireView();
        assertEquals(View.GONE, bar.findViewById(R.id.fl_pk).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.rl_line).getVisibility());

        receive(613, new JSONObject().put("bizCode", BIZ).put("userid", 12).put("name", "Bo").put("type", 2)
                .put("content", "hello from Bo"));
        await(() -> chatShows(room, "hello from Bo"));
    }

    /** Another viewer's emotion picture shows in the chat with the sender's VIP level, not the signed-in viewer's. */
    @Test
    public void anEmotionPictureFromAnotherViewerShowsWithTheSendersVipLevel() throws Exception {
        int own = User.get().getMe().currentVipLevel;
        User.get().getMe().currentVipLevel = 5;
        try {
            LiveAudienceActivity room = enterLiveRoom();
            await(() -> RongIMClient.getInstance().getChatRooms().contains("5011"));
            receive(6123, new JSONObject().put("bizCode", BIZ).put("userid", 12).put("name", "Bo").put("userpic", "bo.png")
                    .put("picurl", "smile.png").put("currentVipLevel", 2));
            await(() -> chatShows(room, "Bo: [emotion]"));
            LiveMsgAdapter chat = (LiveMsgAdapter) ((RecyclerView) room.findViewById(R.id.recyclerMsg)).getAdapter();
            LiveMsgEntity row = chat.getData().stream().filter(msg -> msg.getUserid() == 12).findFirst().get();
            assertEquals(2, row.getCurrentVipLevel());
        } finally {
            User.get().getMe().currentVipLevel = own;
        }
    }

    /** The viewer's back leaves the room on the server and closes the room's page. */
    @Test
    public void aViewersBackLeavesTheRoomAndClosesIt() throws Exception {
        LiveAudienceActivity room = enterRoom();
        awaitRequest("/live/joinLiveRoom");

        room.onBackPressed();

        assertEquals(BIZ, awaitRequest("/live/leaveLiveRoom").params().get("bizCode").getAsString());
        await(room::isFinishing);
    }

    /** The host opens a line with host 21: the room's line view shows both hosts, each in a cell of its own. */
    @Test
    public void aLineTheHostOpensShowsBothHostsOfTheLine() throws Exception {
        LiveAudienceActivity room = enterRoom();
        await(() -> RongIMClient.getInstance().getChatRooms().contains("5011"));
        backend.answer("/live/line/getLiveLineList", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"roomId\":11,\"ownerId\":11,\"name\":\"Ana\",\"isMyRoom\":1,\"isRtcRoom\":1,\"streamId\":\"stream-11\"},"
                + "{\"roomId\":21,\"ownerId\":21,\"name\":\"Zoe\",\"isRtcRoom\":1,\"streamId\":\"stream-21\"}]}");

        receive(675, new JSONObject().put("bizCode", BIZ).put("lineId", "line-1"));
        View line = room.findViewById(R.id.ll_pk_line);
        android.view.ViewGroup cells = line.findViewById(R.id.ll_line_layout);
        await(() -> line.getVisibility() == View.VISIBLE && contains(cells.getChildAt(1), "Zoe"));
        assertTrue(contains(cells.getChildAt(0), "Ana"));
        assertEquals(View.GONE, cells.getChildAt(2).getVisibility());
        // the line takes the place of the host's single video
        assertEquals(View.GONE, room.findViewById(R.id.video_layout).getVisibility());
    }

    @Test
    public void aGiftToTheHostIsChargedByTheServerAndShowsInTheChat() throws Exception {
        backend.answer("/gift/liveRoom/sendgift", "{\"result\":1000,\"msg\":\"\",\"info\":{\"sendSuccessGetUserIds\":[11]}}");
        LiveAudienceActivity room = enterRoom();

        send(openGiftBoard(room));
        java.util.Map<String, com.google.gson.JsonElement> sent = backend.awaitRequest("/gift/liveRoom/sendgift").params();
        assertEquals(BIZ, sent.get("bizCode").getAsString());
        assertEquals("11,", sent.get("getterIds").getAsString());
        assertEquals(3L, sent.get("giftid").getAsLong());
        await(() -> chatShows(room, "Rose to Ana"));
    }

    @Test
    public void aGiftWhosePresetCountIsNotShownSendsItsFirstCount() throws Exception {
        backend.answer("/gift/liveRoom/sendgift", "{\"result\":1000,\"msg\":\"\",\"info\":{\"sendSuccessGetUserIds\":[11]}}");
        LiveAudienceActivity room = enterRoom();

        send(openGiftBoard(room, "\"groupBlushCounts\":\"5,10\",\"groupBlushSelected\":2"));
        assertEquals(5, backend.awaitRequest("/gift/liveRoom/sendgift").params().get("count").getAsInt());
    }

    @Test
    public void aGiftWithoutBalanceOpensTheRecharge() throws Exception {
        backend.answer("/gift/liveRoom/sendgift", "{\"result\":10016,\"msg\":\"no balance\",\"info\":{}}");
        LiveAudienceActivity room = enterRoom();

        send(openGiftBoard(room));
        await(() -> ShadowDialog.getShownDialogs().stream().map(dialog -> (android.view.ViewGroup) dialog.findViewById(android.R.id.content))
                .anyMatch(content -> content != null && content.getChildAt(0) instanceof RechargeDialogNew));
    }

    @Test
    public void aTypedMessageGoesToTheServerAndShowsInTheChat() throws Exception {
        LiveAudienceActivity room = enterLiveRoom();

        tapBottomBar(room, R.id.vc_edt);
        SendMsgDialog dialog = awaitFragment(room, SendMsgDialog.class);
        ((TextView) dialog.requireView().findViewById(R.id.edit_et)).setText("hi Ana");
        PartyAudienceRoomTest.tap(dialog.requireView().findViewById(R.id.btn_send));

        java.util.Map<String, com.google.gson.JsonElement> sent = backend.awaitRequest("/live/user/sendGroupChat").params();
        assertEquals(BIZ, sent.get("bizCode").getAsString());
        assertEquals("hi Ana", sent.get("content").getAsString());
        await(() -> chatShows(room, "hi Ana"));
    }

    /** The room's game box lists the race the server offers; its tile opens the race panel with its loading view. */
    @Test
    public void theRaceTileOfTheRoomsGameBoxOpensTheRacePanel() throws Exception {
        backend.answer("/pub/config/getConfigJson", "{\"result\":1000,\"msg\":\"\",\"info\":{\"m2279\":\"{\\\"isShowLiveGame\\\":1}\"}}");
        backend.answer("/gameEntrance/getRoomGameList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"singleLiveGameList\":[{\"gameType\":2}]}}");
        ConfigManager.getInstance().release();
        await(SwitchGlobalManage.INSTANCE::isShowLiveGame);
        // the box lists the games the app last fetched and then those it fetches, each once its own line check is
        // answered, and these answers may come in either order: the games last fetched are the server's
        boolean[] fetched = new boolean[1];
        GameSwitchManage.INSTANCE.refreshEntranceInfo(1, (games, local) -> {
            fetched[0] = true;
            return kotlin.Unit.INSTANCE;
        });
        await(() -> fetched[0]);
        LiveAudienceActivity room = enterRoom();

        tapBottomBar(room, R.id.vc_setting);
        RecyclerView tiles = awaitFragment(room, LiveBottomBoxDialog.class).requireView().findViewById(R.id.recycle_live_box);
        String race = room.getString(R.string.chamet_race);
        View[] tile = new View[1];
        await(() -> {
            tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            tiles.layout(0, 0, 1080, tiles.getMeasuredHeight());
            for (int i = 0; i < tiles.getChildCount(); i++) {
                if (contains(tiles.getChildAt(i), race)) {
                    tile[0] = tiles.getChildAt(i);
                }
            }
            return tile[0] != null;
        });
        LoginJobsTest.forgetTaps();
        tile[0].performClick();

        BucketRaceGameMainFragment panel = awaitFragment(room, BucketRaceGameMainFragment.class);
        await(() -> panel.getDialog() != null && panel.getDialog().isShowing() && panel.requireView().findViewById(R.id.race_loading) != null);
    }

    /** The room's box offers Share: on its sheet a finger picks a friend and shares the room with them. */
    @Test
    public void theShareSheetOfTheRoomsBoxSharesTheRoomWithAPickedFriend() throws Exception {
        backend.answer("/userTabel/share/myFriendRankList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"userid\":21,\"nickName\":\"Bo\"}]}");
        LiveAudienceActivity room = enterLiveRoom();
        tapBottomBar(room, R.id.vc_setting);
        View box = awaitFragment(room, LiveBottomBoxDialog.class).requireView();
        String share = room.getString(R.string.label_share);
        ArrayList<View> tile = new ArrayList<>();
        await(() -> {
            box.findViewsWithText(tile, share, View.FIND_VIEWS_WITH_TEXT);
            return !tile.isEmpty();
        });
        LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(tile.get(0));
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvShareBtn) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();

        PartyAudienceRoomTest.tap(sheet.findViewById(R.id.llShareFriends));
        RecyclerView friends = sheet.findViewById(R.id.rv_share_friend);
        await(() -> friends.getChildCount() == 1);
        PartyAudienceRoomTest.tap(friends.getChildAt(0));
        PartyAudienceRoomTest.tap(sheet.findViewById(R.id.tvShareBtn));
        BackendStandIn.Request sent = awaitRequest("/live/batch/share");
        assertEquals(BIZ, sent.params().get("mainId").getAsString());
        assertEquals("21", sent.params().get("shareUserIds").getAsString());
    }

    /** A red packet as the room's pendant answer carries it, open now. */
    private static String packet(long packetId) {
        return "{\"countdownTime\":0,\"winUserId\":11,\"winUserName\":\"Ana\",\"winUserPic\":\"\",\"totalEnergy\":900,\"userLevel\":1,"
                + "\"sex\":1,\"packetId\":" + packetId + ",\"surplusTime\":0,\"totalCountdownTime\":0,\"totalCount\":3}";
    }

    /** Enters the room once the host's stream is up, so that the room's layers over the video show and take a finger. */
    private LiveAudienceActivity enterLiveRoom() throws Exception {
        ZegoExpressEngine.remotePublish(BIZ, "11", "stream-11");
        LiveAudienceActivity room = enterRoom();
        await(() -> room.findViewById(R.id.infoLayout).isShown());
        return room;
    }

    /** The room's pendant shows the VIP packets; a finger on it opens their list, and opening one claims it. */
    @Test
    public void aTouchOnTheVipPendantOpensThePacketsAndOpeningOneClaimsIt() throws Exception {
        backend.answer("/live/user/getRoomBanner", "{\"result\":1000,\"msg\":\"\",\"info\":{\"type\":8,\"redPacketInfos\":[" + packet(51) + "]}}");
        LiveAudienceActivity room = enterLiveRoom();
        View pendant = room.findViewById(R.id.red_packet_view);
        await(pendant::isShown);

        PartyAudienceRoomTest.tap(pendant);
        VipRedPacketViewerDialog list = awaitFragment(room, VipRedPacketViewerDialog.class);
        View[] open = new View[1];
        await(() -> list.getView() != null && (open[0] = list.requireView().findViewById(R.id.openLayout)) != null && open[0].isShown());
        // the packet's sender reads on its card, inside the window
        Rect card = new Rect(), name = new Rect();
        TextView sender = list.requireView().findViewById(R.id.tvUserName);
        assertTrue("Ana".contentEquals(sender.getText()) && list.requireView().findViewById(R.id.backBgUnOpen).getGlobalVisibleRect(card) && sender.getGlobalVisibleRect(name) && card.contains(name));
        LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(open[0]);
        assertEquals(51L, awaitRequest("/live/bigwin/receiveBigWinPacket").params().get("packetId").getAsLong());
    }

    /** A new big-win packet (IM 692) brings up its pendant; a finger on it claims the packet and shows the share won. */
    @Test
    public void aTouchOnTheBigWinPendantAfterItsMessageClaimsThePacket() throws Exception {
        backend.answer("/live/bigwin/receiveBigWinPacket", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isReceived\":1,\"myReceivedEnergy\":300}}");
        LiveAudienceActivity room = enterLiveRoom();
        await(() -> RongIMClient.getInstance().getChatRooms().contains("5011"));
        // the room's first pendant answer (none) is in, so that the packet comes with the message
        await(() -> room.findViewById(R.id.pendant_second_layout).getVisibility() == View.GONE);
        backend.answer("/live/user/getRoomBanner", "{\"result\":1000,\"msg\":\"\",\"info\":{\"type\":1,\"packetId\":61,\"redPacketInfo\":" + packet(61) + "}}");

        receive(692, new JSONObject().put("bizCode", BIZ).put("type", 1).put("packetId", 61));
        View pendant = room.findViewById(R.id.big_win_packet);
        await(pendant::isShown);
        PartyAudienceRoomTest.tap(pendant);
        assertEquals(61L, awaitRequest("/live/bigwin/receiveBigWinPacket").params().get("packetId").getAsLong());
        await(() -> ShadowDialog.getLatestDialog() != null && contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "You got 300 diamonds"));
    }

    /** The shown view of a shown popup (each popup is a dialog of its own). */
    private static View popupView(int id) {
        return ShadowDialog.getShownDialogs().stream().filter(android.app.Dialog::isShowing).<View>map(dialog -> dialog.findViewById(id))
                .filter(view -> view != null && view.isShown()).reduce((first, last) -> last).orElse(null);
    }

    /** A room whose list entry carries the big-win link opens the Big Win popup; a finger on a guide gift, on 18 and on
     *  Send gift (then on the first send's Confirm) has the room send that gift 18 times. */
    @Test
    public void theBigWinPopupOfARoomWithItsLinkSendsTheChosenGiftTheChosenCountOfTimes() throws Exception {
        String groups = ",\"guideGroupInfo\":[{\"guideCount\":1,\"defaultFlag\":1},{\"guideCount\":18},{\"guideCount\":58},{\"guideCount\":88}]}";
        backend.answer("/live/bigwin/queryBaseInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"status\":1,\"poolSchedulePercent\":40,\"guidGifts\":["
                + "{\"guideGiftId\":3,\"guideGiftPic\":\"rose.png\",\"guideGiftEnergy\":10,\"defaultChooseFlag\":1" + groups
                + ",{\"guideGiftId\":4,\"guideGiftPic\":\"car.png\",\"guideGiftEnergy\":100" + groups + "]}}");
        backend.answer("/live/getRoomPositionInfo", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"position\":1,\"userId\":11,\"isHost\":1}]}");
        backend.answer("/gift/liveRoom/sendgift", "{\"result\":1000,\"msg\":\"\",\"info\":{\"sendSuccessGetUserIds\":[11]}}");
        bigWinLink = "sampleapp://bigWin";
        enterRoom();

        RecyclerView[] gifts = new RecyclerView[1];
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            gifts[0] = (RecyclerView) popupView(R.id.giftRecyclerView);
            return gifts[0] != null && gifts[0].getChildCount() == 2;
        });
        // the popup's controls lie whole inside the window, the counts side by side, Send gift with its word
        Rect window = new Rect(0, 0, 320, 470), shown = new Rect();
        int[] counts = {R.id.tvCount1, R.id.tvCount18, R.id.tvCount58, R.id.tvCount88};
        for (int id : new int[]{R.id.ivHistory, R.id.ivRule, R.id.tv_big_win_tip, R.id.progressBar, R.id.tvCount1, R.id.tvCount88, R.id.tvSendGift}) {
            View control = popupView(id);
            assertTrue(control.getGlobalVisibleRect(shown) && shown.width() == control.getWidth() && shown.height() == control.getHeight() && window.contains(shown));
        }
        for (int i = 1; i < counts.length; i++) {
            assertTrue(popupView(counts[i - 1]).getTop() == popupView(counts[i]).getTop() && popupView(counts[i - 1]).getRight() <= popupView(counts[i]).getLeft());
        }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_send_gifts), ((TextView) popupView(R.id.tvSendGift)).getText().toString());
        PartyAudienceRoomTest.tap(gifts[0].getChildAt(1));
        PartyAudienceRoomTest.tap(popupView(R.id.tvCount18));
        LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(popupView(R.id.tvSendGift));
        PartyAudienceRoomTest.tap(popupView(R.id.confirm));

        java.util.Map<String, com.google.gson.JsonElement> sent = awaitRequest("/gift/liveRoom/sendgift").params();
        assertEquals(4L, sent.get("giftid").getAsLong());
        assertEquals(18, sent.get("count").getAsInt());
        assertEquals("11,", sent.get("getterIds").getAsString());
    }
}
