/*
 * Shows a live 3D race inside a card. It plays a CDN video stream through the shared ZegoEngine
 * into a texture view, and shows round data taken from the Race3DGameController singleton: bettor
 * count, pot, countdown, and per-car bets and odds. Visibility drives the lifecycle: becoming
 * visible reloads game info and restarts the countdown, anything else pauses it and mutes. Muting
 * combines the saved sound preference, visibility and bucketViewVisible. playStream registers
 * playStreamCallback, which swaps the loading animation and the video on first frame or failure,
 * and reset tears everything down.
 */
package com.caltaro.module_games.toprace.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import canvas.VideoCanvas
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.caltaro.games.R
import com.caltaro.games.databinding.LayoutRace3dCompetitionBinding
import com.caltaro.module_games.toprace.entity.Race3DGameInfo
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.videochat.zegobase.ZegoEventListener
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality
import kotlinx.coroutines.Job

/**
 * 3D赛车
 */
class Race3DGameCompetitionView @JvmOverloads constructor(
context: Context,
attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutRace3dCompetitionBinding

    /**
     * Receives onFinish when the countdown reaches its end; addListener replaces it and reset
     * clears it.
     */
    private var listener: Listener? = null

    private val zegoEngineLazy = lazy { ZegoEngine.getInstance() }
    private val gameControllerLazy = lazy { Race3DGameController.getInstance() }

    /**
     * Main-looper handler, used to post the delayed hiding of the loading animation after the
     * first frame.
     */
    private val handlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    /**
     * Last stream built by playStream. stopStream and releaseStream keep it, so setMuted and
     * replayStream can still act on it.
     */
    private var stream: ZegoEngine.ZegoStream? = null

    /**
     * Quality reports are throttled to one per 10 000 ms per view.
     */
    private val reportIntervalMs: Long = 10_000L
    private var lastReportTime: Long = 0
    /**
     * Set when playStream starts, so first-frame latency is measured from that moment.
     */
    private var lastPlayTime: Long = 0

    /**
     * Gate for playback: playStream does nothing while it is false, and setMuted forces mute while
     * it is false.
     */
    var bucketViewVisible: Boolean = false

    /**
     * Synchronized on this view, like playStream and stopStream, so a teardown cannot interleave
     * with a stream start.
     */
    @Synchronized
    fun reset() {
        // Drops every pending post, including the delayed loading hide, so nothing touches the
        // views after reset.
        handlerLazy.value.removeCallbacksAndMessages(null)
        pauseGame()
        stopStream()
        binding.pagLoading.stop()
        listener = null
    }

    init {
        // Inflates with attachToParent true, so the layout becomes this card's child.
        binding = LayoutRace3dCompetitionBinding.inflate(LayoutInflater.from(context), this, true)
        // In right-to-left layouts the arrow image is mirrored.
        if (LanguageUtil.isNeedRtl()) {
            binding.ivUserDiamondNext.rotationY = 180f
        }
        binding.pagLoading.setScaleMode(1)

        binding.ivUserDiamond.setOnClickListener(OnMultiClickListener {
            openRecharge()
        })
        binding.tvUserDiamond.setOnClickListener(OnMultiClickListener {
            openRecharge()
        })
        binding.ivUserDiamondNext.setOnClickListener(OnMultiClickListener {
            openRecharge()
        })
        binding.ivRank.setOnClickListener(OnMultiClickListener {
            openRank()
        })
        binding.ivTatistics.setOnClickListener(OnMultiClickListener {
            openStatistics()
        })
        binding.ivHistory.setOnClickListener(OnMultiClickListener {
            openHistory()
        })
        binding.ivRule.setOnClickListener(OnMultiClickListener {
            gameControllerLazy.value.openRaceRule()
        })
        // The sound toggle uses a 1000 ms multi-click window.
        binding.muteSound.setOnClickListener(OnMultiClickListener(1000) {
            toggleSound()
        })
        // An absent preference counts as sound on.
        binding.muteSound.setImageResource(
            if (SPUtils.getInstance().getBoolean("key_3d_game_sound_opened", true)) {
                R.drawable.sound_opened_icon
            } else R.drawable.sound_muted_icon
        )
    }

    interface Listener {
        fun onFinish()
    }

    /**
     * Mutes if the preference is off or this view is not VISIBLE. For example, preference on but
     * view GONE gives muted.
     */
    fun refreshSound() {
        val visibile = visibility == View.VISIBLE
        val isOpen = SPUtils.getInstance().getBoolean("key_3d_game_sound_opened", true)
        setMuted(!isOpen || !visibile)
    }

    fun updateTimer(second: Int) {
        binding.tvLastTime.text = "${second}s"
        // Cancelling the old job first keeps a single countdown running. The controller reports
        // each tick and then the finish.
        timerJob?.cancel()
        timerJob = gameControllerLazy.value.startTimer(second, {
            binding.tvLastTime.text = "${it}s"
        }, {
            listener?.onFinish()
        })
    }

    /**
     * On each energy update this shows rechargeEnergyCounts, while refreshGameInfo shows
     * rechargeEnergy.
     */
    fun observeUserEnergy() {
        gameControllerLazy.value.updateUserEnergyCounts {
            val betConfigInfo = gameControllerLazy.value.getBetConfig()
            if (betConfigInfo != null) {
                binding.tvUserDiamond.text = StringUtils.formatString(betConfigInfo.rechargeEnergyCounts)
            }
        }
    }

    private fun openRecharge() {
        gameControllerLazy.value.showRechargeDialog(context)
    }

    private fun openHistory() {
        gameControllerLazy.value.openBetHistory()
    }

    private fun openRank() {
        gameControllerLazy.value.openRaceRank()
    }

    private fun openStatistics() {
        gameControllerLazy.value.showRaceGameDialog()
    }

    /**
     * The work runs before super, so the old visibility is still in effect while the game info
     * refreshes. Each call with VISIBLE refreshes again, even if the view is already visible.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            refreshGameInfo()
        } else {
            pauseGame()
        }
        super.setVisibility(visibility)
    }

    private var timerJob: Job? = null

    private fun pauseGame() {
        timerJob?.cancel()
        // The stream is stopped only when the controller's config flag is on; otherwise it keeps
        // playing, but muted.
        if(gameControllerLazy.value.isConfigFlagOn()) {
            stopStream()
        }
        setMuted(true)
    }

    private fun refreshGameInfo() {
        // With no game info, nothing is refreshed and the countdown is not restarted.
        val gameInfo = gameControllerLazy.value.getGameInfo() ?: return

        binding.tvTotalPeople.text = gameInfo.betUsers.toString()
        binding.tvTotalDiamond.text = StringUtils.formatString(gameInfo.betTotalEnergy)
        updateTimer(gameInfo.surplusSeconds)

        // 更新余额
        val betConfigInfo = gameControllerLazy.value.getBetConfig()
        if (betConfigInfo != null) {
            binding.tvUserDiamond.text = StringUtils.formatString(betConfigInfo.rechargeEnergy)
        }

        updateCarResults(gameInfo)

        // 音量
        val isEnable = SPUtils.getInstance().getBoolean("key_3d_game_sound_opened", true)
        binding.muteSound.setImageResource(if (isEnable) R.drawable.sound_opened_icon else R.drawable.sound_muted_icon)
        setMuted(!isEnable)
    }

    /**
     * Reads the old value, stores its inverse, and mutes when the old value was on. For example,
     * stored true writes false, shows the muted icon and calls setMuted(true).
     */
    private fun toggleSound() {
        // 切换当前图标
        val isEnable = SPUtils.getInstance().getBoolean("key_3d_game_sound_opened", true)
        SPUtils.getInstance().put("key_3d_game_sound_opened", !isEnable)
        binding.muteSound.setImageResource(if (!isEnable) R.drawable.sound_opened_icon else R.drawable.sound_muted_icon)
        setMuted(isEnable)
    }

    fun updateCarResults(gameInfo: Race3DGameInfo) {
        // 更新投注结果
        val resultMap = HashMap<Int, Race3DCarCompetitionView>()

        (gameInfo.carIds.getOrNull(0))?.let {
            binding.carResult1.loadCarPic(it)
            resultMap[it] = binding.carResult1
        }

        (gameInfo.carIds.getOrNull(1))?.let {
            binding.carResult2.loadCarPic(it)
            resultMap[it] = binding.carResult2
        }

        (gameInfo.carIds.getOrNull(2))?.let {
            binding.carResult3.loadCarPic(it)
            resultMap[it] = binding.carResult3
        }

        (gameInfo.carIds.getOrNull(3))?.let {
            binding.carResult4.loadCarPic(it)
            resultMap[it] = binding.carResult4
        }

        (gameInfo.carIds.getOrNull(4))?.let {
            binding.carResult5.loadCarPic(it)
            resultMap[it] = binding.carResult5
        }

        // 在这一期 我的历史压注的金额记录
        gameControllerLazy.value.getMyBetEnergyList(gameInfo.gameNo)?.forEach {
           val competitionView = resultMap[it.first]

            competitionView?.updateDiamonds(it.second)
        }

        // Each odds entry pairs a car id with its odd and is applied the same way.
        gameControllerLazy.value.getOddsList(gameInfo.gameNo)?.also {
            it.forEach {oddInfo ->
               val competitionView = resultMap[oddInfo.first]

                competitionView?.setOdd(oddInfo.second)
            }
        }
    }

    @Synchronized
    fun stopStream() {
        zegoEngineLazy.value.stopPlayingStream(stream)
        // Unregisters the callback under TAG, so no further first-frame, failure or quality events
        // reach this view.
        zegoEngineLazy.value.setEventListener(TAG, null)
    }

    private val playStreamCallback = object : ZegoEventListener() {
        override fun onPlayerRenderVideoFirstFrame(playingStream: ZegoEngine.ZegoStream) {
            // Latency since playStream. For example, start at 1000 and first frame at 1800 reports
            // "800".
            val playerTime = System.currentTimeMillis() - lastPlayTime
            AnalyticsLog.reportRace3DGameRenderVideoFirstFrame(playerTime.toString())
            LogUtils.d(TAG, " onInfo: video rendering")
            binding.textureView.visibility = View.VISIBLE
            // The loading animation hides 100 ms after the video view appears.
            handlerLazy.value.postDelayed({
                binding.pagLoading.stopAnimation()
                binding.pagLoading.visibility = View.GONE
            }, 100)
        }

        override fun onPlayerPlayFailed(playingStream: ZegoEngine.ZegoStream?, errorCode: Int) {
            LogUtils.d(TAG, " onJoinLiveFailed: error = $errorCode")
            // "-1" is reported in the latency slot to mark a failed play.
            AnalyticsLog.reportRace3DGameRenderVideoFirstFrame("-1")
            binding.pagLoading.startAnimation()
            binding.pagLoading.visibility = View.VISIBLE
            binding.textureView.visibility = View.GONE
        }

        override fun onPlayerQualityUpdate(
            playingStream: ZegoEngine.ZegoStream?,
            quality: ZegoPlayStreamQuality?,
        ) {
            if (quality == null) return

            // Only quality for the stream this view currently plays is reported, matched by
            // streamId.
            if (playingStream != null && stream != null && playingStream.streamId == stream?.streamId) {
                val now = System.currentTimeMillis()
                // lastReportTime starts at 0, so the first update reports at once. After that,
                // more than 10 000 ms must pass.
                if (now - lastReportTime > reportIntervalMs) {
                    lastReportTime = now
                    AnalyticsLog.reportBattleGameVideoChatQuality(
                        quality.videoRecvFPS, quality.videoDecodeFPS,
                        quality.videoRenderFPS, quality.videoKBPS,
                        quality.packetLostRate
                    )
                }
            }
        }
    }

    @Synchronized
    fun playStream(url: String?, id: Long, isMuted: Boolean) {
        LogUtils.d(TAG, "Race3DGame playStream  isBucketViewVisible = ${bucketViewVisible}")
        if (!bucketViewVisible) return
        if (TextUtils.isEmpty(url)) return

        this.lastPlayTime = System.currentTimeMillis()
        // The listener is registered before playback starts, so the first-frame event is not
        // missed.
        zegoEngineLazy.value.setEventListener(TAG, playStreamCallback)
        if (!ZegoEngine.getInstance().isInitialized()) {
            // If the engine is not initialized yet, it is initialized here under the name "CDN_"
            // plus the current user id.
            ZegoEngine.builder("CDN_${User.get().userId}").init()
        }

        // Replaces the stored stream. The previous one is not stopped here.
        stream = ZegoEngine.ZegoStream(id, url, ZegoEngine.StreamType.CDN)

        zegoEngineLazy.value.startPlayingStream(stream)
        zegoEngineLazy.value.setRemoteVideoCanvas(VideoCanvas(binding.textureView, id))
        // The same mute rules apply as for every other caller of setMuted.
        setMuted(isMuted)
    }

    /**
     * Does nothing until a stream exists.
     */
    fun setMuted(isMuted: Boolean) {
        val muted = isMuted || !bucketViewVisible
        stream?.also {
            zegoEngineLazy.value.mutePlayStream(it, muted)
        }
    }

    /**
     * Stops playback but leaves the event listener registered, unlike stopStream.
     */
    fun releaseStream() {
        zegoEngineLazy.value.stopPlayingStream(stream)
    }


    /**
     * Restarts the stored stream with the loading animation shown. Any exception is logged and
     * swallowed.
     */
    fun replayStream() {
        try {
            stream?.also {
                binding.pagLoading.startAnimation()
                binding.pagLoading.visibility = View.VISIBLE

                zegoEngineLazy.value.startPlayingStream(it)
                zegoEngineLazy.value.setRemoteVideoCanvas(VideoCanvas(binding.textureView, it.userId))
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, "Race3DGame replayStream error = ${e.message}")
        }
    }

    fun addListener(listener: Listener) {
        this.listener = listener
    }

    companion object {
        /**
         * Also the key under which the event listener is registered and removed.
         */
        private val TAG = Race3DGameCompetitionView::class.java.simpleName
    }
}
