package com.jalmezo.chat.party;

import com.jalmezo.chat.live.MainLooperIdler;
import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.chat.party.page.LiveRoomAudienceActivity;
import com.jalmezo.chat.party.page.LiveRoomAudienceFragment;
import com.jalmezo.chat.party.page.LiveRoomBottomFragment;
import com.jalmezo.chat.party.page.LiveRoomHostFragment;
import com.jalmezo.chat.party.page.LiveRoomInfoFragment;
import com.jalmezo.chat.live.commonpage.LiveRoomInvitationFragment;
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveRoomDialogFragment;
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialog;
import com.jalmezo.commonmodule.widget.dialog.NormalDialog;
import com.jalmezo.commonmodule.xdialog.room.LiveBottomBoxDialog;
import com.jalmezo.chat.live.LiveSettingDialog;
import com.jalmezo.chat.party.view.LiveBtnGroup;
import com.jalmezo.chat.party.view.PartyInfoWrapLayout;
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameDispatcher;
import com.caltaro.module_games.bucket.view.BucketLuckyGameMainFragment;
import com.caltaro.module_games.bucket.view.LuckyProMainFragment;
import com.jalmezo.commonmodule.game.LiveRoomBoxFragment;
import com.jalmezo.commonmodule.webview.BlockMeWebFragment;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;

import codec.BytesCodec;
import environment.AppEnvironment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import standin.BackendStandIn;

