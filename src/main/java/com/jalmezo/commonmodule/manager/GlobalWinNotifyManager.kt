/*
 * Queues global win notifications with their arrival time and plays them one at a time on a
 * GlobalWinLayout from a single worker thread. showNotify enqueues on an executor and then either
 * starts the worker or signals it. The worker takes the head entry once the layout is not playing,
 * and drops entries older than a configured window. Every access to queue goes through lock, and
 * condition wakes the worker when data arrives or on release. setNotifyLayout should come before
 * notifications are shown, because entries taken while the layout is null are removed without
 * being shown.
 */
package com.jalmezo.commonmodule.manager

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBaseEntity
import com.jalmezo.commonmodule.widget.giftlayout.GlobalWinLayout
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock

/**
 * 全局通知管理类：
 * 1.存储通知对象
 * 2.链式列队
 * 3.判断通知的存在时间
 */
class GlobalWinNotifyManager {

    /**
     * Each entry pairs the notification with System.nanoTime() taken at enqueue time, which is
     * later used to judge its age.
     */
    @Volatile
    var queue = LinkedList<Pair<GlobalWinBaseEntity, Long>>()
    private var notifyLayout: GlobalWinLayout? = null
    private var notifyThread: NotifyThread? = null
    /**
     * Config m2336 is in seconds and is converted to nanoseconds so it can be compared with
     * nanoTime differences: the default 600 becomes 600 × 10^9 = 6×10^11 ns. A non-numeric value
     * falls back to 600, and the result is computed only once.
     */
    private val loopTimeRange: Long by lazy {
        val time = try {
            ConfigManager.getInstance().getConfig("m2336","600")
                .toLong()
        } catch (e: Exception) {
            e.printStackTrace()
            600L
        }
        time * 1000 * 1000000
    }


    var lock = ReentrantLock()

    var condition  = lock.newCondition()

    private inner class NotifyThread : Thread() {
        override fun run() {
            // Each pass holds the lock while it inspects and removes from the queue. The playing
            // branch releases the lock before sleeping, so showNotify can still enqueue during the
            // 2 second wait.
            while (running) {
                try {
                    lock.lock()
                    if (queue.isEmpty()) {
                        LogUtils.d("data size == 0 , await()")
                        condition.await()
                    }
                    val size: Int = queue.size
                    LogUtils.d("data size = $size")
                    if (notifyLayout?.isPlaying == true) {
                        LogUtils.d("当前正在播放，需要等待")
                        lock.unlock()
                        sleep(2000)
                        continue
                    }
                    LogUtils.d("移除头部数据，进行播放")
                    val notifyContent = queue.removeFirst()
                    // Entries that waited longer than loopTimeRange are discarded unplayed; with
                    // the default, one queued 11 minutes ago is dropped.
                    if (System.nanoTime() - notifyContent.second < loopTimeRange) {
                        notifyLayout?.setUp(notifyContent.first)
                    }
                    lock.unlock()
                } catch (e: Exception) {
                    LogUtils.e("GlobalWinNotifyManager", e.toString(), "MyThread")
                    // The lock is released only if this pass still owns it, since the failure may
                    // come after an earlier unlock in the same pass.
                    if (lock.isHeldByCurrentThread) {
                        lock.unlock()
                    }
                }
            }
        }

    }

    @Volatile
    private var running = true



    fun setNotifyLayout(notifyLayout: GlobalWinLayout) {
        this.notifyLayout = notifyLayout
    }



    fun clearQueue(){
        lock.lock()
        try {
            queue.clear()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Setting running to false, clearing the queue and calling signalAll under the lock wake a
     * waiting worker so that its loop can exit.
     */
    fun release() {
        lock.lock()
        try {
            running = false
            queue.clear()
            condition.signalAll()
        } finally {
            lock.unlock()
        }
        notifyLayout?.clearAnimation()
        notifyLayout = null
    }


    /**
     * 加入队列，让线程去处理弹窗
     */
    fun showNotify(any: GlobalWinBaseEntity) {
        ExecutorProvider.instance.getExecutor().execute{
            lock.lock()
            try {
                queue.offer(Pair(any, System.nanoTime()))
                // A missing or finished worker is replaced by a new thread. A live worker is only
                // signalled, because it may be waiting on condition.
                val notify = notifyThread?.isAlive == true
                if(notifyThread == null || !notify ){
                    notifyThread = NotifyThread()
                    notifyThread!!.start()
                }else{
                    condition.signal()
                }
            }catch (e:Exception){
                LogUtils.e("GlobalWinNotifyManager", "$e", "showNotify")
            }finally {
                lock.unlock()
            }
        }
    }


}
