/*
 * A process-wide singleton that counts down seconds for each packet id. startCountdown seeds the
 * map from the given packets, sets each packet's open state and replaces any running Timer with a
 * one-second one. Each Timer tick is posted to the main thread, where positive values are
 * decremented and observers receive the changed ids along with the whole map. Callers must remove
 * their observers themselves.
 */
package com.jalmezo.chat.redpacket

import android.os.Handler
import android.os.Looper
import com.jalmezo.commonmodule.entity.RedPacketInfo
import java.util.Timer
import java.util.TimerTask

class VipCountdownManager private constructor() {

    companion object {
        @Volatile
        private var instance: VipCountdownManager? = null

        /**
         * Double-checked locking on the volatile field creates only one instance, even when
         * several threads call this at once.
         */
        fun getInstance(): VipCountdownManager =
            instance ?: synchronized(this) {
                instance ?: VipCountdownManager().also { instance = it }
            }
    }

    var timer: Timer? = null
    val countdownMap: MutableMap<Long, Int> by lazy { mutableMapOf() }
    private val updatedIds: MutableList<Long> by lazy { mutableListOf() }
    val observers: MutableList<CountdownUpdateListener> by lazy { mutableListOf() }
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }

    fun getCountdown(packetId: Long): Int {
        return countdownMap[packetId] ?: 0
    }

    fun addObserver(observer: CountdownUpdateListener) {
        observers.add(observer)
    }

    fun removeObserver(observer: CountdownUpdateListener) {
        observers.remove(observer)
    }

    fun startCountdown(redPacketInfos: List<RedPacketInfo>) {
        countdownMap.clear()
        redPacketInfos.forEach {
            countdownMap[it.packetId] = it.countdownTime
            // A packet is marked 0 while it still has time left and 1 when its countdown is
            // already zero or below; tick never changes openState afterwards.
            if(it.countdownTime > 0){
                it.openState = 0
            }else{
                it.openState = 1
            }
        }

        // 取消之前的Timer（如果有的话）
        stopTimer()

        // 创建一个新的定时器，每1秒执行一次
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // 确保在主线程中执行UI操作
                uiHandler.post {
                    tick()
                }
            }
        }, 1000, 1000)
    }

    fun stopTimer() {
        timer?.cancel()
        timer = null
        // Drops ticks that are already posted but not yet run, so no decrement happens after a
        // stop or restart.
        uiHandler.removeCallbacksAndMessages(null)
    }

    private fun tick() {
        // 每秒检查一次所有倒计时
        updatedIds.clear()
        // 每秒更新所有计时器
        countdownMap.forEach { (key, value) ->
            if (value > 0) {
                // 每个计时器的值减1
                countdownMap[key] = value - 1
                updatedIds.add(key)
            }
        }

        // 当有任何更新时发送通知
        if (updatedIds.isNotEmpty()) {
            // Observers get the shared list and map instances, which the next tick clears and
            // changes, so observers must copy them rather than keep them.
            observers.forEach { it.onCountdownUpdate(updatedIds,countdownMap) }
        }
    }
}
