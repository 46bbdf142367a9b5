package com.jalmezo.chat.singleLive.dialog;

import static com.jalmezo.chat.party.PartyAudienceRoomTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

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

/** A host waiting for a random line match (no other picture is passed) cancels it: the random match is what is cancelled. */
@RunWith(RobolectricTestRunner.class)
public class LiveLineConnectingDialogTest {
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

    @Test
    public void cancellingARandomMatchCancelsTheRandomLine() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("key_bizCode", "room-6");
        LiveLineConnectingDialog dialog = LiveLineConnectingDialog.Companion.newInstance(args);
        dialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        tap(dialog.requireView().findViewById(R.id.tv_cancel));
        assertEquals("room-6", backend.awaitRequest("/live/line/cancelRandomLine").params().get("bizCode").getAsString());
    }
}
