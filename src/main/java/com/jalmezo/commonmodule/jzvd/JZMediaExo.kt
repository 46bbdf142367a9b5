/*
 * Drives video playback for a Jzvd view through a Media3 ExoPlayer, serving both as the view's
 * media engine and as the player's event listener. prepare builds a looping player that starts on
 * its own, binds it to the view's playerView and loads the view's current URL. start, pause,
 * seekTo and the getters then act on that one player instance. Player state and error events are
 * reposted to handler and turned into jzvd calls, while a self-rescheduling Runnable polls
 * buffering progress. Ready and error events also send a play-result record to AnalyticsLog, and
 * release hands the player to mediaHandler for disposal.
 */
package com.jalmezo.commonmodule.jzvd

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.log.ErrorIds

class JZMediaExo : JZMediaInterface, Player.Listener {

    /**
     * Null before prepare and after release; every control method null-checks it, so calls in
     * those windows do nothing or return defaults.
     */
    private var exoPlayer: ExoPlayer? = null
    private var isPlayWhenReady = false//当前是否play状态

    /**
     * A single lazily created instance, so the postDelayed reschedule and the removeCallbacks in
     * OnBufferingUpdate refer to the same Runnable.
     */
    private val callback: Runnable by lazy {
        OnBufferingUpdate()
    }

    private var previousSeek: Long = 0//用于记录上一次seek── seek的跳转节点

    constructor(jzvd: Jzvd?) : super(jzvd)

    /**
     * API准备
     */
    override fun prepare() {
        val context: Context = jzvd.context
        //准备前先释放的哟
        release()
        // The old player must be released before these handlers are replaced, because release
        // posts its disposal on the current mediaHandler; while mediaHandler is still null,
        // release does nothing.
        mediaHandler = Handler(context.mainLooper)
        // Handler() binds to the calling thread's looper, so state callbacks run on the thread
        // that called prepare.
        handler = Handler()

        JzvdPrintln.doPrintln("JZMediaExo init exoPlayer")
        //创建播放器
        exoPlayer = ExoPlayer.Builder(context).build()
            .apply {
                //设置exoPlayer的监听
                addListener(this@JZMediaExo)
                //设置循环播放模式
                repeatMode = Player.REPEAT_MODE_ALL
                //设置脚快准备好的时候就去播放
                playWhenReady = true

            }
        jzvd.playerView?.player = exoPlayer
        val videoUrl = jzvd.curUrl
        JzvdPrintln.doPrintln("videoUrl:$videoUrl")
        // With an empty or null URL the player is still created and attached but gets no media
        // item, so it stays in STATE_IDLE.
        if (!TextUtils.isEmpty(videoUrl)) {
            //设置mediaItem
            val mediaItem = MediaItem.fromUri(videoUrl)
            exoPlayer?.setMediaItem(mediaItem)
            //调用prepare开始准备
            exoPlayer?.prepare()
        }
    }

    /**
     *  开始播放
     */
    override fun start() {
        exoPlayer?.playWhenReady = true
    }

    /**
     * 暂停播放
     */
    override fun pause() {
        exoPlayer?.playWhenReady = false
    }

    /**
     * 获取播放器是否在播放当中
     */

    override fun isPlaying(): Boolean {
        // Reports intent rather than actual playback: it is true while buffering, or before the
        // player is ready, as long as playWhenReady is set.
        return exoPlayer?.playWhenReady ?: false
    }

    /**
     * 获取当前播放进度
     */
    override fun getCurrentPosition(): Long {
        return exoPlayer?.currentPosition ?: 0
    }

    /**
     * 获取视频总时长
     */
    override fun getDuration(): Long {
        return exoPlayer?.duration ?: 0
    }


    /**
     * 跳转到of进度
     */
    override fun seekTo(time: Long) {
        if (exoPlayer != null) {
            // A seek to the same time as the last accepted seek is skipped only while the player
            // is still at that time.
            if (time != previousSeek || time != exoPlayer!!.currentPosition) {
                // Seeking to or past the buffered point puts the view in its preparing state
                // first; e.g. with 8000 ms buffered, a seek to 12000 ms shows loading but a seek
                // to 5000 ms does not.
                if (time >= exoPlayer!!.bufferedPosition) {
                    jzvd.onStatePreparingPlaying()
                }
                exoPlayer?.seekTo(time)

                previousSeek = time
                // Both values are recorded before the player reaches the target.
                jzvd.seekToInAdvance = time
            }
        }
    }

