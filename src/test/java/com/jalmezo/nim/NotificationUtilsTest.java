package com.jalmezo.nim;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/** Chat and call notifications go to the platform NotificationManager, one per user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class NotificationUtilsTest {

    /** The app's base application (the call channel's sound is one of its resources). */
    public static class App extends BaseApplication {
        @Override
        public void onDebugModeChanged(boolean debugMode) {
        }
    }

    private NotificationManager manager;
    private PendingIntent tap;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        Utils.init(RuntimeEnvironment.getApplication());
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        tap = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void aChatMessageIsShownOnTheChatChannelAndTheNextOneFromTheSameUserReplacesIt() {
        NotificationUtils.notificationFcmMessageDispose(9, "", "Ann", "hello", tap, manager);
        NotificationUtils.notificationFcmMessageDispose(9, "", "Ann", "are you there?", tap, manager);
        NotificationUtils.notificationFcmMessageDispose(12, "", "Bob", "hi", tap, manager);

        ShadowNotificationManager shadow = shadowOf(manager);
        assertEquals(2, shadow.size());
        Notification fromAnn = shadow.getNotification(9);
        assertEquals("chat_normal_3", fromAnn.getChannelId());
        assertEquals("Ann", fromAnn.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("are you there?", fromAnn.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Notification.FLAG_AUTO_CANCEL, fromAnn.flags);
    }

    @Test
    public void aCallNotificationUsesTheVideoChannel() {
        NotificationUtils.notificationVideoDispose(7, "", "Cleo", "is calling you", tap, manager);

        Notification call = shadowOf(manager).getNotification(7);
        assertEquals("chat_video_1", call.getChannelId());
        assertEquals("is calling you", call.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
