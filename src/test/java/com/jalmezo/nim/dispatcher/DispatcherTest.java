package com.jalmezo.nim.dispatcher;

import com.jalmezo.chat.live.MainLooperIdler;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;
import com.jalmezo.nim.util.HeartbeatType;
import com.jalmezo.nim.util.HeartbeatUtils;
import com.jalmezo.nim.util.ImUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;
import codec.BytesCodec;
import environment.AppEnvironment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import router.RouterHelper;
import com.alibaba.android.arouter.routes.ARouter$$Group$$chat_group;
import com.alibaba.android.arouter.routes.ARouter$$Group$$modulegames;
import com.alibaba.android.arouter.routes.ARouter$$Group$$moment_group;
import com.alibaba.android.arouter.routes.ARouter$$Group$$raceGame;
import standin.BackendStandIn;

/** RongCloud messages as the app receives them (through the IM stand-in) and the heartbeat it sends. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {

    /** The group, moment and game modules' dispatchers, found by their routes as the app finds them. */
    public static class RoutedDispatcher implements IChatGroupDispatcher, IMomentDispatcher, IRace3DDispatcher, IRaceDispatcher {
        static final List<String> received = new ArrayList<>();

        @Override
        public void init(Context context) {
        }

        @Override
        public void dispatcherMsg(int code, String param, String msgId, long timestamp) {
            received.add(code + ":" + msgId);
        }
    }

    private final List<EventCenter> events = new ArrayList<>();
    private BackendStandIn backend;

    @Subscribe
    public void onEvent(EventCenter event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().setImType(1);
        ChatDbFactory.init();
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        for (String path : new String[]{"/chat_group/message_dispatcher", "/moment_group/message_dispatcher",
                "/modulegames/top_race_dispatcher", "/modulegames/bucket_lucky_game_dispatcher", "/raceGame/dispatcher"}) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                    RouteMeta.build(RouteType.PROVIDER, RoutedDispatcher.class, path, path.split("/")[1], null, -1, Integer.MIN_VALUE)));
        }
        // the IM's dispatcher keeps the module dispatchers it found when built: this test builds its own
        Dispatcher.sDispatcher = null;
        RongManager.getInstance().init();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
        restoreModuleRoutes();
        Dispatcher.sDispatcher = null;
    }

    /** The other tests find the modules' own dispatchers under these routes again. */
    public static void restoreModuleRoutes() {
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$chat_group());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$moment_group());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$modulegames());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$raceGame());
    }

    public static void receive(String body) {
        RongCoreClient.deliver("9", Conversation.ConversationType.PRIVATE, "FL:CustomMsg",
                CustomMessage.obtain(BytesCodec.encode(body)).encode());
    }

    public static String body(int type, int code, String msgId, String param) throws Exception {
        return new JSONObject().put("type", type).put("code", code).put("msgId", msgId).put("param", param).toString();
    }

    @Test
    public void aPrivateTextIsPostedStoredAndItsSenderBecomesAConversation() throws Exception {
        receive(body(1, 101, "text-1", "{\"from\":9,\"to\":5,\"fromNickName\":\"Ann\",\"content\":\"hello\"}"));

        ChatMsgEntity posted = (ChatMsgEntity) events.get(0).getData();
        assertEquals(EventConstant.CHAT_MSG, events.get(0).getEventCode());
        assertEquals("hello", ((ChatMsgTextEntity.Body) posted.getMsgBody()).getContent());
        ChatMessageDbManager store = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
        List<ChatMsgEntity> stored = new ArrayList<>();
        for (int i = 0; i < 100 && stored.isEmpty(); i++) {
            Thread.sleep(20);
            stored = store.queryMessages(9, "msg_id = ?", new String[]{"text-1"}).blockingFirst();
        }
        assertEquals("hello", ((ChatMsgTextEntity.Body) stored.get(0).getMsgBody()).getContent());
        // the new sender's profile is asked of the server, then the conversation is posted (2002)
        for (int i = 0; i < 100 && events.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(EventConstant.MSG_CENTER_UPDATE, events.get(1).getEventCode());
        assertEquals(9, ((ContactPersonInfoBean) events.get(1).getData()).getContactId());
    }

    /** A gift the user sent from another device is filed under the friend it went to. */
    @Test
    @org.robolectric.annotation.Config(application = com.jalmezo.nim.NotificationUtilsTest.App.class)
    public void aGiftSentFromAnotherDeviceIsFiledUnderItsRecipient() throws Exception {
        receive(body(1, 103, "gift-1", "{\"from\":5,\"to\":9,\"giftName\":\"Rose\"}"));

        assertEquals(9, ((ChatMsgEntity) events.get(0).getData()).getContactId());
    }

    @Test
    public void otherTypesReachTheirRoutedDispatchersAndRepeatsUnknownTypesAndBadBodiesAreDropped() throws Exception {
        receive(body(8, 801, "moment-1", "{}"));
        receive(body(8, 801, "moment-1", "{}"));
        receive(body(99, 1, "unknown-1", "{}"));
        receive(body(1, 101, "bad-param-1", "not json"));
        receive("not a body");

        assertEquals(Collections.singletonList("801:moment-1"), RoutedDispatcher.received);
        assertTrue(events.isEmpty());
    }

    @Test
    public void theImHeartbeatIsSentAsACustomMessageToTheService() throws Exception {
        User.get().setRyLoginToken("5");
        ImUtils.login();
        List<Integer> codes = new ArrayList<>();
        HeartbeatUtils.sendImHeartbeat(HeartbeatType.values()[0], "{\"beat\":1}", (via, code, method) -> codes.add(code));

        List<Message> sent = RongIMClient.getInstance().getSentMessages();
        Message last = sent.get(sent.size() - 1);
        assertEquals("{\"beat\":1}", BytesCodec.decode(((CustomMessage) last.getContent()).getContent()));
        assertEquals(Collections.singletonList(200), codes);
    }

    @Test
    public void anHttpHeartbeatTheServerRefusesTellsItsStatus() throws Exception {
        okhttp3.OkHttpClient client = rxhttp.RxHttpPlugins.getOkHttpClient();
        rxhttp.RxHttpPlugins.init(new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(okhttp3.Protocol.HTTP_1_1).code(403).message("Forbidden")
                .body(okhttp3.ResponseBody.create("", null)).build()).build());
        List<Integer> codes = new java.util.concurrent.CopyOnWriteArrayList<>();
        try {
            HeartbeatUtils.sendHttpHeartbeat(HeartbeatType.VIDEO_CHAT, "{\"beat\":1}", (via, code, method) -> codes.add(code));
            for (int i = 0; i < 200 && codes.isEmpty(); i++) {
                Thread.sleep(50);
            }
        } finally {
            rxhttp.RxHttpPlugins.init(client);
        }
        assertEquals(Collections.singletonList(403), codes);
    }
}
