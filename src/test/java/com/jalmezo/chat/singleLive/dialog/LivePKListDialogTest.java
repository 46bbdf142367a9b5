package com.jalmezo.chat.singleLive.dialog;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.party.PartyAudienceRoomTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserPk;
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter;
import com.lxj.xpopup.XPopup;

import environment.AppEnvironment;
import standin.BackendStandIn;

/**
 * The host's PK friend list: a finger on an available friend's Invite invites them, one on a friend in a PK does not.
 * The host's PK results: a finger on a record's picture enters that host's room.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePKListDialogTest {
    private BackendStandIn backend;
    private final List<EventLiveInviteUserPk> invites = new ArrayList<>();
    private final List<EventLiveRoomEnter> entered = new ArrayList<>();

    @Subscribe
    public void onInvite(EventLiveInviteUserPk event) {
        invites.add(event);
    }

    @Subscribe
    public void onEnter(EventCenter<?> event) {
        if (event.getEventCode() == EventConstant.MSG_SHOW_USER_HEAD) {
            entered.add((EventLiveRoomEnter) event.getData());
        }
    }

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.singletonMap("/live/host/friendList",
                "{\"result\":1000,\"msg\":\"\",\"info\":{\"total\":2,\"friendList\":["
                        + "{\"userId\":41,\"username\":\"Ann\",\"userPic\":\"a.png\",\"status\":1},"
                        + "{\"userId\":42,\"username\":\"Ben\",\"userPic\":\"b.png\",\"status\":2}]}}"));
        AppEnvironment.setBaseUrl(backend.baseUrl());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
    }


    @Test
    public void anAvailableFriendIsInvitedAndOneWhoRefusesPksIsNot() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LivePKListDialog dialog = new LivePKListDialog(activity, "room-6");
        new XPopup.Builder(activity).asCustom(dialog).show();

        assertEquals("room-6", backend.awaitRequest("/live/host/friendList").params().get("bizCode").getAsString());
        idleUntil(() -> dialog.getMAdapter().getData().size() == 2);
        RecyclerView list = dialog.findViewById(R.id.rc_live_line_list);
        idleUntil(() -> list.getChildCount() == 2);

        // a finger on each row's status, in the window: the second row's lies inside it too
        tap(list.getChildAt(1).findViewById(R.id.tv_user_status));
        assertTrue(invites.isEmpty());
        tap(list.getChildAt(0).findViewById(R.id.tv_user_status));
        assertEquals(1, invites.size());
        assertEquals(41L, invites.get(0).getToUserId());
    }

    /** The records lie between the summary card and the history totals as on a device (text measured so). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFingerOnThePkResultsLastRecordEntersThatHostsRoom() throws Exception {
        backend.answer("/live/host/listPkHistory", "{\"result\":1000,\"msg\":\"\",\"info\":{\"winCount\":40,\"lostCount\":11,\"pkRecords\":["
                + "{\"userId\":51,\"username\":\"Cy\",\"status\":1,\"pkTime\":\"05-01 12:30\"},"
                + "{\"userId\":52,\"username\":\"Di\",\"status\":2,\"pkTime\":\"05-01 13:30\"}]}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveMyPKResultDialog dialog = new LiveMyPKResultDialog(activity);
        new XPopup.Builder(activity).asCustom(dialog).show();

        RecyclerView list = dialog.findViewById(R.id.rc_live_my_pk_list);
        idleUntil(() -> list.getChildCount() == 2);
        // the history totals stay inside the popup, under the list
        View totals = dialog.findViewById(R.id.tv_history_win_info);
        Rect shown = new Rect();
        assertTrue(totals.getGlobalVisibleRect(shown) && shown.height() == totals.getHeight());

        tap(list.getChildAt(1).findViewById(R.id.iv_invite_user_pic));
        for (int i = 0; i < 20 && entered.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, entered.size());
        assertEquals(52L, entered.get(0).getUserid());
    }
}
