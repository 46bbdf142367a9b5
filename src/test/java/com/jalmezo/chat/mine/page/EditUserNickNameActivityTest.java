package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.User;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The nick-name page: a new name goes to the server and becomes the user's; a short one cannot be sent. */
@RunWith(RobolectricTestRunner.class)
public class EditUserNickNameActivityTest {
    private BackendStandIn backend;
    private EditUserNickNameActivity activity;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().getMe().name = "Oldname";
        activity = Robolectric.buildActivity(EditUserNickNameActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aNewNickNameIsSentAndBecomesTheUsers() throws Exception {
        activity.getBinding().etContent.setText(" Alexander\n");
        activity.getBinding().ivCommit.performClick();

        idleUntil(activity::isFinishing);
        assertEquals("Alexander", User.get().getMe().getName());
        assertEquals("\"Alexander\"", backend.awaitRequest("/userEdit/editUserInfo").params().get("nickName").toString());
    }

    @Test
    public void aTooShortOrUnchangedNameCannotBeSent() {
        activity.getBinding().etContent.setText("Al");
        assertFalse(activity.getBinding().ivCommit.isEnabled());
        activity.getBinding().etContent.setText("Oldname");
        assertFalse(activity.getBinding().ivCommit.isEnabled());
    }
}
