package com.jalmezo.chat.module_chat_group.page.grouproom;

import com.jalmezo.chat.live.MainLooperIdler;
import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.dispatcher.ChatGroupMessageDispatcher;
import com.jalmezo.chat.module_chat_group.page.grouproom.small.ChatGroupRoomSmallActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.chat.login.LoginJobsTest;
import com.jalmezo.chat.party.PartyAudienceRoomTest;
import com.jalmezo.nim.NotificationUtilsTest;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;
import com.jalmezo.videochat.zegobase.ZegoEngine;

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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;
import chatdb.ChatDbFactory;
import codec.BytesCodec;
import environment.AppEnvironment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import router.RouterHelper;
import service.ServiceLocator;
import standin.BackendStandIn;

/** The group room (its small window): entering loads the room and its messages, a message from the IM shows, a typed text goes out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class ChatGroupRoomTest {
    private static final long ROOM = 7;
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        ChatDbFactory.init();
        ServiceLocator.init();
        RouterHelper.init(RuntimeEnvironment.getApplication());
        Map<String, String> answers = new HashMap<>();
        answers.put("/groupchat/user/getGroupRoomDetail", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":7,\"name\":\"Night owls\",\"userCount\":3,\"status\":1,\"isInGroup\":1,\"role\":3}}");
        answers.put("/expression/getRecentExpressionList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        backend = BackendStandIn.start(answers);
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        dropBuiltDispatcher();
    }

    /**
     * The IM's dispatcher keeps the module dispatchers it found when built, and the router keeps the group's
     * dispatcher it built for an earlier test (with that test's stores): each test builds its own.
     */
    private static void dropBuiltDispatcher() throws Exception {
        MainLooperIdler.forgetDispatcher();
        java.lang.reflect.Field providers = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        providers.setAccessible(true);
        ((java.util.Map<?, ?>) providers.get(null)).remove(ChatGroupMessageDispatcher.class);
    }

    private static List<ChatMsgEntity> shown(ChatGroupRoomSmallActivity activity) {
        RecyclerView list = activity.findViewById(R.id.lmr_message_list);
        return ((com.chad.library.adapter.base.BaseQuickAdapter<ChatMsgEntity, ?>) list.getAdapter()).getData();
    }

    private static String text(ChatMsgEntity message) {
        return ((ChatMsgTextEntity.Body) message.getMsgBody()).getContent();
    }

    @Test
    public void enteringTheRoomShowsItAndItsMessagesAndATypedTextGoesOut() throws Exception {
        // a message the IM delivered earlier, stored for the room
        new ChatGroupMessageDispatcher().dispatcherMsg(701,
                "{\"roomId\":7,\"from\":9,\"fromNickName\":\"Ana\",\"content\":\"hello owls\"}", "m-1", 1000L);
        // the dispatcher stores it on a background thread: the room opens once it is stored
        chatdb.ChatMessageDbManager store = (chatdb.ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
        idleUntil(() -> store.queryPage(ROOM, 0, 50).blockingFirst().stream().anyMatch(m -> "m-1".equals(m.getMsgId())));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomSmallActivity.class).putExtra("groupId", ROOM);
        ChatGroupRoomSmallActivity activity = Robolectric.buildActivity(ChatGroupRoomSmallActivity.class, intent).setup().get();
        assertEquals(ROOM, backend.awaitRequest("/groupchat/user/getGroupRoomDetail").params().get("roomId").getAsLong());
        idleUntil(() -> "Night owls".equals(((TextView) activity.findViewById(R.id.tv_group_name)).getText().toString())
                && !shown(activity).isEmpty() && "hello owls".equals(text(shown(activity).get(shown(activity).size() - 1))));

        // another member's text arrives over the IM (body type 7, group message 701) while the room is open
        User.get().setImType(1);
        RongManager.getInstance().init();
        dropBuiltDispatcher();
        String body = new JSONObject().put("type", 7).put("code", 701).put("msgId", "m-2")
                .put("param", "{\"roomId\":7,\"from\":9,\"fromNickName\":\"Ana\",\"content\":\"anyone up?\"}").toString();
        RongCoreClient.deliver("7", Conversation.ConversationType.GROUP, "FL:CustomMsg", CustomMessage.obtain(BytesCodec.encode(body)).encode());
        idleUntil(() -> "anyone up?".equals(text(shown(activity).get(shown(activity).size() - 1))));

        ((EditText) activity.findViewById(R.id.et_edit_chat_info)).setText("good evening");
        activity.findViewById(R.id.iv_send_message).performClick();
        BackendStandIn.Request sent = backend.awaitRequest("/groupchat/user/saveTextMsg");
        assertEquals(ROOM, sent.params().get("roomId").getAsLong());
        assertEquals("good evening", sent.params().get("content").getAsString());
        idleUntil(() -> shown(activity).get(shown(activity).size() - 1).getMsgSendStatus() == 2);
        assertEquals("good evening", text(shown(activity).get(shown(activity).size() - 1)));
    }

    @Test
    public void aTextTheServerRefusesShowsAsFailed() throws Exception {
        backend.answer("/groupchat/user/saveTextMsg", "{\"result\":1001,\"msg\":\"muted\",\"info\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomSmallActivity.class).putExtra("groupId", 8L);
        ChatGroupRoomSmallActivity activity = Robolectric.buildActivity(ChatGroupRoomSmallActivity.class, intent).setup().get();
        // the room's stored messages (none) are loaded, so that they don't replace the one sent
        idleUntil(() -> activity.findViewById(R.id.lmr_message_list).getVisibility() == View.INVISIBLE);

        ((EditText) activity.findViewById(R.id.et_edit_chat_info)).setText("anyone here?");
        activity.findViewById(R.id.iv_send_message).performClick();
        backend.awaitRequest("/groupchat/user/saveTextMsg");
        idleUntil(() -> shown(activity).get(shown(activity).size() - 1).getMsgSendStatus() == 3);
        assertEquals("anyone here?", text(shown(activity).get(shown(activity).size() - 1)));
    }

    /** The packet popup of the room's bottom bar (3 members) refuses 1 packet of 500 diamonds and sends 3 of 3000. */
    @Test
    public void aLuckyPacketForTheMembersGoesOutWithinTheLimits() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomSmallActivity.class).putExtra("groupId", ROOM);
        ActivityController<ChatGroupRoomSmallActivity> screen = Robolectric.buildActivity(ChatGroupRoomSmallActivity.class, intent).setup();
        ChatGroupRoomSmallActivity activity = screen.get();
        idleUntil(() -> "Night owls".equals(((TextView) activity.findViewById(R.id.tv_group_name)).getText().toString()));
        LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(activity.getWindow().getDecorView().findViewWithTag("BOTTOM_SEND_DIAMOND_PACKET"));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText count = popup.findViewById(R.id.ed_packet_count);
        EditText total = popup.findViewById(R.id.ed_packet_total_energy);
        View send = popup.findViewById(R.id.btn_send_packet);

        count.setText("1");
        total.setText("500");
        LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(send);
        count.setText("3");
        total.setText("3000");
        LoginJobsTest.forgetTaps();
        PartyAudienceRoomTest.tap(send);
        BackendStandIn.Request sent = backend.awaitRequest("/groupchat/energyPacket/sendEnergyPacket");
        assertEquals(3, sent.params().get("count").getAsInt());
        assertEquals(3000, sent.params().get("totalEnergy").getAsInt());
        assertEquals(1, backend.requests().stream().filter(r -> r.path.equals("/groupchat/energyPacket/sendEnergyPacket")).count());
        // the user leaves, so that the app no longer counts as in a group room for the tests after, and its last tap
        // (at a later time of this test's clock) drops no later test's first
        activity.finish();
        screen.pause().stop().destroy();
        LoginJobsTest.forgetTaps();
    }

    @Test
    public void aMemberTakesAFreeSeatTheServerGivesItAndTheVoiceJoinsTheSeatsRoom() throws Exception {
        backend.answer("/groupchat/voice/getVoiceMembers", "{\"result\":1000,\"msg\":\"\",\"info\":{\"voiceMembersDetails\":[]}}");
        backend.answer("/groupchat/voice/upMic", "{\"result\":1000,\"msg\":\"\",\"info\":{\"positionIndex\":2,\"bizCode\":\"b-7\",\"sdkRoomId\":700}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        ZegoEngine.getInstance().leaveRoom();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomActivity.class).putExtra("groupId", ROOM);
        ActivityController<ChatGroupRoomActivity> screen = Robolectric.buildActivity(ChatGroupRoomActivity.class, intent).setup();
        ChatGroupRoomActivity room = screen.get();
        backend.awaitRequest("/groupchat/voice/getVoiceMembers");
        RecyclerView seats = room.findViewById(R.id.recycler_group_video);
        idleUntil(() -> {
            seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            seats.layout(0, 0, 1080, 1920);
            return seats.getChildCount() >= 3;
        });

        seats.getChildAt(2).performClick();
        // the seat is asked for once the connecting view has shown for 600 ms
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/groupchat/voice/upMic")));
        BackendStandIn.Request sent = backend.awaitRequest("/groupchat/voice/upMic");
        assertEquals(ROOM, sent.params().get("roomId").getAsLong());
        assertEquals(2, sent.params().get("positionIndex").getAsInt());
        idleUntil(ZegoEngine.getInstance()::isPublishing);
        assertTrue(room.voiceMembers.get(2).isUpMic());
        assertEquals(5, room.voiceMembers.get(2).getUserId());
        // the user leaves, so that the app no longer counts as in a group room for the tests after
        room.finish();
        screen.pause().stop().destroy();
    }

    /** The games sheet open while the system makes the room's page again: a sheet opened after that opens its game. */
    @Test
    public void theGamesSheetOpenWhenThePageIsMadeAgainStillLeadsToItsGame() throws Exception {
        // a room of its own: the store keeps its messages for the other tests' room
        backend.answer("/groupchat/user/getGroupRoomDetail", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":37,\"name\":\"Dice\",\"userCount\":3,\"status\":1,\"isInGroup\":1,\"role\":3}}");
        backend.answer("/gameEntrance/getRoomGameList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"groupChatGameList\":[{\"gameType\":16}]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomActivity.class).putExtra("groupId", 37L);
        ActivityController<ChatGroupRoomActivity> screen = Robolectric.buildActivity(ChatGroupRoomActivity.class, intent).setup();
        backend.awaitRequest("/groupchat/user/getGroupRoomDetail");
        screen.get().showLiveRoomFragment();
        PartyAudienceRoomTest.awaitFragment(screen.get(), com.jalmezo.commonmodule.game.LiveRoomGroupFragment.class);

        screen.recreate();
        idleUntil(() -> backend.requests().stream().filter(r -> r.path.equals("/groupchat/user/getGroupRoomDetail")).count() > 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screen.get().showLiveRoomFragment();
        RecyclerView games = PartyAudienceRoomTest.awaitFragment(screen.get(), com.jalmezo.commonmodule.game.LiveRoomGroupFragment.class)
                .requireView().findViewById(R.id.recycle_live_box);
        idleUntil(() -> games.findViewHolderForAdapterPosition(0) != null);
        games.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartyAudienceRoomTest.awaitFragment(screen.get(), com.caltaro.module_games.bucket.view.LuckyProMainFragment.class);
        screen.get().finish();
        screen.pause().stop().destroy();
    }

    /** A long press on another member's text offers Quote: the reply typed after it goes out with the quoted text. */
    @Test
    public void aReplyToAQuotedTextGoesOutWithTheQuote() throws Exception {
        // a room of its own: the store keeps its messages for the other tests' room
        backend.answer("/groupchat/user/getGroupRoomDetail", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":27,\"name\":\"Choir\",\"userCount\":3,\"status\":1,\"isInGroup\":1,\"role\":3}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomActivity.class).putExtra("groupId", 27L);
        ActivityController<ChatGroupRoomActivity> screen = Robolectric.buildActivity(ChatGroupRoomActivity.class, intent).setup();
        backend.awaitRequest("/groupchat/user/getGroupRoomDetail");
        User.get().setImType(1);
        RongManager.getInstance().init();
        dropBuiltDispatcher();
        String body = new JSONObject().put("type", 7).put("code", 701).put("msgId", "m-q")
                .put("param", "{\"roomId\":27,\"from\":9,\"fromNickName\":\"Ana\",\"content\":\"who sings tonight?\"}").toString();
        RongCoreClient.deliver("27", Conversation.ConversationType.GROUP, "FL:CustomMsg", CustomMessage.obtain(BytesCodec.encode(body)).encode());
        RecyclerView list = screen.get().findViewById(R.id.lmr_message_list);
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_content) != null;
        });

        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.ll_content).performLongClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_quote) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_quote).performClick();
        ((EditText) screen.get().findViewById(R.id.et_edit_chat_info)).setText("me!");
        screen.get().findViewById(R.id.iv_send_message).performClick();
        BackendStandIn.Request sent = backend.awaitRequest("/groupchat/user/saveTextMsg");
        assertEquals("me!", sent.params().get("content").getAsString());
        assertTrue("quoteContent: " + sent.params().get("quoteContent"),
                String.valueOf(sent.params().get("quoteContent")).contains("who sings tonight?"));
        screen.get().finish();
        screen.pause().stop().destroy();
    }

    /**
     * Another member's diamond packet comes into the open room: a tap asks who took from it so far, and its open popup
     * shows the server's answer; closing that popup opens the packet, and the result shows what the user got and who took what.
     */
    @Test
    public void aTapOnAMembersDiamondPacketOpensItsPopupAndClosingItOpensThePacket() throws Exception {
        // a room of its own: the store keeps its messages for the other tests' room
        backend.answer("/groupchat/user/getGroupRoomDetail", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":17,\"name\":\"Gems\",\"userCount\":3,\"status\":1,\"isInGroup\":1,\"role\":3}}");
        backend.answer("/groupchat/energyPacket/userReceiveList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"packetId\":\"p-1\",\"roomId\":17,"
                + "\"isReceived\":0,\"isNoneLeft\":0,\"status\":1,\"receivedCount\":1,\"totalCount\":3,\"receivedEnergy\":40,\"totalEnergy\":100}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomActivity.class).putExtra("groupId", 17L);
        ActivityController<ChatGroupRoomActivity> screen = Robolectric.buildActivity(ChatGroupRoomActivity.class, intent).setup();
        backend.awaitRequest("/groupchat/user/getGroupRoomDetail");
        User.get().setImType(1);
        RongManager.getInstance().init();
        dropBuiltDispatcher();
        String body = new JSONObject().put("type", 7).put("code", 721).put("msgId", "m-p").put("param", "{\"roomId\":17,\"from\":9,"
                + "\"fromNickName\":\"Ana\",\"fromUserPic\":\"ana.png\",\"packetId\":\"p-1\",\"count\":3,\"energy\":100}").toString();
        RongCoreClient.deliver("17", Conversation.ConversationType.GROUP, "FL:CustomMsg", CustomMessage.obtain(BytesCodec.encode(body)).encode());
        RecyclerView list = screen.get().findViewById(R.id.lmr_message_list);
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0 && list.getChildAt(list.getChildCount() - 1).findViewById(R.id.chat_group_message_title) != null;
        });

        list.getChildAt(list.getChildCount() - 1).performClick();
        assertEquals("p-1", backend.awaitRequest("/groupchat/energyPacket/userReceiveList").params().get("packetId").getAsString());
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_opened_number) != null);
        android.app.Dialog popup = ShadowDialog.getLatestDialog();
        TextView opened = popup.findViewById(R.id.tv_opened_number);
        assertTrue(opened.isShown() && opened.getText().toString().contains("1") && opened.getText().toString().contains("3"));

        // closing the unopened popup opens the packet: the result shows what the user got and who took what
        backend.answer("/groupchat/energyPacket/openEnergyPacket", "{\"result\":1000,\"msg\":\"\",\"info\":{\"packetId\":\"p-1\",\"roomId\":17,"
                + "\"isReceived\":1,\"status\":1,\"receivedCount\":2,\"totalCount\":3,\"receivedEnergy\":70,\"totalEnergy\":100,\"myReceivedEnergy\":30,"
                + "\"userReceiveList\":[{\"userId\":9,\"username\":\"Ana\",\"energy\":40}]}}");
        popup.findViewById(R.id.tv_call_back).performClick();
        assertEquals("p-1", backend.awaitRequest("/groupchat/energyPacket/openEnergyPacket").params().get("packetId").getAsString());
        idleUntil(() -> ShadowDialog.getLatestDialog() != popup && ShadowDialog.getLatestDialog().findViewById(R.id.tv_receive_energy).isShown());
        android.app.Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) result.findViewById(R.id.tv_receive_energy)).getText().toString().endsWith("30"));
        RecyclerView takers = result.findViewById(R.id.rv_opened_list);
        takers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        takers.layout(0, 0, 1080, 1920);
        assertEquals("Ana", ((TextView) takers.getChildAt(0).findViewById(R.id.tv_user_name)).getText().toString());
        screen.get().finish();
        screen.pause().stop().destroy();
    }

    /** A room page closed, then another room opened: the new page gets a view model of its own, not the closed one's. */
    @Test
    public void aRoomOpenedAfterAnotherClosedGetsItsOwnViewModel() throws Exception {
        Intent first = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomActivity.class).putExtra("groupId", ROOM);
        ActivityController<ChatGroupRoomActivity> closed = Robolectric.buildActivity(ChatGroupRoomActivity.class, first).setup();
        backend.awaitRequest("/groupchat/user/getGroupRoomDetail");
        ChatGroupRoomViewModel closedModel = closed.get().roomViewModel;
        closed.get().finish();
        closed.pause().stop().destroy();

        backend.answer("/groupchat/user/getGroupRoomDetail", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomId\":27,\"name\":\"Choir\",\"userCount\":3,\"status\":1,\"isInGroup\":1,\"role\":3}}");
        Intent second = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomActivity.class).putExtra("groupId", 27L);
        ActivityController<ChatGroupRoomActivity> opened = Robolectric.buildActivity(ChatGroupRoomActivity.class, second).setup();
        assertNotSame(closedModel, opened.get().roomViewModel);
        backend.awaitRequest("/groupchat/user/getGroupRoomDetail");
        opened.get().finish();
        opened.pause().stop().destroy();
    }

    /** An intent for another group turns the open room to it: the gift overlay and the view model's observers stay one each. */
    @Test
    public void anIntentForAnotherGroupTurnsTheRoomToItWithoutDoublingItsViews() throws Exception {
        Intent first = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomActivity.class).putExtra("groupId", ROOM);
        ActivityController<ChatGroupRoomActivity> screen = Robolectric.buildActivity(ChatGroupRoomActivity.class, first).setup();
        backend.awaitRequest("/groupchat/user/getGroupRoomDetail");
        screen.newIntent(new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomActivity.class).putExtra("groupId", 27L));
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/groupchat/user/getGroupRoomDetail")
                && r.params().get("roomId").getAsLong() == 27));
        ChatGroupRoomActivity room = screen.get();
        android.view.ViewGroup window = (android.view.ViewGroup) room.getWindow().getDecorView();
        int overlays = 0;
        for (int i = 0; i < window.getChildCount(); i++) {
            overlays += window.getChildAt(i) instanceof com.jalmezo.videochat.SpecialGiftPagView ? 1 : 0;
        }
        assertEquals(1, overlays);
        // a failed send is shown once
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        room.groupViewModel.getSendError().setValue(new com.jalmezo.commonmodule.rxhttp.ErrorInfo(new RuntimeException("no diamonds")));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(toasts + 1, org.robolectric.shadows.ShadowToast.shownToastCount());
        screen.pause().stop().destroy();
    }

    /** A member's card for a user without premium shows no premium wings. */
    @Test
    public void theCardOfAMemberWithoutPremiumShowsNoPremiumWings() throws Exception {
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":9,\"name\":\"Bo\",\"currentVipLevel\":0}}");
        androidx.fragment.app.FragmentActivity page = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().visible().get();
        com.jalmezo.commonmodule.xdialog.chatgroup.ChatGroupDialog.INSTANCE.showUserCard(page, 9L, false, false, page);
        android.app.Dialog card = ShadowDialog.getLatestDialog();
        TextView name = card.findViewById(R.id.profile_name);
        idleUntil(() -> "Bo".equals(name.getText().toString()));
        assertEquals("Bo", name.getText().toString());
        assertTrue(!card.findViewById(R.id.ivSVipWings).isShown());
    }

    /** Messages reported again: the server's already-reported answer shows in the result dialog. */
    @Test
    public void messagesReportedAgainShowTheServersAlreadyReportedAnswer() throws Exception {
        backend.answer("/userReport/subInfo", "{\"result\":2288,\"msg\":\"Already reported\",\"info\":null}");
        Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().visible().get();
        com.jalmezo.commonmodule.xdialog.report.ReportManager.getInstance().uploadReportMsg(new com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity());
        backend.awaitRequest("/userReport/subInfo");
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && "Already reported".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString()));
        assertEquals("Already reported", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }
}
