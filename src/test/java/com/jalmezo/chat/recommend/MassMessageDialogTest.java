package com.jalmezo.chat.recommend;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The mass-message dialog shows the chosen greeting and sends it: to everyone, or to the one user it was opened for. */
@RunWith(RobolectricTestRunner.class)
public class MassMessageDialogTest {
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

    private MassMessageDialogActivity open(long userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MassMessageDialogActivity.class)
                .putStringArrayListExtra("content", new ArrayList<>(Arrays.asList("Hi there", "How are you?")))
                .putExtra("key_userid", userId);
        return Robolectric.buildActivity(MassMessageDialogActivity.class, intent).setup().get();
    }

    @Test
    public void theChosenGreetingIsShownAndSentToEveryone() throws Exception {
        backend.answer("/mass/massAction", "{\"result\":1000,\"msg\":\"\",\"info\":\"ok\"}");
        MassMessageDialogActivity dialog = open(0);
        assertEquals("How are you?", ((TextView) dialog.findViewById(R.id.tv2)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.layout3).getVisibility());

        dialog.findViewById(R.id.positive_btn).performClick();
        backend.awaitRequest("/mass/massAction");
        idleUntil(dialog::isFinishing);
    }

    @Test
    public void openedForOneUserItSendsToThatUserOnlyAndStaysOpenWhenRefused() throws Exception {
        backend.answer("/mass/singleMassAction", "{\"result\":2202,\"msg\":\"Level too low\",\"info\":null}");
        MassMessageDialogActivity dialog = open(77);
        dialog.findViewById(R.id.positive_btn).performClick();
        assertEquals(77L, backend.awaitRequest("/mass/singleMassAction").params().get("touserid").getAsLong());
        for (int i = 0; i < 20; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(dialog.isFinishing());
    }
}
