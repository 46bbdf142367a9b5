/*
 * Runs a full-screen camera screen that captures either a photo or a video through RecordManager
 * and returns the result to the caller with setResult. onCreate reads RecordType, maxDuration and
 * minDuration from the intent, binds the views, then wires the preview and an optional hint
 * countdown. RecordView drives the flow through onTakePhoto, onRecordStart and onRecordStop, which
 * set recordState, duration and savedPath. onClick later reads those same fields to send, edit or
 * discard the capture. A recording that reaches fewer than two whole seconds is saved as a still
 * frame instead of a video, and trimmed videos come back through onActivityResult and are
 * forwarded to the caller.
 */
package com.jalmezo.videochat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import record.RecordManager;

import com.rxjava.rxlife.RxLife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.caltaro.renderer.widget.BeautyBottomDialog;
import com.caltaro.renderer.widget.StickerBottomDialog;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.medium.view.VideoTrimmerActivity;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.FixedTextureVideoView;
import com.jalmezo.commonmodule.widget.FontIconView;
import com.jalmezo.videochat.view.RecordView;

import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;

import java.io.File;
import java.util.concurrent.TimeUnit;

import cache.EffectCacheConfig;

import statusbar.StatusBarHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RecordMediaActivity extends BaseAppActivity implements RecordView.OnRecordStateChangedListener, View.OnClickListener {

    public RecordView recordButton;
    public RelativeLayout recordBackgroundLayout;
    public TextureView recordTextureView;

    public ImageView closeImage;
    public ImageView returnImage;
    public ImageView switchCameraImage;
    public ImageView sendImage;
    public TextView timeText;
    public TextView hintText;
    public LinearLayout beautyLayout;
    public FontIconView beautyButton;
    public FontIconView stickerButton;
    public ImageView editImage;
    public FixedTextureVideoView videoView;

    public RecordManager recorder;
    /**
     * Read from the RecordType extra, -1 when absent; 0 hides the startup hint, and 1 makes
     * onTakePhoto and the short-recording branch of onRecordStop return early, so no still frame
     * is saved for that type.
     */
    public int recordType;
    public int maxDuration;
    /**
     * Minimum length in seconds that send and edit accept for a video; onCreate overwrites it from
     * the minDuration extra with the same default of 3.
     */
    public int minDuration = 3;

    /**
     * Capture mode: -1 before any capture or after resetRecording, 0 once a still frame was saved,
     * 1 once video recording started; send and reset branch on 0 versus anything else.
     */
    public int recordState = -1;
    /**
     * Path of the last saved still frame, sent as record_path and deleted on reset when
     * recordState is 0.
     */
    public String savedPath = "";

    /**
     * Whole seconds of the current video, first fed by recorder progress and then replaced by file
     * metadata in previewVideo; compared against minDuration before send or edit.
     */
    public int duration = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        immersiveStatusBar = false;
        lightStatusBar = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_media);
        StatusBarHelper.setStatusBar(this.getWindow(), findViewById(R.id.ll_record_bg), false, R.color.transparent);
        // The recorder is created and initialised before setupRecorder hands it the cache
        // directory and preview surface.
        recorder = new RecordManager();
        recorder.init();
        recordType = getIntent().getIntExtra("RecordType", -1);
        maxDuration = getIntent().getIntExtra("maxDuration", 60);
        minDuration = getIntent().getIntExtra("minDuration", 3);
        // initView must run before setupRecorder, which uses recordButton, beautyLayout, hintText
        // and the texture view found there.
        initView();
        setupRecorder();
    }

    /**
     * Handle of the hint countdown, kept so it can be stopped by onCountdownTick or when a capture
     * begins.
     */
    public Disposable countdownDisposable;


    private void setupRecorder() {
        recordButton.setRecordType(recordType);
        recorder.setConfig(EffectCacheConfig.getCacheDir());
        recorder.setPreview(recordTextureView);
        beautyLayout.setVisibility(View.VISIBLE);
        if (recordType != 0) {
            hintText.setVisibility(View.VISIBLE);
            // Emits 0, 1, 2 and so on every second after a one-second delay, delivers on the main
            // thread so views can be changed, and is disposed automatically on ON_PAUSE by RxLife.
            countdownDisposable = Flowable.interval(1000L, 1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.<Long>as(this, Lifecycle.Event.ON_PAUSE))
                    .subscribe(given0 -> {
                        onCountdownTick(given0);
                    });
        } else {
            hintText.setVisibility(View.GONE);
        }
    }

    //计数到 5 时隐藏录制提示
    public final void onCountdownTick(Long aLong) {
        // Tick n arrives about n+1 seconds after start, so the hint stays roughly six seconds:
        // tick 4 gives 5-4=1 and nothing happens, tick 5 gives 0, hiding the hint and disposing
        // the interval.
        if (5 - aLong <= 0) {
            hintText.setVisibility(View.GONE);
            countdownDisposable.dispose();
        }

    }


    private void initView() {
        recordTextureView = findViewById(R.id.record_view);
        recordButton = findViewById(R.id.record_btn);
        recordBackgroundLayout = findViewById(R.id.ll_record_bg);
        closeImage = findViewById(R.id.img_close_record);
        returnImage = findViewById(R.id.img_return_record);
        switchCameraImage = findViewById(R.id.img_switch_camera);
        sendImage = findViewById(R.id.img_record_success_and_send);
        timeText = findViewById(R.id.tv_record_time);
        hintText = findViewById(R.id.tv_record_hint);
        beautyLayout = findViewById(R.id.ll_beauty);
        beautyButton = findViewById(R.id.btn_beauty);
        stickerButton = findViewById(R.id.btn_sticker);
        editImage = findViewById(R.id.img_record_success_to_edit);

        videoView = findViewById(R.id.video_view);

        closeImage.setOnClickListener(this);
        returnImage.setOnClickListener(this);
        switchCameraImage.setOnClickListener(this);
        sendImage.setOnClickListener(this);
        beautyButton.setOnClickListener(this);
        stickerButton.setOnClickListener(RecordMediaActivity.this);
        editImage.setOnClickListener(this);

        // The button gets the maximum length from the intent, 60 seconds when the extra is absent.
        recordButton.setMaxDuration(maxDuration);
        recordButton.setOnRecordStateChangedListener(this);


        //RTL 语言时翻转返回图标
        if (LanguageUtil.isNeedRtl()){
            returnImage.setRotationY(180);
        }
    }

    @Override
    public void onTakePhoto() {
        // Any capture cancels the hint countdown so it can no longer touch hintText.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (recordType == 1) {
            return;
        }
        recordState = 0;
        hintText.setVisibility(View.GONE);
        beautyLayout.setVisibility(View.GONE);
        recordButton.setVisibility(View.INVISIBLE);
        editImage.setVisibility(View.GONE);
        // The photo is the current preview frame taken from the TextureView, not a separate camera
        // capture.
        Bitmap bitmap = recordTextureView.getBitmap();
        try {
            // If saving throws, the catch only prints the trace, so the close, switch, return and
            // send controls keep their previous visibility while the record button stays hidden.
            savedPath = FileExtraUtils.saveBitmap(bitmap);

            recorder.stopRecording();

            //保存成功之后才显示
            closeImage.setVisibility(View.GONE);
            switchCameraImage.setVisibility(View.GONE);
            returnImage.setVisibility(View.VISIBLE);

            sendImage.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRecordStart() {
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        recordState = 1;
        hintText.setVisibility(View.GONE);
        beautyLayout.setVisibility(View.GONE);
        timeText.setVisibility(View.VISIBLE);
        recorder.setProgressListener(new IZegoDataRecordEventHandler() {
            @Override
            public void onCapturedDataRecordProgressUpdate(ZegoDataRecordProgress zegoDataRecordProgress, ZegoDataRecordConfig zegoDataRecordConfig, ZegoPublishChannel zegoPublishChannel) {
                if (zegoDataRecordProgress != null) {
                    // Progress arrives in milliseconds and is truncated to whole seconds, e.g.
                    // 2700 ms shows as 2s; this value decides photo versus video in onRecordStop.
                    duration = (int) (zegoDataRecordProgress.duration / 1000L);
                    timeText.setText(duration + "s");
                }
            }

            @Override
            public void onCapturedDataRecordStateUpdate(ZegoDataRecordState zegoDataRecordState, int errorCode, ZegoDataRecordConfig zegoDataRecordConfig, ZegoPublishChannel zegoPublishChannel) {

            }
        });
        recordBackgroundLayout.setBackgroundResource(R.drawable.bg_white_round);

        closeImage.setVisibility(View.GONE);
        switchCameraImage.setVisibility(View.GONE);
        returnImage.setVisibility(View.GONE);
        sendImage.setVisibility(View.GONE);
    }

    @Override
    public void onRecordStop() {
        // Recording is finished first; then 2 or more whole seconds, that is at least 2000 ms of
        // progress, counts as video, while 0 or 1, e.g. 1999 ms giving 1, falls through to the
        // still-frame branch.
        recorder.finishRecording();
        if (duration - 1 > 0) {
            recorder.stopRecording();
            editImage.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.VISIBLE);
            // Preview runs only when the recorder reports a path; previewVideo also checks that
            // the file exists.
            if (recorder.getRecordPath() != null) {
                previewVideo(recorder.getRecordPath());
            }
        } else {
            //录制时长不足时按拍照处理
            if (recordType == 1) {
                // For type 1 a too-short recording returns here, before the shared layout changes
                // below, so the recording layout stays as it was.
                return;
            }
            timeText.setVisibility(View.GONE);
            recordState = 0;
            editImage.setVisibility(View.GONE);
            // Same still-frame capture as onTakePhoto, so send and reset later treat this as a
            // photo through recordState 0.
            Bitmap bitmap = recordTextureView.getBitmap();
            try {
                savedPath = FileExtraUtils.saveBitmap(bitmap);
                recorder.stopRecording();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both branches end in the review layout, where return discards and send delivers.
        recordBackgroundLayout.setBackground(null);
        hintText.setVisibility(View.GONE);
        recordButton.setVisibility(View.INVISIBLE);
        beautyLayout.setVisibility(View.GONE);
        closeImage.setVisibility(View.GONE);
        switchCameraImage.setVisibility(View.GONE);
        returnImage.setVisibility(View.VISIBLE);
        sendImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void onZoom(float zoomFactor) {

    }

    @Override
    public void onRecordProgress(int duration) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 291 with RESULT_OK carries the edited video back; its cover, path and length
            // are copied into a record_type 2 result and this screen closes, while other codes and
            // cancelled results are ignored.
            case 291:
                if (resultCode == RESULT_OK) {
                    String videoCoverUrl = data.getStringExtra("cover");
                    String videoPath = data.getStringExtra("videoPath");
                    long aLong = data.getLongExtra("timeLen", 0);
                    Intent intent = new Intent();
                    intent.putExtra("record_type", 2);
                    intent.putExtra("record_path", videoPath);
                    intent.putExtra("cover", videoCoverUrl);
                    intent.putExtra("videoPath", videoPath);
                    intent.putExtra("timeLen", aLong);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Discards the current capture and returns to live preview: the photo or video file is deleted
     * according to recordState, controls are restored, the preview surface is attached again and
     * the counters and record button are reset.
     */
    public final void resetRecording() {
        videoView.setVisibility(View.GONE);
        videoView.stopPlayback();
        String pathToDelete;
        if (recordState == 0) {
            //Photo
            pathToDelete = savedPath;
        } else {
            //Video
            pathToDelete = recorder.getRecordPath();
        }
        // A null or empty path skips deletion.
        if (!TextUtils.isEmpty(pathToDelete)) {
            deleteLocalFile(pathToDelete);
        }
        recordState = -1;
        editImage.setVisibility(View.GONE);
        closeImage.setVisibility(View.VISIBLE);
        switchCameraImage.setVisibility(View.VISIBLE);
        beautyLayout.setVisibility(View.VISIBLE);
        returnImage.setVisibility(View.GONE);
        sendImage.setVisibility(View.GONE);
        recorder.setPreview(recordTextureView);

        recordButton.setVisibility(View.VISIBLE);
        duration = 0;
        timeText.setText("");
        recordButton.reset();
    }

    public final void deleteLocalFile(String dirPath) {
        File file = new File(dirPath);
        // Missing files are skipped, and the boolean result of delete is not checked.
        if (file.exists()) {
            file.delete();
        }
    }

    public final void previewVideo(String videoPath) {
        File file = new File(videoPath);
        if (file.exists()) {
            Uri uri = Uri.parse(videoPath);
            // Height takes the larger of the measured preview height and screen plus status bar
            // height, e.g. max(2000, 2340 + 80) = 2420, so the video fills the screen at screen
            // width.
            int height = Math.max(recordTextureView.getMeasuredHeight(), ScreenUtils.getScreenHeight(Utils.getApp()) +
                    ScreenUtils.getStatusBarHeight(Utils.getApp()));
            videoView.setFixedSize(ScreenUtils.getScreenWidth(Utils.getApp()), height);
            videoView.setVideoPath(uri.toString());
            // Playback starts only once the player is prepared, and then loops.
            videoView.setOnPreparedListener(mediaPlayer -> startLoopPlayback(mediaPlayer));
            // Metadata replaces the progress-based count when positive, e.g. 7480 ms becomes 7s; 0
            // means reading failed and the old value stays.
            long videoDuration = getVideoDuration(videoPath);
            if (videoDuration > 0) {
                duration = (int) (videoDuration / 1000L);
                timeText.setText(duration + "s");
            }
        }
    }

    /**
     * Returns the file's length in milliseconds, or 0 when the retriever fails or the metadata
     * cannot be parsed as a number.
     */
    public long getVideoDuration(String path) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void startLoopPlayback(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close_record) {
            // The recorder is stopped before finishing so capture does not continue while the
            // screen closes.
            recorder.stopRecording();
            RecordMediaActivity.this.finish();
        } else if (id == R.id.img_return_record) {
            resetRecording();
        } else if (id == R.id.img_switch_camera) {
            recorder.switchCamera();
        } else if (id == R.id.img_record_success_and_send) {
            Intent intent = new Intent();
            // Photos return record_type 1 with the image path; anything else is treated as video
            // and must reach minDuration first.
            if (recordState == 0) {
                intent.putExtra("record_type", 1);
                intent.putExtra("record_path", savedPath);
            } else {
                if (duration < minDuration) {
                    ToastUtils.showCenterTost(getResources().getString(R.string.album_duration_not_enough_s,
                            String.valueOf(minDuration)));
                    return;
                }
                long videoDuration = 0;
                File file = new File(recorder.getRecordPath());
                if (file.exists()) {
                    videoDuration = getVideoDuration(recorder.getRecordPath());
                }
                // timeLen prefers the file's metadata in milliseconds and otherwise converts the
                // second count, e.g. 5 becomes 5000.
                if (videoDuration > 0) {
                    intent.putExtra("timeLen", videoDuration);
                } else {
                    intent.putExtra("timeLen", duration * 1000L);
                }
                intent.putExtra("record_type", 2);
                intent.putExtra("record_path", recorder.getRecordPath());


                LogUtils.d("videoDuration", videoDuration + " seconds" +
                        duration);

                // The file size figure, the metadata length and the second count are reported to
                // analytics before the result is set.
                double mbSize = FileExtraUtils.getFileOrFilesSize(recorder.getRecordPath(), 2);
                AnalyticsLog.INSTANCE.reportDataMomentVideoInfo(mbSize, videoDuration, duration);
            }
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.btn_beauty) {
            showBeautyDialog();
        } else if (id == R.id.btn_sticker) {
            //显示贴纸
            if (DoubleClickUtil.isDoubleClick(500)) return;
            StickerBottomDialog.show(this, 6);
        } else if (id == R.id.img_record_success_to_edit) {
            if (duration < minDuration) {
                ToastUtils.showCenterTost(getResources().getString(R.string.album_duration_not_enough_s,
                        String.valueOf(minDuration)));
                return;
            }
            // The trimmer receives the minimum length in milliseconds, e.g. 3 seconds becomes
            // 3000.
            VideoTrimmerActivity.start(this, recorder.getRecordPath(), true, minDuration * 1000L);
        }
    }

    public final void showBeautyDialog() {
        if (DoubleClickUtil.isDoubleClick(500)) return;
        // An exception from the dialog is printed instead of propagating out of the click handler.
        try {
            BeautyBottomDialog.show(RecordMediaActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The recorder is stopped only when the activity is finishing; a plain pause leaves it
        // running, though RxLife still disposes the hint countdown.
        if (isFinishing()) {
            recorder.stopRecording();
        }
    }

    /**
     * Starts the screen for a result with the default limits of 60 and 3 seconds; the other two
     * launchers also set maxDuration and minDuration.
     */
    public static void launch(Activity activity, int mediaType, int requestCode) {
        Intent intent = new Intent(activity, RecordMediaActivity.class);
        intent.putExtra("RecordType", mediaType);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchWithMaxDuration(Activity activity, int mediaType, int maxDuration, int requestCode) {
        Intent intent = new Intent(activity, RecordMediaActivity.class);
        intent.putExtra("RecordType", mediaType);
        intent.putExtra("maxDuration", maxDuration);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void launchWithDurationRange(Activity activity, int mediaType, int maxDuration, int minDuration,
                                               int requestCode) {
        Intent intent = new Intent(activity, RecordMediaActivity.class);
        intent.putExtra("RecordType", mediaType);
        intent.putExtra("maxDuration", maxDuration);
        intent.putExtra("minDuration", minDuration);
        activity.startActivityForResult(intent, requestCode);
    }
}
