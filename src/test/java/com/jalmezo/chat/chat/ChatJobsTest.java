package com.jalmezo.chat.chat;

import com.jalmezo.chat.live.MainLooperIdler;
import static com.jalmezo.chat.login.LoginJobsTest.await;
import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.opened;
import static com.jalmezo.chat.login.LoginJobsTest.startedIntent;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.R;
import com.jalmezo.chat.chat.adapter.ChatMessageMultiAdapter;
import com.jalmezo.chat.message.MessageCenterActivity;
import com.jalmezo.chat.message.MessageCenterFragment;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.nim.NotificationUtilsTest;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;
import codec.BytesCodec;
import environment.AppEnvironment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import standin.BackendStandIn;

/** Private messages: one that comes in through the IM shows in the message list and in the chat opened from it; a call starts from the chat, and its report mode takes a finger. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class ChatJobsTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().setImType(1);
        ChatDbFactory.init();
        ((ChatMessageDbManager) ChatDbFactory.getManager("chat_message")).clearMessages(9, "");
        backend = BackendStandIn.start(Collections.singletonMap("/userHome/getViewHomeInfo",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":9,\"name\":\"Ann\"}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
        startRouter();
        forgetTaps();
        RongManager.getInstance().init();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void receive(String msgId, String content) throws Exception {
        String param = new JSONObject().put("from", 9).put("to", 5).put("fromNickName", "Ann").put("content", content).toString();
        String body = new JSONObject().put("type", 1).put("code", 101).put("msgId", msgId).put("param", param).toString();
        RongCoreClient.deliver("9", Conversation.ConversationType.PRIVATE, "FL:CustomMsg",
                CustomMessage.obtain(BytesCodec.encode(body)).encode());
    }

    private static List<String> texts(RecyclerView chat) {
        List<String> texts = new ArrayList<>();
        for (ChatMsgEntity message : ((ChatMessageMultiAdapter) chat.getAdapter()).getData()) {
            if (message.getMsgBody() instanceof ChatMsgTextEntity.Body) {
                texts.add(((ChatMsgTextEntity.Body) message.getMsgBody()).getContent());
            }
        }
        return texts;
    }

    /** A tap in the middle of view, dispatched to the window as the screen does. */
    private static void tap(android.app.Activity page, android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anIncomingMessageShowsInTheListAndInTheChatOpenedFromItAndAnEmptyMessageIsNotSent() throws Exception {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        MessageCenterFragment list = (MessageCenterFragment) center.getSupportFragmentManager().findFragmentByTag("MessageCenterFragment");

        receive("in-1", "hello");
        await(() -> !list.contacts.isEmpty() && "hello".equals(list.contacts.get(0).getLastMessage()));
        assertEquals("Ann", list.contacts.get(0).getUserInfo().getName());

        // a finger's tap on the row: it reaches the row only when the list shows it inside the window
        RecyclerView rows = center.findViewById(R.id.swipe_recycler_view);
        // the centre's header (system notices) stands first, the conversation below it
        await(() -> rows.getChildCount() > 1);
        tap(center, rows.getChildAt(1));
        ChatActivity chat = opened(ChatActivity.class);
        RecyclerView messages = chat.findViewById(R.id.lmr_message_list);
        await(() -> texts(messages).contains("hello"));

        receive("in-2", "are you there?");
        await(() -> texts(messages).contains("are you there?"));
        assertEquals(List.of("hello", "are you there?"), texts(messages));

        ((EditText) chat.findViewById(R.id.edit_et)).setText("   ");
        chat.findViewById(R.id.btn_send).performClick();
        assertEquals(chat.getString(com.jalmezo.nim.R.string.label_input_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(2, texts(messages).size());
        assertTrue(backend.requests().stream().noneMatch(request -> request.path.equals("/privateChat/sendTextMsg")));

        // a typed one goes to the server and shows in the chat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) chat.findViewById(R.id.edit_et)).setText("hi Ann");
        chat.findViewById(R.id.btn_send).performClick();
        Map<String, JsonElement> sent = backend.awaitRequest("/privateChat/sendTextMsg").params();
        assertEquals(9, sent.get("touserid").getAsLong());
        assertEquals("hi Ann", sent.get("content").getAsString());
        assertEquals(List.of("hello", "are you there?", "hi Ann"), texts(messages));
    }

    private long sent(String path) {
        return backend.requests().stream().filter(request -> request.path.equals(path)).count();
    }

    /** A chat opened with a text to send (a page's greeting) sends it once, also when it comes back to the front. */
    @Test
    public void aChatOpenedWithATextSendsItOnceAlsoAfterAPauseAndResume() throws Exception {
        com.jalmezo.commonmodule.entity.UserInfo ann = new com.jalmezo.commonmodule.entity.UserInfo();
        ann.setUserId(9);
        ann.setName("Ann");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/oversea/chat").withParcelable("otherUserInfo", ann)
                .withString("chatInfo", "hello from your page").navigation(RuntimeEnvironment.getApplication());
        org.robolectric.android.controller.ActivityController<ChatActivity> chat =
                Robolectric.buildActivity(ChatActivity.class, startedIntent(ChatActivity.class)).setup();
        assertEquals("hello from your page", backend.awaitRequest("/privateChat/sendTextMsg").params().get("content").getAsString());

        chat.pause().resume();
        await(() -> sent("/userHome/getViewHomeInfo") == 2);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, sent("/privateChat/sendTextMsg"));
    }

    /** The talk button let go as soon as the recording shows its first second sends no clip: it is too short. */
    @Test
    public void aTalkButtonLetGoAtOnceSendsNoClip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO);
        com.jalmezo.commonmodule.entity.UserInfo ann = new com.jalmezo.commonmodule.entity.UserInfo();
        ann.setUserId(9);
        ann.setName("Ann");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/oversea/chat").withParcelable("otherUserInfo", ann)
                .navigation(RuntimeEnvironment.getApplication());
        ChatActivity chat = opened(ChatActivity.class);
        RecyclerView messages = chat.findViewById(R.id.lmr_message_list);

        android.view.View talk = chat.findViewById(R.id.tv_add_voice);
        long now = android.os.SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        TextView time = chat.findViewById(R.id.tv_records_audio_time_hint);
        await(() -> time.getText().toString().contains("1"));
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(chat.getString(com.jalmezo.nim.R.string.chat_group_voice_audio_time_short), ShadowToast.getTextOfLatestToast());
        assertTrue(((ChatMessageMultiAdapter) messages.getAdapter()).getData().stream()
                .noneMatch(message -> message.getMsgBody() instanceof com.jalmezo.commonmodule.db.entity.ChatMsgMediaEntity.Body));
    }

    @Test
    public void aFingerOnTheChatsVideoCallConfirmsAndCallsAndReportModesCancelLeavesIt() throws Exception {
        com.jalmezo.commonmodule.entity.UserInfo ann = new com.jalmezo.commonmodule.entity.UserInfo();
        ann.setUserId(9);
        ann.setName("Ann");
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/oversea/chat").withParcelable("otherUserInfo", ann)
                .navigation(RuntimeEnvironment.getApplication());
        ChatActivity chat = opened(ChatActivity.class);

        // the bottom bar's video call asks first; a finger on the popup's call control asks the server for the call
        tap(chat, chat.findViewById(R.id.iv_video_chat));
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ll_video_call_content) != null);
        android.app.Dialog sure = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View call = sure.findViewById(R.id.ll_video_call_content);
        int[] at = new int[2];
        call.getLocationInWindow(at);
        long now = android.os.SystemClock.uptimeMillis();
        sure.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0] + call.getWidth() / 2f, at[1] + call.getHeight() / 2f, 0));
        sure.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, at[0] + call.getWidth() / 2f, at[1] + call.getHeight() / 2f, 0));
        await(() -> backend.requests().stream().anyMatch(request -> request.path.equals("/videoChat/checkIsVideoChat")));
        assertEquals(9, backend.awaitRequest("/videoChat/checkIsVideoChat").params().get("touserid").getAsLong());

        // a chosen reason puts the chat in report mode (the report flow posts its entity); the bar's Cancel takes a finger and leaves it
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chat.reportBar.isShown());
        tap(chat, chat.cancelReportButton);
        assertTrue(!chat.reportBar.isShown());
    }
}
