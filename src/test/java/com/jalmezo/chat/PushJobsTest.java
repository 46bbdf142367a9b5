package com.jalmezo.chat;

import static com.jalmezo.chat.login.LoginJobsTest.forgetTaps;
import static com.jalmezo.chat.login.LoginJobsTest.opened;
import static com.jalmezo.chat.login.LoginJobsTest.startRouter;
import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.messaging.RemoteMessage;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.chat.party.pagelist.PartyTabFragment;
import com.jalmezo.chat.singleLive.LiveViewPagerMainFragment;
import com.jalmezo.chat.splash.SplashActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.nim.NotificationUtilsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import chatdb.ChatDbFactory;
import environment.AppEnvironment;
import standin.BackendStandIn;

/** A push message: its notification's tap opens the page its link names, through the splash or, with the app in front, the receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class PushJobsTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        ChatDbFactory.init();
        User.get().setUserId(10001L);
        User.get().setLoginToken("login-token");
        User.get().setSessionKey("session-key");
        Map<String, String> answers = new HashMap<>();
        answers.put("/pub/login/tokenLogin", "{\"result\":1000,\"msg\":\"\",\"info\":{\"loginToken\":\"login-token\",\"sessionKey\":\"session-key\"}}");
        backend = BackendStandIn.start(answers);
        AppEnvironment.setBaseUrl(backend.baseUrl());
        startRouter();
        forgetTaps();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        backend.stop();
        // the pages this test opened close, so that none is the next test's top page nor takes its pushes
        for (android.app.Activity page : com.blankj.utilcode.util.ActivityUtils.getActivityList()) {
            page.finish();
            ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(page);
        }
        // the live and party pages keep the last linked tab for every later one
        LiveViewPagerMainFragment.Companion.setTargetTabName("");
        Field partyTitle = PartyTabFragment.class.getDeclaredField("selectedTitle");
        partyTitle.setAccessible(true);
        partyTitle.set(null, "");
    }

    private static Notification push(String appLink) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId(appLink)
                .addData("title", "Tonight").addData("content", "Come and see").addData("appLink", appLink).build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void aPushOpensThePageItsLinkNamesThroughTheSplashAndWithTheAppInFrontThroughTheReceiver() throws Exception {
        // the app is not running: the tap starts the splash, which hands the link on to the home tabs
        Intent tap = shadowOf(push("exampleapp://roomNearByListPage").contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        HomeTabActivity home = opened(HomeTabActivity.class);
        assertEquals(HomeTabActivity.TAB_PARTY, home.getCurrentTab());
        // the party tab, made for this push, turns to its Nearby page once its pages are there
        PartyTabFragment party = (PartyTabFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        idleUntil(party::isNearbyTabSelected);

        // the app in front: the tap goes to the receiver, and the home tabs show the linked page
        push("chamet://momentVideoListPage").contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeTabActivity.TAB_GROUP, home.getCurrentTab());

        // logged out and in again: the new home's party tab opens on the Nearby page the push chose, and the page loads
        long asked = backend.requests().stream().filter(r -> r.path.equals("/live/user/getPartyNearbyRank")).count();
        HomeTabActivity again = Robolectric.buildActivity(HomeTabActivity.class).setup().get();
        again.binding.rlTabParty.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PartyTabFragment nearby = (PartyTabFragment) again.getSupportFragmentManager().findFragmentById(R.id.content);
        idleUntil(() -> nearby.isNearbyTabSelected() && backend.requests().stream().filter(r -> r.path.equals("/live/user/getPartyNearbyRank")).count() > asked);
    }

    /** A push to the discover page, tapped with no screen open: the live tab's page shows Discover, not the first page it opens on. */
    @Test
    public void aColdStartPushOpensTheLivePageItsLinkNames() throws Exception {
        User.get().setSex(User.Female);
        Intent tap = shadowOf(push("chamet://discoverPage").contentIntent).getSavedIntent();
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        HomeTabActivity home = opened(HomeTabActivity.class);

        LiveViewPagerMainFragment live = (LiveViewPagerMainFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_discover), live.getCurrentTabTitle());
    }

    /** A support push with no notification part: it is shown under the support account's name. */
    @Test
    public void aSupportPushWithoutANotificationPartIsShownUnderTheSupportName() throws Exception {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("elva", "yes").addData("body", "Your refund is on its way").build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty());

        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Support Service", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your refund is on its way", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** A /party link starts the app: the home screen opens on the party tab. */
    @Test
    public void aPartyLinkOpensThePartyTab() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/party"))).setup();

        assertEquals(HomeTabActivity.TAB_PARTY, opened(HomeTabActivity.class).getCurrentTab());
    }

    /** A user-page link whose id is not a number starts the app all the same: the home screen opens. */
    @Test
    public void aUserPageLinkWithAWordForItsIdStillOpensTheHomeScreen() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/userHomePage?id=alice"))).setup();

        opened(HomeTabActivity.class);
    }
}
