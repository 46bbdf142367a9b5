package com.jalmezo.chat.party;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static com.jalmezo.chat.party.PartyAudienceRoomTest.awaitFragment;
import static com.jalmezo.chat.party.PartyAudienceRoomTest.deliverRoomEvent;
import static com.jalmezo.chat.party.PartyAudienceRoomTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import android.app.Application;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.R;
import com.jalmezo.chat.live.commonpage.LiveRoomApplicantListFragment;
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment;
import com.jalmezo.chat.party.page.LiveRoomBottomFragment;
import com.jalmezo.chat.party.page.LiveRoomHostActivity;
import com.jalmezo.chat.party.page.LiveRoomInfoFragment;
import com.jalmezo.chat.party.page.LiveRoomPrepareFragment;
import com.jalmezo.chat.party.view.LiveBtnGroup;
import com.jalmezo.chat.party.view.PartyInfoWrapLayout;
import com.jalmezo.chat.party.vm.LiveRoomVM;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;

import codec.BytesCodec;
import environment.AppEnvironment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import kotlin.Pair;
import kotlin.Unit;
import standin.BackendStandIn;

/** A host starts a party room from the prepare page (the server opens it, the host page loads its seats), sees a seat request and accepts it, and taps a guest's seat and its earnings, ends the party by back, its end page showing the figures and contributors and closing on a finger; a refused start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PartyAudienceRoomTest.App.class, qualifiers = "w400dp-h800dp")
public class PartyHostStartTest {
    private BackendStandIn backend;
    private LiveRoomVM vm;
    private ActivityController<LiveRoomHostActivity> host;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        vm = new LiveRoomVM(app);
    }

    @After
    public void tearDown() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        backend.stop();
    }

    @Test
    public void aRefusedStartReachesThePreparePageAndOpensNoRoom() throws Exception {
        backend.answer("/live/openLiveRoom", "{\"result\":2301,\"msg\":\"Live is not allowed\",\"info\":{}}");
        AtomicReference<Pair<Integer, String>> refused = new AtomicReference<>();

        vm.startLive(1, 2, 0, -1, 0, 0, error -> {
            refused.set(error);
            return Unit.INSTANCE;
        });

        idleUntil(() -> refused.get() != null);
        assertEquals(Integer.valueOf(2301), refused.get().getFirst());
        assertEquals("Live is not allowed", refused.get().getSecond());
        assertNull(vm.getImageSavedData().getValue());
    }

    private LiveRoomHostActivity startRoom() throws Exception {
        return startRoom(1, 1);
    }

    /** The host's page, its room started from the prepare page's video (avType 1) or audio (2) tab, in the given layout; the server's answers are set before. */
    private LiveRoomHostActivity startRoom(int avType, int layoutType) throws Exception {
        forgetTaps();
        User.get().setUserId(7);
        User.get().setSessionKey("session"); // a sign-in leaves both
        User.get().setRyLoginToken("7"); // and the IM connected, so the room's heartbeats go through
        User.get().getMe().userPic = "me.png";
        startRouter();
        RongManager.getInstance().init();
        RongManager.getInstance().connect();
        backend.answer("/live/openLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"party-5\",\"roomId\":5}}");
        backend.answer("/live/getRoomBasicInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"party-5\",\"roomId\":5,\"ownerId\":7,\"avType\":" + avType + ",\"layoutType\":" + layoutType + "}}");
        host = Robolectric.buildActivity(LiveRoomHostActivity.class).setup();
        LiveRoomHostActivity page = host.get();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LiveRoomPrepareFragment prepare = awaitFragment(page, LiveRoomPrepareFragment.class);
        prepare.requireView().findViewById(avType == 2 ? R.id.layoutAudioType : R.id.layoutVideoType).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        prepare.requireView().findViewById(R.id.startLayout).performClick();
        assertEquals(avType, backend.awaitRequest("/live/openLiveRoom").params().get("avType").getAsInt());
        awaitFragment(page, LiveRoomBottomFragment.class); // the start result opens the room on the main thread
        assertEquals("party-5", backend.awaitRequest("/live/getRoomPositionInfo").params().get("bizCode").getAsString());
        return page;
    }

    @Test
    public void theHostTapsAGuestsSeatForTheirCardAndItsEarningsForTheirFansRank() throws Exception {
        backend.answer("/live/getRoomPositionInfo", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"position\":1,\"userId\":7,\"isHost\":1,\"name\":\"Me\"},{\"position\":2,\"userId\":9,\"name\":\"Ann\"}]}");
        LiveRoomHostActivity page = startRoom();
        PartyInfoWrapLayout seats = page.findViewById(R.id.view_party_info_layout);
        idleUntil(() -> seats.getGroupAt(1) instanceof LiveBtnGroup && ((LiveBtnGroup) seats.getGroupAt(1)).getEntity() != null);
        awaitFragment(page, LiveRoomInfoFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the card drops taps within 500 ms of the last

        // a finger on the guest's seat (its name row), which lies under the room's info page: the room's card of that guest
        tap(seats.getGroupAt(1).findViewById(R.id.llBottomContent));
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/userHome/getViewHomeInfo")
                && r.params().get("touserid").getAsLong() == 9L));
        // and on the seat's earnings: the guest's fans rank
        tap(seats.getGroupAt(1).findViewById(R.id.ll_live_gift_earn));
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/gift/fansNewRank")
                && r.params().get("toUserId").getAsLong() == 9L));
    }

    @Test
    public void theHostsSeatsTakeTheRoomsLayoutAndTheOneTheHostPicks() throws Exception {
        backend.answer("/live/getRoomPositionInfo", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"position\":1,\"userId\":7,\"isHost\":1,\"name\":\"Me\"},{\"position\":2,\"userId\":9,\"name\":\"Ann\"}]}");
        backend.answer("/live/host/setLayoutType", "{\"result\":1000,\"msg\":\"\",\"info\":{}}");
        LiveRoomHostActivity page = startRoom(1, 2);
        PartyInfoWrapLayout seats = page.findViewById(R.id.view_party_info_layout);
        // basic info's layout 2: the host's own seat takes two cells each way
        idleUntil(() -> seats.getGroupAt(0).getWidth() == 2 * seats.getGroupAt(1).getWidth());

        // more -> Party layout -> layout 1 -> Confirm, each by a finger: the seats go back to one cell each
        LiveRoomBottomFragment bar = awaitFragment(page, LiveRoomBottomFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(bar.requireView().findViewById(R.id.rl_setting));
        String label = page.getString(R.string.label_party_layout);
        RecyclerView box = PartyAudienceRoomTest.popupOf(page, label).findViewById(R.id.recycle_live_box);
        for (int i = 0; i < box.getChildCount(); i++) {
            TextView name = box.getChildAt(i).findViewById(R.id.box_name_txt);
            if (label.contentEquals(name.getText())) tap(box.getChildAt(i));
        }
        tap(PartyAudienceRoomTest.popupOf(page, label).findViewById(R.id.iv_layout_type1));
        tap(PartyAudienceRoomTest.popupOf(page, label).findViewById(R.id.tv_confirm));
        assertEquals(1, backend.awaitRequest("/live/host/setLayoutType").params().get("type").getAsInt());
        idleUntil(() -> seats.getGroupAt(0).getWidth() == seats.getGroupAt(1).getWidth());
    }

    @Test
    public void inAVoiceRoomTheHostSeesTheVoiceSeatsAndWhoSpeaksWithTheCameraOff() throws Exception {
        backend.answer("/live/getRoomPositionInfo", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"position\":1,\"userId\":7,\"isHost\":1,\"name\":\"Me\",\"roomId\":5},{\"position\":2,\"userId\":9,\"name\":\"Ann\",\"roomId\":5}]}");
        LiveRoomHostActivity page = startRoom(2, 1);

        // the voice seats, filled from the seat list, in place of the video grid, and no camera
        RecyclerView seats = page.findViewById(R.id.recycle_audio_sit);
        idleUntil(() -> seats.getChildCount() > 1
                && "Ann".contentEquals(((TextView) seats.getChildAt(1).findViewById(R.id.tv_user_name)).getText()));
        assertFalse(page.findViewById(R.id.view_party_info_layout).isShown());
        assertFalse(com.jalmezo.videochat.zegobase.ZegoEngine.getInstance().isPreviewing());
        // Ann speaks (the server's IM 618 to the host): her seat shows it
        String speaking = new JSONObject().put("type", 6).put("code", 618).put("msgId", "speak-9")
                .put("param", "{\"bizCode\":\"party-5\",\"userid\":9}").toString();
        RongCoreClient.deliver("1", Conversation.ConversationType.PRIVATE, "FL:CustomMsg", CustomMessage.obtain(BytesCodec.encode(speaking)).encode());
        idleUntil(() -> ((com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout) seats.getChildAt(1).findViewById(R.id.ivUserPhoto)).isShowPartyAuditLevelView());
    }

    @Test
    public void backThenConfirmEndsTheParty() throws Exception {
        // the end page's figures and its two contributors
        backend.answer("/live/getRoomStatisticInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"ownerId\":7,\"username\":\"Me\",\"duration\":3725,\"commission\":120}}");
        backend.answer("/live/liveContributeIntegralRank", "{\"result\":1000,\"msg\":\"\",\"info\":["
                + "{\"no\":1,\"userId\":9,\"username\":\"Ann\",\"energy\":1500},{\"no\":2,\"userId\":11,\"username\":\"Bob\",\"energy\":700}]}");
        LiveRoomHostActivity page = startRoom();
        awaitFragment(page, LiveRoomInfoFragment.class);
        backend.awaitRequest("/live/getRoomBasicInfo");

        // back asks "End the party?"; a finger on its confirm
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(PartyAudienceRoomTest.popupOf(page, page.getString(R.string.label_live_host_leave)).findViewById(R.id.tv_confirm));

        assertEquals("party-5", backend.awaitRequest("/live/closeLiveRoom").params().get("bizCode").getAsString());
        // the server's IM to the host that the room ended (a private one: the room's own is not for its host): the end of the party
        String ended = new JSONObject().put("type", 6).put("code", 600).put("msgId", "ended-5")
                .put("param", "{\"bizCode\":\"party-5\",\"type\":2,\"status\":1}").toString();
        RongCoreClient.deliver("1", Conversation.ConversationType.PRIVATE, "FL:CustomMsg", CustomMessage.obtain(BytesCodec.encode(ended)).encode());
        View end = awaitFragment(page, LiveRoomEndFragment.class).requireView();
        RecyclerView rank = end.findViewById(R.id.recycle_rank);
        idleUntil(() -> rank.getChildCount() == 2 && "Me".contentEquals(((TextView) end.findViewById(R.id.profile_name)).getText()));
        shadowOf(Looper.getMainLooper()).idle();
        // the contributors' rows lie below the figures and inside the page
        int[] figures = new int[2], first = new int[2], second = new int[2];
        View commission = end.findViewById(R.id.live_commission);
        commission.getLocationInWindow(figures);
        rank.getChildAt(0).getLocationInWindow(first);
        rank.getChildAt(1).getLocationInWindow(second);
        assertTrue(first[1] >= figures[1] + commission.getHeight());
        assertTrue(second[1] + rank.getChildAt(1).getHeight() <= end.getHeight());
        assertEquals("Bob", ((TextView) rank.getChildAt(1).findViewById(R.id.tv_user_name)).getText().toString());
        // a finger on the close control leaves the page
        assertFalse(page.isFinishing());
        tap(end.findViewById(R.id.closeTv));
        assertTrue(page.isFinishing());
    }

    @Test
    public void theHostStartsTheRoomSeesASeatRequestAndAcceptsIt() throws Exception {
        backend.answer("/live/applyRankList", "{\"result\":1000,\"msg\":\"\",\"info\":{\"total\":1,"
                + "\"rankUserResultList\":[{\"userId\":9,\"username\":\"Ann\"}]}}");
        LiveRoomHostActivity page = startRoom();
        LiveRoomBottomFragment bar = awaitFragment(page, LiveRoomBottomFragment.class);

        // a listener's request (IM 627) shows on the invite entrance; the entrance opens the applicants
        deliverRoomEvent("party-5", 627, "{\"bizCode\":\"party-5\",\"count\":1}");
        TextView count = bar.requireView().findViewById(R.id.applicants_count);
        idleUntil(() -> "1".equals(count.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(bar.requireView().findViewById(R.id.fl_invite));
        RecyclerView rows = awaitFragment(page, LiveRoomApplicantListFragment.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getChildCount() == 1);
        // a finger on the row's accept button, inside the sheet
        shadowOf(Looper.getMainLooper()).idle();
        tap(rows.getChildAt(0).findViewById(R.id.live_queue_invite));

        Map<String, JsonElement> sent = backend.awaitRequest("/live/host/agreeApply").params();
        assertEquals("party-5", sent.get("bizCode").getAsString());
        assertEquals(9L, sent.get("toUserId").getAsLong());
    }
}
