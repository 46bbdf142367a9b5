/*
 * Shows a banner when a VIP at level 5 to 10 joins a live room, sliding it in from the right edge
 * of this frame and out past the left edge. Each call inflates a fresh layout and picks a
 * background and star by level and gender. It then replaces any earlier child and starts an
 * AnimatorSet kept in animatorSet. A call that arrives while that set is still running is dropped,
 * not queued.
 */
package com.jalmezo.chat.live.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.caltaro.chamet.R

import com.jalmezo.chat.databinding.LiveVipJoinBinding

class LiveVipJoinLayout : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Holds the last started sequence so that showVipJoin can ignore calls that overlap it.
     */
    var animatorSet: AnimatorSet? = null

    fun showVipJoin(gender: Int, level: Int, nickName: String?){
        setBackgroundColor(Color.TRANSPARENT)
        if(animatorSet != null && animatorSet!!.isRunning) return
        // Levels outside 5..10 return here and leave the current child in place.
        if(level<5 || level>10) return
        val inflate = LayoutInflater.from(context).inflate(R.layout.live_vip_join, this,false)
        val vip = DataBindingUtil.bind<LiveVipJoinBinding>(inflate)!!
        //5-8的背景图片不一样 需要把head boss隐藏
        if(level in 5..8){
            vip.star.visibility = View.GONE
            // Gender 0 selects lobby_v5_famale_bg_pic; any other value selects the male image.
            vip.background.setBackgroundResource(if(gender == 0) R.mipmap.lobby_v5_famale_bg_pic else R.mipmap.lobby_v5_male_bg_pic)
        }else if(level>=9){
            vip.star.visibility = View.VISIBLE
            vip.background.setBackgroundResource(R.mipmap.lobby_v9_bg_pic)
        }
        // Clearing the frame first keeps just one banner as a child.
        removeAllViews()
        addView(vip.root)
        vip.name.text = nickName
        vip.levelView.showLevel(gender, level)


        val contentView = vip.root
        if(level<9) {
            val showAnimator =
                ObjectAnimator.ofFloat(contentView, "X", width.toFloat(), width * 0.2f)
            showAnimator.duration = 1000

            // With a single value, this animator starts from whatever X the banner has when it
            // begins, which is where showAnimator stopped.
            val displayAnimator = ObjectAnimator.ofFloat(contentView, "X", width * 0.05f)
            displayAnimator.duration = 1500

            val endAnimator =
                ObjectAnimator.ofFloat(contentView, "X", -width.toFloat())
            endAnimator.duration = 500


            animatorSet = AnimatorSet()
            animatorSet?.interpolator = DecelerateInterpolator(0.8f)
            animatorSet?.playSequentially(
                showAnimator,
                displayAnimator, endAnimator
            )
            animatorSet?.start()
        }else{
            val showAnimator =
                ObjectAnimator.ofFloat(contentView, "X", width.toFloat(), width * 0.2f)
            showAnimator.duration = 1000

            val displayAnimator = ObjectAnimator.ofFloat(contentView, "X", width * 0.05f)
            displayAnimator.duration = 1500

            val endAnimator =
                ObjectAnimator.ofFloat(contentView, "X", -width.toFloat())
            endAnimator.duration = 500
            // This delay is the only difference for levels 9 and 10: the banner holds 2s longer
            // before leaving, so the sequence runs 5s instead of 3s.
            endAnimator.startDelay = 2000

            animatorSet = AnimatorSet()
            animatorSet?.interpolator = DecelerateInterpolator(0.8f)
            animatorSet?.playSequentially(
                showAnimator,
                displayAnimator, endAnimator
            )
            animatorSet?.start()
        }
    }
}
