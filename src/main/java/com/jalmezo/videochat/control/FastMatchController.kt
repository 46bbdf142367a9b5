/*
 * Runs the match-related backend requests on a background IO scope and hands their results back on
 * the main thread. It also keeps a queue of incoming call events, each stamped with an expiry
 * time. Each request method launches a coroutine, calls the repository, then switches to
 * Dispatchers.Main for the success callback; failures either go to an error callback or are shown
 * through ErrorInfo. The queue is filled by addPendingCall, drained from the head by pollValidPair
 * and pruned by removePendingBySid, all under one lock so they can be called from different
 * threads.
 */
package com.jalmezo.videochat.control

import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.CoverAuditStatus
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.videochat.entity.FemaleMatchEarnEntity
import com.jalmezo.videochat.entity.MatchStartCheckEntity
import com.jalmezo.videochat.repo.FastMatchRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.LinkedList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Singleton controller for fast match requests and the pending incoming call queue.
 */
class FastMatchController private constructor() {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later requests still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Each entry pairs an absolute expiry time in epoch milliseconds with the event. Entries are
     * appended at the tail, so with an unchanged timeout the expiry times rise from head to tail.
     * LinkedList is not thread-safe, so every access goes through lock.
     */
    private val pendingCalls = LinkedList<Pair<Long, EventLiveReceCall>>()
    private val lock = ReentrantLock()
    /**
     * The repository is created on the first request, not when the singleton is built.
     */
    private val mRepo by lazy { FastMatchRepo() }

    companion object {
        /**
         * Volatile makes an instance written by one thread visible to others reading it outside
         * the synchronized block.
         */
        @Volatile
        private var instance: FastMatchController? = null

        fun getInstance(): FastMatchController {
            // The second null check inside synchronized stops two racing threads from each
            // creating an instance.
            return instance ?: synchronized(this) {
                instance ?: FastMatchController().also { instance = it }
            }
        }
    }

    // ================================================================================
    // Backend API calls
    // ================================================================================

    fun checkQuickPair(
        success: (MatchStartCheckEntity) -> Unit,
        onError: (ErrorInfo) -> Unit
    ) {
        // Both outcomes are delivered on Main, so callers may touch UI from either callback.
        scope.launch {
            try {
                val data = mRepo.checkQuickPair()
                withContext(Dispatchers.Main) {
                    success(data)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onError(ErrorInfo(e))
                }
            }
        }
    }

    fun startQuickPairForFemale(
        bizCode: String,
        sid: Long,
        success: (MatchStartCheckEntity) -> Unit,
        onError: () -> Unit
    ) {
        scope.launch {
            try {
                val data = mRepo.startQuickPairForFemale(bizCode, sid)
                withContext(Dispatchers.Main) {
                    success(data)
                }
            } catch (e: Exception) {
                // The error is shown from the IO coroutine; onError then runs on Main and carries
                // no details.
                ErrorInfo(e).show()
                withContext(Dispatchers.Main) { onError() }
            }
        }
    }

