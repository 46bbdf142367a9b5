package com.jalmezo.chat.task.ui;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.TaskRewardEntity;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** A reward that is ready (state 1) is claimed on the server; one not reached yet (state 0) only explains itself. */
@RunWith(RobolectricTestRunner.class)
public class TaskRewardListFragmentTest {
    public static class Host extends BaseAppActivity {
    }

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        RouterHelper.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aReadyRewardIsClaimedAndOneNotReachedIsNot() throws Exception {
        backend.answer("/task/receiveReward", "{\"result\":1000,\"msg\":\"\",\"info\":{\"id\":42,\"energy\":500}}");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        TaskRewardListFragment rewards = new TaskRewardListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rewards).commitNow();
        TaskRewardEntity reward = new TaskRewardEntity();
        reward.setId(42L);

        rewards.onRewardClicked(0, 10, reward, 0, true);
        ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(2));
        assertFalse(backend.requests().stream().anyMatch(r -> r.path.equals("/task/receiveReward")));

        rewards.onRewardClicked(1, 10, reward, 0, true);
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.path.equals("/task/receiveReward")));
        assertEquals("42", backend.awaitRequest("/task/receiveReward").params().get("rewardId").toString());
    }
}
