package presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.entity.MassMsgTemplateListEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import chatadapter.ChatAdapterListener;
import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;
import chatdb.ContactCache;
import environment.AppEnvironment;
import msgbuilder.ChatMessageFactory;
import standin.BackendStandIn;

/** The private chat's presenter: what the user sends goes to the server and the chat database; pages come back from it. */
@RunWith(RobolectricTestRunner.class)
public class ChatPresenterTest {

    /** The chat screen as the presenter sees it: what it was handed. */
    static class Screen implements ChatAdapterListener {
        final List<ChatMsgEntity> shown = new ArrayList<>();
        final List<List<ChatMsgEntity>> pages = new ArrayList<>();

        @Override
        public void onMessagesLoaded(List chatMsgEntityList, boolean firstLoad) {
            pages.add(new ArrayList<ChatMsgEntity>(chatMsgEntityList));
        }

        @Override
        public void onMessageReceived(ChatMsgEntity msg) {
            shown.add(msg);
        }

        @Override
        public void onMessageChanged(ChatMsgEntity msg) {
        }

        @Override
        public void onUserInfoLoaded(UserInfo userInfo) {
        }

        @Override
        public void onExpressionsLoaded(List expressionEntityList) {
        }

        @Override
        public void onMassTemplatesLoaded(MassMsgTemplateListEntity entity) {
        }

        @Override
        public void fadeOutMassTemplates() {
        }

        @Override
        public void hideMassTemplates() {
        }

        @Override
        public void showDraft(String content) {
        }

        @Override
        public void hideQuote() {
        }

        @Override
        public void onTopUpRequired(int enterSource) {
        }

        @Override
        public void openAlbumGallery(long contactId, String showStatus, String senderUid, String userPic) {
        }
    }

    private final Screen screen = new Screen();
    private final UserInfo ann = new UserInfo();
    private BackendStandIn backend;
    private ChatPresenter presenter;
    private ChatMessageDbManager store;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        ann.setUserId(9);
        ann.setName("Ann");
        presenter = new ChatPresenter(null);
        presenter.attachView(screen);
        store = presenter.model;
        store.clearMessages(9, "");
        presenter.initChat(ann);
    }

    @After
    public void tearDown() {
        presenter.detachView();
        backend.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<ChatMsgEntity> stored() {
        return store.queryMessages(9, "1 = 1", new String[0]).blockingFirst();
    }

    @Test
    public void aSentTextShowsAtOnceGoesToTheServerAndIsStoredSentWithItsConversation() throws Exception {
        presenter.sendTextMessage(ann, "hello Ann", "", null);

        ChatMsgEntity shown = screen.shown.get(0);
        assertEquals("hello Ann", ((ChatMsgTextEntity.Body) shown.getMsgBody()).getContent());
        BackendStandIn.Request request = backend.awaitRequest("/privateChat/sendTextMsg");
        assertEquals(9, request.params().get("touserid").getAsLong());
        assertEquals("hello Ann", request.params().get("content").getAsString());
        await(() -> shown.getMsgSendStatus() == 2 && !stored().isEmpty() && stored().get(0).getMsgSendStatus() == 2
                && ContactCache.contactMap.containsKey("user_9"));
        assertEquals(2, stored().get(0).getMsgSendStatus());
        assertEquals(shown.getMsgId(), stored().get(0).getMsgId());
        assertEquals("hello Ann", ContactCache.contactMap.get("user_9").getLastMessage());
    }

    @Test
    public void aTextTheServerRefusesIsKeptAsFailed() throws Exception {
        backend.answer("/privateChat/sendTextMsg", "{\"result\":10105,\"msg\":\"not allowed\",\"info\":{}}");
        presenter.sendTextMessage(ann, "hello again", "", null);

        ChatMsgEntity shown = screen.shown.get(0);
        await(() -> !stored().isEmpty() && stored().get(0).getMsgSendStatus() == 3);
        assertEquals(3, shown.getMsgSendStatus());
        assertEquals(3, stored().get(0).getMsgSendStatus());
    }

    @Test
    public void theNewestPageComesFirstThenOlderPagesUntilNoneAreLeft() throws Exception {
        for (int i = 1; i <= 25; i++) {
            store.insertMessage(ChatMessageFactory.createTextMessage("", 0, "Ann", "", 9, 5, "m" + i, "",
                    "id-" + i, 1000L + i, 0, 0, 0)).blockingFirst();
        }
        presenter.loadMessages(ann);
        await(() -> screen.pages.size() == 1);
        List<ChatMsgEntity> newest = screen.pages.get(0);
        assertEquals(20, newest.size());
        assertEquals("id-6", newest.get(0).getMsgId());
        assertEquals("id-25", newest.get(19).getMsgId());

        presenter.loadMoreMessages(newest.get(19).getDbId());
        await(() -> screen.pages.size() == 2);
        List<ChatMsgEntity> older = screen.pages.get(1);
        assertEquals(5, older.size());
        assertEquals("id-1", older.get(0).getMsgId());

        presenter.loadMoreMessages(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.pages.size());
    }

    @Test
    public void deletingTheLastMessageShowsTheOneBeforeInTheConversationAndAnEmptyIdClearsTheChat() throws Exception {
        presenter.sendTextMessage(ann, "first", "", null);
        await(() -> screen.shown.get(0).getMsgSendStatus() == 2);
        presenter.sendTextMessage(ann, "second", "", null);
        await(() -> screen.shown.get(1).getMsgSendStatus() == 2 && stored().size() == 2);

        presenter.deleteMessage(9, screen.shown.get(1).getMsgId());
        presenter.updateLastMessage(9);
        assertEquals(1, stored().size());
        await(() -> "first".equals(ContactCache.contactMap.get("user_9").getLastMessage()));
        assertEquals("first", ContactCache.contactMap.get("user_9").getLastMessage());

        presenter.deleteMessage(9, "");
        assertEquals(0, stored().size());
    }
}
