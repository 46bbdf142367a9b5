/*
 * Builds a pulsing scale animation for a view. On each axis, four 400 ms tweens start at 400, 800,
 * 1200 and 1600 ms. They alternate between shrinking to 0.8 and growing back to 1.0, play
 * together, and each repeats without end.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

class LiveCallScaleAnimator: BaseViewAnimator() {

    override fun prepare(target: View) {
        // Each X tween has a Y twin with the same delay and duration, so the view scales
        // uniformly. A repeatCount of -1 repeats each tween forever.
        animatorAgent.playTogether(
            ObjectAnimator.ofFloat(target, "scaleX", 1.0f,0.8f).setDuration(400).apply { startDelay = 400;repeatCount=-1 },
            ObjectAnimator.ofFloat(target, "scaleY", 1.0f,0.8f).setDuration(400).apply { startDelay = 400;repeatCount=-1 },

            ObjectAnimator.ofFloat(target, "scaleX", 0.8f,1.0f).setDuration(400).apply { startDelay = 800;repeatCount=-1 },
            ObjectAnimator.ofFloat(target, "scaleY", 0.8f,1.0f).setDuration(400).apply { startDelay = 800;repeatCount=-1 },

            ObjectAnimator.ofFloat(target, "scaleX", 1.0f,0.8f).setDuration(400).apply { startDelay = 1200;repeatCount=-1 },
            ObjectAnimator.ofFloat(target, "scaleY", 1.0f,0.8f).setDuration(400).apply { startDelay = 1200;repeatCount=-1 },

            ObjectAnimator.ofFloat(target, "scaleX", 0.8f,1.0f).setDuration(400).apply { startDelay = 1600;repeatCount=-1 },
            ObjectAnimator.ofFloat(target, "scaleY", 0.8f,1.0f).setDuration(400).apply { startDelay = 1600;repeatCount=-1 }
        )
    }
}
