package com.jalmezo.commonmodule.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalmezo.commonmodule.entity.Point;
import com.jalmezo.commonmodule.entity.honorwall.WallGiftBean;
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo;
import com.jalmezo.commonmodule.entity.honorwall.WallGiftListBean;
import com.jalmezo.commonmodule.util.countdowntask.CountDownTask;
import com.jalmezo.commonmodule.util.countdowntask.CountDownTimers;
import com.jalmezo.commonmodule.widget.luckyslots.EnergyEvaluator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The task page's count-downs, the gift wall's rows and the lucky games' balance animation. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    @Test
    public void aCountDownTicksWithTheTimeLeftThenFinishesOnceAndStopsWhenCancelled() {
        View view = new View(RuntimeEnvironment.getApplication());
        List<String> seen = new ArrayList<>();
        CountDownTimers.OnCountDownListener listener = new CountDownTimers.OnCountDownListener() {
            @Override
            public void onTick(View v, long millisUntilFinished) {
                seen.add("tick " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish(View v) {
                seen.add("finish");
            }
        };
        CountDownTask task = CountDownTask.create().until(view, CountDownTask.elapsedRealtime() + 2000, 1000, listener);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("tick 2", "tick 1", "finish"), seen);

        seen.clear();
        task.until(view, CountDownTask.elapsedRealtime() + 3000, 1000, listener);
        task.cancel(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("tick 3"), seen);
    }

    @Test
    public void aWallPageBecomesItsTitleWithTheCountsThenOneCellPerGiftAndAnEmptyPageNothing() {
        WallGiftListBean page = new WallGiftListBean();
        page.setLitCount(2);
        page.setTotalCount(9);
        page.getHonorGiftList().add(new WallGiftInfo());
        page.getHonorGiftList().add(new WallGiftInfo());
        List<WallGiftBean> rows = new ArrayList<>();

        WallGiftBean.parseData(2, rows, page);
        WallGiftBean.parseData(1, rows, new WallGiftListBean());

        assertEquals(3, rows.size());
        assertEquals(2, rows.get(0).getItemType());
        assertEquals(9, rows.get(0).getTotalCount());
        assertEquals(4, rows.get(1).getItemType());
        assertTrue(rows.get(2).getWallGiftInfo() == page.getHonorGiftList().get(1));
    }

    @Test
    public void theBalanceAnimationStepsLinearlyBetweenTheOldAndTheNewBalance() {
        Point step = new EnergyEvaluator().evaluate(0.25f, new Point(100), new Point(200));
        assertEquals(125, step.getEnergy());
    }

    @Test
    public void theBalanceAnimationEndsOnTheExactBalance() {
        assertEquals(123456789L, new EnergyEvaluator().evaluate(1f, new Point(0), new Point(123456789L)).getEnergy());
        assertEquals(123456789L, new com.jalmezo.commonmodule.widget.luckynumber.EnergyEvaluator()
                .evaluate(1f, new Point(0), new Point(123456789L)).getEnergy());
    }
}
