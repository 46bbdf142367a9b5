package feedback;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

/**
 * Short vibrations: a buzz when a game is won or a web page asks for one; cancel() and release()
 * stop one still running when a page closes.
 */
public class VibrationManager {

    private static final VibrationManager INSTANCE = new VibrationManager();
    private static final long BUZZ_MILLIS = 100;
    /** Kept by callers that play their own patterns (a lucky-number win). */
    public Vibrator vibrator;

    public static VibrationManager getInstance() {
        return INSTANCE;
    }

    public void vibrate() {
        Vibrator vibrator = vibrator();
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(BUZZ_MILLIS);
        }
    }

    public void cancel() {
        Vibrator vibrator = vibrator();
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public void release() {
        cancel();
    }

    private Vibrator vibrator() {
        return (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
