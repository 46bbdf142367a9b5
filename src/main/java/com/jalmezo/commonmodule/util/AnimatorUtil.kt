/*
 * Builds and starts short animations on the views passed in, for showing, hiding, swapping,
 * nudging or resizing them. It uses property animators (ObjectAnimator, often grouped in an
 * AnimatorSet) or legacy view Animations (TranslateAnimation, RotateAnimation). No state is kept
 * between calls: each helper creates fresh animators, and some return them so the caller can
 * cancel them or add listeners. Several helpers set VISIBLE around the start and GONE from an end
 * listener. AnimatorListenerAdapter.onAnimationEnd also runs after cancel, so a cancelled hide
 * still ends GONE. Screen, status-bar and dp sizes come from ScreenUtils, with Utils.getApp() as
 * the context.
 */
package com.jalmezo.commonmodule.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.widget.ViewSizeChangeAnimation
import com.jalmezo.commonmodule.widget.ViewWrapper
import device.DeviceUtils2

object AnimatorUtil {

    /**
     * The old view rises 50 px while the new view rises from 30 px below its place to rest. Both
     * start on the same frame with the same duration.
     */
    fun translateAnimatorXViewShow(oldView: View?, newView: View, duration: Long) {
        val hide =
            ObjectAnimator.ofFloat(oldView, "translationY", 0.0f, -50f)
        val show =
            ObjectAnimator.ofFloat(newView, "translationY", 30f, 0.0f)
        // When the old view's move ends or is cancelled, it is hidden and its translationY is
        // reset to 0, so it sits at its layout position if shown again. A null oldView skips this.
        hide.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                oldView?.let {
                    oldView.visibility = View.GONE
                    oldView.translationY = 0f
                }
            }
        })
        hide.setDuration(duration).start()
        show.setDuration(duration).start()
        // Visibility is set after both start() calls, so the new view appears while its slide-in
        // is already running. The old view's visibility changes only at the end.
        newView.visibility = View.VISIBLE
    }

    /**
     * 上移动画(纵向)
     * @param view
     * @param height
     * @param duration
     */
    @JvmOverloads
    fun translationYAnimator(view: View?, height: Float, duration: Long, start: Float = 0f) {
        // The start value is explicit, so every call begins at start and ends at height, with a
        // linear interpolator. @JvmOverloads makes start default to 0 and gives Java callers an
        // overload without it.
        val translateNotice =
            ObjectAnimator.ofFloat(view, "translationY", start, height)
        translateNotice.duration = duration
        translateNotice.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // Only a run that started from 0 calls clearAnimation() at the end, while cancel
                // calls it for any start. clearAnimation() stops a legacy view Animation attached
                // to the view and leaves the translationY set here as it is.
                if (start == 0f) {
                    view?.clearAnimation()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                view?.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        translateNotice.interpolator = LinearInterpolator()
        translateNotice.start()
    }

    /**
     * 横向移动
     * @param oldView
     * @param duration
     * @param height
     */
    fun activityLabelMoveAnimator(oldView: View, duration: Long, height: Float) {
        // Resetting first makes every call move from the layout position to the height offset
        // along X, even if an earlier run left the view shifted. The animator is not returned, so
        // the caller cannot cancel it.
        oldView.translationX = 0f
        ObjectAnimator
            .ofFloat(oldView, "translationX", 0f, height)
            .setDuration(duration).start()
    }

    /**
     * 上下互相切换
     * @param newView             新的View
     * @param oldView             旧的View
     * @param duration            持续时间
     */
    fun activityLabelSwitchAnimator(oldView: View?, newView: View?, duration: Long) {
        // The old view moves from rest to the ScreenUtils.dp2px(-20) offset. It then becomes GONE
        // with translationY reset, so a later show starts from its layout position.
        val hide =
            ObjectAnimator.ofFloat(oldView, "translationY", 0f, ScreenUtils.dp2px(Utils.getApp(), -20f).toFloat())
        hide.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                oldView?.visibility = View.GONE
                oldView?.translationY = 0f
            }
        })
        hide.setDuration(duration).start()
        // The new view enters from the dp2px(20) offset below and moves up to rest, on the same
        // frame as the old view's exit. Its visibility is left to the caller.
        val show = ObjectAnimator.ofFloat(
            newView, "translationY", ScreenUtils.dp2px(Utils.getApp(), 20f).toFloat(), 0f
        )
        show.setDuration(duration).start()
    }

    /**
     * 透明度显示/隐藏动画
     * @param isHide                 为 true 时淡入显示,否则淡出隐藏
     * @param view                   视图
     * @param duration               持续时间
     */
    fun alphaAnimator(
        view: View?,
        duration: Long,
        isHide: Boolean
    ): ObjectAnimator? {
        // A null view starts nothing and returns null.
        view?.let {
            // The inner conditions test the same isHide as the outer one, so the fade-in always
            // ends at 1 and the fade-out at 0.
            val alpha = if (isHide) ObjectAnimator.ofFloat(
                view, "alpha",
                0f, if (isHide) 1f else 0f
            ) else ObjectAnimator.ofFloat(
                view,
                "alpha", 1f, if (isHide) 1f else 0f
            )
            // Only a fade-out hides the view, and only once it ends or is cancelled.
            alpha.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isHide) {
                        view.visibility = View.GONE
                    }
                }
            })
            alpha.setDuration(duration).start()
            // A fade-in sets VISIBLE after start(), so the view is shown from alpha 0 rather than
            // at full opacity.
            if (isHide) {
                view.visibility = View.VISIBLE
            }
            return alpha
        } ?: run {
            return null
        }

    }

    /**
     * 透明度动画隐藏
     * @param view                   视图
     * @param duration               持续时间
     */
    fun alphaHideAnimator(view: View?, duration: Long): ObjectAnimator {
        // Visibility is left unchanged, so the view stays VISIBLE at alpha 0. It keeps its layout
        // space and still receives touches until the caller hides it.
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        alpha.setDuration(duration).start()
        return alpha
    }

    /**
     * 点击反馈动画
     * @param view                   视图
     * @param duration               时间
     */
    @JvmOverloads
    fun clickFeedbackAnimator(view: View?, duration: Long = 300): AnimatorSet {
        // Each axis goes 1 → 0.9 → 1 with evenly spaced keyframes and linear timing. With the
        // default 300 ms, the view shrinks for 150 ms and grows back for 150 ms around its pivot.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.9f, 1f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.9f, 1f)
        scaleX.duration = duration
        scaleY.duration = duration
        scaleX.interpolator = LinearInterpolator()
        scaleY.interpolator = LinearInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
        return animatorSet
    }

    /**
     * 关闭列表动画
     * @param list                  列表
     */
    fun closeRecycleDefaultAnimator(list: RecyclerView?) {
        if (list == null) return
        // A null list, or one without an item animator, is left alone. Zeroing the four durations
        // makes add, change, move and remove updates apply at once. The cast requires the item
        // animator to be a SimpleItemAnimator, such as DefaultItemAnimator. With
        // supportsChangeAnimations off, a changed item is rebound in its own holder instead of
        // cross-faded.
        if (list.itemAnimator != null) {
            list.itemAnimator?.addDuration = 0
            list.itemAnimator?.changeDuration = 0
            list.itemAnimator?.moveDuration = 0
            list.itemAnimator?.removeDuration = 0
            (list.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    /**
     * 动画改变控件宽高
     * @param view                     目标View
     * @param targetName               属性名称
     * @param value                    改变的值
     */
    fun doHeightChangeAnim(view: View, targetName: String?, value: Int) {
        // When DeviceUtils2.isAnimationEnabled() is true, the size animates over 240 ms. Otherwise
        // the final size is written straight into layoutParams.
        if (DeviceUtils2.isAnimationEnabled()) {
            // ofInt with a single value animates from the current value to value. The animator
            // finds the getter and setter for targetName on ViewWrapper by reflection; for
            // "height" it looks for getHeight and setHeight.
            val animator = ObjectAnimator.ofInt(
                ViewWrapper(view),
                targetName, value
            ).setDuration(240)
            animator.start()
        } else {
            // Only "height" and "width" are handled here, so any other or null targetName changes
            // nothing in this branch.
            if (TextUtils.equals("height", targetName)) {
                view.layoutParams.height = value
            } else if (TextUtils.equals("width", targetName)) {
                view.layoutParams.width = value
            }
        }
    }

    /**
     * 进出场动画
     * @param view  执行动画的主体
     * @param startX x起点
     * @param endX  x终点
     */
    fun effectEnterLeaveAnimator(view: View?, startX: Float?, endX: Float?) {
        // startX and endX are forced non-null and are absolute x positions, not translations. The
        // view slides from startX to endX while fading from 1 to 0 over 500 ms.
        val propertyValuesHolder = ObjectAnimator.ofFloat(view, "x", startX!!, endX!!)
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        alpha.duration = 500
        propertyValuesHolder.duration = 500
        val set = AnimatorSet()
        set.playTogether(alpha, propertyValuesHolder)
        // The view becomes GONE after the set ends or is cancelled. Alpha stays at 0, so a caller
        // showing the view again must restore it.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view?.visibility = View.GONE
            }
        })
        set.start()
    }

    /**
     * 动画隐藏快速匹配按钮
     * @param view                  视图
     */
    fun fastMatchBtnHideAnimator(view: View?) {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.2f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.2f)
        alpha.duration = 500
        scaleX.duration = 500
        scaleY.duration = 500
        // view must not be null here. shr 1 halves the width, rounding down: width 201 gives
        // pivotX 100. pivotY is not set here.
        view!!.pivotX = (view.width shr 1).toFloat()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(alpha, scaleX, scaleY)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
        })
        animatorSet.start()
    }

    /**
     * 开启快速匹配用户头像动画
     * @param matchUserHeadView 头像视图
     */
    fun fastMatchUserHeadAnimator(matchUserHeadView: View?) {
        // A centre pivot makes the pop-in and the later shrink happen about the middle. A null
        // view skips these lines.
        matchUserHeadView?.let { it.pivotX = (it.width shr 1).toFloat() }
        matchUserHeadView?.let { it.pivotY = (it.height shr 1).toFloat() }
        val alpha = ObjectAnimator.ofFloat(matchUserHeadView, "alpha", 0f, 1f)
        alpha.duration = 300
        val scaleX = ObjectAnimator.ofFloat(matchUserHeadView, "scaleX", 0f, 1f)
        scaleX.duration = 300
        val scaleY = ObjectAnimator.ofFloat(matchUserHeadView, "scaleY", 0f, 1f)
        scaleY.duration = 300
        // The view moves left by half the screen width minus dp2px(28). With a 1080 px screen and
        // dp2px(28) = 84, the target is -(540 - 84) = -456 px.
        val translationX = ObjectAnimator.ofFloat(
            matchUserHeadView, "translationX", 0f, -(
                    (ScreenUtils.getScreenWidth(Utils.getApp()) shr 1) - ScreenUtils.dp2px(Utils.getApp(), 28f)).toFloat()
        )
        translationX.duration = 1000
        translationX.startDelay = 300
        // The upward distance is screen height minus status bar height minus dp2px(140). For
        // example, 2340 - 80 - 420 gives a move of 1840 px up.
        val translateRY = ObjectAnimator.ofFloat(
            matchUserHeadView, "translationY", 0f, -(
                    ScreenUtils.getScreenHeight(Utils.getApp()) - ScreenUtils.getStatusBarHeight(Utils.getApp()) - ScreenUtils.dp2px(
                Utils.getApp(),
                140f
            )).toFloat()
        )
        translateRY.duration = 1000
        translateRY.startDelay = 300
        // This animator and the next share scaleX and scaleY with the phase-one animators. The 300
        // ms delay keeps them from overlapping, and they start from 1, the value phase one ends
        // at.
        val maxScaleXObjectAnimator = ObjectAnimator.ofFloat(matchUserHeadView, "scaleX", 1f, 0.45f)
        maxScaleXObjectAnimator.duration = 1000
        maxScaleXObjectAnimator.startDelay = 300
        val maxScaleYObjectAnimator = ObjectAnimator.ofFloat(matchUserHeadView, "scaleY", 1f, 0.45f)
        maxScaleYObjectAnimator.duration = 1000
        maxScaleYObjectAnimator.startDelay = 300
        // Two phases run in one playTogether. From 0 to 300 ms the view fades in and scales from 0
        // to 1. The delayed four then run from 300 to 1300 ms, shrinking the view to 0.45 while it
        // moves.
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            alpha,
            scaleX,
            scaleY,
            maxScaleXObjectAnimator,
            maxScaleYObjectAnimator,
            translationX,
            translateRY
        )
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // Visibility is set from the set's start callback, so the caller can keep the view
            // hidden until the animation begins.
            override fun onAnimationStart(animation: Animator) {
                matchUserHeadView?.visibility = View.VISIBLE
            }
        })
        animatorSet.start()
    }

    /**
     * 显示房间麦位图像
     * @param msgView    麦位布局
     * @param currentY   麦位最终位置
     */
    fun groupMicAnimator(msgView: View?, currentY: Float) {
        // currentY == 0 means showing: alpha goes from 0 to 1 while the view moves back to
        // translationY 0. Any other value fades from 1 to 0 while moving there; for example, 200
        // gives alpha 1→0 and a move to 200. Visibility is not changed.
        val alpha = ObjectAnimator.ofFloat(msgView, "alpha", if (currentY == 0f) 0f else 1f, if (currentY == 0f) 1f else 0f)
        alpha.duration = 500
        alpha.interpolator = LinearInterpolator()
        // A single-value ofFloat starts from the view's current translationY, so repeated calls
        // continue from wherever the last one stopped.
        val msgAnim = ObjectAnimator.ofFloat(msgView, "translationY", currentY)
        msgAnim.duration = 500
        msgAnim.interpolator = LinearInterpolator()
        val set = AnimatorSet()
        set.playTogether(alpha, msgAnim)
        set.start()
    }

    /**
     * 隐藏匹配浮层
     * @param animatorView     浮层布局
     */
    fun hideMatchFloatAnimator(animatorView: View) {
        // The view slides from its layout position to one of its own widths to the left over 500
        // ms. It is attached through the animation property, not startAnimation. As a view
        // Animation it moves only the drawing, and with no fillAfter the view is drawn in place
        // again when it ends.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        anim.repeatMode = Animation.REVERSE
        anim.duration = 500
        animatorView.animation = anim
    }

    /**
     * 摇动动画的效果
     * @param view           view控件
     */
    fun joggleAnimation(view: View?) {
        // One pass goes 0 → -20 → 20 → 0 px in 100 ms. repeatCount 2 adds two more passes, so the
        // shake lasts 300 ms and ends at rest.
        val translate = ObjectAnimator.ofFloat(view, "translationX", 0.0f, -20.0f, 20.0f, 0.0f)
        translate.duration = 100
        translate.repeatCount = 2
        translate.start()
    }

    /**
     * 震动动画
     */
    fun joggleRotateAnimation(): RotateAnimation {
        val rotate =
            RotateAnimation(0f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // The animation is returned unstarted, for the caller's startAnimation.
        // CycleInterpolator(1) maps progress t to sin(2πt), so each 200 ms pass swings 0 → +10 → 0
        // → -10 → 0 degrees about the centre. repeatCount 3 gives four passes, 800 ms in all.
        rotate.interpolator = CycleInterpolator(1.0f)
        rotate.duration = 200
        rotate.repeatCount = 3
        rotate.repeatMode = Animation.RESTART
        rotate.fillBefore = true
        return rotate
    }

    /**
     * 直播的弹幕动画
     * @param textView           文本布局
     * @param width              宽度
     */
    fun liveLabelAnimator(textView: View?, width: Float) {
        // The view crosses from -30 to width + 30 at constant speed over 1200 ms; width 300 gives
        // 360 px, or 0.3 px per ms. It becomes GONE at the end, and translationX keeps the end
        // value.
        val ofFloat = ObjectAnimator.ofFloat(textView, "translationX", -30f, 30f + width)
        ofFloat.duration = 1200
        ofFloat.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                textView?.visibility = View.GONE
            }
        })
        ofFloat.interpolator = LinearInterpolator()
        ofFloat.start()
    }

    /**
     * 瞬间的点击变化动画
     * @param hideView      隐藏的View
     * @param newView       显示的View
     */
    fun momentClickAnimator(hideView: View?, newView: View) {
        // The hidden view fades and shrinks to 0.8 in 240 ms but stays VISIBLE at alpha 0. Its
        // animators are not returned.
        val hideAlpha = ObjectAnimator.ofFloat(hideView, "alpha", 1f, 0f)
        val hideX = ObjectAnimator.ofFloat(hideView, "scaleX", 1f, 0.8f)
        val hideY = ObjectAnimator.ofFloat(hideView, "scaleY", 1f, 0.8f)
        hideAlpha.duration = 240
        hideX.duration = 240
        hideY.duration = 240
        hideAlpha.interpolator = LinearInterpolator()
        hideX.interpolator = LinearInterpolator()
        hideY.interpolator = LinearInterpolator()
        val set = AnimatorSet()
        set.playTogether(hideAlpha, hideX, hideY)
        set.start()
        // The new view's show sequence starts on the same frame, so the two views overlap during
        // the first 240 ms.
        momentClick1Animator(newView)
    }

    /**
     * 头像循环缩放动画
     * @param head             头像
     */
    fun momentHeadAnimator(head: View?): AnimatorSet {
        val scaleXObjectAnimator = ObjectAnimator.ofFloat(head, "scaleX", 1.0f, 0.9f, 1.0f)
        val scaleYObjectAnimator = ObjectAnimator.ofFloat(head, "scaleY", 1.0f, 0.9f, 1.0f)
        scaleXObjectAnimator.duration = 1000
        scaleYObjectAnimator.duration = 1000
        // With INFINITE repeats the returned set never finishes by itself. End listeners do not
        // fire, and the pulse (1 → 0.9 → 1 each second) runs until the caller cancels it.
        scaleXObjectAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleYObjectAnimator.repeatCount = ObjectAnimator.INFINITE
        scaleXObjectAnimator.interpolator = LinearInterpolator()
        scaleYObjectAnimator.interpolator = LinearInterpolator()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXObjectAnimator, scaleYObjectAnimator)
        animatorSet.start()
        return animatorSet
    }

    /**
     * 延迟淡出隐藏
     */
    fun momentScaleHideAnimator(hideTv: View?) {
        val hideAlpha = ObjectAnimator.ofFloat(hideTv, "alpha", 1f, 0f)
        hideAlpha.duration = 240
        // The fade waits 1000 ms, then runs for 240 ms, finishing 1240 ms after the call.
        // Visibility is untouched.
        hideAlpha.startDelay = 1000
        hideAlpha.interpolator = LinearInterpolator()
        hideAlpha.start()
    }

    /**
     * 以中心为支点的旋转动画
     * @param fromDegrees
     * @param toDegrees
     * @param oldView
     * @param duration
     */
    fun rotateAnimation(
        fromDegrees: Float,
        toDegrees: Float,
        oldView: View,
        duration: Long
    ) {
        val rotateAnimation = RotateAnimation(
            fromDegrees,
            toDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = duration
        // fillAfter keeps the final angle drawn after the end. Only the drawing rotates; the
        // rotation property and the touch area stay as they were.
        rotateAnimation.fillAfter = true
        oldView.startAnimation(rotateAnimation)
    }

    /**
     * 缩放动画
     * @param view                 执行动画的view
     * @param duration             时间
     * @param isHide               为 true 时放大显示,否则缩小隐藏
     */
    fun scaleAnimator(view: View?, duration: Long, isHide: Boolean): AnimatorSet {
        // When isHide is true, the view is set VISIBLE before the grow starts. No pivot is set
        // here, so the view's current pivot is used, which is its centre unless it was changed.
        val scaleX = ObjectAnimator.ofFloat(
            view, "scaleX", if (isHide) 0f else 1f,
            if (isHide) 1f else 0f
        )
        val scaleY = ObjectAnimator.ofFloat(
            view, "scaleY",
            if (isHide) 0f else 1f, if (isHide) 1f else 0f
        )
        scaleX.duration = duration
        scaleY.duration = duration
        scaleX.interpolator = LinearInterpolator()
        scaleY.interpolator = LinearInterpolator()
        // Only scaleX has the listener that sets GONE. scaleY has the same duration and
        // interpolator, so both end together.
        scaleX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isHide) {
                    view?.visibility = View.GONE
                }
            }
        })
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        // Only the grow path forces the view to be non-null. A null view with isHide false runs
        // with null targets.
        if (isHide) {
            view!!.visibility = View.VISIBLE
        }
        animatorSet.start()
        return animatorSet

    }

    /**
     * 以左上角(RTL 时右上角)为支点的缩放动画
     */
    fun scaleAnimator0(view: View?, duration: Long, isHide: Boolean): AnimatorSet {
        // The pivot is the top-right corner when LanguageUtil.isNeedRtl() is true, and top-left
        // otherwise. measuredWidth is 0 before the first measure, so the RTL pivot then also falls
        // on the left edge.
        var screenWidth = view?.measuredWidth?.toFloat() ?: 0f
        view?.pivotX = if (LanguageUtil.isNeedRtl()) screenWidth else 0f
        view?.pivotY = 0f
        val scaleX = ObjectAnimator.ofFloat(
            view, "scaleX", if (isHide) 0f else 1f,
            if (isHide) 1f else 0f
        )
        val scaleY = ObjectAnimator.ofFloat(
            view, "scaleY",
            if (isHide) 0f else 1f, if (isHide) 1f else 0f
        )
        scaleX.duration = duration
        scaleY.duration = duration
        scaleX.interpolator = LinearInterpolator()
        scaleY.interpolator = LinearInterpolator()
        scaleX.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (!isHide) {
                    view?.visibility = View.GONE
                }
            }
        })
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)
        if (isHide) {
            view!!.visibility = View.VISIBLE
        }
        animatorSet.start()
        return animatorSet

    }

    /**
     * 底部进入动画
     * @param d 持续时间
     */
    fun showBottomInAnimator(animatorView: View, d: Long) {
        // The view slides up from one of its own heights below into place over d ms. It is
        // attached through the animation property and has no fillAfter.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        anim.repeatMode = Animation.REVERSE
        anim.duration = d
        animatorView.animation = anim
    }

    /**
     * 底部退出动画
     * @param d 持续时间
     */
    fun showBottomOutAnimator(animatorView: View, d: Long) {
        // The view moves from its place to one of its own heights down over d ms. Without
        // fillAfter it is drawn back in place at the end unless the caller hides it.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f
        )
        anim.repeatMode = Animation.REVERSE
        anim.duration = d
        animatorView.animation = anim
    }

    /**
     * 展示匹配浮层
     * @param animatorView           浮层布局
     */
    fun showMatchFloatAnimator(animatorView: View) {
        // The view enters from one of its own widths to the left and moves to its layout position
        // over 500 ms, the reverse path of hideMatchFloatAnimator.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        )
        anim.repeatMode = Animation.REVERSE
        anim.duration = 500
        animatorView.animation = anim
    }

    /**
     * 聊天室的全屏和小屏切换
     * @param animatorView          小屏或者全屏的view
     * @param bool                  是否是全屏
     * @param windowWidth           宽度
     * @param marginTop             上高度
     */
    fun switchGameRoomVideoAnimator(
        animatorView: View,
        bool: Boolean,
        windowWidth: Int, marginTop: Int
    ) {
        val mScreenWidth: Int = ScreenUtils.getScreenWidth(Utils.getApp())
        // The full-screen height adds the status bar height. When Build.MANUFACTURER matches the
        // listed maker, ignoring case, the navigation bar height is added as well.
        val mScreenHeight: Int = (ScreenUtils.getScreenHeight(Utils.getApp()) + ScreenUtils.getStatusBarHeight(
            Utils.getApp()
        )
                + (if ("Xiaomi".equals(Build.MANUFACTURER, ignoreCase = true)) ScreenUtils.getNavigationBarHeight(
            Utils.getApp()
        ) else 0))
        // The small-window width is half the screen width minus dp2px(12); 1080 px with dp2px(12)
        // = 36 gives 504 px. mDesX and mDesY both equal dp2px(12).
        val mWidth = ScreenUtils.getScreenWidth(Utils.getApp()) / 2 - ScreenUtils.dp2px(Utils.getApp(), 12f)
        val mDesY = ScreenUtils.dp2px(Utils.getApp(), 12f).toFloat()
        val mDesX = mDesY
        // When bool is true, ViewSizeChangeAnimation gets mScreenHeight and mScreenWidth;
        // otherwise it gets windowWidth and mWidth. It runs for 240 ms through startAnimation.
        val anim = ViewSizeChangeAnimation(
            animatorView,
            if (bool) mScreenHeight else windowWidth,
            if (bool) mScreenWidth else mWidth
        )
        anim.duration = 240
        animatorView.startAnimation(anim)
        // When bool is true, the view moves from (mDesX, marginTop) to (0, 0); otherwise it moves
        // the other way. All three animations last 240 ms and start together, so size and position
        // change in step.
        val rectY = ObjectAnimator.ofFloat(
            animatorView,
            "translationY",
            if (bool) marginTop.toFloat() else 0f,
            if (bool) 0f else marginTop.toFloat()
        )
        rectY.duration = 240
        val rectX = ObjectAnimator.ofFloat(
            animatorView,
            "translationX",
            if (bool) mDesX else 0f,
            if (bool) 0f else mDesX
        )
        rectX.duration = 240
        val animatorSet1 = AnimatorSet()
        animatorSet1.playTogether(rectY, rectX)
        animatorSet1.start()
    }

    /**
     * 任务新增的动画
     * @param newtaskPoint           上移的view
     * @param duration
     */
    fun taskPointAddAnimator(newtaskPoint: View?, duration: Long) {
        // The view fades from 1 to 0 while rising by dp2px(-25), both linear over the same
        // duration. Alpha and translationY are not reset, so reusing the view needs the caller to
        // restore them.
        val hide =
            ObjectAnimator.ofFloat(newtaskPoint, "alpha", 1.0f, 0f)
        hide.duration = duration
        hide.interpolator = LinearInterpolator()
        val translateNotice = ObjectAnimator.ofFloat(
            newtaskPoint,
            "translationY",
            0f,
            ScreenUtils.dp2px(Utils.getApp(), -25f).toFloat()
        )
        translateNotice.duration = duration
        translateNotice.interpolator = LinearInterpolator()
        val set = AnimatorSet()
        set.playTogether(hide, translateNotice)
        set.start()
    }

    /**
     * The view rotates back from -5 to 0 degrees about its centre, held by fillAfter. Started at
     * 240 ms, it ends at 480 ms, with the scale in momentClick1Animator. This startAnimation
     * replaces the finished -5 rotation on the same view.
     */
    private fun momentClickRotate1Animator(rotate1: View) {
        val rotateAnimation = RotateAnimation(
            -5f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 240
        rotateAnimation.fillAfter = true
        // This rotation is posted 240ms later, the duration of the 0→-5 rotation.
        rotate1.postDelayed({ rotate1.startAnimation(rotateAnimation) }, 240)
    }

    private fun momentClick1Animator(show: View) {
        // The scale is preset to 0.8, the first keyframe of the scale animators.
        show.scaleX = 0.8f
        show.scaleY = 0.8f
        val showAlpha = ObjectAnimator.ofFloat(show, "alpha", 0f, 1f)
        // Keyframes are evenly spaced. Over 480 ms with linear timing, scale is 0.8 at 0 ms, peaks
        // at 1.2 at 240 ms and settles at 1.0 at 480 ms. Alpha reaches 1 at 240 ms.
        val showX = ObjectAnimator.ofFloat(show, "scaleX", 0.8f, 1.2f, 1.0f)
        val showY = ObjectAnimator.ofFloat(show, "scaleY", 0.8f, 1.2f, 1.0f)
        showAlpha.duration = 240
        showX.duration = 480
        showY.duration = 480
        showAlpha.interpolator = LinearInterpolator()
        showX.interpolator = LinearInterpolator()
        showY.interpolator = LinearInterpolator()
        val set = AnimatorSet()
        set.playTogether(showAlpha, showX, showY)
        set.start()
        // The 0→-5 rotation runs from 0 to 240 ms, and the posted -5→0 runs from 240 to 480 ms, so
        // the tilt peaks with the scale overshoot.
        momentClickRotateAnimator(show)
        momentClickRotate1Animator(show)
    }

    private fun momentClickRotateAnimator(rotate: View) {
        // The view tilts from 0 to -5 degrees about its centre in 240 ms. fillAfter holds -5 until
        // the delayed counter-rotation replaces it.
        val rotateAnimation = RotateAnimation(
            0f, -5f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 240
        rotateAnimation.fillAfter = true
        rotate.startAnimation(rotateAnimation)
    }

}
