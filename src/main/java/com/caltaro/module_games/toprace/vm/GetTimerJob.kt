package com.caltaro.module_games.toprace.vm

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

// Counts down from timeRange to 1, one step per second; 3 seconds after the flow ends, onCompletion runs on the main thread.
private suspend inline fun getTimerJob(timeRange: Int, crossinline onCompletion: () -> Unit, crossinline onCollect: (countDown: Int) -> Unit) {
  try {
    flow {
      for (countDown in timeRange downTo 1) {
        // Delay comes before emit, so timeRange 3 yields 3, 2, 1 at one, two and three seconds;
        // below 1 yields nothing.
        delay(1000L)
        emit(countDown)
      }
    }.onCompletion {
      // Also runs on cancellation or failure, not only normal end.
      delay(3000)
      withContext(Dispatchers.Main) {
        onCompletion.invoke()
      }
    }.collect {
      withContext(Dispatchers.Main) {
        onCollect.invoke(it)
      }
    }
  } catch (e: Exception) {
    LogUtils.d(e)
    throw e
  }
}
