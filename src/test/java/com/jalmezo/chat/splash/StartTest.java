package com.jalmezo.chat.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalmezo.chat.AFApplication;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.chat.login.LoginNewActivity;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.SecurityUtil;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The start: the manifest's application and launcher, then login with no user, or the home tabs with a stored one. */
@Config(application = AFApplication.class)
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        User.get().logout();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Intent launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(AFApplication.class, app.getClass());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // the server's answers come in real time, however fast the looper's clock runs
        for (int i = 0; i < 600 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void aFreshInstallLandsOnTheLoginScreen() throws Exception {
        Intent next = launch();

        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(LoginNewActivity.class, next).setup().get().isFinishing());
    }

    @Test
    public void aStoredSessionAsksTheDefaultNavSignedAndLandsOnTheHomeTabs() throws Exception {
        User.get().setUserId(10001L);
        User.get().setLoginToken("login-token");
        User.get().setSessionKey("session-key");
        backend.answer("/config/getNav", "{\"result\":1000,\"msg\":\"\",\"info\":{\"defaultNav\":7}}");
        // the splash refreshes the stored session key first; the server hands the same one back
        backend.answer("/pub/login/tokenLogin", "{\"result\":1000,\"msg\":\"\",\"info\":{\"loginToken\":\"login-token\",\"sessionKey\":\"session-key\"}}");
        Intent next = launch();

        Map<String, JsonElement> sent = backend.awaitRequest("/config/getNav").params();
        assertEquals("2", sent.get("ctype").getAsString());
        assertEquals(10001L, sent.get("userid").getAsLong());
        assertEquals(SecurityUtil.MD5SessionKey("10001", "session-key"), sent.get("appsign").getAsString());
        assertEquals(7, SplashActivity.getDefaultNav());
        assertEquals(HomeTabActivity.class.getName(), next.getComponent().getClassName());
        HomeTabActivity home = Robolectric.buildActivity(HomeTabActivity.class, next).setup().get();
        assertEquals(HomeTabActivity.TAB_LIVE, home.getCurrentTab());
    }
}
