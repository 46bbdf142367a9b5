package com.jalmezo.chat.chat.small;

import static com.jalmezo.chat.login.LoginJobsTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity;
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chatdb.ChatDbFactory;
import chatdb.ChatMessageDbManager;
import chatdb.ContactCache;
import environment.AppEnvironment;
import msgbuilder.ChatMessageFactory;
import standin.BackendStandIn;

/** The small window's customer-service chat: a typed text goes to the service and shows in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class CustomerServiceSmallTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().setUserId(5);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().getMe().userLanguageNo = "en";
        ChatDbFactory.init();
        ((ChatMessageDbManager) ChatDbFactory.getManager("chat_message")).clearMessages(100, "");
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    /** The sent text leaves the service's conversation behind; it is dropped so other tests see their own. */
    @After
    public void tearDown() throws Exception {
        for (int i = 0; i < 150 && !ContactCache.contactMap.containsKey("user_100"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ContactPersonInfoBean service = ContactCache.contactMap.get("user_100");
        if (service != null) {
            ((ContactCache) ChatDbFactory.getManager("contact_person_new")).delete(service).blockingFirst();
        }
        backend.stop();
    }

    private static CustomerServiceSmallFragment open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceSmallActivity.class)
                .putExtra("name", "Service").putExtra("userid", 100L).putExtra("pic", "")
                .putExtra("language", "en").putExtra("secondLanguage", "");
        CustomerServiceSmallActivity activity = Robolectric.buildActivity(CustomerServiceSmallActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CustomerServiceSmallFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private static List<String> texts(CustomerServiceSmallFragment page) {
        List<String> texts = new ArrayList<>();
        for (ChatMsgEntity message : page.getAdapter().getData()) {
            texts.add(((ChatMsgTextEntity.Body) message.getMsgBody()).getContent());
        }
        return texts;
    }

    @Test
    public void aTypedTextGoesToTheServiceAndShowsInTheChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerServiceSmallActivity.class)
                .putExtra("name", "Service").putExtra("userid", 100L).putExtra("pic", "")
                .putExtra("language", "en").putExtra("secondLanguage", "");
        CustomerServiceSmallActivity activity = Robolectric.buildActivity(CustomerServiceSmallActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CustomerServiceSmallFragment page = (CustomerServiceSmallFragment) activity.getSupportFragmentManager().getFragments().get(0);

        page.mViewBinding.editEt.setText("my payment is missing");
        page.mViewBinding.btnSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        BackendStandIn.Request request = backend.awaitRequest("/privateChat/sendTextMsg");
        assertEquals(100, request.params().get("touserid").getAsLong());
        assertEquals("my payment is missing", request.params().get("content").getAsString());
        assertEquals("my payment is missing", ((ChatMsgTextEntity.Body) page.getAdapter().getData().get(0).getMsgBody()).getContent());
        assertEquals("", page.mViewBinding.editEt.getText().toString());
    }

    /** Twenty older messages, one page of them shown, one sent: scrolled to the top, the four oldest come in above, each once. */
    @Test
    public void theOlderMessagesComeInAboveOnceAfterASentOne() throws Exception {
        ChatMessageDbManager store = (ChatMessageDbManager) ChatDbFactory.getManager("chat_message");
        List<String> all = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            all.add("m" + i);
            store.insertMessage(ChatMessageFactory.createTextMessage("", 0, "Service", "", 100, 5, "m" + i, "", "m" + i,
                    1000L * i, 0, 0, 0)).blockingFirst();
        }
        CustomerServiceSmallFragment page = open();
        await(() -> page.getAdapter().getData().size() == 16);

        page.mViewBinding.editEt.setText("m21");
        page.mViewBinding.btnSend.performClick();
        all.add("m21");
        await(() -> store.queryMessages(100, 1, 32).blockingFirst().size() == 21);
        page.mViewBinding.recyclerView.scrollToPosition(0);
        await(() -> page.getAdapter().getData().size() >= 21);
        page.mViewBinding.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        assertEquals(all, texts(page));
    }
}
