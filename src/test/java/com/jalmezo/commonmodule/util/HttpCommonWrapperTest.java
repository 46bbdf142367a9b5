package com.jalmezo.commonmodule.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.DefaultNavEntity;
import com.jalmezo.commonmodule.entity.GiftSendResult;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.rxhttp.SessionKeyInterceptor;

import environment.AppEnvironment;
import okhttp3.OkHttpClient;
import rxhttp.RxHttpPlugins;
import standin.BackendStandIn;

/** The app's requests against the backend stand-in, through its own interceptor and ResponseParser. */
@RunWith(RobolectricTestRunner.class)
public class HttpCommonWrapperTest {
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(new HashMap<>());
        AppEnvironment.setBaseUrl(backend.baseUrl());
        RxHttpPlugins.init(new OkHttpClient.Builder().addInterceptor(new SessionKeyInterceptor()).build());
        ShuMeiUtils.INSTANCE.setSmDeviceId("device-1");
        User.get().setUserId(42);
        User.get().setSessionKey("old-key");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aResultOf9000RefreshesTheSessionKey() throws Exception {
        backend.answer("/config/getNav", "{\"result\":9000,\"msg\":\"session expired\",\"info\":{}}");
        backend.answer("/pub/login/tokenLogin", "{\"result\":1000,\"msg\":\"\",\"info\":{\"sessionKey\":\"new-key\"}}");

        HttpCommonWrapper.defaultNav().onErrorReturnItem(new DefaultNavEntity()).timeout(10, TimeUnit.SECONDS).blockingFirst();
        backend.awaitRequest("/pub/login/tokenLogin");
        for (int i = 0; i < 100 && !"new-key".equals(User.get().getSessionKey()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("new-key", User.get().getSessionKey());
    }

    @Test
    public void aResultOtherThan1000ReachesTheCallerAsErrorInfoWithTheServersMessage() throws Exception {
        backend.answer("/userFoucs/delFocus", "{\"result\":2206,\"msg\":\"not allowed\",\"info\":{}}");
        AtomicReference<ErrorInfo> error = new AtomicReference<>();

        HttpCommonWrapper.delFollow(7, 1).subscribe(s -> { }, (OnError) error::set);
        for (int i = 0; i < 100 && error.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(error.get());
        assertEquals(2206, error.get().getErrorCode());
        assertEquals("not allowed", error.get().getErrorMsg());
    }

    @Test
    public void aSentGiftsAnswerReachesTheCallerWithItsReceiversAndCustomInfo() throws Exception {
        backend.answer("/gift/sendgift", "{\"result\":1000,\"msg\":\"\",\"info\":{\"msgId\":5,\"currentLevel\":3,"
                + "\"sendSuccessGetUserIds\":[7],\"exInfoList\":[{\"type\":2,\"imageTag\":\"head\",\"url\":\"u\"}]}}");

        GiftSendResult result = HttpCommonWrapper.sendGift(7, 11, 100, 1, 2, 0, "").timeout(10, TimeUnit.SECONDS).blockingFirst();

        assertEquals(5, result.getMsgId());
        assertEquals(Long.valueOf(7), result.getSendSuccessGetUserIds().get(0));
        assertEquals("head", result.getExInfoList().get(0).getImageTag());
    }
}
