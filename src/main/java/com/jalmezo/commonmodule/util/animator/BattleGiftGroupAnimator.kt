/*
 * Slides a view along Y from startTranslationY to endTranslationY while fading it in from
 * transparent to opaque, with both animators started together.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

class BattleGiftGroupAnimator constructor(val startTranslationY :Float,val endTranslationY :Float) : BaseViewAnimator() {
    override fun prepare(target: View) {
        val animator = ObjectAnimator.ofFloat(target, "translationY",startTranslationY,endTranslationY)
        val animator2 = ObjectAnimator.ofFloat(target, "alpha", 0F,1F)

        getAnimatorAgent().playTogether(animator,animator2)
    }
}
