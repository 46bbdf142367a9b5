/*
 * Adapts a Zego Express media player to the JZVideo player interface, so a Jzvd view can load,
 * play, pause, seek and release a network video through it. The first available texture is kept in
 * SAVED_SURFACE and triggers prepare, which starts a "JZVD" handler thread and builds the engine
 * on it; the load callback then starts playback. Calls into the view such as onStatePlaying and
 * onError are posted through handler, while engine setup, volume changes and teardown run on
 * mMediaHandler. The playerEngine field is shared by both threads, and release hands the current
 * engine to the media thread before clearing the field.
 */
package com.jalmezo.shortvideo.CustomMedia;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.LogUtils;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoMediaPlayerLoadResourceCallback;
import im.zego.zegoexpress.callback.IZegoMediaPlayerSeekToCallback;
import im.zego.zegoexpress.constants.ZegoMediaPlayerState;

import player.ZegoPlayerEngine;

/**
 * Serves as its own seek and load callback, passing this to seekTo and loadResource.
 */
public class JZMediaZego extends JZMediaInterface implements IZegoMediaPlayerSeekToCallback, IZegoMediaPlayerLoadResourceCallback {
    private boolean isPlaying;
    /**
     * Null before prepareEngine has run, after release and after a failed load; most methods then
     * do nothing or return 0 or false.
     */
    public ZegoPlayerEngine playerEngine;

