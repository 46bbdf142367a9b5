package com.jalmezo.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The camera screen of the media pickers: a held shutter records a video, and send hands its file back. */
@RunWith(RobolectricTestRunner.class)
public class RecordMediaActivityTest {

    @Test
    public void aHeldShutterRecordsAVideoThatSendReturns() {
        Utils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordMediaActivity.class)
                .putExtra("RecordType", 2)
                .putExtra("minDuration", 1);
        RecordMediaActivity activity = Robolectric.buildActivity(RecordMediaActivity.class, intent).setup().get();

        View shutter = activity.findViewById(R.id.record_btn);
        long now = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.img_record_success_and_send).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(2, result.getIntExtra("record_type", -1));
        assertTrue(new File(result.getStringExtra("record_path")).exists());
        assertEquals(3000L, result.getLongExtra("timeLen", 0));
    }

    @Test
    public void returnAfterAVideoDeletesItsFile() {
        Utils.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordMediaActivity.class)
                .putExtra("RecordType", 2);
        RecordMediaActivity activity = Robolectric.buildActivity(RecordMediaActivity.class, intent).setup().get();

        View shutter = activity.findViewById(R.id.record_btn);
        long now = SystemClock.uptimeMillis();
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3400));
        shutter.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        File video = new File(activity.recorder.getRecordPath());
        assertTrue(video.exists());

        activity.findViewById(R.id.img_return_record).performClick();
        assertFalse(video.exists());
    }
}
