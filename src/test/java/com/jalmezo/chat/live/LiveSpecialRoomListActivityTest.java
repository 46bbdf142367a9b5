package com.jalmezo.chat.live;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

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
import com.jalmezo.chat.entity.LiveListEntity;
import com.jalmezo.chat.live.widget.drawer.CMSpecialRoomDrawerLayoutView;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** The rank tag of a party list card opens the hot-rooms list, as the server ranks them. */
@RunWith(RobolectricTestRunner.class)
public class LiveSpecialRoomListActivityTest {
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
    public void theRankTagListsTheServersHotRooms() throws Exception {
        backend.answer("/live/getImpactRank", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"roomId\":1,\"bizCode\":\"a\",\"ownerId\":11,\"roomName\":\"One\"},"
                + "{\"roomId\":2,\"bizCode\":\"b\",\"ownerId\":12,\"roomName\":\"Two\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveSpecialRoomListActivity.class)
                .putExtra("roomType", 1).putExtra("isLiveRoom", false);
        LiveSpecialRoomListActivity activity = Robolectric.buildActivity(LiveSpecialRoomListActivity.class, intent).setup().get();

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("1", backend.awaitRequest("/live/getImpactRank").params().get("type").toString());
    }

    /** A special room's drawer that lacks the room it is opened on puts that room first and marks it selected. */
    @Test
    public void theRoomsDrawerAddsAndSelectsTheOpenRoomWhenItsListLacksIt() {
        CMSpecialRoomDrawerLayoutView drawer = new CMSpecialRoomDrawerLayoutView(RuntimeEnvironment.getApplication());
        drawer.setLiveRoomData(Arrays.asList(room("a"), room("b")));
        LiveListEntity open = room("c");
        drawer.selectRoom(open);
        assertEquals(3, drawer.getMAdapter().getData().size());
        assertSame(open, drawer.getMAdapter().getData().get(0));
        assertTrue(open.getSelected());
    }

    private static LiveListEntity room(String bizCode) {
        LiveListEntity room = new LiveListEntity();
        room.setBizCode(bizCode);
        return room;
    }
}