    public JZMediaZego(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public long getCurrentPosition() {
        return playerEngine != null ? playerEngine.lowerNumbers.getCurrentProgress() : 0;
    }

    @Override
    public long getDuration() {
        return playerEngine != null ? playerEngine.lowerNumbers.getTotalDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return playerEngine != null && playerEngine.lowerNumbers.getCurrentState() == ZegoMediaPlayerState.PLAYING;
    }

    @Override
    public void onLoadResourceCallback(int errorCode) {
        // Code 0 means the resource loaded, so playback starts by itself; any other code destroys
        // the player, clears playerEngine and reports the error to the view.
        if (errorCode == 0) {
            start();
        } else {
            if (null != playerEngine) {
                if (null != playerEngine.upperNumbers && null != playerEngine.lowerNumbers) {
                    playerEngine.upperNumbers.destroyMediaPlayer(playerEngine.lowerNumbers);
                    playerEngine.upperNumbers.setEventHandler(null);
                }
                playerEngine = null;
            }
            handler.post(() -> jzvd.onError(errorCode, 0));
        }
    }

    @Override
    public void onSeekToTimeCallback(int i) {

    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Only the first available texture starts prepare; later views get the saved texture
        // attached, so the same texture stays in use until release clears it.
        if (JZMediaInterface.SAVED_SURFACE == null) {
            JZMediaInterface.SAVED_SURFACE = surfaceTexture;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(JZMediaInterface.SAVED_SURFACE);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning false tells the TextureView not to release the texture itself, so
        // SAVED_SURFACE stays usable for reattaching.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public void pause() {
        if (playerEngine != null) {
            isPlaying = false;
            playerEngine.lowerNumbers.pause();
            LogUtils.d("Pause Play");
        }
    }

    @Override
    public void prepare() {
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Bound to the looper of the thread calling prepare; every callback into jzvd goes through
        // it.
        handler = new Handler();
        // Engine creation runs on the new media thread, so later posts to mMediaHandler run after
        // it.
        mMediaHandler.post(() -> prepareEngine());
    }

    @Override
    public void release() {
        // Before prepare has created the media thread, release does nothing.
        if (mMediaHandler != null && mMediaHandlerThread != null) {
            JZMediaInterface.SAVED_SURFACE = null;
            // capture the current engine and thread before the field is cleared
            final ZegoPlayerEngine engine = playerEngine;
            final HandlerThread thread = mMediaHandlerThread;
            mMediaHandler.post(() -> {
                // A null capture means prepare had not run yet; it has by the time this task runs.
                final ZegoPlayerEngine target = engine != null ? engine : playerEngine;
                if (target == null) {
                    thread.quit();
                    return;
                }
                // The field is cleared here only when it still refers to the engine being torn
                // down.
                if (playerEngine == target) {
                    playerEngine = null;
                }
                releaseEngine(target, thread);
            });
            // Cleared at once so calls made right after release see no player, while the posted
            // task still holds the engine.
            playerEngine = null;
        }
    }

    @Override
    public void seekTo(long time) {
        if (playerEngine != null) {
            playerEngine.lowerNumbers.seekTo(time, this);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (playerEngine != null) {
            playerEngine.lowerNumbers.setPlaySpeed(speed);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        playerEngine.setView(jzvd.textureView);
    }

    @Override
    public void setVolume(float right, float left) {
        // Posting queues the change behind any pending prepareEngine; before prepare the volume is
        // dropped.
        if (mMediaHandler != null) {
            mMediaHandler.post(() -> applyVolume(right, left));
        }
    }

    @Override
    public void start() {
        if (playerEngine != null) {
            isPlaying = true;
            // A paused player resumes from its position instead of starting again.
            if (playerEngine.lowerNumbers.getCurrentState() == ZegoMediaPlayerState.PAUSING) {
                playerEngine.lowerNumbers.resume();
                LogUtils.d("resume Play");
            } else {
                playerEngine.lowerNumbers.start();
                LogUtils.d("Start Playing");
            }
            // The playing notification touches the view, so it runs on handler's thread rather
            // than the caller's.
            handler.post(() -> notifyPlaying());
        }
    }

    /**
     * These static helpers forward straight to the private methods of the same names.
     */
    public static void runStartPlaying(JZMediaZego zegoMediaControl) {
        zegoMediaControl.notifyPlaying();
    }

    public static void runSetVolume(JZMediaZego zegoMediaControl, float right, float left) {
        zegoMediaControl.applyVolume(right, left);
    }

    public static void runPrepare(JZMediaZego zegoMediaInterface) {
        zegoMediaInterface.prepareEngine();
    }

    public static void runReleaseEngine(ZegoPlayerEngine zegoMediaPlayer, HandlerThread handlerThread) {
        releaseEngine(zegoMediaPlayer, handlerThread);
    }

    private void prepareEngine() {
        try {
            playerEngine = new ZegoPlayerEngine();
            playerEngine.upperNumbers = ZegoExpressEngine.getEngine();
            playerEngine.lowerNumbers = playerEngine.upperNumbers.createMediaPlayer();
            // Repeat is on, so the loaded video loops.
            playerEngine.lowerNumbers.enableRepeat(true);
            playerEngine.setView(jzvd.textureView);
            playerEngine.lowerNumbers.setNetWorkResourceMaxCache(1, 1);
            String url = jzvd.jzDataSource.getCurrentUrl().toString();
            // With an empty URL nothing is loaded, so neither the load callback nor an error
            // report follows.
            if (!TextUtils.isEmpty(url)) {
                playerEngine.lowerNumbers.loadResource(url, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The partly built engine is taken out of the field first, and its media player is
            // destroyed only if both upperNumbers and lowerNumbers were assigned.
            final ZegoPlayerEngine failed = playerEngine;
            playerEngine = null;
            if (failed != null && failed.upperNumbers != null && failed.lowerNumbers != null) {
                failed.upperNumbers.destroyMediaPlayer(failed.lowerNumbers);
            }
            // Any failure during setup is reported to the view as error 0 with extra 0.
            handler.post(() -> jzvd.onError(0, 0));
        }
    }

    private static void releaseEngine(ZegoPlayerEngine zegoMediaPlayer, HandlerThread handlerThread) {
        // The view is detached before the player is destroyed, and the thread quits in every case,
        // ending the media looper.
        zegoMediaPlayer.setView(null);
        if (!(null == zegoMediaPlayer.upperNumbers || null == zegoMediaPlayer.lowerNumbers)) {
            zegoMediaPlayer.upperNumbers.destroyMediaPlayer(zegoMediaPlayer.lowerNumbers);
            zegoMediaPlayer.upperNumbers.setEventHandler(null);
        }
        handlerThread.quit();
    }

    private void applyVolume(float right, float left) {
        if (playerEngine != null) {
            // Both channel values are averaged and cut to an int, so right 1.0 and left 0.0 give
            // 0.5, which becomes 0.
            playerEngine.lowerNumbers.setVolume((int) ((right + left) / 2.0f));
        }
    }

    private void notifyPlaying() {
        jzvd.onStatePlaying();
    }


}
