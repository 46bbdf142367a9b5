package chatdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgPicEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.User;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import msgbuilder.ChatMessageFactory;

/** The stored private chat: what the image review (notice 510) finds by body and marks failed. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageDbManagerTest {

    private ChatMessageDbManager messages;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        ChatDbFactory.init();
        messages = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
    }

    @Test
    public void aMessageFoundByItsBodyComesBackAsItsKindAndKeepsTheStatusWrittenBack() {
        ChatMsgPicEntity.Body body = new ChatMsgPicEntity.Body();
        body.setPhotoUrl("https://cdn.test/p/123.jpg");
        ChatMsgEntity<ChatMsgPicEntity.Body> picture = new ChatMsgPicEntity();
        picture.setContactId(9).setFromId(9).setToId(5).setMsgId("m-pic").setMsgBody(body).setMsgMediaType(3).setMsgSendStatus(2);
        messages.insertMessage(picture).blockingFirst();
        messages.insertMessage(ChatMessageFactory.createTextMessage("", 0, "", "", 9, 5, "123.jpg is nice", "",
                "m-text", 2, 0, 0, 0)).blockingFirst();
        messages.insertMessage(ChatMessageFactory.createTextMessage("", 0, "", "", 7, 5, "https://cdn.test/p/123.jpg", "",
                "m-other", 3, 0, 0, 0)).blockingFirst();

        List<ChatMsgEntity> found = messages.queryMessages(9, "msg_body like ?", new String[]{"%cdn.test/p/123%"}).blockingFirst();
        assertEquals(1, found.size());
        assertTrue(found.get(0) instanceof ChatMsgPicEntity);
        assertEquals("https://cdn.test/p/123.jpg", ((ChatMsgPicEntity.Body) found.get(0).getMsgBody()).getPhotoUrl());

        found.get(0).setMsgSendStatus(3);
        assertEquals(1, (int) messages.updateMessages(found).blockingFirst());
        List<ChatMsgEntity> all = messages.queryMessages(9, "1 = 1", new String[0]).blockingFirst();
        assertEquals(3, all.get(0).getMsgSendStatus());
        assertEquals("123.jpg is nice", ((ChatMsgTextEntity.Body) all.get(1).getMsgBody()).getContent());
    }
}
