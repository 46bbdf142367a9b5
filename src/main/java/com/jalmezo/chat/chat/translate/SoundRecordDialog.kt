/*
 * Records a spoken introduction while the user holds a button, lets them replay it, and on
 * confirmation turns it into text and saves it. Touch start runs startRecording, which writes AMR
 * audio to a fixed cache file and shows a per-second count. Touch end runs stopRecording, which
 * releases the recorder and prepares the shared MediaPlayer on that file only to read its length
 * into duration. Confirm sends the file to the bound SpeechService, whose final result reaches
 * onSpeechRecognized and is saved through SoundRecordViewModel. The file, duration, recorder and
 * mediaPlayer carry state between these steps.
 */
package com.jalmezo.chat.chat.translate

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.rxLifeScope
import com.airbnb.lottie.LottieComposition
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.chat.mvp.SoundRecordViewModel
import com.jalmezo.chat.databinding.DialogSoundRecordBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.UploadToken
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.widget.TouchImageView
import com.jalmezo.googletranslate.SpeechService
import com.jalmezo.nim.R
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import permissions.dispatcher.PermissionUtils
import requests.LifecycleBinder
import w6.AudioPlayer
import permission.UiUtils
import com.gyf.immersionbar.ImmersionBar
import z3.PermissionsConfig
import a7.Analytics
import c7.ReactPreLoader
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 录音dialog
 */
