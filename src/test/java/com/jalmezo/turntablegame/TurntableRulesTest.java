package com.jalmezo.turntablegame;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.jalmezo.turntablegame.entity.BetConfigInfo;
import com.jalmezo.turntablegame.view.TurntableView;

/** Rules of the lucky wheel's board: what a chosen number stakes, the centre's invert tap, and when taps are refused. */
@RunWith(RobolectricTestRunner.class)
public class TurntableRulesTest {
    private TurntableView wheel;

    @Before
    public void setUp() {
        wheel = new TurntableView(RuntimeEnvironment.getApplication(), null);
        wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        wheel.layout(0, 0, 600, 600);
        BetConfigInfo config = new BetConfigInfo();
        config.rechargeEnergyCounts = 6000;
        config.betGears = List.of(0.01, 0.05);
        config.defaultGearIndex = 1;
        config.wheelAdjustConfigList = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            BetConfigInfo.WheelAdjustConfigListDTO dto = new BetConfigInfo.WheelAdjustConfigListDTO();
            dto.number = i;
            dto.initOdds = i + 1;
            config.wheelAdjustConfigList.add(dto);
        }
        wheel.setBetConfigInfo(config);
        // the tap regions are laid out on the first draw
        wheel.draw(new Canvas(Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)));
    }

    private void tap(double x, double y) {
        long now = SystemClock.uptimeMillis();
        wheel.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, (float) x, (float) y, 0));
    }

    /** A point well inside the sector of the given number, whose arc starts at its angle plus the wheel's 265 degrees. */
    private void tapSector(double firstAngle, double lastAngle) {
        double r = Math.toRadians((firstAngle + lastAngle) / 2 + 265);
        tap(300 + 250 * Math.cos(r), 300 + 250 * Math.sin(r));
    }

    @Test
    public void eachChosenNumberStakesTheBalanceTimesTheGearOverItsOddsAndShowsItsShare() {
        tapSector(10.3, 21.0);   // number 1, odds 2
        tapSector(21.5, 35.4);   // number 2, odds 3
        assertEquals(List.of(1, 2), new ArrayList<>(wheel.getSelectList()));
        // no gear chosen: the server's default gear (5%) is taken
        assertEquals(300 / 2 + 300 / 3, wheel.getTotalBetAmount());
        assertEquals(1, wheel.getGearIndex().get());
        wheel.updateBetPercentages();
        assertEquals("60%", ((TextView) wheel.findViewWithTag("bet_1")).getText().toString());
        assertEquals("40%", ((TextView) wheel.findViewWithTag("bet_2")).getText().toString());
        assertEquals("", ((TextView) wheel.findViewWithTag("bet_3")).getText().toString());

        wheel.getGearIndex().set(0);
        assertEquals(60 / 2 + 60 / 3, wheel.getTotalBetAmount());
        tapSector(10.3, 21.0);
        assertEquals(List.of(2), new ArrayList<>(wheel.getSelectList()));
    }

    @Test
    public void theCentreInvertsTheChoiceAndTapsAreRefusedWhileTheWheelIsOff() {
        tap(120, 147);
        assertEquals(14, wheel.getSelectList().size());
        tapSector(10.3, 21.0);
        tap(170, 147);
        assertEquals(List.of(1), new ArrayList<>(wheel.getSelectList()));

        wheel.setEnabled(false);
        tapSector(21.5, 35.4);
        wheel.setEnabled(true);
        wheel.setContinuous(true);
        tapSector(21.5, 35.4);
        assertEquals(List.of(1), new ArrayList<>(wheel.getSelectList()));
    }
}
