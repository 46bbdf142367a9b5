/*
 * Shows a network-quality tip that fades in when the state is 0 and fades out for any other state.
 * setRight picks the fade to run. fadeIn and fadeOut each clear the running animation before
 * starting their own. They share the fadingOut flag, which tells the fade-out end listener whether
 * a later fade-in replaced its fade. The constructor inflates the tip layout into this view, and
 * tv is only assigned in onFinishInflate.
 */
package com.jalmezo.videochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.jalmezo.videochat.R

/**
 * description ：网络质量提示view
 */
class NetWorkQualityView:LinearLayout{
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr){
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.bg_network_quality)
        setGravity(Gravity.CENTER)
        LayoutInflater.from(context).inflate(R.layout.layout_network_quality, this)
    }

    /**
     * True from the start of fadeOut until its fade ends or fadeIn runs.
     */
    private var fadingOut = false

    /**
     * enableRtc is not read. During a fade-out the view is still VISIBLE, so the fadingOut check
     * lets state 0 restart the fade-in.
     */
    fun setRight(enableRtc: Boolean, netState: Int) {
        if (netState == 0) {
            if (visibility != View.VISIBLE || fadingOut) {
                fadeIn()
            }
        } else {
            if (visibility == View.VISIBLE) {
                fadeOut()
            }
        }
    }

    fun fadeIn() {
        clearAnimation()
        val alpha = AlphaAnimation(0f, 1f)
        alpha.duration = 500
        alpha.fillAfter = true
        alpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        fadingOut = false
        // Made visible before startAnimation, so the fade is drawn even when the view was GONE.
        visibility = View.VISIBLE
        startAnimation(alpha)
    }

    fun fadeOut(){
        clearAnimation()
        // Set before the animation starts, so a setRight call during the fade already sees the
        // fade-out.
        fadingOut = true
        val alpha = AlphaAnimation(1f, 0f)
        alpha.duration = 500
        alpha.fillAfter = true
        alpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                visibility = View.VISIBLE
            }

            // fillAfter leaves alpha at 0, so GONE also frees the layout space.
            // A fade-in that cleared this fade first keeps the tip shown.
            override fun onAnimationEnd(animation: Animation?) {
                if (fadingOut) visibility = View.GONE
                fadingOut = false
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        startAnimation(alpha)
    }

    lateinit var tv: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The !! throws if layout_network_quality has no tv_tip view.
        tv = findViewById<TextView>(R.id.tv_tip)!!
    }
}
