package com.jalmezo.chat.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

/** The live and party tests' wait: runs the main looper until the backend stand-in's answer has been handled. */
public final class MainLooperIdler {
    private MainLooperIdler() {
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * EventBus hands events posted on other threads to the main thread with one message at a time and
     * waits for it before it sends another: a message that the end of an earlier test dropped from the
     * main queue would hold back every later event of the process. A new message lets the poster go on.
     */
    public static void restartEventBusMainPoster() throws ReflectiveOperationException {
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        Handler main = (Handler) poster.get(EventBus.getDefault());
        main.sendMessage(main.obtainMessage());
    }
}
