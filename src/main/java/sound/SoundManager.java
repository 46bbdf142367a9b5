package sound;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Plays the app's short sounds (ring of an outgoing call, coins, game results) from the assets
 * folder, one at a time: a new sound stops the one playing.
 */
public class SoundManager {

    private static final SoundManager INSTANCE = new SoundManager();

    private MediaPlayer player;

    public static SoundManager getInstance() {
        return INSTANCE;
    }

    /** Plays the asset of that name; a missing asset is logged and nothing plays. */
    public synchronized void play(String assetName) {
        stop();
        try (AssetFileDescriptor fd = Utils.getApp().getAssets().openFd(assetName)) {
            player = new MediaPlayer();
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (Exception e) {
            LogUtils.e(e);
            release();
        }
    }

    public synchronized void stop() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // already stopped or released at its end
            }
            release();
        }
    }

    public synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
