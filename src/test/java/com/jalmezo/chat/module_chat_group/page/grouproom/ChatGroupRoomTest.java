package com.jalmezo.chat.module_chat_group.page.grouproom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.dispatcher.ChatGroupMessageDispatcher;
import com.jalmezo.chat.module_chat_group.page.grouproom.small.ChatGroupRoomSmallActivity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.nim.NotificationUtilsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;
import chatdb.ChatDbFactory;
import environment.AppEnvironment;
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
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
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
    public void tearDown() {
        backend.stop();
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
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
        Thread.sleep(200);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomSmallActivity.class).putExtra("groupId", ROOM);
        ChatGroupRoomSmallActivity activity = Robolectric.buildActivity(ChatGroupRoomSmallActivity.class, intent).setup().get();
        assertEquals(ROOM, backend.awaitRequest("/groupchat/user/getGroupRoomDetail").params().get("roomId").getAsLong());
        idle(50);
        assertEquals("Night owls", ((TextView) activity.findViewById(R.id.tv_group_name)).getText().toString());
        assertEquals("hello owls", text(shown(activity).get(shown(activity).size() - 1)));

        // another member's text arrives over the IM (group message 701) while the room is open
        new ChatGroupMessageDispatcher().dispatcherMsg(701,
                "{\"roomId\":7,\"from\":9,\"fromNickName\":\"Ana\",\"content\":\"anyone up?\"}", "m-2", 2000L);
        idle(50);
        assertEquals("anyone up?", text(shown(activity).get(shown(activity).size() - 1)));

        ((EditText) activity.findViewById(R.id.et_edit_chat_info)).setText("good evening");
        activity.findViewById(R.id.iv_send_message).performClick();
        BackendStandIn.Request sent = backend.awaitRequest("/groupchat/user/saveTextMsg");
        assertEquals(ROOM, sent.params().get("roomId").getAsLong());
        assertEquals("good evening", sent.params().get("content").getAsString());
        idle(50);
        ChatMsgEntity mine = shown(activity).get(shown(activity).size() - 1);
        assertEquals("good evening", text(mine));
        assertEquals(2, mine.getMsgSendStatus());
    }

    @Test
    public void aTextTheServerRefusesShowsAsFailed() throws Exception {
        backend.answer("/groupchat/user/saveTextMsg", "{\"result\":1001,\"msg\":\"muted\",\"info\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatGroupRoomSmallActivity.class).putExtra("groupId", 8L);
        ChatGroupRoomSmallActivity activity = Robolectric.buildActivity(ChatGroupRoomSmallActivity.class, intent).setup().get();
        idle(20);

        ((EditText) activity.findViewById(R.id.et_edit_chat_info)).setText("anyone here?");
        activity.findViewById(R.id.iv_send_message).performClick();
        backend.awaitRequest("/groupchat/user/saveTextMsg");
        idle(50);
        ChatMsgEntity mine = shown(activity).get(shown(activity).size() - 1);
        assertEquals("anyone here?", text(mine));
        assertEquals(3, mine.getMsgSendStatus());
    }
}
