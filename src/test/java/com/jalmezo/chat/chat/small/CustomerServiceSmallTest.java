package com.jalmezo.chat.chat.small;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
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

import java.util.Collections;

import chatdb.ChatDbFactory;
import chatdb.ContactCache;
import environment.AppEnvironment;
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
}