    override fun release() {
        if (mediaHandler != null) {
            val player = exoPlayer
            if (player != null) {
                JzvdPrintln.doPrintln("JZMediaExo do Release")
                // The player is captured in a local so the posted release still acts on it after
                // the field is cleared; clearing the field makes a second release call a no-op.
                mediaHandler.post {
                    player.release()
                }
                exoPlayer = null
            }
        }
    }


    override fun setSpeed(speed: Float) {
        exoPlayer?.setPlaybackSpeed(speed)
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // ExoPlayer has a single volume, so only leftVolume is applied and rightVolume has no
        // effect.
        exoPlayer?.volume = leftVolume
    }


    /******************★★★exo 特有方法★★★******************/

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        /***
         * 当前是否可以播放
         * reason
         * Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST 暂停有reason
         * 例子：正常播放是true,ASSET_REASON，点击pause reaon:Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST,playWhenReady = false
         * 其实就是和是否在播放有关
         */
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        isPlayWhenReady = playWhenReady
        JzvdPrintln.doPrintln("playWhenReady:$playWhenReady")
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Events are reposted to handler, so the jzvd calls below run later on handler's looper,
        // in the order the events arrived.
        handler.post {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    //播放器还没初始化
                    JzvdPrintln.doPrintln("Player.STATE_IDLE")
                }

                Player.STATE_BUFFERING -> {
                    // Buffering and ready only change the view while play-when-ready is set, so a
                    // paused player that buffers or becomes ready leaves the view state alone.
                    if (isPlayWhenReady) {
                        //正在进行数据的缓冲（进入拖动进度条也会调用）// and playWhenReady may be false
                        JzvdPrintln.doPrintln("Player.STATE_BUFFERING")
                        jzvd.onStatePreparingPlaying()
                        handler.post(callback)
                    }


                }

                Player.STATE_READY -> {
                    //准备好
                    if (isPlayWhenReady) {
                        JzvdPrintln.doPrintln("Player.STATE_READY")
                        jzvd.onStatePlaying()
                        reportVideoPlaySuccess()
                    }

                }

                Player.STATE_ENDED -> {
                    //播放结束
                    JzvdPrintln.doPrintln("Player.STATE_ENDED")
                    jzvd.onCompletion()
                }

            }
        }

    }

    override fun onRenderedFirstFrame() {}

    override fun onPlayerError(error: PlaybackException) {
        JzvdPrintln.doPrintln("JZMediaExo onPlayerError")
        handler.post {
            // The view receives a fixed 1000/1000 pair for every ExoPlayer error; the real
            // errorCode only goes to the log and the analytics report.
            jzvd.onError(1000, 1000)
        }
        JzvdPrintln.doPrintln("onPlayerError errorCode:${error.errorCode}; errorMsg:$error")
        reportVideoPlayError(error)
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        super.onPlayerErrorChanged(error)
        JzvdPrintln.doPrintln("onPlayerErrorChanged errorCode:${error?.errorCode}; errorMsg:$error")
    }

    inner class OnBufferingUpdate : Runnable {
        override fun run() {
            if (exoPlayer != null) {
                val percent: Int = exoPlayer!!.bufferedPercentage
                handler.post { jzvd.setBufferProgress(percent) }
                // Reschedules itself every 300 ms until fully buffered, e.g. at 40, then 75, then
                // 100 percent; once exoPlayer has been released, the chain stops without posting
                // again.
                if (percent < 100) {
                    handler.postDelayed(callback, 300)
                } else {
                    handler.removeCallbacks(callback)
                }
            }
        }
    }

    private fun reportVideoPlayError(e: PlaybackException) {
        //上报点: 播放结果
        //appVersion  userId resultCode errorCode url
        val hashMap = HashMap<String, String>()
        hashMap["code"] = ErrorIds.VIDEO_PLAY_RESULT.code
        hashMap["resultCode"] = "-1"
        hashMap["appVersion"] = DeviceInfoUtil.getVersionName(Utils.getApp())
        hashMap["userid"] = User.get().userId.toString()
        // This entry holds the exception's full string form, not its numeric errorCode.
        hashMap["errorCode"] = e.toString()
        hashMap["url"] = jzvd.curUrl
        AnalyticsLog.reportCommonError(hashMap)
    }

    private fun reportVideoPlaySuccess() {
        // Unlike the error report, this carries no user id, error or URL, and it is sent on every
        // READY transition while playing, including after each rebuffer.
        val hashMap = HashMap<String, String>()
        hashMap["code"] = ErrorIds.VIDEO_PLAY_RESULT.code
        hashMap["resultCode"] = "0"
        hashMap["appVersion"] = DeviceInfoUtil.getVersionName(Utils.getApp())
        AnalyticsLog.reportCommonError(hashMap)
    }
}
