/*
 * A Runnable that, when run, calls performDelayedTask on the HomeTabActivity it was built with.
 */
package com.jalmezo.chat.hometab;

public class DelayedTask implements Runnable {
    private final HomeTabActivity activity;

    public DelayedTask(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.performDelayedTask();
    }
}
