/*
 * Sweeps a view horizontally with one animator, from ScreenUtils.dp2px(100f) left of its layout
 * position to the screen width right of it.
 */
package com.jalmezo.commonmodule.util.animator

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.ScreenUtils

class LightAnimator : BaseViewAnimator() {
    override fun prepare(view: View?) {
        // 获取屏幕宽度
        val screenWidth = ScreenUtils.getScreenWidth(Utils.getApp())
        // 光线移动动画
        val lightAnimator = ObjectAnimator.ofFloat(view, "translationX",  -ScreenUtils.dp2px(100f) * 1F, screenWidth.toFloat())
        // The linear interpolator keeps the sweep at an even speed instead of easing in and out at
        // the ends.
        lightAnimator.interpolator = LinearInterpolator()
        getAnimatorAgent().play(lightAnimator)
    }
}
