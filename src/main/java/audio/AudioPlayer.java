package audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;

/**
 * Plays one voice clip at a time from its URL; a new clip or stop() ends the one playing.
 */
public class AudioPlayer {

    /** Told when a clip has played to its end, or could not be played. */
    public interface Callback {
        void onComplete();
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();
    private MediaPlayer player;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public synchronized void play(String url, Callback callback) {
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        player = mediaPlayer;
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        mediaPlayer.setOnCompletionListener(mp -> finish(mp, callback));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            finish(mp, callback);
            return true;
        });
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtils.d("AudioPlayer play " + e);
            finish(mediaPlayer, callback);
        }
    }

    private synchronized void finish(MediaPlayer mediaPlayer, Callback callback) {
        if (player != mediaPlayer) return;
        stop();
        if (callback != null) callback.onComplete();
    }

    public synchronized void stop() {
        if (player == null) return;
        try {
            player.stop();
        } catch (IllegalStateException ignored) {
            // Not started yet: nothing to stop.
        }
        player.release();
        player = null;
    }
}
