package feedback;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

/**
 * Vibrates the device while a call rings, until cancel().
 */
public class VibrationManager {

    private static final VibrationManager INSTANCE = new VibrationManager();
    /** One second on, one second off, repeated from the start. */
    private static final long[] PATTERN = {0, 1000, 1000};

    public static VibrationManager getInstance() {
        return INSTANCE;
    }

    public void vibrate() {
        Vibrator vibrator = vibrator();
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(PATTERN, 0);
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
