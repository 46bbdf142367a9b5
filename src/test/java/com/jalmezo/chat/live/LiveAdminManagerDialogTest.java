package com.jalmezo.chat.live;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
import com.google.gson.JsonElement;
import com.jalmezo.commonmodule.entity.RoomManagerEntity;
import com.jalmezo.nim.R;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The host removes a room admin: the row's remove button asks the server, and the row goes only once it agrees. */
@RunWith(RobolectricTestRunner.class)
public class LiveAdminManagerDialogTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.singletonMap("/live/host/operateUser",
                "{\"result\":1000,\"msg\":\"\",\"info\":\"\"}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    @Test
    public void removingAnAdminAsksTheServerThenDropsTheRow() throws Exception {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        LiveAdminManagerDialog.Companion.show("room-2", Arrays.asList(
                new RoomManagerEntity(31L, "", 0, "Ann", "", "", "", 1, 3),
                new RoomManagerEntity(32L, "", 0, "Ben", "", "", "", 2, 5)));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.manager_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The remove tap goes through the app-wide double-click guard, whose last tap may come from an earlier test's clock.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        list.getChildAt(1).findViewById(R.id.remove).performClick();
        Map<String, JsonElement> asked = backend.awaitRequest("/live/host/operateUser").params();
        assertEquals("room-2", asked.get("bizCode").getAsString());
        assertEquals(32L, asked.get("toUserId").getAsLong());
        assertEquals(12, asked.get("type").getAsInt());
        idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_empty_view).getVisibility());
    }
}
