/*
 * Keeps a landed picture on screen until the seat effect calls onStep, whether for real progress,
 * a skipped repeat or a load error, and then recycles it a single time.
 */
package com.jalmezo.chat.party.view;

// Recycles the flown picture once the seat effect reports its first step
public class MaskStepCallback implements SeatAnimMaskLayout.StepListener {
    public final MaskAnimEndListener endListener;
    /**
     * Stops the effect view's per-frame onStep calls from putting the same picture into the pool
     * again.
     */
    public boolean stepped;

    public MaskStepCallback(MaskAnimEndListener maskAnimEndListener) {
        this.endListener = maskAnimEndListener;
        this.stepped = false;
    }

    @Override
    public void onStep(int step, double percentage) {
        if (!this.stepped) {
            this.stepped = true;
            MaskAnimEndListener maskAnimEndListener = this.endListener;
            maskAnimEndListener.view.recycle(SeatAnimMaskLayout.getPicPool(maskAnimEndListener.layout));
        }
    }
}
