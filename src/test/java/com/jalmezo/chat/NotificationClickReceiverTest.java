package com.jalmezo.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jalmezo.commonmodule.entity.FcmMessageEntity;
import com.jalmezo.commonmodule.eventbus.EventFcm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A push tapped while the app is in front reaches the receiver the manifest declares, which hands its link on. */
@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {

    private final List<EventFcm> taps = new ArrayList<>();

    @Subscribe
    public void onTap(EventFcm event) {
        taps.add(event);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aTappedPushPostsItsLinkAndATapWithoutOneIsIgnored() {
        Context app = RuntimeEnvironment.getApplication();
        FcmMessageEntity push = new FcmMessageEntity("chamet://discoverPage");
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class).putExtra("key_fcm_data", push));
        app.sendBroadcast(new Intent(app, NotificationClickReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, taps.size());
        assertEquals("chamet://discoverPage", taps.get(0).getData().appLink);
    }
}