@Route(path = "/oversea/Recording")
class SoundRecordDialog : BaseAppActivity(), ServiceConnection,
        SpeechService.Listener {

    /**
     * Set when the bound service connects and cleared when it disconnects; calls go through ?. so
     * they are skipped while no service is bound.
     */
    private var speechService: SpeechService? = null

    private lateinit var binding: DialogSoundRecordBinding
    private lateinit var viewModel: SoundRecordViewModel
    /**
     * Set from startRecording until stopRecording; stopRecording checks it so that only its first
     * call, from touch end or onStop, does any work.
     */
    private var recorder: MediaRecorder? = null
    /**
     * Fixed path in the cache directory, so each new take replaces the previous one.
     */
    private lateinit var file: File

    /**
     * Subscription of the per-second counter, disposed when recording stops.
     */
    private var disposable: Disposable? = null
    /**
     * Length of the last take in whole seconds, read from the player after stopRecording; stays 0
     * until then.
     */
    private var duration = 0
    /**
     * One player serves both replay and the length probe in stopRecording; each use resets it and
     * installs its own listeners, so the latest setup wins. It is released in onDestroy.
     */
    private var mediaPlayer = MediaPlayer()
    private var uploadToken: UploadToken? = null
    /**
     * True from touch start to touch end; lets a late permission grant start recording only while
     * the finger is still down.
     */
    private var isPressing = false

    companion object {
        /**
         * Limit in seconds shared by the counter and by the checks in stopRecording and the
         * confirm handler.
         */
        const val MAX_SECOND = 47
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,
            com.caltaro.chamet.R.layout.dialog_sound_record
        )

        viewModel = ViewModelProviders.of(this).get(SoundRecordViewModel::class.java)

        ImmersionBar.with(this).init()

        file = File(cacheDir, "PersonalInterfaceRecording.amr")

        // Binding is asynchronous; speechService stays null until onServiceConnected runs.
        bindService(Intent(this, SpeechService::class.java), this,
            BIND_AUTO_CREATE
        )

        // Request code 18 marks this base request in onRequestPermissionsResult; 19 is used for
        // the record request.
        if (!PermissionUtils.hasSelfPermissions(this, *PermissionsConfig.BASE_PERMISSIONS)) {
            ActivityCompat.requestPermissions(
                this,
                PermissionsConfig.BASE_PERMISSIONS, 18
            )
        }

        binding.clearFiv.setOnClickListener {
            finish()
        }

        binding.prompt2Text.setOnClickListener {
            UiUtils.openPage(this, 2, defaultFlag)
        }

        // The play animation's state decides the action, so it doubles as the player's on/off
        // indicator.
        binding.playCard.setOnClickListener {
            if (binding.playSvga.isAnimating) {
                stopPlayback()
            } else {
                playRecording()
            }
        }

        // Example: a 47,900 ms file gives duration 47 and passes; 48,000 ms gives 48 and the tap
        // does nothing. With an existing file the text first comes from speech recognition;
        // without one the intro is saved at once with empty texts.
        binding.conformBg.setOnClickListener {
            if (duration <= MAX_SECOND) {
                if (file.exists() && file.path.length > 0) {
                    // The loading overlay stays up until a save either finishes the activity or
                    // calls onFailed, which hides it.
                    binding.loadLayout.visibility = View.VISIBLE
                    speechService?.recognize(file.path)
                } else {
                    // Nothing happens here while uploadToken is null.
                    uploadToken?.let {
                        viewModel.saveAudioIntro(
                            uploadToken = it,
                            text = "",
                            duration = duration,
                            translateText = "",
                            onSuccessful = {
                                Analytics.onEvent(ReactPreLoader.getInstance(), "mark")
                                setResult(RESULT_OK)
                                finish()
                            },
                            onFailed = {
                                binding.loadLayout.visibility = View.GONE
                            })
                    }
                }
            }
        }

        binding.voiceIv.setOnImageTouchListener(object : TouchImageView.OnImageTouchListener {
            override fun onEnd() {
                // isPressing is cleared before stopping so a permission result arriving later does
                // not start a new recording.
                isPressing = false
                stopRecording()
                binding.bottomAnimIv.visibility = View.GONE
                binding.bottomAnimIv.clearAnimation()
            }

            override fun onStart() {
                isPressing = true
                // Without the permission nothing is recorded yet; recording starts from
                // onRequestPermissionsResult if the grant arrives while the press is still held.
                if (PermissionUtils.hasSelfPermissions(this@SoundRecordDialog, *PermissionsConfig.RECORD_PERMISSIONS)) {
                    startRecording()
                } else {
                    ActivityCompat.requestPermissions(
                        this@SoundRecordDialog,
                        PermissionsConfig.RECORD_PERMISSIONS,
                        19
                    )
                }
                // Synchronous load of the animation asset; playback is stopped and the animation
                // shown only if it loads.
                LottieComposition.Factory.fromFileSync(
                    this@SoundRecordDialog,
                    "voice/voice_record.json"
                )?.let {
                    stopPlayback()
                    binding.bottomAnimIv.setComposition(it)
                    binding.bottomAnimIv.playAnimation()
                    binding.bottomAnimIv.visibility = View.VISIBLE
                }
            }

            override fun onReady() {
            }
        })

        binding.playSampleLayout.setOnClickListener {
            // Tapping while the sample animation runs stops playback and that animation.
            if (binding.sampleSvga.isAnimating) {
                stopPlayback()
                binding.sampleSvga.stopAnimation()
            }
        }
    }

    override fun onDestroy() {
        // The player is released and the service unbound; the listener entry is then removed so
        // the service no longer calls back into this activity.
        try {
            mediaPlayer.release()
            unbindService(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        speechService?.listeners?.remove(this)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Granting the record permission starts recording at once if the press is still held.
            19 -> {
                if (PermissionUtils.verifyPermissions(*grantResults)) {
                    if (isPressing) startRecording()
                } else {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(
                            this,
                            *PermissionsConfig.RECORD_PERMISSIONS
                        )
                    ) {
                        UiUtils.showToast(
                            this,
                            resources.getString(R.string.label_no_permission)
                        )
                    } else {
                        UiUtils.showToast(
                            this,
                            resources.getString(R.string.label_no_permission)
                        )
                    }
                }
            }
            // For the base request only a denial is acted on, with the same toast; a grant needs
            // no further step.
            18 -> {
                if (!PermissionUtils.verifyPermissions(*grantResults)) {
                    if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PermissionsConfig.BASE_PERMISSIONS)) {
                        UiUtils.showToast(
                            this,
                            resources.getString(R.string.label_no_permission)
                        )
                    } else {
                        UiUtils.showToast(
                            this,
                            resources.getString(R.string.label_no_permission)
                        )
                    }
                }
            }
        }
    }

    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
        // Only a SpeechService.SpeechBinder yields the service; registering as a listener is what
        // routes results to onSpeechRecognized.
        if (iBinder is SpeechService.SpeechBinder) {
            speechService = iBinder.service
            this.speechService?.listeners?.add(this)
        }
    }

    override fun onServiceDisconnected(componentName: ComponentName) {
        // Later confirm taps skip recognition until a new connection is made.
        speechService = null
    }

    /**
     * Leaving the screen ends any recording in progress, which also measures the partial take, and
     * stops playback.
     */
    override fun onStop() {
        super.onStop()
        stopRecording()
        stopPlayback()
    }

    /**
     * reset returns the player to idle, which setDataSource needs after an earlier use.
     * prepareAsync returns at once, and the prepared listener then starts playback and the play
     * animation. On completion the player is reset so the next tap can set the source again. Any
     * exception, such as a missing file, is only logged.
     */
    private fun playRecording() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }

            mediaPlayer.reset()
            mediaPlayer.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            mediaPlayer.setDataSource(file.path)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                mediaPlayer.start()
                binding.playSvga.startAnimation()
            }
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.reset()
                binding.playSvga.stopAnimation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startRecording() {
        try {
            // Releases any recorder left from an earlier take; errors from a recorder in an
            // unexpected state are ignored.
            recorder?.reset()
            recorder?.release()
        } catch (e: Exception) {
        }
        recorder = MediaRecorder()
        // MediaRecorder needs the source set before the output format, and the format before the
        // file and encoder; AMR narrowband uses an 8000 Hz sampling rate.
        recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder?.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
        recorder?.setOutputFile(file.path)
        recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
        recorder?.setAudioSamplingRate(8000)

        // The old take is removed before prepare creates the output file at the same path.
        if (file.exists()) {
            file.delete()
        }
        recorder?.prepare()
        recorder?.start()

        // The counter below emits 0 first, so the prompt reads 1 during the first second and at
        // most MAX_SECOND.
        LogUtils.d("开始录音")

        // ticks once a second, at most MAX_SECOND times
        disposable = LifecycleBinder.bind(
            Flowable.e(0L, 1L, TimeUnit.SECONDS)
                .r(MAX_SECOND.toLong()),
            this
        ).subscribe { second ->
            binding.promptText.text = (second + 1).toString()
        }
    }

    /**
     * Does nothing unless a recording is running, so repeated calls from touch end and onStop do
     * nothing after the first.
     */
    fun stopRecording() {
        if (recorder != null) {
            try {
                LogUtils.d("停止录音")
                // stop throws when too little audio was captured, as with a very short tap; the
                // error is ignored and the recorder is still released in finally.
                recorder?.stop()
            } catch (e: Exception) {

            } finally {
                recorder?.release()
            }
            binding.promptText.setTextColor(Color.parseColor("#95909D"))
            binding.promptText.setText(getString(R.string.hold_to_talk))

            recorder = null

            disposable?.dispose()

            // The player is prepared on the new file only to read its length; nothing is played
            // here.
            mediaPlayer.reset()
            mediaPlayer.setDataSource(file.path)
            mediaPlayer.prepareAsync()
            mediaPlayer.setOnPreparedListener {
                // Integer division truncates: 12,800 ms gives 12 seconds.
                duration = mediaPlayer.duration / 1000

                binding.bottomAnimIv.visibility = View.GONE
                binding.bottomAnimIv.clearAnimation()

                // The replay card appears only for takes within MAX_SECOND.
                if (duration <= MAX_SECOND) {
                    binding.playCard.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Stops both the shared AudioPlayer instance and this screen's player. stop is skipped unless
     * the player is playing, and any error is ignored so the play animation is always stopped.
     */
    fun stopPlayback() {
        try {
            AudioPlayer.getInstance().stop()
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
        } catch (e: Exception) {
        }
        binding.playSvga.stopAnimation()
    }

    /**
     * The recognized text is sent as both text and translated text, with duration taken as it
     * stands when the final result arrives.
     */
    override fun onSpeechRecognized(text: String?, isFinal: Boolean) {
        LogUtils.d(text, isFinal)
        if (isFinal) {
            uploadToken?.let { token ->
                val model = viewModel
                val recordDuration = duration
                val onSuccessful: (String) -> Unit = {
                    Analytics.onEvent(ReactPreLoader.getInstance(), "mark")
                    setResult(RESULT_OK)
                    finish()
                }
                val onFailed: () -> Unit = {
                    binding.loadLayout.visibility = View.GONE
                }
                // The outer launch only guards starting the save; errors from the request itself
                // are handled inside saveAudioIntro, which then calls onFailed.
                model.rxLifeScope.launch({
                    model.saveAudioIntro(token, text, text, recordDuration, onSuccessful, onFailed)
                }, {
                    it.show()
                    onFailed.invoke()
                })
            }
            return
        }

        // Non-final results are ignored; only the final result is saved.
        if (!isFinal) return
        uploadToken?.let {
            viewModel.saveAudioIntro(
                uploadToken = it,
                text = "",
                duration = duration,
                translateText = "",
                onSuccessful = {
                    Analytics.onEvent(ReactPreLoader.getInstance(), "mark")
                    setResult(RESULT_OK)
                    finish()
                },
                onFailed = {
                    binding.loadLayout.visibility = View.GONE
                })
        }
    }
}
