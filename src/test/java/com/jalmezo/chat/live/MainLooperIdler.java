package com.jalmezo.chat.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

/** The live and party tests' wait: runs the main looper until the backend stand-in's answer has been handled. */
public final class MainLooperIdler {
    private MainLooperIdler() {
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * EventBus hands events posted on other threads to the main thread with one message at a time and
     * waits for it before it sends another: a message that the end of an earlier test dropped from the
     * main queue would hold back every later event of the process. The events that earlier tests left
     * waiting are dropped, as a new process has none, and the poster sends a message for the next one.
     */
    public static void restartEventBusMainPoster() throws ReflectiveOperationException {
        Field field = EventBus.class.getDeclaredField("mainThreadPoster");
        field.setAccessible(true);
        Object poster = field.get(EventBus.getDefault());
        Field queueField = poster.getClass().getDeclaredField("queue");
        queueField.setAccessible(true);
        Object queue = queueField.get(poster);
        Method poll = queue.getClass().getDeclaredMethod("poll");
        poll.setAccessible(true);
        Field active = poster.getClass().getDeclaredField("handlerActive");
        active.setAccessible(true);
        synchronized (poster) {
            while (poll.invoke(queue) != null) {
                // dropped
            }
            active.setBoolean(poster, false);
        }
    }
}
