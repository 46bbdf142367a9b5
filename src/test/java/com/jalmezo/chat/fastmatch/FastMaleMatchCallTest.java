package com.jalmezo.chat.fastmatch;

import com.jalmezo.chat.live.MainLooperIdler;
import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.fastmatch.fastwindow.FastMaleMatchVideoCallActivity;
import com.jalmezo.chat.fastmatch.fastwindow.FastMaleMatchVideoCallFragment;
import com.jalmezo.commonmodule.entity.NimSweetNotifyEntity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.eventbus.EventAvInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.googlead.ChametADManageTest;
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogNew;
import com.jalmezo.commonmodule.widget.dialog.CenterDefaultDialog;
import com.jalmezo.nim.R;
import com.jalmezo.videochat.entity.VideoChatResult;
import com.jalmezo.videochat.zegobase.ZegoEngine;

import environment.AppEnvironment;
import okhttp3.OkHttpClient;
import router.RouterHelper;
import rxhttp.RxHttpPlugins;
import standin.BackendStandIn;

/**
 * The male fast-match call page (user 7 matched with Mia, user 9, in session 31): it shows the
 * matched user and plays her stream once the room is ready, closing it ends the call with the
 * server, a released match leaves the page ready for the next one, and no balance during the call opens the recharge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChametADManageTest.App.class)
public class FastMaleMatchCallTest {
    private BackendStandIn backend;
    private Application app;
    private ActivityController<FastMaleMatchVideoCallActivity> screen;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        RouterHelper.init(app);
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RxHttpPlugins.init(new OkHttpClient.Builder().build());
        User.get().setUserId(7L);
        User.get().setSessionKey("session"); // a sign-in leaves both
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        backend.stop();
    }

    /** The call page as a match hands it the server's answer for user 9 and the started session 31. */
    private FastMaleMatchVideoCallFragment openCall() {
        VideoChatResult result = GsonUtils.fromJson("{\"httpCheckIsVideoResponse\":{\"touserid\":9,\"nickName\":\"Mia\","
                + "\"countryName\":\"Peru\"},\"sendVideoChatResponse\":{\"sid\":31}}", VideoChatResult.class);
        Intent intent = new Intent(app, FastMaleMatchVideoCallActivity.class)
                .putExtra("callTypes", 1).putExtra("videoChatResult", result);
        screen = Robolectric.buildActivity(FastMaleMatchVideoCallActivity.class, intent).setup();
        return screen.get().videoCallFragment;
    }

    private static EventAvInfo callMessage(int code) {
        return new EventAvInfo(code, "{\"sid\":31,\"fromId\":7,\"toId\":9,\"curCallTime\":60,\"overlayTime\":30}");
    }

    @Test
    public void theCallShowsTheMatchedUserAndPlaysHerStreamOnceTheRoomIsReady() throws Exception {
        backend.answer("/videoChatCom/getVChatRoomInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"roomid\":\"call-31\",\"sid\":31,\"isRealTimeTranslate\":false}}");
        FastMaleMatchVideoCallFragment call = openCall();
        assertEquals("Mia", call.mViewBinding.headInfoBinding.tvNickName.getText().toString());
        assertEquals(9, backend.awaitRequest("/videoChatCom/getVChatUserInfo").params().get("touserid").getAsInt());

        EventBus.getDefault().post(callMessage(301));

        assertEquals(31, backend.awaitRequest("/videoChatCom/getVChatRoomInfo").params().get("sid").getAsInt());
        ZegoEngine.ZegoStream mia = new ZegoEngine.ZegoStream(9L, ZegoEngine.getStreamId("call-31", 9L), ZegoEngine.StreamType.RTC);
        idleUntil(() -> ZegoEngine.getInstance().isPlaying(mia));
        assertTrue(ZegoEngine.getInstance().isPublishing());
    }

    @Test
    public void closingTheCallAfterConfirmingEndsItWithTheServer() throws Exception {
        FastMaleMatchVideoCallFragment call = openCall();
        call.mViewBinding.closeIconView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment shown : call.getChildFragmentManager().getFragments()) {
            if (shown instanceof CenterDefaultDialog) {
                shown.requireView().findViewById(R.id.tv_normal_positive).performClick();
            }
        }

        BackendStandIn.Request end = backend.awaitRequest("/videoChatCom/destroyVideoChat");
        assertEquals(31, end.params().get("sid").getAsInt());
        idleUntil(() -> screen.get().isFinishing());
    }

    @Test
    public void aReleasedMatchLeavesThePageReadyForTheNextMatch() throws Exception {
        FastMaleMatchVideoCallFragment call = openCall();

        EventBus.getDefault().post(new EventCenter<>(EventConstant.SHOW_LUCKY28));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(com.caltaro.chamet.R.string.match_next),
                call.mViewBinding.bottomControlBinding.closeButton.getText().toString());
    }

    @Test
    public void aSweetCountReachingTheStarsShowsTheHeartAndItsReachedNote() throws Exception {
        FastMaleMatchVideoCallFragment call = openCall();

        EventBus.getDefault().post(new EventCenter<>(EventConstant.SWEET_NOTIFY, GsonUtils.fromJson("{\"sweetCount\":5,\"dynamicStarts\":5}", NimSweetNotifyEntity.class)));
        shadowOf(Looper.getMainLooper()).idle();

        View heart = call.mViewBinding.videoHeartView;
        assertEquals(View.VISIBLE, heart.getVisibility());
        assertEquals(View.VISIBLE, heart.findViewById(com.jalmezo.videochat.R.id.heart_reached).getVisibility());
        assertEquals("Reached 5", ((TextView) heart.findViewById(com.jalmezo.videochat.R.id.reached)).getText().toString());
    }

    @Test
    public void noBalanceDuringTheCallOpensTheRecharge() throws Exception {
        backend.answer("/recharge/getRechargeTabList", "{\"result\":1000,\"msg\":\"\",\"info\":[]}");
        openCall();

        EventBus.getDefault().post(callMessage(308));

        idleUntil(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            return shown != null && ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0) instanceof RechargeDialogNew;
        });
    }

    @Test
    public void theCallPageRecreatedByTheSystemRunsOneCall() throws Exception {
        openCall();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // the restored call is the page's call: no second one is added over it
        int calls = 0;
        for (Fragment shown : screen.get().getSupportFragmentManager().getFragments()) {
            if (shown instanceof FastMaleMatchVideoCallFragment) calls++;
        }
        assertEquals(1, calls);
    }
}
