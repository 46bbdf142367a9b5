package com.jalmezo.commonmodule.xdialog.report.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ChatMessageReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportCallbackEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportMessageEntity;

import environment.AppEnvironment;
import kotlin.Unit;
import standin.BackendStandIn;

/** Reporting chat messages: what reaches the server, and what the caller is told back. */
@RunWith(RobolectricTestRunner.class)
public class ReportControllerTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static ChatMessageReportEntity report(long toUserId, String content) {
        ChatMessageReportEntity entity = new ChatMessageReportEntity();
        entity.setToUserId(toUserId);
        entity.setTypeId(3);
        entity.setTypeIds("12");
        entity.setContent(content);
        ChatMsgEntity<String> message = new ChatMsgEntity<>();
        message.setMsgId("m1").setFromId(42L);
        entity.getMessages().add(new ReportMessageEntity(message));
        return entity;
    }

    /** Runs the main looper until the value arrives or five seconds pass. */
    private static <T> T await(AtomicReference<T> value) throws InterruptedException {
        for (int i = 0; i < 100 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return value.get();
    }

    @Test
    public void aReportIsSentWithTheChosenReasonAndTheEvidence() throws Exception {
        backend.answer("/userReport/subInfo",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"reportRecordId\":7,\"reportFeedBackMsg\":\"Thanks\",\"needScreenFlag\":1}}");
        AtomicReference<ReportCallbackEntity> answer = new AtomicReference<>();

        new ReportController().uploadReport(report(42L, "spam"), result -> {
            answer.set(result);
            return Unit.INSTANCE;
        }, message -> Unit.INSTANCE);

        Map<String, JsonElement> params = backend.awaitRequest("/userReport/subInfo").params();
        assertEquals("12", params.get("typeIds").getAsString());
        assertEquals(3, params.get("type").getAsInt());
        assertEquals(42L, params.get("toUserid").getAsLong());
        assertEquals("spam", params.get("content").getAsString());
        assertTrue(params.get("evidenceList").getAsString().contains("\"reportUserId\":42"));
        assertNotNull(await(answer));
        assertEquals("Thanks", answer.get().getReportFeedBackMsg());
        assertEquals(1, answer.get().getNeedScreenFlag());
    }

    @Test
    public void aReportTheServerAlreadyHasGivesTheCallerItsMessageAndLeavesOutBlankFields() throws Exception {
        backend.answer("/userReport/subInfo", "{\"result\":2288,\"msg\":\"Already reported\",\"info\":null}");
        AtomicReference<String> repeated = new AtomicReference<>();
        AtomicReference<ReportCallbackEntity> answer = new AtomicReference<>();

        new ReportController().uploadReport(report(0L, " "), result -> {
            answer.set(result);
            return Unit.INSTANCE;
        }, message -> {
            repeated.set(message);
            return Unit.INSTANCE;
        });

        Map<String, JsonElement> params = backend.awaitRequest("/userReport/subInfo").params();
        assertFalse(params.containsKey("toUserid"));
        assertFalse(params.containsKey("content"));
        assertEquals("Already reported", await(repeated));
        assertNull(answer.get());
    }
}