    fun addFollow(focusUserid: Long, focusSign: Int, sid: Long, success: () -> Unit) {
        scope.launch {
            try {
                mRepo.addFollow(focusUserid, focusSign, sid)
                withContext(Dispatchers.Main) { success() }
            } catch (e: Exception) {
                CMLogger.debugLazy("FastMatchController") { "addFollow error:$e" }
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    fun addFollowFromEntity(data: FemaleMatchEarnEntity, success: () -> Unit) {
        // The entry's fromUserId is the user followed and its sid is passed through; the second
        // argument is fixed for this path.
        addFollow(data.fromUserId, 5, data.sid, success)
    }

    fun getQuickPairEarn(
        bizCode: String,
        success: (List<FemaleMatchEarnEntity>) -> Unit
    ) {
        scope.launch {
            try {
                val entity = mRepo.getQuickPairEarn(bizCode)
                withContext(Dispatchers.Main) {
                    // A null matchList becomes an empty list, so the callback always receives a
                    // non-null list.
                    success(entity.matchList ?: arrayListOf())
                }
            } catch (e: Exception) {
                CMLogger.debugLazy("FastMatchController") { "getQuickPairEarn error:$e" }
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    fun endQuickPairForFemale(bizCode: String, success: (String) -> Unit) {
        scope.launch {
            try {
                val data = mRepo.endQuickPair(bizCode, 2)
                withContext(Dispatchers.Main) { success(data) }
            } catch (e: Exception) {
                CMLogger.debugLazy("FastMatchController") { "endQuickPairForFemale error:$e" }
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    fun reqVideoReceived(
        sid: Long,
        receiveCode: Int,
        matchWaitBizCode: String,
        success: (String) -> Unit,
        onError: (() -> Unit)? = null
    ) {
        scope.launch {
            try {
                val data = mRepo.reqVideoReceived(sid, receiveCode, matchWaitBizCode)
                withContext(Dispatchers.Main) { success(data) }
            } catch (e: Exception) {
                CMLogger.debugLazy("FastMatchController") { "reqVideoReceived error:$e" }
                LogUtils.e(e)
                ErrorInfo(e).show()
                // onError is optional; when it is absent, a failure is only logged and shown.
                withContext(Dispatchers.Main) { onError?.invoke() }
            }
        }
    }

    fun getCoverAuditStatus(success: (CoverAuditStatus) -> Unit) {
        scope.launch {
            try {
                val status = mRepo.getCoverAuditStatus()
                withContext(Dispatchers.Main) {
                    success(status)
                }
            } catch (e: Exception) {
                LogUtils.e(e)
                // On failure the success callback is never called, so the caller gets no callback
                // at all.
                ErrorInfo(e).show()
            }
        }
    }

    fun checkSendMessage(
        userId: Long,
        success: (String) -> Unit,
        onError: (ErrorInfo) -> Unit
    ) {
        scope.launch {
            try {
                val result = mRepo.checkSendMessage(userId)
                withContext(Dispatchers.Main) {
                    success(result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onError(ErrorInfo(e))
                }
            }
        }
    }

    // ================================================================================
    // Pending incoming call queue
    // ================================================================================

    /**
     * Polls the head of the pending queue. Expired items at the head are
     * discarded until a valid item is found, which is returned.
     */
    fun pollValidPair(): Pair<Long, EventLiveReceCall>? {
        return lock.withLock {
            // withLock is inline, so this return leaves pollValidPair directly, and the lock is
            // still released.
            if (pendingCalls.isEmpty()) return null

            var first = pendingCalls.poll()
            if (first == null) return null

            // Every head whose expiry time is earlier than now is dropped, and the first item
            // that has not expired is returned, or null when none is left.
            val now = System.currentTimeMillis()
            // The comparison is strict. A call added at 1000 ms with a 10 s timeout expires at
            // 11000, is returned by a poll at 11000 and is dropped at 11001. Only head entries are
            // checked, and the returned entry is also removed from the queue.
            while (first != null && first.first < now) {
                // Item already expired, discard it
                first = pendingCalls.poll()
            }
            // Valid
            first
        }
    }

    /**
     * Add pending call that expires after the m2283 config value in seconds.
     */
    fun addPendingCall(data: EventLiveReceCall) {
        // The timeout is read outside the lock and defaults to "10" seconds, so the expiry becomes
        // now + 10000 ms. toLong throws NumberFormatException if the config value is not numeric.
        val timeOut = ConfigManager.getInstance().getConfig("m2283", "10").toLong()
        lock.withLock {
            pendingCalls += (System.currentTimeMillis() + timeOut * 1000) to data
        }
    }

    /**
     * Remove the last pending item with the given sid.
     */
    fun removePendingBySid(sid: Long) {
        lock.withLock {
            // findLast scans the whole list. If several entries share the sid, only the one added
            // most recently is removed; if none match, nothing changes.
            pendingCalls.findLast { it.second.eventAvInfo.sid == sid }?.let {
                pendingCalls.remove(it)
            }
        }
    }
}
