package com.jalmezo.chat.utils

import android.os.SystemClock
import com.blankj.utilcode.util.LogUtils

/**
 * Stats of one stay in a solo live room: the room, the side (host or audience), how long the stay
 * lasted, how long the talk with the host ran (start/stop) and how many translations were asked.
 * No endpoint is named for them, so each stay is logged when the room is switched or left.
 */
class LiveStatsHelper private constructor() {

    private var bizCode: String? = null
    private var isHost = false
    private var hostId = ""
    private var language = ""
    private var enterTime = 0L
    private var talkStart = 0L
    private var talkMillis = 0L
    private var clicks = 0

    fun startHostStats(bizCode: String) = begin(bizCode, true, "", "")

    fun startAudienceStats(bizCode: String, hostId: String, language: String) = begin(bizCode, false, hostId, language)

    /** A translation asked for in the room's chat. */
    fun reportClick() {
        clicks++
    }

    /** The talk with the host runs from start() to stop(); a second start() keeps the first start time. */
    fun start() {
        if (talkStart == 0L) talkStart = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (talkStart > 0L) talkMillis += SystemClock.elapsedRealtime() - talkStart
        talkStart = 0L
    }

    fun onHostSwitchRoom() = finish("host switch")

    fun onAudienceSwitchRoom() = finish("audience switch")

    fun onHostExit() = finish("host exit")

    fun onAudienceExit() = finish("audience exit")

    private fun begin(bizCode: String, host: Boolean, hostId: String, language: String) {
        // A stay still open for another room is closed first.
        if (this.bizCode != null && this.bizCode != bizCode) finish("next room")
        if (this.bizCode == bizCode) return
        this.bizCode = bizCode
        isHost = host
        this.hostId = hostId
        this.language = language
        enterTime = SystemClock.elapsedRealtime()
        talkStart = 0L
        talkMillis = 0L
        clicks = 0
    }

    private fun finish(reason: String) {
        val room = bizCode ?: return
        stop()
        val stay = SystemClock.elapsedRealtime() - enterTime
        LogUtils.d(
            "LiveStats", "$reason room=$room host=$isHost hostId=$hostId language=$language " +
                    "stayMs=$stay talkMs=$talkMillis translateClicks=$clicks"
        )
        bizCode = null
    }

    companion object {
        val instance: LiveStatsHelper by lazy { LiveStatsHelper() }
    }
}
