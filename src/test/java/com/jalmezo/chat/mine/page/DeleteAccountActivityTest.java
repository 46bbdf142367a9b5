package com.jalmezo.chat.mine.page;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.EditText;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** Deleting the account needs a reason of more than 20 characters, and asks to confirm before the server hears of it. */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountActivityTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theAccountIsDeletedOnlyAfterTheUserConfirms() throws Exception {
        DeleteAccountActivity activity = Robolectric.buildActivity(DeleteAccountActivity.class).setup().get();
        EditText reason = activity.findViewById(R.id.edit_reason);

        reason.setText("too short");
        activity.findViewById(R.id.tv_delete_btn).performClick();
        assertNull(ShadowDialog.getLatestDialog());

        reason.setText("I no longer use this app at all");
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(10)); // past any earlier tap of the shared double-tap guard
        activity.findViewById(R.id.tv_delete_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.equals("/userTabel/deleteUserAccount")));

        confirm.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/userTabel/deleteUserAccount")));
        assertEquals("I no longer use this app at all",
                backend.awaitRequest("/userTabel/deleteUserAccount").params().get("reason").getAsString());
    }
}
