package com.jalmezo.commonmodule.manager

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** One shared background thread for short hand-offs, run in the order they are given. */
class ExecutorProvider private constructor() {
    private val executor: Executor = Executors.newSingleThreadExecutor()

    fun getExecutor(): Executor = executor

    companion object {
        val instance: ExecutorProvider by lazy { ExecutorProvider() }
    }
}
