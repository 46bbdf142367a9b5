package com.jalmezo.chat.hometab;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.startedIntent;
import static com.jalmezo.chat.login.LoginJobsTest.await;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static com.jalmezo.chat.party.PartyAudienceRoomTest.awaitFragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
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

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.R;
import com.jalmezo.chat.hometab.dialog.CreateLiveOrPartyDialogActivity;
import com.jalmezo.chat.live.MainLooperIdler;
import com.jalmezo.chat.mine.MineFragment;
import com.jalmezo.chat.party.page.LiveRoomHostActivity;
import com.jalmezo.chat.party.page.LiveRoomPrepareFragment;
import com.jalmezo.chat.splash.SplashActivity;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.LiveConfig;
import com.jalmezo.videochat.newVideoChat.page.VideoCallMatchNextActivity;
import com.jalmezo.videochat.utils.FastMatchManager;
import com.jalmezo.videochat.zegobase.ZegoEngine;
import com.jalmezo.nim.NotificationUtilsTest;
import com.jalmezo.nim.rongcloud.CustomMessage;
import com.jalmezo.nim.rongcloud.RongManager;

import chatdb.ChatDbFactory;
import codec.BytesCodec;
import environment.AppEnvironment;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.Conversation;
import standin.BackendStandIn;

/** The home screen, reached from the app's start with a stored session: the add button's party start, the floating match button, the IM's sign-in popup, and signing in from Mine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class HomeTabJobsTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();
    private BackendStandIn backend;
    private Me meBefore;

    @Before
    public void setUp() throws Exception {
        MainLooperIdler.restartEventBusMainPoster();
        Utils.init(RuntimeEnvironment.getApplication());
        ChatDbFactory.init();
        meBefore = User.get().getMe();
        User.get().setUserId(7L);
        User.get().setLoginToken("login-token");
        User.get().setSessionKey("session-key");
        User.get().setImType(1);
        Map<String, String> answers = new HashMap<>();
        // the user's own record, which the start fetches: a picture, and tasks shown
        answers.put("/userTabel/getInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":7,\"userPic\":\"me.png\",\"countryName\":\"Brazil\",\"isShowTask\":1}}");
        answers.put("/pub/login/tokenLogin", "{\"result\":1000,\"msg\":\"\",\"info\":{\"loginToken\":\"login-token\",\"sessionKey\":\"session-key\"}}");
        backend = BackendStandIn.start(answers);
        AppEnvironment.setBaseUrl(backend.baseUrl());
        startRouter();
        forgetTaps();
    }

    @After
    public void tearDown() throws Exception {
        // the pages close, so that no room, home screen or popup of this test stays for the next
        for (ActivityController<?> screen : screens) {
            if (!screen.get().isDestroyed()) {
                screen.pause().stop().destroy();
            }
        }
        backend.stop();
        ZegoEngine.getInstance().release();
        LiveConfig.getInstance().setLiveing(false);
        FastMatchManager.getInstance().reset();
        // the user record this test's server gave is not the next test's, nor the IM dispatcher built for it
        User.get().setMe(meBefore);
        MainLooperIdler.forgetDispatcher();
    }

    /** The next page the app started, opened as the system would and closed at the test's end. */
    private <T extends Activity> T opened(Class<T> page) throws Exception {
        ActivityController<T> screen = Robolectric.buildActivity(page, startedIntent(page)).setup();
        screens.add(screen);
        // a second on each page, so that its taps are not taken for a double tap of the last page's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen.get();
    }

    private HomeTabActivity home() throws Exception {
        screens.add(Robolectric.buildActivity(SplashActivity.class).setup());
        return opened(HomeTabActivity.class);
    }

    @Test
    public void thePartyChoiceOpensThePartyHostPageAndTheRoomStarts() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        backend.answer("/live/checkOpenLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"errorCode\":0,\"isNeedFaceCheck\":0}}");
        backend.answer("/live/openLiveRoom", "{\"result\":1000,\"msg\":\"\",\"info\":{\"bizCode\":\"party-7\",\"roomId\":7}}");
        HomeTabActivity home = home();

        home.binding.rlTabAdd.performClick();
        opened(CreateLiveOrPartyDialogActivity.class).mBinding.llParty.performClick();

        LiveRoomHostActivity host = opened(LiveRoomHostActivity.class);
        LiveRoomPrepareFragment prepare = awaitFragment(host, LiveRoomPrepareFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        prepare.requireView().findViewById(R.id.layoutVideoType).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        prepare.requireView().findViewById(R.id.startLayout).performClick();
        // the start goes through the main thread: wait with it running
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/live/getRoomPositionInfo")));
        assertEquals(1, backend.awaitRequest("/live/openLiveRoom").params().get("avType").getAsInt());
        assertEquals("party-7", backend.awaitRequest("/live/getRoomPositionInfo").params().get("bizCode").getAsString());
    }

    @Test
    public void theFloatingMatchButtonShowsWithQuickPairsLeftAndItsConfirmOpensTheMatchPage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        backend.answer("/userTabel/getInfo", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userId\":7,\"sex\":1}}");
        backend.answer("/quickPair/getMatchChatUserCount", "{\"result\":1000,\"msg\":\"\",\"info\":{\"chatCardQuickPairNum\":2}}");
        backend.answer("/quickPair/checkQuickPair", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isBaned\":false,\"isWarn\":false}}");
        // no match runs and no call screen is open, as in a fresh process
        FastMatchManager.getInstance().reset();
        HomeTabActivity home = home();
        idleUntil(() -> User.get().isMale());
        idleUntil(() -> home.binding.fastMatch.isShown());

        home.binding.fastMatch.viewBinding.ivBgFastMatch.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.icFastMatch) != null);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) confirm.findViewById(R.id.tv_content)).getText().toString().contains("2"));
        assertTrue(confirm.findViewById(R.id.icFastMatch).isShown());
        confirm.findViewById(R.id.icFastMatch).performClick();

        backend.awaitRequest("/quickPair/checkQuickPair");
        startedIntent(VideoCallMatchNextActivity.class);
    }

    @Test
    public void theImsAutomaticSignInShowsItsPopupOnTheHomeScreen() throws Exception {
        home();
        idleUntil(() -> User.get().getMe().isShowTask == 1);
        RongManager.getInstance().init();

        String body = new JSONObject().put("type", 5).put("code", 551).put("msgId", "551-1").put("param",
                new JSONObject().put("userid", 7).put("taskName", "Daily sign-in").put("diamonds", 20).toString()).toString();
        RongCoreClient.deliver("system", Conversation.ConversationType.PRIVATE, "FL:CustomMsg", CustomMessage.obtain(BytesCodec.encode(body)).encode());

        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.task_name) != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("+20", ((TextView) popup.findViewById(R.id.tv_diamond_num)).getText().toString());
    }

    @Test
    public void minesSignIconOpensTheSignInPopupWithTheServersDaysAndItsButtonSignsIn() throws Exception {
        backend.answer("/sign/getSignDetailByServer", "{\"result\":1000,\"msg\":\"\",\"info\":{\"todaySignDay\":2,\"manualSignFlag\":1,\"totalRewardInfo\":["
                + "{\"sort\":1,\"rewardList\":[{\"rewardCount\":10,\"rewardPicUrl\":\"\"}]},{\"sort\":2,\"rewardList\":[{\"rewardCount\":20,\"rewardPicUrl\":\"\"}]}]}}");
        backend.answer("/sign/userSignNew", "{\"result\":1000,\"msg\":\"\",\"info\":{\"todayRewardInfo\":[{\"rewardCount\":20,\"rewardPicUrl\":\"\"}]}}");
        HomeTabActivity home = home();
        home.binding.rlTabMine.performClick();
        awaitFragment(home, MineFragment.class).binding.ivSignInfoTop.performClick();

        RecyclerView[] days = new RecyclerView[1];
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && (days[0] = ShadowDialog.getLatestDialog().findViewById(R.id.rv_sign_in)) != null
                && days[0].getAdapter() != null && days[0].getAdapter().getItemCount() == 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        backend.awaitRequest("/sign/userSignNew");
    }

    @Test
    public void theHomeScreenRecreatedByTheSystemShowsOnePagePerTab() throws Exception {
        HomeTabActivity home = home();
        home.binding.rlTabMine.performClick();
        awaitFragment(home, MineFragment.class);

        ActivityController<?> screen = screens.get(screens.size() - 1);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // the restored pages are the tabs again: no tab is added a second time over them, and only the live tab shows
        List<Class<?>> pages = new ArrayList<>();
        int shown = 0;
        for (Fragment page : ((HomeTabActivity) screen.get()).getSupportFragmentManager().getFragments()) {
            if (page.getId() != R.id.content) continue;
            assertFalse(page.getClass().getSimpleName() + " twice", pages.contains(page.getClass()));
            pages.add(page.getClass());
            if (!page.isHidden()) shown++;
        }
        assertEquals(1, shown);
    }
}
