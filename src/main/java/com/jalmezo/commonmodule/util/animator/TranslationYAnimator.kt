/*
 * Moves a view along Y from startTranslationY to endTranslationY with a single animator, using
 * offsets stored by the constructor.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View

class TranslationYAnimator : BaseViewAnimator {

    private val startTranslationY :Float
    private val endTranslationY :Float
    constructor( startTranslationY:Float,endTranslationY:Float):super(){
        this.startTranslationY=startTranslationY
        this.endTranslationY=endTranslationY
    }

    override fun prepare(view: View?) {
        // Both values are absolute offsets, so each run starts again from startTranslationY, not
        // from the view's current position.
        val animator = ObjectAnimator.ofFloat(view, "translationY", startTranslationY, endTranslationY)
        getAnimatorAgent().play(animator)
    }
}
