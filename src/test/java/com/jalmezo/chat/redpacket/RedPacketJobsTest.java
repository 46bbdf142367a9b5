package com.jalmezo.chat.redpacket;

import static com.jalmezo.chat.login.LoginJobsTest.await;
import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.entity.RedPacketInfo;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogNew;
import com.jalmezo.nim.NotificationUtilsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import environment.AppEnvironment;
import kotlin.Unit;
import standin.BackendStandIn;

/** The room's red packets: one is sent with the amount and count typed, and one received is opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class RedPacketJobsTest {
    private BackendStandIn backend;
    private FragmentActivity room;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        room = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        forgetTaps();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private VipRedPacketSendDialog openSendPage() {
        VipRedPacketConfig config = new VipRedPacketConfig();
        config.setBizCode("room-1");
        VipRedPacketSendDialog page = VipRedPacketSendDialog.Companion.newInstance(config);
        page.show(room.getSupportFragmentManager(), "VipSendRedPacketDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void aPacketIsSentWithTheAmountAndCountTypedAndOneUnderTheLeastAmountIsNot() throws Exception {
        VipRedPacketSendDialog page = openSendPage();
        View sheet = page.getDialog().getWindow().getDecorView();

        ((EditText) sheet.findViewById(R.id.et_quantity)).setText("20");
        ((EditText) sheet.findViewById(R.id.et_amount)).setText("50000");
        sheet.findViewById(R.id.btn_send).performClick();
        ((EditText) sheet.findViewById(R.id.et_amount)).setText("200000");
        sheet.findViewById(R.id.btn_send).performClick();

        Map<String, JsonElement> sent = backend.awaitRequest("/live/bigwin/sendPacket").params();
        assertEquals("room-1", sent.get("bizCode").getAsString());
        assertEquals(200000, sent.get("totalEnergy").getAsLong());
        assertEquals(20, sent.get("totalCount").getAsInt());
        assertEquals(300, sent.get("countdown").getAsInt());
        assertEquals(1, backend.requests().stream().filter(request -> request.path.equals("/live/bigwin/sendPacket")).count());
        await(() -> page.getDialog() == null);
    }

    @Test
    public void aPacketTheBalanceCannotCoverShowsTheServersMessageAndOpensTheRecharge() throws Exception {
        backend.answer("/live/bigwin/sendPacket", "{\"result\":10016,\"msg\":\"Not enough diamonds\",\"info\":{}}");
        VipRedPacketSendDialog page = openSendPage();
        View sheet = page.getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.et_amount)).setText("200000");
        sheet.findViewById(R.id.btn_send).performClick();

        await(() -> ShadowDialog.getLatestDialog() != page.getDialog());
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof RechargeDialogNew);
        assertEquals("Not enough diamonds", toastText());
        assertTrue(page.getDialog().isShowing());
    }

    @Test
    public void aReceivedPacketOpensWithTheShareTheServerGrants() throws Exception {
        backend.answer("/live/user/getRoomBanner", "{\"result\":1000,\"msg\":\"\",\"info\":{\"type\":8,\"redPacketInfos\":[{\"packetId\":42}]}}");
        backend.answer("/live/bigwin/receiveBigWinPacket", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isReceived\":1,\"myReceivedEnergy\":500}}");
        RedPacketInfo packet = new RedPacketInfo(0, 8L, "Ann", "", null, 300000L, 0, 0, 42L, 0, 0, 10, 1, null, new ArrayList<>(), true);
        VipRedPacketPendent pendant = new VipRedPacketPendent(room);
        room.setContentView(pendant);
        pendant.bindData("room-1", Collections.singletonList(packet), result -> Unit.INSTANCE);

        pendant.performClick();
        Fragment[] viewer = new Fragment[1];
        await(() -> (viewer[0] = room.getSupportFragmentManager().findFragmentByTag("RedPacketViewerDialog")) != null);
        RecyclerView cards = ((VipRedPacketViewerDialog) viewer[0]).getDialog().findViewById(R.id.recycler_view);
        await(() -> cards.findViewHolderForAdapterPosition(0) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.openLayout).performClick();

        Map<String, JsonElement> opened = backend.awaitRequest("/live/bigwin/receiveBigWinPacket").params();
        assertEquals("room-1", opened.get("bizCode").getAsString());
        assertEquals(42, opened.get("packetId").getAsLong());
        await(() -> packet.getOpenResult() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TextView share = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvOpenedDiamond);
        assertEquals("500", share.getText().toString());
        assertTrue(share.isShown());
    }
}
