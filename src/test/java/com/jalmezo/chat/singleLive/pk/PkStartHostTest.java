package com.jalmezo.chat.singleLive.pk;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.party.PartyAudienceRoomTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.R;
import com.lxj.xpopup.XPopup;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** A lined host starts a PK: the PK lengths come from the server, a finger on the time row picks the next one, and one on Start PK sends it in the invite. */
@RunWith(RobolectricTestRunner.class)
public class PkStartHostTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        backend = BackendStandIn.start(Collections.singletonMap("/live/linePk/getLinePkConfig",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"pkModels\":\"5,10,15\",\"defaultModelType\":1}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    @Test
    public void theHostPicksAPkLengthAndInvitesWithIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PkStartHostDialog dialog = new PkStartHostDialog(activity, "room-9", "line-3", 11L);
        new XPopup.Builder(activity).asCustom(dialog).show();

        Map<String, JsonElement> asked = backend.awaitRequest("/live/linePk/getLinePkConfig").params();
        assertEquals("room-9", asked.get("bizCode").getAsString());
        assertEquals("line-3", asked.get("lineId").getAsString());
        TextView length = dialog.findViewById(R.id.tvCountDownTime);
        idleUntil(() -> "10min".contentEquals(length.getText()));
        // the host stands in the blue camp
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) dialog.findViewById(R.id.rv_blue)).getAdapter().getItemCount());

        // a finger on the time row, then on Start PK: both lie inside the window
        tap(dialog.findViewById(R.id.llTime));
        assertEquals("15min", length.getText().toString());

        tap(dialog.findViewById(R.id.tvInitiatePk));
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/live/linePk/invitePk")));
        Map<String, JsonElement> invite = backend.awaitRequest("/live/linePk/invitePk").params();
        assertEquals("line-3", invite.get("lineId").getAsString());
        assertEquals(2, invite.get("pkModel").getAsInt());
    }
}
