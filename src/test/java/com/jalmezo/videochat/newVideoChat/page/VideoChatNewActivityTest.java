package com.jalmezo.videochat.newVideoChat.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.live.MainLooperIdler;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogNew;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;
import com.jalmezo.nim.dispatcher.DispatcherTest;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;
import com.jalmezo.videochat.utils.FastMatchManager;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import im.zego.zegoexpress.ZegoExpressEngine;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import chatdb.ChatDbFactory;
import codec.BytesCodec;
import environment.AppEnvironment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import launcher.ChatLauncher;
import router.RouterHelper;
import standin.BackendStandIn;

/**
 * A 1:1 video call (J05) between this user (7) and user 9: the call's IM messages come through the
 * IM stand-in, user 9's video through the Zego stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatNewActivityTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().setUserId(7L);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().setImType(1);
        ChatDbFactory.init();
        RouterHelper.init(RuntimeEnvironment.getApplication());
        // the other modules' dispatchers that the IM dispatcher looks up, routed as DispatcherTest routes them
        for (String path : new String[]{"/chat_group/message_dispatcher", "/moment_group/message_dispatcher",
                "/modulegames/top_race_dispatcher", "/modulegames/bucket_lucky_game_dispatcher", "/raceGame/dispatcher"}) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path, RouteMeta.build(RouteType.PROVIDER,
                    DispatcherTest.RoutedDispatcher.class, path, path.split("/")[1], null, -1, Integer.MIN_VALUE)));
        }
        RongManager.getInstance().init();
        // no match running and no call screen open, as in a fresh process (a match test may leave one)
        FastMatchManager.getInstance().reset();
        MainLooperIdler.restartEventBusMainPoster();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        CommonDialogManage.INSTANCE.dismissCallPopup();
        backend.stop();
        DispatcherTest.restoreModuleRoutes();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** A video message (type 3) of the call with session sid, as the server sends it over IM. */
    private static void receive(int code, long sid, long from, long to) throws Exception {
        String param = new JSONObject().put("sid", sid).put("fromId", from).put("toId", to).toString();
        String body = new JSONObject().put("type", 3).put("code", code).put("msgId", code + "-" + sid).put("param", param).toString();
        RongCoreClient.deliver(String.valueOf(from), Conversation.ConversationType.PRIVATE, "FL:CustomMsg",
                CustomMessage.obtain(BytesCodec.encode(body)).encode());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Intent awaitStartedActivity() throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The answers (receiveCode) the server was told for the call sid, in order; the call dialog answers on the simultaneous-call path. */
    private List<Integer> answersTold(long sid) throws InterruptedException {
        List<Integer> codes = new ArrayList<>();
        for (int i = 0; i < 100 && codes.isEmpty(); i++, Thread.sleep(50)) {
            for (BackendStandIn.Request request : backend.requests()) {
                if (request.path.endsWith("/reqVideoGetReceivedOver") && request.params().get("sid").getAsLong() == sid) {
                    codes.add(request.params().get("receiveCode").getAsInt());
                }
            }
        }
        return codes;
    }

    private static ZegoEngine.ZegoStream streamOf(long userId, String roomId) {
        return new ZegoEngine.ZegoStream(userId, ZegoEngine.getStreamId(roomId, userId), ZegoEngine.StreamType.RTC);
    }

    /** Calls user 9, opens the caller's screen the server's answer starts, and has user 9 accept (301). */
    private VideoChatNewActivity placeAcceptedCall(long sid) throws Exception {
        backend.answer("/videoChat/checkIsVideoChat", "{\"result\":1000,\"msg\":\"\",\"info\":{\"sid\":" + sid + ",\"touserid\":9}}");
        backend.answer("/videoChatCom/getVChatRoomInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomid\":\"call-" + sid + "\"}}");
        ChatLauncher.startChat(open(FragmentActivity.class, null), 60, 9L, 1, 0, 0);
        VideoChatNewActivity screen = open(VideoChatNewActivity.class, awaitStartedActivity());
        assertEquals(9, backend.awaitRequest("/videoChat/checkIsVideoChat").params().get("touserid").getAsInt());
        assertFalse(ZegoEngine.getInstance().isPublishing());

        receive(301, sid, 7L, 9L);
        await(() -> ZegoEngine.getInstance().isPublishing());
        return screen;
    }

    /** User 9 calls (message 300 over IM) while a page that takes no calls itself is on top; the user answers in the call dialog. */
    private void answerOfferedCall(long sid, int buttonId) throws Exception {
        open(FragmentActivity.class, null);
        receive(300, sid, 9L, 7L);
        await(() -> CommonDialogManage.INSTANCE.getCallPopup() != null);
        CommonDialogManage.INSTANCE.getCallPopup().findViewById(buttonId).performClick();
    }

    @Test
    public void aPlacedCallJoinsTheRoomAndShowsTheCalleeOnceTheCalleeAccepts() throws Exception {
        placeAcceptedCall(5L);

        assertEquals(5, backend.awaitRequest("/videoChatCom/getVChatRoomInfo").params().get("sid").getAsInt());
        assertTrue(ZegoEngine.getInstance().isPlaying(streamOf(9L, "call-5")));
        ZegoExpressEngine.remotePublish("call-5", "9", ZegoEngine.getStreamId("call-5", 9L));
        await(() -> ZegoEngine.getInstance().isFirstFrameRendered(streamOf(9L, "call-5")));
        assertTrue(ZegoEngine.getInstance().isFirstFrameRendered(streamOf(9L, "call-5")));
    }

    @Test
    public void aConnectedCallCountsItsTimeAndShowsTheCallControls() throws Exception {
        VideoChatNewActivity screen = placeAcceptedCall(11L);
        ViewGroup bar = screen.findViewById(com.jalmezo.videochat.R.id.vc_bottom_control_layout);
        assertFalse(bar.isShown());

        receive(302, 11L, 9L, 7L);
        TextView time = screen.findViewById(com.jalmezo.videochat.R.id.vc_time);
        await(() -> "00:00:01".contentEquals(time.getText()));
        assertEquals("00:00:01", time.getText().toString());
        assertEquals(View.VISIBLE, bar.getVisibility());
        android.graphics.Rect inside = new android.graphics.Rect();
        for (int id : new int[]{com.jalmezo.videochat.R.id.vc_edt, com.jalmezo.videochat.R.id.vc_gift, com.jalmezo.videochat.R.id.vc_topup,
                com.jalmezo.videochat.R.id.vc_setting, com.jalmezo.videochat.R.id.vc_close}) {
            assertTrue(bar.findViewById(id).getGlobalVisibleRect(inside));
        }
    }

    @Test
    public void aFingerOnTheCalleesHeadOpensTheirCardWhoseFollowFollowsThem() throws Exception {
        backend.answer("/videoChatCom/getVChatUserInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"nickName\":\"Lina\",\"chatPrice\":60}}");
        backend.answer("/userHome/getViewHomeInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":9,\"name\":\"Lina\",\"countryName\":\"Egypt\"}}");
        backend.answer("/userFoucs/addFocus", "{\"result\":1000,\"msg\":\"\",\"info\":\"ok\"}");
        VideoChatNewActivity screen = placeAcceptedCall(12L);
        backend.awaitRequest("/videoChatCom/getVChatUserInfo");
        shadowOf(Looper.getMainLooper()).idle();

        // the card shows the server's answer: the name and the country label
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(screen.findViewById(com.jalmezo.videochat.R.id.rl_head));
        android.app.Dialog card = ShadowDialog.getLatestDialog();
        TextView name = card.findViewById(com.jalmezo.videochat.R.id.profile_name);
        ViewGroup labels = card.findViewById(com.jalmezo.videochat.R.id.ll_user_label);
        await(() -> labels.getChildCount() == 1);
        assertEquals("Lina", name.getText().toString());

        // a finger on Follow follows user 9 and, on the main thread, hides Follow on the card and on the call screen
        View follow = card.findViewById(com.jalmezo.videochat.R.id.iv_follow);
        View callFollow = screen.findViewById(com.jalmezo.videochat.R.id.vc_follow);
        assertEquals(View.VISIBLE, callFollow.getVisibility());
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(follow);
        await(() -> callFollow.getVisibility() == View.GONE);
        assertEquals(View.GONE, callFollow.getVisibility());
        assertEquals(View.GONE, follow.getVisibility());
        assertEquals(9, backend.awaitRequest("/userFoucs/addFocus").params().get("focusUserid").getAsInt());
    }

    @Test
    public void aCallerShortOfBalanceSeesTheCountdownTipUntilTheRechargeLands() throws Exception {
        VideoChatNewActivity screen = placeAcceptedCall(19L);
        receive(302, 19L, 9L, 7L);
        await(() -> screen.findViewById(com.jalmezo.videochat.R.id.vc_bottom_control_layout).isShown());

        // 310: the balance lasts under a minute; 309: the recharge has landed
        receive(310, 19L, 9L, 7L);
        View tip = screen.findViewById(com.jalmezo.videochat.R.id.ll_lack_energy);
        TextView text = screen.findViewById(com.jalmezo.videochat.R.id.tv_lack_energy);
        await(() -> tip.isShown() && text.getText().toString().startsWith("Balance runs out in 5"));
        assertTrue(tip.isShown());
        assertTrue(text.getText().toString().startsWith("Balance runs out in 5"));
        receive(309, 19L, 9L, 7L);
        await(() -> !tip.isShown());
        assertEquals(View.GONE, tip.getVisibility());
    }

    @Test
    public void hangingUpTellsTheServerAndClosesTheScreen() throws Exception {
        VideoChatNewActivity screen = placeAcceptedCall(6L);
        receive(302, 6L, 9L, 7L);
        await(() -> screen.findViewById(com.jalmezo.videochat.R.id.vc_bottom_control_layout).isShown());

        // a finger on Cancel of "End the call?" closes the popup and the call goes on
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(screen.findViewById(com.jalmezo.videochat.R.id.vc_close));
        android.app.Dialog asked = ShadowDialog.getLatestDialog();
        com.jalmezo.chat.party.PartyAudienceRoomTest.tap(asked.findViewById(R.id.tv_cancel));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertFalse(asked.isShowing());
        assertFalse(screen.isFinishing());
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("/destroyVideoChat")));

        screen.findViewById(com.jalmezo.videochat.R.id.vc_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await(screen::isFinishing);

        BackendStandIn.Request told = backend.awaitRequest("/videoChatCom/destroyVideoChat");
        assertEquals(6, told.params().get("sid").getAsInt());
        assertEquals(1, told.params().get("endCode").getAsInt());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAcceptedIncomingCallOpensTheCalleesScreenWhichJoinsTheRoom() throws Exception {
        backend.answer("/sceneGift/sceneNewGifts", "{\"result\":1000,\"msg\":\"\",\"info\":\"true\"}");
        backend.answer("/videoChatCom/getVChatRoomInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomid\":\"call-8\"}}");
        answerOfferedCall(8L, R.id.vc_accept_layout);
        Intent started = awaitStartedActivity();
        assertEquals(List.of(1), answersTold(8L));
        assertEquals(VideoChatNewActivity.class.getName(), started.getComponent().getClassName());

        VideoChatNewActivity screen = open(VideoChatNewActivity.class, started);
        await(() -> ZegoEngine.getInstance().isPublishing());
        // the server has new gifts for calls: the bar's Gift is marked until the gift board says none are left (2310)
        View gift = screen.findViewById(com.jalmezo.videochat.R.id.vc_bottom_control_layout).findViewById(com.jalmezo.videochat.R.id.vc_gift);
        await(gift::isSelected);
        assertTrue(gift.isSelected());
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalmezo.commonmodule.eventbus.EventCenter<>(EventConstant.UPDATE_NEW_GIFTS_STATUS_SCENE_HAS_NOT_NEWS));
        await(() -> !gift.isSelected());
        assertFalse(gift.isSelected());

        assertEquals(List.of(1, 1), answersTold(8L));
        assertEquals(8, backend.awaitRequest("/videoChatCom/getVChatRoomInfo").params().get("sid").getAsInt());
        assertTrue(ZegoEngine.getInstance().isPublishing());
        assertTrue(ZegoEngine.getInstance().isPlaying(streamOf(9L, "call-8")));
    }

    @Test
    public void aOneClickGiftSentInTheCallShowsInTheCallsMessages() throws Exception {
        backend.answer("/gift/videochatQuickSendgift", "{\"result\":1000,\"msg\":\"\",\"info\":{}}");
        VideoChatNewActivity screen = placeAcceptedCall(15L);
        receive(302, 15L, 9L, 7L);
        await(() -> screen.findViewById(com.jalmezo.videochat.R.id.vc_bottom_control_layout).isShown());
        RecyclerView messages = screen.findViewById(com.jalmezo.videochat.R.id.vc_recyclerview);
        int shown = messages.getAdapter().getItemCount();

        // the one-click gift bar's tap posts 2408 with the gift it offers
        LiveOneClickSendGiftEntity gift = new LiveOneClickSendGiftEntity();
        gift.setGiftid(3L);
        gift.setGiftname("Rose");
        gift.setQuickCount(1);
        gift.setEnergy_consume(10L);
        EventBus.getDefault().post(new EventCenter<>(EventConstant.VIDEO_CHAT_ONE_CLICK_GIFT, gift));

        assertEquals(15, backend.awaitRequest("/gift/videochatQuickSendgift").params().get("sid").getAsInt());
        await(() -> messages.getAdapter().getItemCount() == shown + 1);
        assertEquals(shown + 1, messages.getAdapter().getItemCount());
    }

    @Test
    public void aCallPlacedWhileAnIncomingCallIsOnScreenOpensTheCallersPageThere() throws Exception {
        backend.answer("/videoChatCom/getVChatRoomInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomid\":\"call-16\"}}");
        answerOfferedCall(16L, R.id.vc_accept_layout);
        VideoChatNewActivity screen = open(VideoChatNewActivity.class, awaitStartedActivity());
        await(() -> ZegoEngine.getInstance().isPublishing());

        backend.answer("/videoChat/checkIsVideoChat", "{\"result\":1000,\"msg\":\"\",\"info\":{\"sid\":17,\"touserid\":9}}");
        ChatLauncher.startChat(screen, 60, 9L, 1, 0, 0);
        await(() -> screen.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof VideoChatCallFragment);
        assertTrue(screen.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof VideoChatCallFragment);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aDeclinedIncomingCallTellsTheServerAndOpensNoScreen() throws Exception {
        answerOfferedCall(10L, R.id.vc_reject_layout);

        assertEquals(List.of(2), answersTold(10L));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCallWithoutBalanceOpensTheRechargeDialogAndNoScreen() throws Exception {
        backend.answer("/videoChat/checkIsVideoChat", "{\"result\":10016,\"msg\":\"no balance\",\"info\":{}}");
        ChatLauncher.startChat(open(FragmentActivity.class, null), 60, 9L, 1, 0, 0);
        await(() -> ShadowDialog.getLatestDialog() != null);

        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof RechargeDialogNew);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aBusyCalleeShowsTheServersMessageAndNoScreen() throws Exception {
        backend.answer("/videoChat/checkIsVideoChat", "{\"result\":10005,\"msg\":\"The user is busy\",\"info\":{}}");
        ChatLauncher.startChat(open(FragmentActivity.class, null), 60, 9L, 1, 0, 0);
        await(() -> ShadowToast.getLatestToast() != null);

        // ErrorInfo.show goes through utilcode's ToastUtils, whose toast carries its own view
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("The user is busy", message.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
