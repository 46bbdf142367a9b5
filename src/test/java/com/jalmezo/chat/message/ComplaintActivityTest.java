package com.jalmezo.chat.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.blankj.utilcode.util.Utils;
import environment.AppEnvironment;
import com.jalmezo.nim.NotificationUtilsTest;
import com.jalmezo.nim.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import standin.BackendStandIn;

/** The complaint against a punishment notice: what the user writes goes to the server with the notice's msgId. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class ComplaintActivityTest {

    private BackendStandIn backend;
    private ComplaintActivity activity;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ComplaintActivity.class).putExtra("msgId", "77");
        activity = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_complaint_content)).setText("the proof is not mine");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void awaitButtonEnabledOrFinished() throws InterruptedException {
        for (int i = 0; i < 150 && !activity.isFinishing() && !activity.binding.btnComplain.isEnabled(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aComplaintIsPostedWithTheNoticeIdAndClosesThePage() throws Exception {
        activity.binding.btnComplain.performClick();

        BackendStandIn.Request request = backend.awaitRequest("/systemMsg/complaint");
        assertEquals("77", request.params().get("msgId").getAsString());
        assertEquals("the proof is not mine", request.params().get("content").getAsString());
        awaitButtonEnabledOrFinished();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedComplaintKeepsThePageOpenToTryAgain() throws Exception {
        backend.answer("/systemMsg/complaint", "{\"result\":10105,\"msg\":\"not allowed\",\"info\":{}}");
        activity.binding.btnComplain.performClick();

        backend.awaitRequest("/systemMsg/complaint");
        awaitButtonEnabledOrFinished();
        assertFalse(activity.isFinishing());
        assertTrue(activity.binding.btnComplain.isEnabled());
    }
}
