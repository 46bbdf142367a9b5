package com.jalmezo.chat.task.ui;

import static com.jalmezo.chat.live.MainLooperIdler.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.entity.TaskListInfoEntity;
import com.jalmezo.commonmodule.entity.TaskRewardEntity;

import environment.AppEnvironment;
import standin.BackendStandIn;

/** The task page's data: the server's task groups, and claiming a reward. */
@RunWith(RobolectricTestRunner.class)
public class TaskViewModelTest {
    private BackendStandIn backend;
    private final TaskViewModel viewModel = new TaskViewModel();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        backend = BackendStandIn.start(Collections.emptyMap());
        AppEnvironment.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTaskListShowsTheServersTasks() throws Exception {
        backend.answer("/task/getUserTaskList", "{\"result\":1000,\"msg\":\"\",\"info\":[{\"taskType\":2,\"myPoints\":30,"
                + "\"totalPoints\":100,\"userTaskVOList\":[{\"taskName\":\"Send a gift\"},{\"taskName\":\"Go live\"}]}]}");

        viewModel.loadTaskList();
        idleUntil(() -> viewModel.getTaskListLiveData().getValue() != null);

        List<TaskListInfoEntity> groups = new ArrayList<>(viewModel.getTaskListLiveData().getValue());
        assertEquals(1, groups.size());
        assertEquals(2, groups.get(0).getTaskType());
        assertEquals(30L, groups.get(0).getMyPoints());
        assertEquals("Go live", groups.get(0).getUserTaskVOList().get(1).getTaskName());
    }

    @Test
    public void aFailedTaskListShowsNoTasks() throws Exception {
        backend.answer("/task/getUserTaskList", "{\"result\":2001,\"msg\":\"busy\",\"info\":null}");

        viewModel.loadTaskList();
        idleUntil(() -> viewModel.getTaskListLiveData().getValue() != null);

        assertTrue(viewModel.getTaskListLiveData().getValue().isEmpty());
    }

    @Test
    public void aClaimedRewardSendsItsIdAndHandsOnTheServersReward() throws Exception {
        backend.answer("/task/receiveReward", "{\"result\":1000,\"msg\":\"\",\"info\":{\"id\":42,\"energy\":500}}");
        TaskRewardEntity[] received = new TaskRewardEntity[1];

        viewModel.receiveReward(42L, reward -> {
            received[0] = reward;
            return kotlin.Unit.INSTANCE;
        });
        idleUntil(() -> received[0] != null);

        assertEquals(500L, received[0].getEnergy());
        assertEquals("42", backend.awaitRequest("/task/receiveReward").params().get("rewardId").toString());
    }
}
