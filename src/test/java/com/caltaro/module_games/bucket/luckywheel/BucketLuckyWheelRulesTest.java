package com.caltaro.module_games.bucket.luckywheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Rules of the bucket lucky wheel's betting wheel: picking sectors, the recharge and closed-betting guards, where the pointer stops. */
@RunWith(RobolectricTestRunner.class)
public class BucketLuckyWheelRulesTest {
    /** Sector borders in degrees clockwise from 12 o'clock, as the wheel draws them. */
    private static final float[] BORDERS = {0.5f, 28.2f, 63.2f, 106.4f, 157.4f, 213.8f, 280.8f, 360.5f};

    private BucketLuckyWheelTurnTableBackgroundView wheel;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        wheel = new BucketLuckyWheelTurnTableBackgroundView(RuntimeEnvironment.getApplication());
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 600, 600);
        wheel.setListener(new BucketLuckyWheelTurnTableBackgroundView.AngleListener() {
            @Override
            public void onAngleToggled(int index, boolean isOpen) {
                events.add(index + ":" + isOpen);
            }

            @Override
            public void onFilterTapped() {
                events.add("recharge");
            }
        });
    }

    private void tapAt(double degrees) {
        double r = Math.toRadians(degrees);
        float x = (float) (300 + 200 * Math.sin(r));
        float y = (float) (300 - 200 * Math.cos(r));
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        wheel.onTouchEvent(down);
        down.recycle();
    }

    @Test
    public void aTapPicksTheSectorUnderTheFingerAndASecondTapDropsIt() {
        tapAt(45);
        assertTrue(wheel.getMAnglesStatus()[1]);
        tapAt(300);
        tapAt(45);
        assertEquals(List.of("1:true", "6:true", "1:false"), events);
        assertTrue(wheel.hasSelectedAngle());

        wheel.invertAngles();
        assertFalse(wheel.getMAnglesStatus()[6]);
        assertTrue(wheel.getMAnglesStatus()[0]);
    }

    @Test
    public void belowTheMinimumBalanceATapOpensRechargeAndAfterBettingClosesItDoesNothing() {
        wheel.setFilterEnable(true);
        tapAt(45);
        assertEquals(List.of("recharge"), events);
        assertFalse(wheel.hasSelectedAngle());

        wheel.setFilterEnable(false);
        wheel.setEnabled(false);
        tapAt(45);
        assertEquals(List.of("recharge"), events);
        assertFalse(wheel.hasSelectedAngle());
    }

    @Test
    public void thePointerStopsInTheSectorOfTheDrawnNumbersGroup() {
        for (int number = 0; number <= 27; number++) {
            // Numbers 2k, 2k+1, 26-2k and 27-2k form group k, as BucketLuckyGameControl groups them.
            int group = number < 14 ? number / 2 : (27 - number) / 2;
            for (int i = 0; i < 20; i++) {
                float angle = wheel.randomAngleInRange(number);
                assertTrue(number + " -> " + angle, angle >= BORDERS[group] && angle < BORDERS[group + 1]);
            }
        }
    }
}
