package sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

/** Plays one short sound effect at a time from the app's assets (e.g. "game_victory.mp3"). */
public class SoundManager {
    private static final SoundManager INSTANCE = new SoundManager();
    private MediaPlayer player;

    public static SoundManager getInstance() {
        return INSTANCE;
    }

    /** Stops the sound playing and plays the asset; an asset that is not there plays nothing. */
    public synchronized void play(String assetName) {
        release();
        try (AssetFileDescriptor fd = Utils.getApp().getAssets().openFd(assetName)) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            mediaPlayer.setOnCompletionListener(MediaPlayer::reset);
            mediaPlayer.prepare();
            mediaPlayer.start();
            player = mediaPlayer;
        } catch (IOException | RuntimeException e) {
            player = null;
        }
    }

    public synchronized void stop() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
