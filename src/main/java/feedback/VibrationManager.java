package feedback;

import android.content.Context;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

/** A short buzz of the device's vibrator, as a win or a tap is felt. */
public class VibrationManager {
    private static final long BUZZ_MILLIS = 200;
    private static final VibrationManager INSTANCE = new VibrationManager();

    public static VibrationManager getInstance() {
        return INSTANCE;
    }

    private Vibrator vibrator() {
        return (Vibrator) Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE);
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
}
