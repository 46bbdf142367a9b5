package com.jalmezo.chat.live;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.util.ScreenUtils;

import kotlin.LazyKt;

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

    /**
     * LiveUtils measures the screen once a process (its width as it loads, its height on first use). A test whose
     * qualifiers give another screen than the test that first loaded it would size the room's lists for that other
     * screen (a 400dp width with a 470px height leaves the chat list a negative height), which a process started
     * on this screen would not: it is measured again for this test's screen.
     */
    public static void measureLiveScreenAgain() throws ReflectiveOperationException {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        Field width = LiveUtils.class.getDeclaredField("screenWidth");
        unsafe.putInt(unsafe.staticFieldBase(width), unsafe.staticFieldOffset(width), ScreenUtils.getScreenWidth(Utils.getApp()));
        Field height = LiveUtils.class.getDeclaredField("screenHeight$delegate");
        unsafe.putObject(unsafe.staticFieldBase(height), unsafe.staticFieldOffset(height),
                LazyKt.lazy(() -> ScreenUtils.getScreenHeight(Utils.getApp())));
    }

    /** The IM's dispatcher keeps the module dispatchers (with their stores) it found when built: each test builds its own. */
    public static void forgetDispatcher() throws ReflectiveOperationException {
        Field built = Class.forName("com.jalmezo.nim.dispatcher.Dispatcher").getDeclaredField("sDispatcher");
        built.setAccessible(true);
        built.set(null, null);
    }
}