/** A listener in a party room, entered from the party list: seats (taken and left; a voice room's seats, their sound and a seated user's card), room chat in and out, a gift to a seat, a lucky game from the game box, the room's info on its bar, leaving by back, an admin's kick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PartyAudienceRoomTest.App.class, qualifiers = "w400dp-h800dp")
public class PartyAudienceRoomTest {
    /** The app's base application (the room reads it), in a sandbox of its own: the router starts here with its route tables. */
    public static class App extends BaseApplication {
        @Override
        public void onDebugModeChanged(boolean debugMode) {
        }
    }

    private static final String ROOM = "party-7";
    private BackendStandIn backend;
    private ActivityController<LiveRoomAudienceActivity> controller;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        forgetTaps();
        // the room heartbeat's failures count in a static that a new process starts at 0; earlier tests' rooms would close this one
        java.lang.reflect.Field heartFailures = com.jalmezo.nim.NiMHeartLiveRoomManager.class.getDeclaredField("failedCount");
        heartFailures.setAccessible(true);
        heartFailures.setInt(null, 0);
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().setImType(1);
        Map<String, String> answers = new HashMap<>();
        answers.put("/live/getRoomBasicInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"" + ROOM
                + "\",\"roomId\":70,\"ownerId\":7,\"avType\":1,\"gameType\":3,\"layoutType\":1}}");
        answers.put("/live/getRoomPositionInfo", seats("{\"position\":1,\"userId\":7,\"isHost\":1,\"name\":\"Host\"}"));
        answers.put("/live/getHistoryChat", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        answers.put("/live/listIsolationRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rankList\":[]}}");
        backend = BackendStandIn.start(answers);
        AppEnvironment.setBaseUrl(backend.baseUrl());
        startRouter();
        RongManager.getInstance().init();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.stop();
    }

    private static String seats(String... seats) {
        return "{\"result\":1000,\"msg\":\"\",\"info\":[" + String.join(",", seats) + "]}";
    }

    /** The party list's tap, once it has joined the room: the audience page with the room and the list's rooms. */
    private LiveRoomAudienceActivity enter() throws Exception {
        LiveListEntity room = new LiveListEntity();
        room.setBizCode(ROOM);
        room.setRoomId(70);
        room.setOwnerId(7);
        room.setOwnerPic("pic");
        room.setRoomType(1);
        room.setLayoutType(1);
        room.setBizGameType(3);
        ARouter.getInstance().build("/oversea/liveroom_audience")
                .withSerializable("data", room)
                .withString("json", GsonUtils.toJson(java.util.Collections.singletonList(room)))
                .withInt("pageNo", 1)
                .withBoolean("hasJoined", true)
                .navigation(RuntimeEnvironment.getApplication());
        Intent opened = null;
        for (int i = 0; i < 250 && opened == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(LiveRoomAudienceActivity.class.getName(), opened.getComponent().getClassName());
        controller = Robolectric.buildActivity(LiveRoomAudienceActivity.class, opened).setup();
        return controller.get();
    }

    private static int delivered;

    static void deliverRoomEvent(int code, String param) throws Exception {
        deliverRoomEvent(ROOM, code, param);
    }

    static void deliverRoomEvent(String room, int code, String param) throws Exception {
        String body = new JSONObject().put("type", 6).put("code", code).put("msgId", "m" + (++delivered)).put("param", param).toString();
        RongCoreClient.deliver(room, Conversation.ConversationType.CHATROOM, "FL:CustomMsg",
                CustomMessage.obtain(BytesCodec.encode(body)).encode());
    }

    private static LiveBtnGroup seat(LiveRoomAudienceActivity page, int index) {
        PartyInfoWrapLayout seats = page.findViewById(R.id.view_party_info_layout);
        return (LiveBtnGroup) seats.getGroupAt(index);
    }

    static <T extends Fragment> T find(androidx.fragment.app.FragmentManager manager, Class<T> type) {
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

    public static <T extends Fragment> T awaitFragment(androidx.fragment.app.FragmentActivity page, Class<T> type) throws InterruptedException {
        java.util.concurrent.atomic.AtomicReference<T> found = new java.util.concurrent.atomic.AtomicReference<>();
        idleUntil(() -> {
            found.set(find(page.getSupportFragmentManager(), type));
            return found.get() != null;
        });
        return found.get();
    }

    /** A finger's tap: down and up at the centre of the view's part inside its window, sent into that window, so a view
     *  laid over it takes the touch (performClick would skip it); the view must show inside the window. */
    public static void tap(android.view.View view) {
        android.view.View window = view.getRootView();
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue("nothing of " + view + " is inside its window",
                view.getGlobalVisibleRect(shown) && shown.intersect(0, 0, window.getWidth(), window.getHeight()));
        long now = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page's own latest popup: a room page an earlier test left open hears the same back event (2031) and shows its own. */
    public static android.app.Dialog popupOf(android.app.Activity page) {
        return popupOf(page, null);
    }

    /** The page's own latest popup that shows the text: another of the page's popups (the room's beauty download notice, shown at a time of its own) may lie above it. */
    public static android.app.Dialog popupOf(android.app.Activity page, String text) {
        android.app.Dialog popup = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && ownedBy(d.getContext(), page) && (text == null || shows(d, text))).reduce((first, last) -> last).orElse(null);
        assertTrue("the page shows no popup", popup != null);
        return popup;
    }

    private static boolean shows(android.app.Dialog popup, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        popup.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static boolean ownedBy(android.content.Context context, android.app.Activity page) {
        while (context != page && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context == page;
    }

    /** A finger's tap on the room's bottom bar, a second after the last tap (the bar drops quick repeats). */
    private static void click(LiveRoomAudienceActivity page, int id) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(awaitFragment(page, LiveRoomBottomFragment.class).requireView().findViewById(id));
    }

    /** The room's game box, once the room is in, and a tap on its tile at the position: the game's panel. */
    private static <T extends Fragment> T openGame(LiveRoomAudienceActivity page, int position, Class<T> type) throws InterruptedException {
        awaitFragment(page, LiveRoomInfoFragment.class);
        click(page, R.id.vc_box);
        RecyclerView games = awaitFragment(page, LiveRoomBoxFragment.class).requireView().findViewById(R.id.recycle_live_box);
        idleUntil(() -> games.findViewHolderForAdapterPosition(position) != null);
        shadowOf(Looper.getMainLooper()).idle();
        tap(games.findViewHolderForAdapterPosition(position).itemView);
        return awaitFragment(page, type);
    }

    @Test
    public void aListenerEntersFromTheListTakesAFreeSeatAndLeavesIt() throws Exception {
        String host = "{\"position\":1,\"userId\":7,\"isHost\":1,\"name\":\"Host\"}";
        String ann = "{\"position\":2,\"userId\":9,\"name\":\"Ann\"}";
        backend.answer("/live/getRoomPositionInfo", seats(host, ann));
        LiveRoomAudienceActivity page = enter();

        assertEquals(ROOM, backend.awaitRequest("/live/getRoomBasicInfo").params().get("bizCode").getAsString());
        assertEquals(ROOM, backend.awaitRequest("/live/getRoomPositionInfo").params().get("bizCode").getAsString());
        // the seats are numbered once the room's basic info is in (it may come after the seats)
        idleUntil(() -> seat(page, 0).getEntity() != null && seat(page, 2).tagValue == 3);
        assertEquals(7L, seat(page, 0).getEntity().getUserId());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.graphics.Rect[] before = seatFrames(page);

        // the free third seat: the apply dialog asks the server for that seat
        backend.answer("/live/user/applyToBeGuest", BackendStandIn.SUCCESS);
        // a finger on the seat: the seats lie over the room's info page, whose root takes every touch it gets
        tap(seat(page, 2).findViewById(R.id.emptyView));
        LiveRoomInvitationFragment apply = awaitFragment(page, LiveRoomInvitationFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        tap(apply.requireView().findViewById(R.id.apply));
        Map<String, com.google.gson.JsonElement> sent = backend.awaitRequest("/live/user/applyToBeGuest").params();
        assertEquals(ROOM, sent.get("bizCode").getAsString());
        assertEquals(3, sent.get("position").getAsInt());

        // the IM's seat event: the user is on the seat, and the room turns to the guest page with the user on seat 3
        backend.answer("/live/getRoomPositionInfo", seats(host, ann, "{\"position\":3,\"userId\":5,\"name\":\"Me\"}"));
        deliverRoomEvent(602, "{\"bizCode\":\"" + ROOM + "\",\"userid\":5,\"type\":1,\"position\":3}");
        LiveRoomHostFragment guest = awaitFragment(page, LiveRoomHostFragment.class);
        idleUntil(() -> {
            LiveBtnGroup mine = (LiveBtnGroup) ((PartyInfoWrapLayout) guest.requireView().findViewById(R.id.view_party_info_layout)).getGroupAt(2);
            return mine.getEntity() != null && mine.getEntity().getUserId() == 5L;
        });
        // the listener's page is gone and let go of its own streams only: the guest still publishes in the room
        idleUntil(() -> find(page.getSupportFragmentManager(), LiveRoomAudienceFragment.class) == null);
        assertTrue(com.jalmezo.videochat.zegobase.ZegoEngine.getInstance().isPublishing());

        // the guest leaves the seat: the room menu's settings, leave, confirm; the server is asked
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        LiveRoomBottomFragment bar = find(guest.getChildFragmentManager(), LiveRoomBottomFragment.class);
        bar.requireView().findViewById(R.id.rl_setting).performClick();
        RecyclerView tiles = awaitFragment(page, LiveBottomBoxDialog.class).requireView().findViewById(R.id.recycle_live_box);
        java.util.ArrayList<android.view.View> settings = new java.util.ArrayList<>();
        idleUntil(() -> {
            tiles.findViewsWithText(settings, page.getString(R.string.mine_label_settings), android.view.View.FIND_VIEWS_WITH_TEXT);
            return !settings.isEmpty();
        });
        tiles.findContainingItemView(settings.get(0)).performClick();
        awaitFragment(page, LiveSettingDialog.class).requireView().findViewById(R.id.leaveZone).performClick();
        awaitFragment(page, NormalDialog.class).requireView().findViewById(R.id.tv_normal_positive).performClick();
        assertEquals(ROOM, backend.awaitRequest("/live/user/downAnchorPosition").params().get("bizCode").getAsString());

        // the IM's seat event: back on the listener's page, and no longer publishing
        backend.answer("/live/getRoomPositionInfo", seats(host, ann));
        deliverRoomEvent(602, "{\"bizCode\":\"" + ROOM + "\",\"userid\":5,\"type\":2,\"position\":3}");
        awaitFragment(page, LiveRoomAudienceFragment.class);
        idleUntil(() -> !com.jalmezo.videochat.zegobase.ZegoEngine.getInstance().isPublishing());

        // the seats, all twelve, are where they were before, none over another, and a finger on seat 2 (on Ann's name:
        // the seat's middle holds its see-through rank label, which takes a touch of its own) opens Ann's card
        idleUntil(() -> seat(page, 1).getEntity() != null && seat(page, 1).getEntity().getUserId() == 9L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        android.graphics.Rect[] after = seatFrames(page);
        for (int i = 0; i < 12; i++) {
            assertEquals("seat " + (i + 1), before[i], after[i]);
            for (int j = 0; j < i; j++) {
                assertTrue("seat " + (i + 1) + " over seat " + (j + 1), !android.graphics.Rect.intersects(after[i], after[j]));
            }
        }
        tap(seat(page, 1).findViewById(R.id.live_item_nick));
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/userHome/getViewHomeInfo")
                && r.params().get("touserid").getAsLong() == 9L));
    }

    /** Each of the twelve seats' place and size in the seat layout. */
    private static android.graphics.Rect[] seatFrames(LiveRoomAudienceActivity page) {
        android.graphics.Rect[] frames = new android.graphics.Rect[12];
        for (int i = 0; i < 12; i++) {
            LiveBtnGroup seat = seat(page, i);
            frames[i] = new android.graphics.Rect(seat.getLeft(), seat.getTop(), seat.getRight(), seat.getBottom());
        }
        return frames;
    }

    @Test
    public void inAVoiceRoomTheListenerSeesTheSeatedUsersAndTapsOneForTheirCard() throws Exception {
        backend.answer("/live/getRoomBasicInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"" + ROOM
                + "\",\"roomId\":70,\"ownerId\":7,\"avType\":2,\"gameType\":3,\"layoutType\":1}}");
        backend.answer("/live/getRoomPositionInfo", seats("{\"position\":1,\"userId\":7,\"isHost\":1,\"name\":\"Host\"}",
                "{\"position\":2,\"userId\":9,\"name\":\"Mia\",\"earning\":120,\"authPullUrl\":\"cdn-9\"}"));
        LiveRoomAudienceActivity page = enter();

        // the voice seats (not the video seats) show the seated users by name, the empty ones as free
        RecyclerView seats = page.findViewById(R.id.recycle_audio_sit);
        idleUntil(() -> seats.getChildCount() > 1
                && "Mia".contentEquals(((android.widget.TextView) seats.getChildAt(1).findViewById(R.id.tv_user_name)).getText()));
        assertEquals(android.view.View.VISIBLE, seats.getChildAt(1).findViewById(R.id.ivUserPhoto).getVisibility());
        assertEquals(android.view.View.VISIBLE, seats.getChildAt(2).findViewById(R.id.iv_empty_seat).getVisibility());
        // and hears the seated user's stream
        idleUntil(() -> com.jalmezo.videochat.zegobase.ZegoEngine.getInstance().isPlaying(
                new com.jalmezo.videochat.zegobase.ZegoEngine.ZegoStream(9L, "cdn-9", com.jalmezo.videochat.zegobase.ZegoEngine.StreamType.CDN)));

        // a finger on the seated user's photo opens their card, which asks the server for them
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":9,\"name\":\"Mia\",\"userPic\":\"pic-9\"}}");
        tap(seats.getChildAt(1).findViewById(R.id.ivUserPhoto));
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/userHome/getViewHomeInfo")
                && r.params().get("touserid").getAsLong() == 9L));
        // the card's Message opens their chat, its Gift the gift board for them
        android.view.View card = popupOf(page).getWindow().getDecorView();
        idleUntil(() -> "Mia".contentEquals(((android.widget.TextView) card.findViewById(R.id.profile_name)).getText()));
        tap(card.findViewById(R.id.rl_send_message));
        assertEquals(9L, backend.awaitRequest("/privateChat/checkSendPrivateMsg").params().get("touserid").getAsLong());
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(9L, ((com.jalmezo.commonmodule.entity.UserInfo) shadowOf(page).getNextStartedActivity()
                .getParcelableExtra("otherUserInfo")).getUserId());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(seats.getChildAt(1).findViewById(R.id.ivUserPhoto));
        android.view.View second = popupOf(page).getWindow().getDecorView();
        idleUntil(() -> "Mia".contentEquals(((android.widget.TextView) second.findViewById(R.id.profile_name)).getText()));
        tap(second.findViewById(R.id.profile_gift));
        awaitFragment(page, GiftBoardLiveRoomDialogFragment.class);
    }

    @Test
    public void inAVoiceRoomASeatedListenerGetsTheVoiceSeatsSeesWhoSpeaksAndLeavesToTheListenersSeats() throws Exception {
        backend.answer("/live/getRoomBasicInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"" + ROOM
                + "\",\"roomId\":70,\"ownerId\":7,\"avType\":2,\"gameType\":3,\"layoutType\":1}}");
        String host = "{\"position\":1,\"userId\":7,\"isHost\":1,\"name\":\"Host\",\"roomId\":70}";
        backend.answer("/live/getRoomPositionInfo", seats(host));
        LiveRoomAudienceActivity page = enter();
        RecyclerView seats = page.findViewById(R.id.recycle_audio_sit);
        idleUntil(() -> seats.getChildCount() > 2 && "Host".contentEquals(voiceSeatName(seats, 0)));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // a finger on the free third voice seat, then Apply: the server is asked for that seat
        backend.answer("/live/user/applyToBeGuest", BackendStandIn.SUCCESS);
        tap(seats.getChildAt(2).findViewById(R.id.iv_empty_seat));
        LiveRoomInvitationFragment apply = awaitFragment(page, LiveRoomInvitationFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        tap(apply.requireView().findViewById(R.id.apply));
        assertEquals(3, backend.awaitRequest("/live/user/applyToBeGuest").params().get("position").getAsInt());

        // the IM's seat event: the guest page has the voice seats, the user on seat 3, not the video grid
        backend.answer("/live/getRoomPositionInfo", seats(host, "{\"position\":3,\"userId\":5,\"name\":\"Me\",\"roomId\":70}"));
        deliverRoomEvent(602, "{\"bizCode\":\"" + ROOM + "\",\"userid\":5,\"type\":1,\"position\":3}");
        android.view.View guest = awaitFragment(page, LiveRoomHostFragment.class).requireView();
        RecyclerView mine = guest.findViewById(R.id.recycle_audio_sit);
        idleUntil(() -> mine.isShown() && mine.getChildCount() > 2 && "Me".contentEquals(voiceSeatName(mine, 2)));
        assertFalse(guest.findViewById(R.id.view_party_info_layout).isShown());
        // the host speaks (IM 618): the host's seat shows it
        deliverRoomEvent(618, "{\"bizCode\":\"" + ROOM + "\",\"userid\":7}");
        idleUntil(() -> ((com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) mine.getChildAt(0).findViewById(R.id.ivUserPhoto)).isShowPartyAuditLevelView());

        // off the seat (the IM's seat event): the listener's voice seats again, seat 3 free
        backend.answer("/live/getRoomPositionInfo", seats(host));
        deliverRoomEvent(602, "{\"bizCode\":\"" + ROOM + "\",\"userid\":5,\"type\":2,\"position\":3}");
        RecyclerView again = awaitFragment(page, LiveRoomAudienceFragment.class).requireView().findViewById(R.id.recycle_audio_sit);
        idleUntil(() -> again.isShown() && again.getChildCount() > 2
                && again.getChildAt(2).findViewById(R.id.iv_empty_seat).getVisibility() == android.view.View.VISIBLE);
    }

    private static CharSequence voiceSeatName(RecyclerView seats, int index) {
        return ((android.widget.TextView) seats.getChildAt(index).findViewById(R.id.tv_user_name)).getText();
    }

    @Test
    public void aBlockMeRoomShowsItsWebGameBehindTheRoom() throws Exception {
        backend.answer("/live/getRoomBasicInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"" + ROOM
                + "\",\"roomId\":70,\"ownerId\":7,\"avType\":1,\"gameType\":15,\"layoutType\":1}}");
        LiveRoomAudienceActivity page = enter();

        // the room's info makes it a Block Me room: the game's page goes into its container on the room's block-me page
        BlockMeWebFragment game = awaitFragment(page, BlockMeWebFragment.class);
        idleUntil(() -> game.getView() != null);
        assertEquals(R.id.webview, ((android.view.View) game.requireView().getParent()).getId());
        assertEquals(ROOM, game.getBizCode());
    }

    @Test
    public void roomChatShowsAMessageTheIMDelivers() throws Exception {
        LiveRoomAudienceActivity page = enter();
        LiveRoomInfoFragment info = awaitFragment(page, LiveRoomInfoFragment.class);
        RecyclerView chat = info.requireView().findViewById(R.id.recyclerMsg);

        deliverRoomEvent(613, "{\"bizCode\":\"" + ROOM + "\",\"userid\":9,\"name\":\"Bo\",\"content\":\"hello room\"}");
        idleUntil(() -> info.getLiveMsgList().size() == 1);
        assertEquals("hello room", info.getLiveMsgList().get(0).getContent());
        assertEquals(1, chat.getAdapter().getItemCount());
    }

    @Test
    public void aTypedMessageGoesToTheServerAndShowsInTheRoomChat() throws Exception {
        User.get().getMe().userPic = "me.png";
        User.get().getMe().name = "Me";
        backend.answer("/expression/getExpressionList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        backend.answer("/expression/getRecentExpressionList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        LiveRoomAudienceActivity page = enter();
        LiveRoomInfoFragment info = awaitFragment(page, LiveRoomInfoFragment.class);

        click(page, R.id.vc_edt);
        SendMsgDialog dialog = awaitFragment(page, SendMsgDialog.class);
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.edit_et)).setText("hi all");
        dialog.requireView().findViewById(R.id.btn_send).performClick();

        Map<String, com.google.gson.JsonElement> sent = backend.awaitRequest("/live/user/sendGroupChat").params();
        assertEquals(ROOM, sent.get("bizCode").getAsString());
        assertEquals("hi all", sent.get("content").getAsString());
        idleUntil(() -> info.getLiveMsgList().stream().anyMatch(m -> "hi all".equals(m.getContent())));
    }

    @Test
    public void aMessageTheServerRefusesIsToldToTheSender() throws Exception {
        User.get().getMe().userPic = "me.png";
        User.get().getMe().name = "Me";
        backend.answer("/expression/getExpressionList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        backend.answer("/expression/getRecentExpressionList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        backend.answer("/live/user/sendGroupChat", "{\"result\":2001,\"msg\":\"You are muted\",\"info\":{}}");
        LiveRoomAudienceActivity page = enter();
        awaitFragment(page, LiveRoomInfoFragment.class);

        click(page, R.id.vc_edt);
        SendMsgDialog dialog = awaitFragment(page, SendMsgDialog.class);
        ((android.widget.EditText) dialog.requireView().findViewById(R.id.edit_et)).setText("hi all");
        dialog.requireView().findViewById(R.id.btn_send).performClick();

        backend.awaitRequest("/live/user/sendGroupChat");
        // ErrorInfo.show goes through utilcode's ToastUtils, whose toast carries its own view
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(toast -> toast.getView() != null
                && "You are muted".contentEquals(((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText())));
    }

    @Test
    public void aGiftGoesToTheSeatedUserTheBoardChose() throws Exception {
        backend.answer("/giftListConfig/giftTypeList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"typeId\":1,\"typeName\":\"Hot\"}]}");
        backend.answer("/giftListConfig/queryGiftsListByPage", "{\"result\":1000,\"msg\":\"\",\"info\":{\"totalCount\":1,"
                + "\"listResult\":[{\"giftid\":3,\"giftname\":\"Rose\",\"energy_consume\":10,\"groupBlushCounts\":\"1\"}]}}");
        backend.answer("/giftListConfig/queryPackageGiftsListShowFlag", "{\"result\":1000,\"msg\":\"\",\"info\":{\"showPackageGiftListFlag\":1}}");
        backend.answer("/giftListConfig/queryPackageGiftsListByPage", "{\"result\":1000,\"msg\":\"\",\"info\":{\"listResult\":["
                + "{\"giftid\":8,\"giftname\":\"Star\",\"energy_consume\":5,\"giftPackageNum\":2,\"groupBlushCounts\":\"1\"}]}}");
        LiveRoomAudienceActivity page = enter();
        idleUntil(() -> seat(page, 0).getEntity() != null);

        click(page, R.id.rl_gift);
        android.view.View board = awaitFragment(page, GiftBoardLiveRoomDialogFragment.class).requireView();
        // the gift's cell shows its price and no stray number; the board picks it half a second after it loads
        idleUntil(() -> board.findViewById(R.id.priceTv) != null && board.findViewById(R.id.priceTv).isShown());
        assertFalse(((android.view.View) board.findViewById(R.id.priceTv).getParent()).findViewById(R.id.tv_upgrade_num).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        tap(board.findViewById(R.id.sendTv));
        Map<String, com.google.gson.JsonElement> sent = backend.awaitRequest("/gift/liveRoom/sendgift").params();
        assertEquals(ROOM, sent.get("bizCode").getAsString());
        assertEquals("7,", sent.get("getterIds").getAsString());
        assertEquals(3L, sent.get("giftid").getAsLong());
        // the combo countdown takes Send's place, and a finger on it sends the same gift again
        android.view.View send = board.findViewById(R.id.sendLl), countDown = board.findViewById(R.id.countDownTv);
        int[] sendAt = new int[2], countDownAt = new int[2];
        send.getLocationOnScreen(sendAt);
        countDown.getLocationOnScreen(countDownAt);
        assertTrue(countDown.isShown() && !send.isShown() && android.graphics.Rect.intersects(
                new android.graphics.Rect(sendAt[0], sendAt[1], sendAt[0] + send.getWidth(), sendAt[1] + send.getHeight()),
                new android.graphics.Rect(countDownAt[0], countDownAt[1], countDownAt[0] + countDown.getWidth(), countDownAt[1] + countDown.getHeight())));
        tap(countDown);
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("/gift/liveRoom/sendgift")).count() == 2);
        assertEquals(3L, backend.requests().stream().filter(r -> r.path.equals("/gift/liveRoom/sendgift"))
                .reduce((first, last) -> last).get().params().get("giftid").getAsLong());

        // the backpack tab shows the package gifts; a finger on one and Send sends it as a package gift, and the list stays
        idleUntil(() -> board.findViewById(R.id.ll_present_package).isShown());
        tap(board.findViewById(R.id.ll_present_package));
        android.view.View pack = board.findViewById(R.id.live_present_knapsack);
        idleUntil(() -> pack.findViewById(R.id.giftNameTv) != null && pack.findViewById(R.id.giftNameTv).isShown());
        assertEquals("Star", ((android.widget.TextView) pack.findViewById(R.id.giftNameTv)).getText().toString());
        // the backpack asks its list as the board is built and again on its tab, and drops a refresh while a load is
        // still to be answered (isLoading): the finger sends once no list answer is still to come
        long[] asked = {-1, 0};
        idleUntil(() -> {
            long now = backend.requests().stream().filter(r -> r.path.equals("/giftListConfig/queryPackageGiftsListByPage")).count();
            if (now != asked[0]) { asked[0] = now; asked[1] = 0; }
            return ++asked[1] > 40;
        });
        tap(pack.findViewById(R.id.giftNameTv));
        long loads = asked[0];
        tap(pack.findViewById(R.id.tv_send_present_btn));
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("/gift/liveRoom/sendgift")).count() == 3);
        Map<String, com.google.gson.JsonElement> packageSent = backend.requests().stream().filter(r -> r.path.equals("/gift/liveRoom/sendgift"))
                .reduce((first, last) -> last).get().params();
        assertEquals(8L, packageSent.get("giftid").getAsLong());
        assertEquals(1, packageSent.get("isPackageGift").getAsInt());
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("/giftListConfig/queryPackageGiftsListByPage")).count() > loads);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(pack.findViewById(R.id.giftNameTv) != null && pack.findViewById(R.id.giftNameTv).isShown());
    }

    @Test
    public void aLucky28ProBetFromTheGameBoxSendsItsStakeAndShowsTheDrawnResult() throws Exception {
        backend.answer("/gameEntrance/getRoomGameList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"liveGameList\":[{\"gameType\":16}]}}");
        backend.answer("/lucky28/getLuckyProGameInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameStatus\":1,\"latestGameType\":4,"
                + "\"luckyLiteShow\":1,\"rechargeEnergyCounts\":1000,\"betMin\":10,\"newBetGearsLite\":[0.1,0.5],\"defaultGearIndexLite\":1,"
                + "\"newBetGears\":[0.2],\"defaultGearIndex\":0,\"normalOddBeanList\":["
                + java.util.stream.IntStream.range(0, 28).mapToObj(n -> "{\"number\":" + n + ",\"odd\":10.0}")
                        .collect(java.util.stream.Collectors.joining(",")) + "]}}");
        backend.answer("/lucky28/checkGameBet", "{\"result\":1000,\"msg\":\"\",\"info\":{\"betStatus\":1}}");
        backend.answer("/lucky28/doLuckyProBet", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rewardNumbers\":[9,8,7],\"winNumberTotal\":24,"
                + "\"isReward\":1,\"winEnergy\":200,\"rechargeEnergyCounts\":900}}");
        LiveRoomAudienceActivity page = enter();
        LuckyProMainFragment game = openGame(page, 0, LuckyProMainFragment.class);
        // the basic board, once it shows the server's balance
        idleUntil(() -> game.getView() != null && game.requireView().findViewById(R.id.basicMainLayout).getVisibility() == android.view.View.VISIBLE
                && "1,000".contentEquals(((android.widget.TextView) game.requireView().findViewById(R.id.basicMainLayout).findViewById(R.id.tv_my_diamond)).getText()));
        android.view.View board = game.requireView().findViewById(R.id.basicMainLayout);
        // Big (14 to 27), at the 0.5 gear of 1000 on odds of 10: 50 on each of the fourteen numbers
        tap(board.findViewById(R.id.bet_big_layout));
        tap(board.findViewById(R.id.iv_bet));

        Map<String, com.google.gson.JsonElement> bet = backend.awaitRequest("/lucky28/doLuckyProBet").params();
        assertEquals("B", bet.get("betNumberType").getAsString());
        assertEquals(700L, bet.get("totalBetEnergy").getAsLong());
        android.widget.TextView result = board.findViewById(R.id.resultText);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return "9+8+7".contentEquals(result.getText());
        });
        // the result shows over the reels, and Big/Small/Odd/Even stay in sight below it
        android.graphics.Rect shown = new android.graphics.Rect();
        android.graphics.Rect row = new android.graphics.Rect();
        board.findViewById(R.id.viewBetResult).getGlobalVisibleRect(shown);
        board.findViewById(R.id.viewBSEO).getGlobalVisibleRect(row);
        assertTrue(shown + " covers " + row, !shown.isEmpty() && !row.isEmpty() && !android.graphics.Rect.intersects(shown, row));
    }

    /** The game box open while the system makes the room's page again: a game box opened after that opens its game. */
    @Test
    public void theGameBoxOpenWhenThePageIsMadeAgainStillLeadsToItsGame() throws Exception {
        backend.answer("/gameEntrance/getRoomGameList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"liveGameList\":[{\"gameType\":16}]}}");
        LiveRoomAudienceActivity page = enter();
        awaitFragment(page, LiveRoomInfoFragment.class);
        click(page, R.id.vc_box);
        awaitFragment(page, LiveRoomBoxFragment.class);

        controller.recreate();
        openGame(controller.get(), 0, LuckyProMainFragment.class);
    }

    /** Lucky 28 from the game box follows the room's round: the IM message that closes the betting makes it ask for the round again. */
    @Test
    public void theLucky28PanelFollowsTheRoundTheImMessagesAnnounce() throws Exception {
        // the list the Pro test's box also shows first (the box shows the stored list until the server's comes), then Lucky 28
        backend.answer("/gameEntrance/getRoomGameList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"liveGameList\":[{\"gameType\":16},{\"gameType\":8}]}}");
        backend.answer("/lucky28/getLuckyGameInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g7\",\"status\":1,\"surplusSeconds\":30,\"latestGameType\":4,\"luckyLiteShow\":1}}");
        backend.answer("/lucky28/getLiveUserBetConfigInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"rechargeEnergyCounts\":1000,\"betMin\":10,\"newBetGears\":[0.1,0.5],\"defaultGearIndex\":0}}");
        backend.answer("/lucky28/getDynamicBetInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"betUsers\":2,\"betTotalEnergy\":300}}");
        LiveRoomAudienceActivity page = enter();
        BucketLuckyGameMainFragment game = openGame(page, 1, BucketLuckyGameMainFragment.class);
        // the panel listens to the room's round once its first round is in and the loading view is gone
        idleUntil(() -> game.getView() != null && game.requireView().findViewById(R.id.bucket_game_loading).getVisibility() == android.view.View.GONE);
        long asked = backend.requests().stream().filter(r -> r.path.equals("/lucky28/getLuckyGameInfo")).count();

        new BucketLuckyGameDispatcher().dispatcherMsg(631, "{\"gameNo\":\"g7\",\"bizCode\":\"" + ROOM + "\"}", "m1", 0L);
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("/lucky28/getLuckyGameInfo")).count() > asked);
    }

    /** A reward's game event for another game, while Lucky 28 from the game box is open, closes Lucky 28 and opens that game. */
    @Test
    public void aGameEventForAnotherGameClosesTheOpenLucky28() throws Exception {
        backend.answer("/gameEntrance/getRoomGameList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"liveGameList\":[{\"gameType\":16},{\"gameType\":8}]}}");
        backend.answer("/lucky28/getLuckyGameInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"gameNo\":\"g7\",\"status\":1,\"surplusSeconds\":30,\"latestGameType\":4,\"luckyLiteShow\":1}}");
        LiveRoomAudienceActivity page = enter();
        BucketLuckyGameMainFragment lucky28 = openGame(page, 1, BucketLuckyGameMainFragment.class);
        assertTrue(lucky28.getDialog().isShowing());

        // the event a reward box posts for Lucky 28 Pro
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalmezo.commonmodule.eventbus.EventCenter<>(
                com.jalmezo.commonmodule.eventbus.EventConstant.OPEN_GAME, 16));
        awaitFragment(page, LuckyProMainFragment.class);
        idleUntil(() -> lucky28.getDialog() == null || !lucky28.getDialog().isShowing());
    }

    /** A game event for Lucky 28 while the race panel is open closes the race, and the race opens again on its next event. */
    @Test
    public void aGameEventForAnotherGameClosesTheOpenRaceWhichOpensAgain() throws Exception {
        LiveRoomAudienceActivity page = enter();
        awaitFragment(page, LiveRoomInfoFragment.class);
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalmezo.commonmodule.eventbus.EventCenter<>(
                com.jalmezo.commonmodule.eventbus.EventConstant.OPEN_GAME, 2));
        com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment race =
                awaitFragment(page, com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment.class);

        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalmezo.commonmodule.eventbus.EventCenter<>(
                com.jalmezo.commonmodule.eventbus.EventConstant.OPEN_GAME, 8));
        awaitFragment(page, BucketLuckyGameMainFragment.class);
        idleUntil(() -> race.getDialog() == null || !race.getDialog().isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalmezo.commonmodule.eventbus.EventCenter<>(
                com.jalmezo.commonmodule.eventbus.EventConstant.OPEN_GAME, 2));
        idleUntil(() -> {
            com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment again =
                    find(page.getSupportFragmentManager(), com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment.class);
            return again != null && again != race && again.getDialog() != null && again.getDialog().isShowing();
        });
    }

    @Test
    public void backThenLeaveTellsTheServerAndClosesTheRoom() throws Exception {
        LiveRoomAudienceActivity page = enter();
        awaitFragment(page, LiveRoomInfoFragment.class);
        backend.awaitRequest("/live/getRoomBasicInfo");

        // back asks to follow or leave; a finger on Leave
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(popupOf(page).findViewById(R.id.leave));

        assertEquals(ROOM, backend.awaitRequest("/live/leaveLiveRoom").params().get("bizCode").getAsString());
        idleUntil(page::isFinishing);
    }

    @Test
    public void theRoomsOwnInfoReachesTheBottomBar() throws Exception {
        LiveRoomAudienceActivity page = enter();
        android.widget.ImageView message = awaitFragment(page, LiveRoomBottomFragment.class).requireView().findViewById(R.id.vc_edt);

        // the room's info (not a Block Me room) gives the bar its party icons
        idleUntil(() -> shadowOf(message.getDrawable()).getCreatedFromResId() == R.drawable.playhouse_icon_message);
    }

    @Test
    public void kickedByAnAdminTheListenerLeavesTheRoom() throws Exception {
        LiveRoomAudienceActivity page = enter();
        awaitFragment(page, LiveRoomInfoFragment.class);

        String body = new JSONObject().put("type", 5).put("code", 539).put("msgId", "k1")
                .put("param", "{\"bizCode\":\"" + ROOM + "\",\"content\":\"You were removed\"}").toString();
        RongCoreClient.deliver("1", Conversation.ConversationType.PRIVATE, "FL:CustomMsg", CustomMessage.obtain(BytesCodec.encode(body)).encode());

        idleUntil(page::isFinishing);
    }
}
