/*
 * Full-width overlay that plays a short PK intro: two panels slide in from opposite edges, hold
 * for a delay, then slide back out and hide. layoutPanels must run first, because it sizes the
 * panels and sets translationDistance; while that is still 0, every animator moves from 0 to 0.
 * showPk and showDefault reset any earlier run with cancelAnimations, then call
 * startSlideAnimation. Animators are kept in fields and the hold delay goes through mHandler, so
 * cancelAnimations, reset, or setting GONE can stop everything in flight.
 */
package com.jalmezo.chat.singleLive.view

import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.chat.databinding.LayoutPkStartViewBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.nim.R

/**
 * pk开始自定义视图
 */
class CustomPKStartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var mBinding: LayoutPkStartViewBinding
    private var viewWidth = 0
    private var panelWidth = 0
    private var translationDistance = 0f

    // 用户1入场动画
    private var leftSlideIn: ObjectAnimator? = null
    // 用户2入场动画
    private var rightSlideIn: ObjectAnimator? = null
    // 用户1退场动画
    private var leftSlideOut: ObjectAnimator? = null
    // 用户2退场动画
    private var rightSlideOut: ObjectAnimator? = null

    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pk_start_view, this, true)
    }

    /**
     * 布局宽度初始化
     */
    fun layoutPanels(width: Int, height: Int) {
        viewWidth = width
        // Panel width keeps the 208:280 width-to-height ratio of the panel, so a height of 280
        // gives 208.
        panelWidth = (height / 280f * 208f).toInt()
        //左右PK分开的距离=View宽度的1/2+高度的1/14+0.5
        translationDistance = (viewWidth / 2f) + (height / 14f)+0.5f
        // 初始化左侧面板的布局参数
        mBinding.llytPkLeft.layoutParams = FrameLayout.LayoutParams(panelWidth, height).apply {
            // With the example numbers the margin is 352, so the left panel's right edge sits at
            // 560, past the centre line by height/14.
            marginStart = (translationDistance - panelWidth).toInt()
        }
        // 初始化右侧面板的布局参数
        mBinding.llytPkRight.layoutParams = FrameLayout.LayoutParams(panelWidth, height).apply {
            // With the example numbers the margin is 519, so the two panels overlap by about 41 px
            // in the middle.
            marginStart = (viewWidth - translationDistance).toInt()
        }
    }

    fun reset() {
        cancelAnimations()
    }

    /**
     * 开始滑动动画
     *
     *  @param duration 入场动画与退场动画的时间
     *  @param delay 停留时间（入场动画到退场动画开始前的延时时间）
     */
    fun startSlideAnimation(duration: Long, delay: Long) {
        // 左面板滑入动画
        val leftSlideInLocal = ObjectAnimator.ofFloat(mBinding.llytPkLeft, "translationX", -translationDistance, 0f)
        // 右面板滑入动画
        val rightSlideInLocal = ObjectAnimator.ofFloat(mBinding.llytPkRight, "translationX", translationDistance, 0f)
        // 左面板滑出动画
        val leftSlideOutLocal = ObjectAnimator.ofFloat(mBinding.llytPkLeft, "translationX", 0f, -translationDistance)
        // 右面板滑出动画
        val rightSlideOutLocal = ObjectAnimator.ofFloat(mBinding.llytPkRight, "translationX", 0f, translationDistance)
        // The animators are stored in fields only so cancelAnimations can cancel them later.
        leftSlideIn = leftSlideInLocal
        rightSlideIn = rightSlideInLocal
        leftSlideOut = leftSlideOutLocal
        rightSlideOut = rightSlideOutLocal
        // 监听动画结束事件，开始滑出动画
        leftSlideInLocal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // Both panels are shown here because cancelAnimations leaves them GONE before
                // every start.
                mBinding.llytPkLeft.visibility = VISIBLE
                mBinding.llytPkRight.visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The hold delay runs on mHandler, so cancelAnimations can drop this pending
                // slide-out with removeCallbacksAndMessages.
                mHandler.postDelayed({
                    leftSlideOutLocal.setDuration(duration).start()
                    rightSlideOutLocal.setDuration(duration).start()
                }, delay)
            }
        })
        // Only the left slide-out has a listener, and it hides both panels; this works because
        // both slide-outs share the same duration and start together.
        leftSlideOutLocal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                mBinding.llytPkLeft.visibility = GONE
                mBinding.llytPkRight.visibility = GONE
            }
        })
        // 开始滑入动画
        leftSlideInLocal.setDuration(duration).start()
        // 开始滑入动画
        rightSlideInLocal.setDuration(duration).start()
    }

    /**
     * 展示PK效果
     *
     * @param callName 来电人昵称  入场左边
     * @param callPic 来电人头像  入场左边
     * @param hostName 主播昵称 入场右边
     * @param hostPic 主播头像 入场右边
     */
    fun showPk(callName: String, callPic: String, hostName: String, hostPic: String) {
        val imageSize = ScreenUtils.dp2px(64f)
        mBinding.ivLeftUserHead.visible()
        mBinding.ivRightUserHead.visible()
        CMGlideUtils.loadResizeImg(callPic, mBinding.ivLeftUserHead, imageSize, imageSize, R.drawable.ic_placeholder_circle)
        mBinding.tvLeftUserName.setText(callName)
        CMGlideUtils.loadResizeImg(hostPic, mBinding.ivRightUserHead, imageSize, imageSize, R.drawable.ic_placeholder_circle)
        mBinding.tvRightUserName.setText(hostName)
        visibility = VISIBLE
        // Cancelling first stops a previous run and removes its pending slide-out, so two runs
        // never drive the panels at once.
        cancelAnimations()
        startSlideAnimation(240L, 1000L)
    }

    /**
     * 展示PK效果(默认头像)
     */
    fun showDefault() {
        mBinding.ivLeftUserHead.gone()
        mBinding.ivRightUserHead.gone()
        visibility = VISIBLE
        cancelAnimations()
        startSlideAnimation(240L, 1000L)
    }

    /**
     * 取消动画并移除所有回调
     */
    fun cancelAnimations() {
        leftSlideIn?.cancel()
        rightSlideIn?.cancel()
        leftSlideOut?.cancel()
        rightSlideOut?.cancel()
        // Removal must come after the cancel calls, because cancelling the left slide-in still
        // fires its onAnimationEnd, which posts a slide-out; this call then removes it.
        mHandler.removeCallbacksAndMessages(null)
        leftSlideIn = null
        rightSlideIn = null
        leftSlideOut = null
        rightSlideOut = null
        mBinding.llytPkLeft.visibility = GONE
        mBinding.llytPkRight.visibility = GONE
    }

    /**
     * 隐藏时取消动画并移除所有回调
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE stops the animation; INVISIBLE keeps it running.
        if (visibility == GONE) {
            cancelAnimations()
        }
    }
}
