package com.jalmezo.commonmodule.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short jobs off the main thread on one shared pool.
 */
public class ThreadUtil {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static void execute(Runnable job) {
        POOL.execute(job);
    }
}
