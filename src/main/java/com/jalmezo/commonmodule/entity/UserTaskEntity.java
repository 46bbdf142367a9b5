package com.jalmezo.commonmodule.entity;

import androidx.annotation.Keep;

/**
 * One task of a task group: its name and link, the points (men) or reward (women) per completion, how often
 * it counts (countLimit) and how far it is (curCount), what it has paid so far and whether it is done.
 * isCurrentTask marks the task the page points the user at.
 */
@Keep
public class UserTaskEntity {
    private long taskId;
    private String taskName;
    private String linkUrl = "";
    private long points;
    private long reward;
    private long countLimit;
    private long curCount;
    private long gotPoints;
    private long gotReward;
    private boolean isCompleted;
    private transient boolean isCurrentTask;

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getPoints() {
        return points;
    }

    public long getReward() {
        return reward;
    }

    public long getCountLimit() {
        return countLimit;
    }

    public long getCurCount() {
        return curCount;
    }

    public long getGotPoints() {
        return gotPoints;
    }

    public long getGotReward() {
        return gotReward;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public boolean isCurrentTask() {
        return isCurrentTask;
    }

    public void setCurrentTask(boolean currentTask) {
        isCurrentTask = currentTask;
    }
}
