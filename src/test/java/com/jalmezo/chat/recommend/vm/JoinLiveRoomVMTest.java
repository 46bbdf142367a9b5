package com.jalmezo.chat.recommend.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.entity.JoinLiveRoomEntity;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity;

import environment.AppEnvironment;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import standin.BackendStandIn;

/** Joining a party room through /live/joinLiveRoom, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class JoinLiveRoomVMTest {
    private BackendStandIn backend;
    private JoinLiveRoomVM vm;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(new HashMap<>());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RxHttpPlugins.init(new OkHttpClient.Builder().build());
        vm = new JoinLiveRoomVM(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        LiveConfig.getInstance().setLiveing(false);
        backend.stop();
    }

    private static LivePartyInfoEntity party() {
        LivePartyInfoEntity party = new LivePartyInfoEntity();
        party.setBizCode("room-7");
        party.setRoomId(7);
        party.setUserid(70);
        party.setRoomType(2);
        party.setFromDiscover(true);
        return party;
    }

    @Test
    public void aJoinedPartyRoomIsPublishedWithItsTypeRtcFlagAndDiscoverSource() throws Exception {
        backend.answer("/live/joinLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isRtcRoom\":1,\"encodeCodec\":2}}");

        vm.joinPartyRoom(party());
        for (int i = 0; i < 100 && vm.getJoinResult().getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        JoinLiveRoomEntity result = vm.getJoinResult().getValue();
        assertTrue(result.getJoinSuccess());
        assertEquals(2, result.getRoomType());
        assertTrue(result.isFromDiscover());
        assertEquals(7, result.getLiveListEntity().getRoomId());
        assertEquals(1, result.getLiveListEntity().isRtcRoom());
        assertEquals("\"room-7\"", backend.awaitRequest("/live/joinLiveRoom").params().get("bizCode").toString());
    }

    @Test
    public void noRoomIsJoinedWhileTheUserIsLive() throws Exception {
        LiveConfig.getInstance().setLiveing(true);

        vm.joinPartyRoom(party());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        // another test's page left running may still call its own paths
        assertTrue(backend.requests().stream().noneMatch(request -> request.path.equals("/live/joinLiveRoom")));
        assertNull(vm.getJoinResult().getValue());
    }
}
