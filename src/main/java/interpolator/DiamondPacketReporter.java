package interpolator;

import android.view.animation.Interpolator;

/**
 * Scroll interpolator of the lucky number wheels: constant speed while a wheel spins freely (lucky
 * mode), slowing down to a stop when it runs to a given row.
 */
public class DiamondPacketReporter implements Interpolator {

    private boolean luckyMode;

    public void setLuckyMode(boolean luckyMode) {
        this.luckyMode = luckyMode;
    }

    /** Starts a free spin of the given duration (ms); the speed stays constant for all of it. */
    public void startLuckyMode(boolean luckyMode, int duration) {
        this.luckyMode = luckyMode;
    }

    @Override
    public float getInterpolation(float input) {
        return luckyMode ? input : 1f - (1f - input) * (1f - input);
    }
}
