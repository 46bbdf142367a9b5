/*
 * Shows a heat counter with a heart whose artwork reflects heartCount as a fraction of a target.
 * updateHeart compares the new values with the stored ones to decide whether to play the
 * two-second "Reached" badge. It then stores the values, picks a static image or an SVGA animation
 * by ratio band, and reveals the view, which stays GONE until the first update. A target of -1 is
 * replaced by the config value "m2085" (default 5).
 */
package com.jalmezo.videochat.view

import com.jalmezo.videochat.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.opensource.svgaplayer.SVGAImageView
import com.rxjava.rxlife.RxLife
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import svga.SvgaUtils
import com.jalmezo.commonmodule.manager.ConfigManager
import java.util.concurrent.TimeUnit

class VideoHeartView : RelativeLayout {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * A value of -1 means no update has happened yet, so the first call never triggers the
     * crossing check.
     */
    var heartCount = -1
    var dynamicStarts: Int = 0
    /**
     * This holds the timer that hides the badge; showReached disposes it first, so a new badge
     * always gets its full 2 s.
     */
    var subscribe: Disposable? = null
    private lateinit var heart: SVGAImageView // 心形进度图
    private lateinit var heartRise: SVGAImageView // 心形进度图
    private lateinit var heartText: TextView // 热度数值
    private lateinit var heartReached: View // 换心动画
    private lateinit var reached: TextView // 换心文字

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.video_heart, this, true)
        heart = findViewById<SVGAImageView>(R.id.heart)!!
        heartRise = findViewById<SVGAImageView>(R.id.heart_rise)!!
        heartText = findViewById<TextView>(R.id.text)!!
        heartReached = findViewById<View>(R.id.heart_reached)!!
        reached = findViewById<TextView>(R.id.reached)!!
    }

    /**
     *
     *函数描述：热度达到后展示的动画效果，持续2s
     *函数名：showReached
     *参数：无
     */
    private fun showReached() {
        subscribe?.dispose()
        heartReached.clearAnimation()
        // The badge scales from 0 to full size around its bottom-right corner over 500 ms, and
        // fillAfter keeps it at full size.
        val animation = ScaleAnimation(
            0f, 1f, 0f, 1f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f
        )
        animation.duration = 500
        animation.fillAfter = true

        heartReached.startAnimation(animation)
        // On the crossing path this runs before the new target is stored, so the badge shows the
        // previous target.
        reached.text = StringBuffer("Reached $dynamicStarts")
        heartReached.visibility = View.VISIBLE
        subscribe = Flowable.timer(2, TimeUnit.SECONDS).`as`(RxLife.asOnMain<Long>(this))
            .subscribe { heartReached.visibility = View.GONE }
    }

    /**
     *
     *函数描述：更新热度数值、外层进度条动画、星星排行动画以及热度达到的情况下展示的动画效果
     *函数名：updateHeart
     *参数：@param heartCount 当前热度值    @param dynamicStars 热度榜动态值
     */
    fun updateHeart(heartCount: Int, dynamicStars: Int) {
        // Triggers when the old count was below the new target and the new count is above it.
        // Example: old 3, target 5, new 6 gives 4 ≤ 5 and 5 < 6, so the badge shows.
        if (this.heartCount != -1 && this.heartCount + 1 <= dynamicStars && dynamicStars < heartCount)
            showReached()

        this.dynamicStarts = dynamicStars
        this.heartCount = heartCount
        if (this.dynamicStarts == -1)
            // A non-numeric config string makes toInt throw NumberFormatException.
            this.dynamicStarts = ConfigManager.getInstance().getString("m2085", "5").toInt()


        // Example: 3 / 5 = 0.6 falls in the 40% band. A target of 0 gives Infinity (the full icon)
        // or NaN for 0/0, which matches no band and leaves the heart unchanged.
        var value = this.heartCount / dynamicStarts.toDouble()
        LogUtils.d(value)
        heart.clearAnimation()
        // 当前热度值大于等于1
        if (value >= 1) {
            heart.setImageResource(R.drawable.video_heart_icon_100)
        }
        // 当前热度值大于等于80%并且小于100%
        else if (value < 1 && value >= 0.80) {
            SvgaUtils.loadSvga(heart, "video_heart_motion_80.svga")
        }
        // 当前热度值大于等于40%并且小于80%
        else if (value < 0.80 && value >= 0.40) {
            SvgaUtils.loadSvga(heart, "video_heart_motion_40.svga")
        }
        // 当前热度值大于等于20%并且小于40%
        else if (value < 0.40 && value >= 0.20) {
            SvgaUtils.loadSvga(heart, "video_heart_motion_20.svga")
        }
        // 当前热度值小于20%
        else if (value < 0.20 && value >= 0) {
            heart.setImageResource(R.drawable.video_heart_icon_0)
        }

        // Above 1 the rise animation plays; exactly 1, as with 5 of 5, shows the badge instead.
        if (value > 1) {
            heartRise.startAnimation()
        }

        // A crossing always has a ratio above 1, so the badge never fires twice in one call.
        if (value.toDouble() == 1.toDouble()) {
            showReached()
        }

        this.visibility = View.VISIBLE

        heartText.text = this.heartCount.toString()
    }

}
