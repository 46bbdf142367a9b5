package com.jalmezo.chat.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** Opening a red packet asks the server for the share and hands back what it granted, or null. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketRequestUtilsTest {

    private static List<BigWinPacketOpenResult> open(BackendStandIn backend) throws InterruptedException {
        List<BigWinPacketOpenResult> results = new ArrayList<>();
        RedPacketRequestUtils.INSTANCE.openBigWinPacket("room-1", 42L, result -> {
            results.add(result);
            return kotlin.Unit.INSTANCE;
        });
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    @Test
    public void anOpenedPacketBringsTheGrantedShareAndAFailedOpenBringsNull() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        BackendStandIn backend = BackendStandIn.start(Collections.singletonMap("/live/bigwin/receiveBigWinPacket",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"isReceived\":1,\"myReceivedEnergy\":500}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
        try {
            BigWinPacketOpenResult opened = open(backend).get(0);
            assertEquals(1, opened.isReceived());
            assertEquals(500, opened.getMyReceivedEnergy());
            BackendStandIn.Request request = backend.awaitRequest("/live/bigwin/receiveBigWinPacket");
            assertEquals("room-1", request.params().get("bizCode").getAsString());
            assertEquals(42, request.params().get("packetId").getAsLong());

            backend.answer("/live/bigwin/receiveBigWinPacket", "{\"result\":10016,\"msg\":\"gone\",\"info\":{}}");
            assertNull(open(backend).get(0));
        } finally {
            backend.stop();
        }
    }
}
