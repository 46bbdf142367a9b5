package org.libpag;

import android.content.Context;

/**
 * Test host only: libpag's animator is native and its library does not load on the JVM, so PAG
 * image views get this one, which keeps the settings it is given and never runs.
 */
class PAGAnimator {
    interface Listener {
        void onAnimationStart(PAGAnimator animator);

        void onAnimationEnd(PAGAnimator animator);

        void onAnimationCancel(PAGAnimator animator);

        void onAnimationRepeat(PAGAnimator animator);

        void onAnimationUpdate(PAGAnimator animator);
    }

    private long duration;
    private int repeatCount;
    private double progress;

    static PAGAnimator a(Context context, Listener listener) {
        return new PAGAnimator();
    }

    void a() {
    }

    public void cancel() {
    }

    public boolean isRunning() {
        return false;
    }

    public double progress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void update() {
    }
}
